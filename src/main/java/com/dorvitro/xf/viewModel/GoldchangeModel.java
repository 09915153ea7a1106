/*
 * Holds a status code, a message and a list of red packets. Each packet has creation and expiry
 * dates, a gold exchange number, an amount and an id, all as Strings.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Red packets that can be exchanged for gold, or the reply of an exchange.
 */
public class GoldchangeModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One red packet; employStatus is a string code.
     */
    public static class DataBean {

        private String createTimeDate;
        /**
         * A String code, so compare it with equals rather than ==, e.g.
         * "1".equals(getEmployStatus()).
         */
        private String employStatus;
        private String goldChangeNum;
        private String invalidTimeDate;
        private String redMoney;
        /**
         * Here the id is a String, while other models in this package keep tableId as an int.
         */
        private String tableId;

        public String getCreateTimeDate() {
            return createTimeDate;
        }

        public String getEmployStatus() {
            return employStatus;
        }

        public String getGoldChangeNum() {
            return goldChangeNum;
        }

        public String getInvalidTimeDate() {
            return invalidTimeDate;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public String getTableId() {
            return tableId;
        }
    }
}
