package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Red packet news of other users for the scrolling line.
 */
public class MakeMarqueeMOdel {

    private int status;
    /**
     * A list rather than an object; null when the reply has no data, with entries in reply order.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One line and the user picture.
     */
    public static class DataBean {

        private String redEnvelopes;
        private String userImgUrl;

        public String getRedEnvelopes() {
            return redEnvelopes;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }
    }
}
