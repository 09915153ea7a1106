/*
 * Holds a status and a list of DataBean tiles. Each tile has a table id, item id, an int jumpType,
 * a module name, a main picture URL, a picture link and a picture path.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class WaterfallsModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int tableId;
        private String itemId;
        private int jumpType;
        private String moduleName;
        private String mainPictureUrl;
        private String pictureLink;
        private String picturePath;

        public int getTableId() {
            return tableId;
        }

        public String getItemId() {
            return itemId;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getMainPictureUrl() {
            return mainPictureUrl;
        }

        /**
         * mainPictureUrl is the only field with a setter, so callers can give a tile a different
         * image address after it is filled; every other field stays as received.
         */
        public void setMainPictureUrl(String mainPictureUrl) {
            this.mainPictureUrl = mainPictureUrl;
        }

        public String getPictureLink() {
            return pictureLink;
        }

        public String getPicturePath() {
            return picturePath;
        }
    }
}
