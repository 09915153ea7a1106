/*
 * Holds one parsed page of the points exchange history: a status code and a list of changes, each
 * with its time, amount, short title and reason kept as strings. Callers compare operReason with
 * the string "0" rather than a number.
 */
package com.dorvitro.xf.mvvm.data.bean;

import java.util.List;

/**
 * One page of the points exchange history.
 */
public class ExchangeDetailBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        // This stays null unless the parsed reply sets it.
        return data;
    }

    /**
     * One points change; operReason "0" marks a deduction.
     */
    public static class DataBean {

        private String createTime;
        private String integralOpertAmount;
        private String itemshorttitle;
        private String operReason;

        public String getCreateTime() {
            return createTime;
        }

        public String getIntegralOpertAmount() {
            return integralOpertAmount;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        /**
         * The value is a string, so compare it with "0" using equals.
         */
        public String getOperReason() {
            return operReason;
        }
    }
}
