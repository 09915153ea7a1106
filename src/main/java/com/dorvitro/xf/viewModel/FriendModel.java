/*
 * Carries one page of share-feed posts as a status code, a message and a list of posts. Each post
 * has its text, picture addresses, author details and a share reward, all read through getters
 * only.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of the share feed.
 */
public class FriendModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post: text, pictures, author and the reward for sharing it.
     */
    public static class DataBean {

        private String comments;
        /**
         * A long timestamp, so it can hold values past Integer.MAX_VALUE.
         */
        private long createTime;
        private String friendName;
        private String friendsGuideUrl;
        /**
         * One post can have several pictures; the list stays null when unset, so check it before
         * indexing.
         */
        private List<String> itemImageUrl;
        /**
         * Reward as a double; an unset value reads as 0.0, the same as a real zero reward.
         */
        private double shareMoney;
        private int tableId;
        private String userIconUrl;
        /**
         * userName and friendName are separate fields and are read independently.
         */
        private String userName;

        public String getComments() {
            return comments;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getFriendsGuideUrl() {
            return friendsGuideUrl;
        }

        public List<String> getItemImageUrl() {
            return itemImageUrl;
        }

        public double getShareMoney() {
            return shareMoney;
        }

        public int getTableId() {
            return tableId;
        }

        public String getUserIconUrl() {
            return userIconUrl;
        }

        public String getUserName() {
            return userName;
        }
    }
}
