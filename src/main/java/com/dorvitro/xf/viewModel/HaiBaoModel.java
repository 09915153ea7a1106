package com.dorvitro.xf.viewModel;

/**
 * The share text of a goods poster.
 */
public class HaiBaoModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Title and share text.
     */
    public static class DataBean {

        /**
         * Both texts are null when their keys are absent.
         */
        private String tklShare;
        /**
         * The title is separate from the share text.
         */
        private String tklTitle;

        public String getTklShare() {
            return tklShare;
        }

        public String getTklTitle() {
            return tklTitle;
        }
    }
}
