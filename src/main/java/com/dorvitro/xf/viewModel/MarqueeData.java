package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Lines of the scrolling notice on the mine page.
 */
public class MarqueeData {

    private int status;
    /**
     * The element type is MarqueeDataList rather than DataBean; the list is null when the reply
     * has none.
     */
    private List<MarqueeDataList> data;

    public int getStatus() {
        return status;
    }

    public List<MarqueeDataList> getData() {
        return data;
    }

    /**
     * One line and the user picture.
     */
    public static class MarqueeDataList {

        private String remark;
        private String userUrl;

        public String getRemark() {
            return remark;
        }

        public String getUserUrl() {
            return userUrl;
        }
    }
}
