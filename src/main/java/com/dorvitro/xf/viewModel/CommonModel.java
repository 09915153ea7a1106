package com.dorvitro.xf.viewModel;

/**
 * A reply with status and message only.
 */
public class CommonModel {

    /**
     * status reads 0 when the key is absent, the same as a real 0.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
