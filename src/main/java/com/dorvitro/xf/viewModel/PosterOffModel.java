/*
 * Wraps a status and one data block with an on/off flag and an int high, which read false and 0
 * when missing.
 */
package com.dorvitro.xf.viewModel;

public class PosterOffModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean onOff;
        private int high;

        public boolean isOnOff() {
            return onOff;
        }

        public int getHigh() {
            return high;
        }
    }
}
