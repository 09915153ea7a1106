/*
 * Holds a list of records, each with an amount as a double, an int applicantStatus, an
 * applicantTime as a long and a refuseReason text.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class RecordModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private double amount;
        private int applicantStatus;
        private long applicantTime;
        /**
         * refuseReason is null when the response leaves it out.
         */
        private String refuseReason;

        public double getAmount() {
            return amount;
        }

        public int getApplicantStatus() {
            return applicantStatus;
        }

        public long getApplicantTime() {
            return applicantTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }
    }
}
