/*
 * Wraps a status, a message and one data block holding fsCount as text plus received and
 * not-received amounts as doubles.
 */
package com.dorvitro.xf.viewModel;

public class MoneyCashModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * fsCount is a String while the two amounts are doubles, so it must be parsed before any
         * arithmetic with them.
         */
        private String fsCount;
        private double received;
        private double notReceived;

        public String getFsCount() {
            return fsCount;
        }

        public double getReceived() {
            return received;
        }

        public double getNotReceived() {
            return notReceived;
        }
    }
}
