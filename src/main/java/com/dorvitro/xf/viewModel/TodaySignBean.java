/*
 * Holds a status and a DataBean for a sign-in day: goldNum and exchangeMoney as Strings, a
 * signDays count and a long displayTime.
 */
package com.dorvitro.xf.viewModel;

public class TodaySignBean {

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
         * goldNum and exchangeMoney are text, so parse them before comparing or adding.
         */
        private String goldNum;
        private String exchangeMoney;
        private int signDays;
        private long displayTime;

        public String getGoldNum() {
            return goldNum;
        }

        public String getExchangeMoney() {
            return exchangeMoney;
        }

        public int getSignDays() {
            return signDays;
        }

        public long getDisplayTime() {
            return displayTime;
        }
    }
}
