/*
 * Holds a status and data as one plain String, with no nested bean.
 */
package com.dorvitro.xf.viewModel;

public class WxServiceBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
