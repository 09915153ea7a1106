/*
 * Wraps a status and a DataBean with two URL strings, url and noEvokeUrl. All are read-only and
 * null unless filled.
 */
package com.dorvitro.xf.viewModel;

public class TransiitionModel {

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
        private String noEvokeUrl;

        public String getUrl() {
            return url;
        }

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }
    }
}
