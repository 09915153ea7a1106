/*
 * Describes the shape of a browsing-history answer: a status, a message, and a data object that
 * holds the footprint rows. Each row describes one viewed goods, with its picture, prices, coupon,
 * subsidy, shop type and the day it belongs to. Apart from setBelongDate, the shown code has no
 * setter for any field.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The user's browsing history.
 */
public class HistoryModel {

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
     * Holds the footprints.
     */
    public static class DataBean {

        /**
         * Returned as stored, so it is null whenever nothing filled it; callers must check before
         * iterating.
         */
        private List<FootprintListBean> footprintList;

        public List<FootprintListBean> getFootprintList() {
            return footprintList;
        }

        /**
         * One viewed goods; belongDate groups the rows by day.
         */
        public static class FootprintListBean {

            /**
             * Day label that groups the rows; it is the only field with a setter, so code may
             * change it after the object is built.
             */
            private String belongDate;
            private double goodsCoupon;
            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            /**
             * Kept as a plain int; its values are not interpreted here.
             */
            private int goodsShopType;
            private double goodsSubsidies;
            /** Price before the coupon; goodsTkPrice is the price after it. */
            private double goodsPrice;
            private double goodsTkPrice;

            public String getBelongDate() {
                return belongDate;
            }

            public double getGoodsCoupon() {
                return goodsCoupon;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public int getGoodsShopType() {
                return goodsShopType;
            }

            public double getGoodsSubsidies() {
                return goodsSubsidies;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public double getGoodsTkPrice() {
                return goodsTkPrice;
            }

            public void setBelongDate(String belongDate) {
                this.belongDate = belongDate;
            }
        }
    }
}
