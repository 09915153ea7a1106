package com.dorvitro.xf.viewModel;

/**
 * Reply of a finished daily task: gold earned and the dialog display time in ms.
 */
public class EveryDTaskModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The reward.
     */
    public static class DataBean {

        /**
         * The value is in milliseconds, so 2000 means two seconds. It is 0 when absent.
         */
        private long displayTime;
        /**
         * goldNum is a string, so parse it before doing arithmetic.
         */
        private String goldNum;

        public long getDisplayTime() {
            return displayTime;
        }

        public String getGoldNum() {
            return goldNum;
        }
    }
}
