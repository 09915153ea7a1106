/*
 * Carries one page of task income records as a status code, a message and a list. Each record has
 * a time, a cash amount, a task name, a reward amount and a reward count.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of task income records.
 */
public class IncomeDetailsModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record.
     */
    public static class DataBean {

        /**
         * A long timestamp, so it can hold values past Integer.MAX_VALUE.
         */
        private long createTime;
        /**
         * Amounts and counts are Strings, shown as sent; parse them before any arithmetic.
         */
        private String exchangeCashAmount;
        private String taskName;
        private String taskRewardMoney;
        private String taskRewardNum;

        public long getCreateTime() {
            return createTime;
        }

        public String getExchangeCashAmount() {
            return exchangeCashAmount;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public String getTaskRewardNum() {
            return taskRewardNum;
        }
    }
}
