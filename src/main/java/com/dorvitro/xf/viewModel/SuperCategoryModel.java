/*
 * Holds a list of categories, each with scid, scname and scpic strings, all null when the response
 * omits them.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SuperCategoryModel {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * scid is a String, so ids must be compared with equals, not ==.
         */
        private String scid;
        private String scname;
        private String scpic;

        public String getScid() {
            return scid;
        }

        public String getScname() {
            return scname;
        }

        public String getScpic() {
            return scpic;
        }
    }
}
