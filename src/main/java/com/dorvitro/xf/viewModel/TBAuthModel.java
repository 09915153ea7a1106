/*
 * Wraps a status and a DataBean with a boolean onOff and a message. All fields are read-only, so
 * onOff stays false unless filled.
 */
package com.dorvitro.xf.viewModel;

public class TBAuthModel {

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
        private String message;

        public boolean isOnOff() {
            return onOff;
        }

        public String getMessage() {
            return message;
        }
    }
}
