/*
 * Wraps a status and a DataBean with two link strings, url and deeplinkUrl. All are read-only and
 * null unless filled.
 */
package com.dorvitro.xf.viewModel;

public class WphModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String deeplinkUrl;

        public String getUrl() {
            return url;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }
    }
}
