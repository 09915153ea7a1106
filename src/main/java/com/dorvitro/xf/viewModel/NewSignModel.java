/*
 * Wraps a status and one data block with goldNum and desc, both text, so goldNum must be parsed
 * before any counting.
 */
package com.dorvitro.xf.viewModel;

public class NewSignModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goldNum;
        private String desc;

        public String getGoldNum() {
            return goldNum;
        }

        public String getDesc() {
            return desc;
        }
    }
}
