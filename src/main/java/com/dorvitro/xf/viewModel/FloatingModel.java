package com.dorvitro.xf.viewModel;

/**
 * The floating entry of the home page.
 */
public class FloatingModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the floating entry.
     */
    public static class DataBean {

        private FloatingBean floating;

        public FloatingBean getFloating() {
            return floating;
        }

        /**
         * One floating entry; jumpType and linkType select where a click goes.
         */
        public static class FloatingBean {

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
