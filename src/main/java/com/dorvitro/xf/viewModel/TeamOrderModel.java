/*
 * Holds a status and a list of DataBean orders. Each order has an id, two type strings, an item
 * title and picture URL, a long creation time and a fanliMoney amount, all read-only.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TeamOrderModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;
        private String orderType;
        private String type;
        private String itemTitle;
        private String itemPicUrl;
        /**
         * The creation time is a long whose unit this class does not fix; check it before
         * converting it to a date.
         */
        private long orderCreateTime;
        /**
         * fanliMoney is a double, so adding the amounts of several orders can drift by rounding.
         */
        private double fanliMoney;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getType() {
            return type;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public long getOrderCreateTime() {
            return orderCreateTime;
        }

        public double getFanliMoney() {
            return fanliMoney;
        }
    }
}
