/*
 * Wraps a status and a data list of switches, each pairing a tableId with an on/off flag.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class ModuleOnoffModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int tableId;
        /**
         * A missing onOff reads false, so an absent switch behaves as off.
         */
        private boolean onOff;

        public int getTableId() {
            return tableId;
        }

        public boolean isOnOff() {
            return onOff;
        }
    }
}
