/*
 * Holds an outer status and msg plus a DataBean with ids, a token, names, an avatar URL, Alipay
 * account details, two invite codes, relation and channel data, and four int settings. Every field
 * has a getter only, so a filled UserInfo cannot be changed. Updating the kept session therefore
 * means storing a new object.
 */
package com.dorvitro.xf.viewModel;

/**
 * Logged-in user returned by the login and user-info calls; SharedInfo keeps the last one as the
 * session.
 */
public class UserInfo {

    private int status;
    /**
     * This is the message for the whole reply; DataBean has its own msg field, so read the one at
     * the level you need.
     */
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

        private String userId;
        /**
         * The token is stored with the rest of this record, so every kept copy of the session
         * carries it.
         */
        private String token;
        private String userName;
        private String userRealName;
        private String userImgUrl;
        private String alipayAccount;
        private String alipayPhoneNumber;
        private String inviteCode;
        private String meInviteCode;
        private String relationName;
        private String channelUserId;
        private String companyId;
        /**
         * loginOne, autoWithdrawal and the two authorization fields are ints, not booleans; their
         * meaning comes from the values they are filled with, not from this class.
         */
        private int loginOne;
        private int autoWithdrawal;
        private int userTaobaoAuthorization;
        private int userWechatAuthorization;
        private String msg;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAlipayPhoneNumber() {
            return alipayPhoneNumber;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMeInviteCode() {
            return meInviteCode;
        }

        public String getRelationName() {
            return relationName;
        }

        public String getChannelUserId() {
            return channelUserId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public int getLoginOne() {
            return loginOne;
        }

        public int getAutoWithdrawal() {
            return autoWithdrawal;
        }

        public int getUserTaobaoAuthorization() {
            return userTaobaoAuthorization;
        }

        public int getUserWechatAuthorization() {
            return userWechatAuthorization;
        }

        public String getMsg() {
            return msg;
        }
    }
}
