package com.dorvitro.xf.viewModel;

/**
 * Gold exchange rules: the cash the gold is worth, the rule text and the gold balance.
 */
public class ExchangeRulesModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The exchange figures.
     */
    public static class DataBean {

        /**
         * The cash value is a double; format it before display rather than printing the raw value.
         */
        private double exchangeMoney;
        /**
         * This is free rule text, shown as sent.
         */
        private String exchangeRules;
        /**
         * This is an int, so the balance can reach at most 2147483647; an absent key reads as 0.
         */
        private int goldBalance;

        public double getExchangeMoney() {
            return exchangeMoney;
        }

        public String getExchangeRules() {
            return exchangeRules;
        }

        public int getGoldBalance() {
            return goldBalance;
        }
    }
}
