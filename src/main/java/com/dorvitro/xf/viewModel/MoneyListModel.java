/*
 * Wraps a status and one data block with a cash balance and a gold balance, both doubles that read
 * 0.0 when the response omits them.
 */
package com.dorvitro.xf.viewModel;

public class MoneyListModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double cashBalance;
        private double goldBalance;

        public double getCashBalance() {
            return cashBalance;
        }

        public double getGoldBalance() {
            return goldBalance;
        }
    }
}
