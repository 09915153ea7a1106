/*
 * Holds a response nested as status, data, then a list of rows. Each row has a tableId, a title,
 * an icon string, an int money amount, an int status and an exchange time as text.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class RecordTelephoneModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int tableId;
            private String title;
            private String telephoneIcon;
            private int telephoneMoney;
            /**
             * This status belongs to the row and is separate from the outer response status.
             */
            private int status;
            /**
             * exchangeTime is a String, so callers get it as text rather than as a number to
             * convert.
             */
            private String exchangeTime;

            public int getTableId() {
                return tableId;
            }

            public String getTitle() {
                return title;
            }

            public String getTelephoneIcon() {
                return telephoneIcon;
            }

            public int getTelephoneMoney() {
                return telephoneMoney;
            }

            public int getStatus() {
                return status;
            }

            public String getExchangeTime() {
                return exchangeTime;
            }
        }
    }
}
