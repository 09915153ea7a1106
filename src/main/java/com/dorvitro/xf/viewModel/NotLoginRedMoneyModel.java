/*
 * Wraps a status and one data block with two flags, onOff and popUp, and sumMoney as text.
 */
package com.dorvitro.xf.viewModel;

public class NotLoginRedMoneyModel {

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
         * Both flags read false when the response leaves them out.
         */
        private boolean onOff;
        private boolean popUp;
        private String sumMoney;

        public boolean isOnOff() {
            return onOff;
        }

        public boolean isPopUp() {
            return popUp;
        }

        public String getSumMoney() {
            return sumMoney;
        }
    }
}
