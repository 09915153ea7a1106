/*
 * Wraps a status and an unread count held as text, so it must be parsed before any numeric
 * comparison.
 */
package com.dorvitro.xf.viewModel;

public class NoReadMessageModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String noReadNumber;

        public String getNoReadNumber() {
            return noReadNumber;
        }
    }
}
