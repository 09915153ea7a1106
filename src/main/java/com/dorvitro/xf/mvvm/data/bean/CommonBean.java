package com.dorvitro.xf.mvvm.data.bean;

/**
 * Reply of the points calls: status, message, and data as a string (the balance or a purchase
 * authorization).
 */
public class CommonBean {

    private int status;
    private String msg;
    /**
     * data is a plain string; the caller parses it, for example as a balance.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
