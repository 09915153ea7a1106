package com.dorvitro.xf.viewModel;

/**
 * Goods detail type named by the goods lists and dialogs.
 */
public class CommoDetail {

    /**
     * The goods block.
     */
    public static class DataBeanX {

        /**
         * One goods.
         */
        public static class DataBean {
        }
    }
}
