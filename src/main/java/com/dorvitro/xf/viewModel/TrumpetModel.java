/*
 * Holds a status and a DataBean for one banner entry: ids, an enable int, a jump type, image URLs
 * (still and GIF), a mark, a link URL, a whScale double and two more URLs. All fields are
 * read-only.
 */
package com.dorvitro.xf.viewModel;

public class TrumpetModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int tableId;
        /**
         * enable is an int, not a boolean, so it is not limited to two values.
         */
        private int enable;
        /**
         * jumpType is a boxed Integer, unlike the ints around it, so it is null when unset;
         * unboxing it into an int then throws NullPointerException.
         */
        private Integer jumpType;
        private String itemId;
        private String activityId;
        private String trumpetUrl;
        private String trumpetUrlGif;
        private String trumpetMark;
        private String trumpetLinkUrl;
        private double whScale;
        private String url;
        private String noEvokeUrl;

        public int getTableId() {
            return tableId;
        }

        public int getEnable() {
            return enable;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public String getItemId() {
            return itemId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getTrumpetUrl() {
            return trumpetUrl;
        }

        public String getTrumpetUrlGif() {
            return trumpetUrlGif;
        }

        public String getTrumpetMark() {
            return trumpetMark;
        }

        public String getTrumpetLinkUrl() {
            return trumpetLinkUrl;
        }

        public double getWhScale() {
            return whScale;
        }

        public String getUrl() {
            return url;
        }

        public String getNoEvokeUrl() {
            return noEvokeUrl;
        }
    }
}
