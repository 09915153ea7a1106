package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * One page of the user's team.
 */
public class FansModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the team members.
     */
    public static class DataBean {

        /**
         * This is null, not empty, when the key is absent, so guard it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One member and the commission they brought.
         */
        public static class RecordsBean {

            /**
             * The commission is a string such as "12.50". Parse it before doing sums, because text
             * does not add.
             */
            private String totalComm;
            private String userName;

            public String getTotalComm() {
                return totalComm;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
