package com.dorvitro.xf.viewModel;

/**
 * The user's free orders: how many they have and how many are left.
 */
public class FreeCountModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both counts as strings.
     */
    public static class DataBean {

        /**
         * Both counts are strings, so compare them only after parsing; as text, "10" sorts before
         * "9".
         */
        private String freeCount;
        private String freeNum;

        public String getFreeCount() {
            return freeCount;
        }

        public String getFreeNum() {
            return freeNum;
        }
    }
}
