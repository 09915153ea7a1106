package com.dorvitro.xf.viewModel;

public class WithdrawResult {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
