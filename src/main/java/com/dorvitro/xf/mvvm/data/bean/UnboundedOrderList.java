package com.dorvitro.xf.mvvm.data.bean;

import java.util.List;

/**
 * One page of orders not yet bound to the user.
 */
public class UnboundedOrderList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order; status 0, 1 or 2 selects the row text, remark is shown for 2.
     */
    public static class DataBean {

        private String orderId;
        /**
         * remark is shown only for status 2.
         */
        private String remark;
        /**
         * An int, so a missing status reads as 0, the first state.
         */
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }
    }
}
