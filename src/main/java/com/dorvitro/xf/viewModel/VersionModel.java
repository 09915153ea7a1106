/*
 * Holds a status, a msg and a DataBean with two int version bounds, a download URL and a
 * description. Unlike VersionData, it carries the bounds rather than a ready renewal flag.
 */
package com.dorvitro.xf.viewModel;

public class VersionModel {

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

    public static class DataBean {

        /**
         * The two bounds are plain ints, and no relation between them is enforced here. A caller
         * checks its own build against them; for example, build 5 lies within min 3 and max 7.
         */
        private int minVersion;
        private int maxVersion;
        private String downUrl;
        private String chineseDescription;

        public int getMinVersion() {
            return minVersion;
        }

        public int getMaxVersion() {
            return maxVersion;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public String getChineseDescription() {
            return chineseDescription;
        }
    }
}
