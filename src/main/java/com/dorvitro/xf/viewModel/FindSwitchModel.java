package com.dorvitro.xf.viewModel;

/**
 * Switch for opening Taobao goods inside the app on Android.
 */
public class FindSwitchModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The Android switch.
     */
    public static class DataBean {

        /**
         * An absent android key reads as false. An absent data block leaves getData() null.
         */
        private boolean android;

        public boolean isAndroid() {
            return android;
        }
    }
}
