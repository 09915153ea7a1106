/*
 * Holds a sign-in status response: whether today is signed, a day count, a description and a setup
 * of gold amounts for days one to seven. The setup class is also the parent of
 * SignTodayBean.DataBean.SySignSetupBean, so its fields and getters serve both responses.
 */
package com.dorvitro.xf.viewModel;

public class NewSignStatusModel {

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
         * isSign is an int rather than a boolean, so callers compare it to a number.
         */
        private int isSign;
        private int signDays;
        private String desc;
        private SySignSetupBean sySignSetup;

        public int getIsSign() {
            return isSign;
        }

        public int getSignDays() {
            return signDays;
        }

        public String getDesc() {
            return desc;
        }

        public SySignSetupBean getSySignSetup() {
            return sySignSetup;
        }

        public static class SySignSetupBean {

            /**
             * The setup uses seven separate fields rather than an array, so code that needs day n
             * must pick the matching getter itself, for example day 3 maps to getThreeDayGoldNum.
             */
            private int oneDayGoldNum;
            private int twoDayGoldNum;
            private int threeDayGoldNum;
            private int fourDayGoldNum;
            private int fiveDayGoldNum;
            private int sixDayGoldNum;
            private int sevenDayGoldNum;

            public int getOneDayGoldNum() {
                return oneDayGoldNum;
            }

            public int getTwoDayGoldNum() {
                return twoDayGoldNum;
            }

            public int getThreeDayGoldNum() {
                return threeDayGoldNum;
            }

            public int getFourDayGoldNum() {
                return fourDayGoldNum;
            }

            public int getFiveDayGoldNum() {
                return fiveDayGoldNum;
            }

            public int getSixDayGoldNum() {
                return sixDayGoldNum;
            }

            public int getSevenDayGoldNum() {
                return sevenDayGoldNum;
            }
        }
    }
}
