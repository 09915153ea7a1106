/*
 * Reply holding the free goods two levels down: callers read getData() and then getFreeList().
 * Neither field has an initializer, so each stays null unless the reply fills it, and both steps
 * need a null check before iterating.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Free-order goods offered in the free dialog.
 */
public class BackFreeeModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the free goods list.
     */
    public static class DataBean {

        private List<FreeListBean> freeList;

        public List<FreeListBean> getFreeList() {
            return freeList;
        }

        /**
         * One free goods row.
         */
        public static class FreeListBean {

            private String goodsId;
            private String goodsName;
            /**
             * A missing price reads as 0.0, never null, so an absent price and a real zero look
             * alike.
             */
            private double itemPrice;
            private String printUrl;
            private double totalOrders;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public double getItemPrice() {
                return itemPrice;
            }

            public String getPrintUrl() {
                return printUrl;
            }

            public double getTotalOrders() {
                return totalOrders;
            }
        }
    }
}
