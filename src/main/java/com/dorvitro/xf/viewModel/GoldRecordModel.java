/*
 * Carries one page of gold coin records as a status code and a data object whose list holds the
 * records. Each record has a date, a coin image, an amount, a direction code and a remark.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of gold coin records.
 */
public class GoldRecordModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the records.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One record; goldStatus 1 is income, 2 is spending.
         */
        public static class ListBean {

            /**
             * The date is a String, kept as sent.
             */
            private String belongDate;
            private String goldCoinImage;
            /**
             * The amount is a String with no sign logic here, so whether a record is income or
             * spending comes only from goldStatus.
             */
            private String goldNum;
            /**
             * Only 1 and 2 are named in the class comment; an unset status reads as 0, which is
             * neither.
             */
            private int goldStatus;
            private String remark;

            public String getBelongDate() {
                return belongDate;
            }

            public String getGoldCoinImage() {
                return goldCoinImage;
            }

            public String getGoldNum() {
                return goldNum;
            }

            public int getGoldStatus() {
                return goldStatus;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
