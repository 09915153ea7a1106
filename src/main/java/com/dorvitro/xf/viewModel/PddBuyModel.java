/*
 * Wraps a status and one data block with a flag, two URL strings and a nested weAppInfo that holds
 * page_path and user_name.
 */
package com.dorvitro.xf.viewModel;

public class PddBuyModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * flag reads false when the response leaves it out.
         */
        private boolean flag;
        private String schemaUrl;
        private String shortUrl;
        /**
         * weAppInfo is its own object, and its getter returns null when the response omits it, so
         * check it before reading its fields.
         */
        private WeAppInfoBean weAppInfo;

        public boolean isFlag() {
            return flag;
        }

        public String getSchemaUrl() {
            return schemaUrl;
        }

        public String getShortUrl() {
            return shortUrl;
        }

        public WeAppInfoBean getWeAppInfo() {
            return weAppInfo;
        }

        public static class WeAppInfoBean {

            private String page_path;
            private String user_name;

            public String getPage_path() {
                return page_path;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
