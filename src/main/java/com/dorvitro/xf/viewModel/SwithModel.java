/*
 * Wraps one DataBean holding two ints, androidVersion and state, both read-only, so they stay 0
 * unless filled from outside.
 */
package com.dorvitro.xf.viewModel;

public class SwithModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int androidVersion;
        private int state;

        public int getAndroidVersion() {
            return androidVersion;
        }

        public int getState() {
            return state;
        }
    }
}
