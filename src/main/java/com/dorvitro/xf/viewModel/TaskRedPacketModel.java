/*
 * Wraps a status and a DataBean with a boolean onoff and packetMoney. packetMoney is kept as a
 * String, so it must be parsed before any arithmetic.
 */
package com.dorvitro.xf.viewModel;

public class TaskRedPacketModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean onoff;
        private String packetMoney;

        public boolean isOnoff() {
            return onoff;
        }

        public String getPacketMoney() {
            return packetMoney;
        }
    }
}
