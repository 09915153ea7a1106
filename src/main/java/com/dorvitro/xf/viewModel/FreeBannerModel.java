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

        private List<BannerListBean> bannerList;
        private double high;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public double getHigh() {
            return high;
        }

        /**
         * One banner entry; jumpType and linkType select where a click goes.
         */
        public static class BannerListBean {

            private String itemId;
            private int jumpType;
            private int linkType;
            private String mainPictureUrl;
            private int moduleCode;
            private String moduleName;
            private String modulePicture;
            private String pictureLink;
            private String picturePath;
            private int tableId;

            public String getItemId() {
                return itemId;
            }

            public int getJumpType() {
                return jumpType;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getMainPictureUrl() {
                return mainPictureUrl;
            }

            public int getModuleCode() {
                return moduleCode;
            }

            public String getModuleName() {
                return moduleName;
            }

            public String getModulePicture() {
                return modulePicture;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getTableId() {
                return tableId;
            }
        }
    }
}
