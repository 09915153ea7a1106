/*
 * Balance reply with a status, a message and a nested DataBean. data has no initializer and stays
 * null unless filled, so check it before reading any amount.
 */
package com.dorvitro.xf.viewModel;

/**
 * The user's balance: total income and the three withdrawable amounts.
 */
public class BalanceModel {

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

    /**
     * Amounts in yuan.
     */
    public static class DataBean {

        /**
         * These are primitive doubles: an amount the reply omits reads as 0.0, not null, so a zero
         * balance and a missing one look the same.
         */
        private double totalIncome;
        private double withdrawable1;
        private double withdrawable2;
        private double withdrawable3;

        public double getTotalIncome() {
            return totalIncome;
        }

        public double getWithdrawable1() {
            return withdrawable1;
        }

        public double getWithdrawable2() {
            return withdrawable2;
        }

        public double getWithdrawable3() {
            return withdrawable3;
        }
    }
}
