package com.dorvitro.xf.viewModel;

/**
 * Reply of the favourite calls; collect is 1 when the goods is a favourite.
 */
public class CollectModel {

    private int status;
    private String msg;
    /**
     * data stays null when the reply has no data block, so check it before calling getCollect().
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The favourite state.
     */
    public static class DataBean {

        /**
         * Any value other than 1, including 0 when the key is absent, means not a favourite.
         */
        private int collect;

        public int getCollect() {
            return collect;
        }
    }
}
