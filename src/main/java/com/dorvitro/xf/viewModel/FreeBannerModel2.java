/*
 * Holds a status code and a list of banner entries; unlike FreeBannerModel, data is the list
 * itself, not an object wrapping it.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The second home banner.
 */
public class FreeBannerModel2 {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner entry.
     */
    public static class DataBean extends ModuleEntryBean {
    }
}
