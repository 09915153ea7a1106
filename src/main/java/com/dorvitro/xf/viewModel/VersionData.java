/*
 * Wraps a status and a DataBean with a renewal flag, a message and a download URL. No code in this
 * class compares versions, so renewal is taken as given.
 */
package com.dorvitro.xf.viewModel;

public class VersionData {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean renewal;
        private String message;
        private String downUrl;

        public boolean isRenewal() {
            return renewal;
        }

        public String getMessage() {
            return message;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }
}
