/*
 * Holds a status code and a data object with the user's income figures.
 */
package com.dorvitro.xf.viewModel;

/**
 * The user's accumulated income.
 */
public class IncomeModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Income amounts in yuan and order counts.
     */
    public static class DataBean {

        /**
         * Amounts are doubles and counts ints; an unset one reads as 0.0 or 0, exactly the same as
         * a real zero.
         */
        private double btdd;
        private int fansOrderCount;
        private double fsgx;
        private int orderCount;
        /**
         * The total is a separate field and is not computed from the others here.
         */
        private double sumIncome;

        public double getBtdd() {
            return btdd;
        }

        public int getFansOrderCount() {
            return fansOrderCount;
        }

        public double getFsgx() {
            return fsgx;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getSumIncome() {
            return sumIncome;
        }
    }
}
