/*
 * Holds a list of feedback entries, each with its text, an image string, an int manageStatus, a
 * manageWay text, and create and update times as long values.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class OpinionListModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String contentFeedback;
        private String feedbackImg;
        private int manageStatus;
        private String manageWay;
        /**
         * Both times read 0 when absent, and the getters return them unchanged, so any formatting
         * happens in the caller.
         */
        private long createTime;
        private long updateTime;

        public String getContentFeedback() {
            return contentFeedback;
        }

        public String getFeedbackImg() {
            return feedbackImg;
        }

        public int getManageStatus() {
            return manageStatus;
        }

        public String getManageWay() {
            return manageWay;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
