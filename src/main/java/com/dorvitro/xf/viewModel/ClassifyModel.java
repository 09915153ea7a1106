package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Goods categories shown as tabs.
 */
public class ClassifyModel {

    /**
     * status reads 0 and data null when the reply lacks those keys.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category: its id and name.
     */
    public static class DataBean {

        /**
         * cid is an int, so an absent key reads as 0.
         */
        private int cid;
        private String cname;

        public int getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }
    }
}
