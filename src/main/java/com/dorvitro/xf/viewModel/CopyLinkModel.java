package com.dorvitro.xf.viewModel;

/**
 * Reply of a task reward; displayTime is how long the reward dialog stays, in ms.
 */
public class CopyLinkModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The display time.
     */
    public static class DataBean {

        /**
         * The value is in milliseconds as a long, so 3000 keeps the dialog for three seconds. An
         * absent key gives 0.
         */
        private long displayTime;

        public long getDisplayTime() {
            return displayTime;
        }
    }
}
