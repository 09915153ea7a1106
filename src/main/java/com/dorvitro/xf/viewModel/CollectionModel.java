/*
 * Favourites page reply, read as getData().getCollectList(); data and the list stay null unless
 * the reply fills them. Each row mixes goods fields from the server with delete, a client-side
 * flag and the only field with a setter, so edit-mode selection is kept on the row objects
 * themselves.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of the user's favourites.
 */
public class CollectionModel {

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
     * Holds the favourites.
     */
    public static class DataBean {

        private List<CollectListBean> collectList;

        public List<CollectListBean> getCollectList() {
            return collectList;
        }

        /**
         * One favourite goods. delete is the local selection state of the edit mode.
         */
        public static class CollectListBean {

            private String differ;
            /**
             * Money fields are primitive doubles: an omitted one reads as 0.0, the same as a real
             * zero.
             */
            private double goodsCoupon;
            private String goodsId;
            private String goodsName;
            private String goodsPicture;
            private double goodsPrice;
            /**
             * goodsShopType and jumpType are int codes; an omitted one reads as 0, so 0 also
             * stands for absent.
             */
            private int goodsShopType;
            private String goodsSign;
            private double goodsSubsidies;
            private double goodsTkPrice;
            /**
             * Sales arrive as a string, unlike the numeric money fields, so any arithmetic on them
             * needs parsing first.
             */
            private String itemSale;
            private int jumpType;
            private String searchId;
            private String shopName;
            /**
             * Starts false, so a newly built row is unselected unless the parsed reply carries a
             * delete key; setDelete flips it for the edit mode.
             */
            private boolean delete;

            public String getDiffer() {
                return differ;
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

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsShopType() {
                return goodsShopType;
            }

            public String getGoodsSign() {
                return goodsSign;
            }

            public double getGoodsSubsidies() {
                return goodsSubsidies;
            }

            public double getGoodsTkPrice() {
                return goodsTkPrice;
            }

            public String getItemSale() {
                return itemSale;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getSearchId() {
                return searchId;
            }

            public String getShopName() {
                return shopName;
            }

            public boolean isDelete() {
                return delete;
            }

            /**
             * Changes only this row object; nothing here sends the choice to the server or updates
             * other rows.
             */
            public void setDelete(boolean delete) {
                this.delete = delete;
            }
        }
    }
}
