/*
 * Holds a status and a DataBean whose records list describes time periods. Each record has a table
 * id, period time, system date, its own int status and two booleans. Only hasPurchase and flag
 * have setters, so they are the only values callers may change on a record; the rest are
 * read-only.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SyTimePeriodModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private int tableId;
            private String periodTime;
            private String systemDate;
            private int status;
            private boolean hasPurchase;
            private boolean flag;

            public int getTableId() {
                return tableId;
            }

            public String getPeriodTime() {
                return periodTime;
            }

            public String getSystemDate() {
                return systemDate;
            }

            public int getStatus() {
                return status;
            }

            /**
             * The getter keeps the full field name after the is prefix, so hasPurchase is read
             * through isHasPurchase.
             */
            public boolean isHasPurchase() {
                return hasPurchase;
            }

            public void setHasPurchase(boolean hasPurchase) {
                this.hasPurchase = hasPurchase;
            }

            public boolean isFlag() {
                return flag;
            }

            /**
             * flag starts false, and no method in this class reads it; its meaning is set by
             * whoever calls setFlag.
             */
            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
