/*
 * Wraps a status, a message and one data block saying whether to pop up, with a title, goldNum as
 * text and a displayTime.
 */
package com.dorvitro.xf.viewModel;

public class NewTaskModel {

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

    public static class DataBean {

        private boolean popup;
        private String title;
        private String goldNum;
        /**
         * displayTime is a long and reads 0 when absent, just as popup reads false.
         */
        private long displayTime;

        public boolean isPopup() {
            return popup;
        }

        public String getTitle() {
            return title;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public long getDisplayTime() {
            return displayTime;
        }
    }
}
