/*
 * Carries one page of free-order records as a status code and a data object whose records list
 * gives each recipient's name, icon address and count.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of free-order records.
 */
public class FreeRecordModel {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One record: who got it and how many.
         */
        public static class RecordsBean {

            /**
             * The count is a String, so arithmetic needs parsing first, e.g. "3" becomes 3 through
             * Integer.parseInt.
             */
            private String countNum;
            private String iconUrl;
            private String wxName;

            public String getCountNum() {
                return countNum;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getWxName() {
                return wxName;
            }
        }
    }
}
