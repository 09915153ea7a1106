/*
 * Holds an order list response: a status plus DataBean rows, each carrying order ids, state text,
 * item details, two long time values and money amounts. DataBean implements MultiItemEntity, so a
 * multi-item list adapter can show rows with different layouts chosen by itemType. itemType is not
 * tied to any other field here. Code that builds or receives the rows sets it through the
 * one-argument constructor or setItemType.
 */
package com.dorvitro.xf.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class MyOrderModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {

        /**
         * itemType stays 0 on rows made by the no-argument constructor until setItemType changes
         * it.
         */
        private int itemType;
        private String orderId;
        private String orderType;
        private String orderStatus;
        private String itemId;
        private String itemTitle;
        private String itemPicUrl;
        private int itemTop;
        private long orderCreateTime;
        private long orderSettleTime;
        /**
         * fanliMoney and hbMoney are doubles while redMoney is an int, so redMoney can hold only
         * whole amounts.
         */
        private double fanliMoney;
        private double hbMoney;
        private int redMoney;
        private String describe;

        // Gson creates list entries through this constructor.
        public DataBean() {
        }

        /**
         * Sets only the layout type and leaves every other field null or 0, so the getters on such
         * a row return those defaults.
         */
        public DataBean(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public String getItemPicUrl() {
            return itemPicUrl;
        }

        public int getItemTop() {
            return itemTop;
        }

        public long getOrderCreateTime() {
            return orderCreateTime;
        }

        public long getOrderSettleTime() {
            return orderSettleTime;
        }

        public double getFanliMoney() {
            return fanliMoney;
        }

        public double getHbMoney() {
            return hbMoney;
        }

        public int getRedMoney() {
            return redMoney;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
