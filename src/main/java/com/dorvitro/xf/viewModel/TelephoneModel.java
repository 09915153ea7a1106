/*
 * Holds a status and a list of DataBean entries. Each entry pairs a tableId, kept as a String,
 * with a telephoneMoney amount, a goldNum count and its own status, separate from the outer one.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class TelephoneModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String tableId;
        /**
         * telephoneMoney and goldNum are ints, so neither can hold a fraction.
         */
        private int telephoneMoney;
        private int goldNum;
        private int status;

        public String getTableId() {
            return tableId;
        }

        public int getTelephoneMoney() {
            return telephoneMoney;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public int getStatus() {
            return status;
        }
    }
}
