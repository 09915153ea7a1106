/*
 * Holds a status code and a list of hot keywords.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Hot search keywords.
 */
public class HotSearchModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One keyword; type 1 is highlighted.
     */
    public static class DataBean {

        /**
         * This DataBean is also the base of both keyword classes in HDKHotKeyModel, so a field
         * change here changes those too.
         */
        private String keyword;
        /**
         * An unset type reads as 0, which is not 1.
         */
        private int type;

        public String getKeyword() {
            return keyword;
        }

        public int getType() {
            return type;
        }
    }
}
