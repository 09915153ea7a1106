package com.dorvitro.xf.viewModel;

/**
 * Goods detail type named by the detail screens.
 */
public class DetailModel {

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
