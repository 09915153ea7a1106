package com.dorvitro.xf.viewModel;

/**
 * The common reply: status, message and a string payload.
 */
public class CodeModel {

    private int status;
    private String msg;
    /**
     * The payload stays a raw string; it is null when the key is absent.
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
