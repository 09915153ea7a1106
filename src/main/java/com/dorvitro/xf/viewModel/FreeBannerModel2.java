package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The second home banner.
 */
public class FreeBannerModel2 {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner entry; jumpType and linkType select where a click goes.
     */
    public static class DataBean {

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
