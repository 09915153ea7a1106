/*
 * Holds a status code, a message and one share target with its link, title, description and
 * picture address.
 */
package com.dorvitro.xf.viewModel;

/**
 * A share target: link, title, description and picture.
 */
public class InviteBills {

    private int status;
    private String msg;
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
     * The share content.
     */
    public static class DataBean {

        /**
         * Each String stays null when unset.
         */
        private String description;
        private String pictureUrl;
        private String title;
        private String url;

        public String getDescription() {
            return description;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
