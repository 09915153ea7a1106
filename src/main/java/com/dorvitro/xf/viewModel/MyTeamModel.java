/*
 * Wraps a status and one data block with a fan count as an int and a total as a double; both read
 * 0 when missing.
 */
package com.dorvitro.xf.viewModel;

public class MyTeamModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int fansNum;
        private double totalComm;

        public int getFansNum() {
            return fansNum;
        }

        public double getTotalComm() {
            return totalComm;
        }
    }
}
