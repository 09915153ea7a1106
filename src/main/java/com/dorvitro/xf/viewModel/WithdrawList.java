/*
 * Holds a status and a DataBean whose list gives withdrawal entries, each with a double amount and
 * a long processingTime.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class WithdrawList {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * amount is a double, so totals over many entries can drift from the exact sum.
             */
            private double amount;
            private long processingTime;

            public double getAmount() {
                return amount;
            }

            public long getProcessingTime() {
                return processingTime;
            }
        }
    }
}
