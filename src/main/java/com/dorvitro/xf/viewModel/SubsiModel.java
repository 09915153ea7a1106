/*
 * Holds a response nested as status, data, then a list of entries. Each entry has a remark, an
 * amount as text, a balance after the entry as a double and a creation time as text.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SubsiModel {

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

            private String remark;
            /**
             * amountStr and createTimeStr are strings while afterBalance stays a number, so only
             * afterBalance can be used in arithmetic without parsing.
             */
            private String amountStr;
            private double afterBalance;
            private String createTimeStr;

            public String getRemark() {
                return remark;
            }

            public String getAmountStr() {
                return amountStr;
            }

            public double getAfterBalance() {
                return afterBalance;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }
        }
    }
}
