/*
 * Holds a response with a number and a list of banner pictures, each with ids, a jump type, a
 * name, three picture strings and a type. Only type has a setter, so it is the one field code can
 * change after reading; the rest stay as delivered.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class NewRevealModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * number is separate from the list size, and nothing here keeps the two equal.
         */
        private int number;
        private List<BannerPictureVosBean> bannerPictureVos;

        public int getNumber() {
            return number;
        }

        public List<BannerPictureVosBean> getBannerPictureVos() {
            return bannerPictureVos;
        }

        public static class BannerPictureVosBean {

            private int tableId;
            private String itemId;
            private int jumpType;
            private String moduleName;
            private String mainPictureUrl;
            private String pictureLink;
            private String picturePath;
            /**
             * type reads 0 when the response leaves it out, and setType may overwrite the value
             * the response gave.
             */
            private int type;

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

            public String getPictureLink() {
                return pictureLink;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
