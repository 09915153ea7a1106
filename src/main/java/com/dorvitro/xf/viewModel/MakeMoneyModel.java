/*
 * Holds a status code and a data object with the friend count and two yuan amounts.
 */
package com.dorvitro.xf.viewModel;

/**
 * Invitation earnings: friends invited and amounts in yuan.
 */
public class MakeMoneyModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The figures.
     */
    public static class DataBean {

        /**
         * The count is a String; parse it before any arithmetic.
         */
        private String fsCount;
        /**
         * Two separate yuan amounts; an unset one reads as 0.0.
         */
        private double withdrawable2;
        private double withdrawable3;

        public String getFsCount() {
            return fsCount;
        }

        public double getWithdrawable2() {
            return withdrawable2;
        }

        public double getWithdrawable3() {
            return withdrawable3;
        }
    }
}
