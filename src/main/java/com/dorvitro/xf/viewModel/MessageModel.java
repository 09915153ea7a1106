/*
 * Holds a status code and a list of messages. Each message has an id, a type, a title and content,
 * a date text, a read flag and jump details, all read through getters only.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class MessageModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message with its texts and jump target.
     */
    public static class DataBean {

        private int tableId;
        private int newsType;
        private String newsTitle;
        private String newsContent;
        private String dateRemark;
        /**
         * The read flag is an int, not a boolean, and an unset value reads as 0.
         */
        private int hasRead;
        /**
         * jumpType is a String here, while H5Model keeps jumpType as an int, so values from the
         * two are not compared directly.
         */
        private String jumpType;
        private String jumpLink;
        /**
         * linkType is an int, as in H5Model.
         */
        private int linkType;

        public int getTableId() {
            return tableId;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public String getDateRemark() {
            return dateRemark;
        }

        public int getHasRead() {
            return hasRead;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpLink() {
            return jumpLink;
        }

        public int getLinkType() {
            return linkType;
        }
    }
}
