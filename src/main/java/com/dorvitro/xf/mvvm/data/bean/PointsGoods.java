/*
 * Holds one parsed page of goods bought with points, nested as status, then data, then a list of
 * ListBean cards. All card fields except number are strings. The only mutable field is buy, so the
 * screen can mark a card after a purchase without reloading the page.
 */
package com.dorvitro.xf.mvvm.data.bean;

import java.util.List;

/**
 * One page of goods that can be bought with points.
 */
public class PointsGoods {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    /**
     * This is null when the reply carries no data object, and then getList cannot be reached.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Holds the goods list.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One goods card. buy is "0" while the goods can still be exchanged; the screen overwrites
         * it after a purchase.
         */
        public static class ListBean {

            private String goodsId;
            private String goodsPictureUrl;
            private String goodsPlatform;
            private String goodsTitle;
            private String integralNumber;
            private String itemPrice;
            /**
             * This is the one numeric card field; the prices next to it are strings and need
             * parsing before any arithmetic.
             */
            private int number;
            private String buy;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsPictureUrl() {
                return goodsPictureUrl;
            }

            public String getGoodsPlatform() {
                return goodsPlatform;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getIntegralNumber() {
                return integralNumber;
            }

            public String getItemPrice() {
                return itemPrice;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Despite the is prefix, this returns the string code and not a boolean, so test it
             * with "0".equals rather than as a flag.
             */
            public String isBuy() {
                return buy;
            }

            /**
             * Only the in-memory card changes, and a reload brings back whatever the reply says.
             */
            public void setBuy(String buy) {
                this.buy = buy;
            }
        }
    }
}
