package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * The goods description pictures.
 */
public class CommImgModel {

    /**
     * Any level can be null when its key is absent, so check data, wdescContent and pages in turn.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the description content.
     */
    public static class DataBean {

        private WdescContentBean wdescContent;

        public WdescContentBean getWdescContent() {
            return wdescContent;
        }

        /**
         * The picture addresses of the description.
         */
        public static class WdescContentBean {

            /**
             * The order of the pages matches the order of the reply.
             */
            private List<String> pages;

            public List<String> getPages() {
                return pages;
            }
        }
    }
}
