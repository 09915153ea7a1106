package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * A banner block: its entries and its height as a percentage of the screen width.
 */
public class FreeBannerModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The banner entries and the height percentage.
     */
    public static class DataBean {

        /**
         * This is null when the key is absent, so guard it before iterating.
         */
        private List<BannerListBean> bannerList;
        /**
         * The height is a percentage of the screen width: 40 on a 1080 px wide screen gives 1080 ×
         * 40 / 100 = 432 px.
         */
        private double high;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public double getHigh() {
            return high;
        }

        /**
         * One banner entry, with its picture path and table id.
         */
        public static class BannerListBean extends ModuleEntryBean {

            private String picturePath;
            /**
             * tableId is an int here, so an absent key reads as 0.
             */
            private int tableId;

            public String getPicturePath() {
                return picturePath;
            }

            public int getTableId() {
                return tableId;
            }
        }
    }
}
