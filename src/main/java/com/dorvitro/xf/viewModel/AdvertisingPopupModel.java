package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Home popup advertising: the switches and the popup entries.
 */
public class AdvertisingPopupModel {

    /**
     * Gson leaves a missing number at 0 and a missing boolean false, so an absent switch reads as
     * off.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * onOff and popUp are the server switches; list holds the popup entries, the first is shown.
     */
    public static class DataBean {

        private boolean onOff;
        private boolean popUp;
        /**
         * This is null, not an empty list, when the key is missing.
         */
        private List<ListBean> list;

        public boolean isOnOff() {
            return onOff;
        }

        public boolean isPopUp() {
            return popUp;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One popup entry; jumpType selects where a click goes, popupNum is the daily show limit.
         */
        public static class ListBean {

            private String itemId;
            /**
             * A missing jumpType or popupNum reads as 0.
             */
            private int jumpType;
            private String mainPictureUrl;
            private String moduleName;
            private String pictureLink;
            private String picturePath;
            private int popupNum;
            private int tableId;

            public String getItemId() {
                return itemId;
            }

            public int getJumpType() {
                return jumpType;
            }

            public String getMainPictureUrl() {
                return mainPictureUrl;
            }

            public String getModuleName() {
                return moduleName;
            }

            public String getPictureLink() {
                return pictureLink;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getPopupNum() {
                return popupNum;
            }

            public int getTableId() {
                return tableId;
            }
        }
    }
}
