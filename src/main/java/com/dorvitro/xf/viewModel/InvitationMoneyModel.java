/*
 * Holds a status code, a message and a list of invited friends. Each entry has a packet state, a
 * remark, an id and the friend's name and picture.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Invitation red packets of the user.
 */
public class InvitationMoneyModel {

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
     * One invited friend and the packet state; hbStatus 3 can be received.
     */
    public static class DataBean {

        /**
         * Only 3 is named in the class comment; an unset state reads as 0, which is not 3.
         */
        private int hbStatus;
        private String remark;
        /**
         * The id is a String here.
         */
        private String tableId;
        private String userImgUrl;
        private String userName;

        public int getHbStatus() {
            return hbStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getTableId() {
            return tableId;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getUserName() {
            return userName;
        }
    }
}
