package com.dorvitro.xf.viewModel;

/**
 * Reply of binding an Alipay account.
 */
public class AliPayModel {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
