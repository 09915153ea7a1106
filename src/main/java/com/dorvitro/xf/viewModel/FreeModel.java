/*
 * Carries one page of free-order goods as a status code and a data object whose list holds the
 * goods. Each goods has ids, texts, a picture name, a platform code and three numeric figures. All
 * fields are private with getters only, so nothing in these classes changes them once they are
 * filled.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of free-order goods.
 */
public class FreeModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the goods.
     */
    public static class DataBean {

        /**
         * Stays null if the reply sets no list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One free-order goods; goodsPlatform 1 is Taobao, 2 Tmall, 3 PDD, 4 JD.
         */
        public static class ListBean {

            private String activityId;
            /**
             * Amounts are doubles, so a sum of several can carry binary rounding error, such as
             * 0.1 + 0.2 giving 0.30000000000000004; round when formatting for display.
             */
            private double fixedAmount;
            private String goodsDecription;
            private String goodsId;
            private String goodsName;
            private String goodsPictureName;
            /**
             * Only codes 1 to 4 have a meaning in the class comment; any other value, including 0
             * when unset, is returned unchanged.
             */
            private int goodsPlatform;
            private String itemType;
            private double itemendprice;
            private String printUrl;
            /**
             * Order total as a double, so it reads as a whole number only after formatting, e.g.
             * 12.0 shown as 12.
             */
            private double totalOrders;

            public String getActivityId() {
                return activityId;
            }

            public double getFixedAmount() {
                return fixedAmount;
            }

            public String getGoodsDecription() {
                return goodsDecription;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPictureName() {
                return goodsPictureName;
            }

            public int getGoodsPlatform() {
                return goodsPlatform;
            }

            public String getItemType() {
                return itemType;
            }

            public double getItemendprice() {
                return itemendprice;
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
