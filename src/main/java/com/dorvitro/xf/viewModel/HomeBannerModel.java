package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The home banner blocks.
 */
public class HomeBannerModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Three lists of entries.
     */
    public static class DataBean {

        private List<BannerAdvertisingBean> bannerAdvertising;
        private List<FreeModuleBean> freeModule;
        private List<TaoBaoActivityBean> taoBaoActivity;

        public List<BannerAdvertisingBean> getBannerAdvertising() {
            return bannerAdvertising;
        }

        public List<FreeModuleBean> getFreeModule() {
            return freeModule;
        }

        public List<TaoBaoActivityBean> getTaoBaoActivity() {
            return taoBaoActivity;
        }

        /**
         * One advertising banner entry.
         */
        public static class BannerAdvertisingBean {

            private String itemId;
            private int jumpType;
            private int linkType;
            private String mainPictureUrl;
            private int moduleCode;
            private String moduleName;
            private String modulePicture;
            private String pictureLink;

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
        }

        /**
         * One free module entry.
         */
        public static class FreeModuleBean {

            private String itemId;
            private int jumpType;
            private int linkType;
            private String mainPictureUrl;
            private int moduleCode;
            private String moduleName;
            private String modulePicture;
            private String pictureLink;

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
        }

        /**
         * One Taobao activity entry.
         */
        public static class TaoBaoActivityBean {

            private String itemId;
            private int jumpType;
            private int linkType;
            private String mainPictureUrl;
            private int moduleCode;
            private String moduleName;
            private String modulePicture;
            private String pictureLink;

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
        }
    }
}
