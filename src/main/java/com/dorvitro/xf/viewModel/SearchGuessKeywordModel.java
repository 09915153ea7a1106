/*
 * Wraps a status and one data block with a single homeKeyword and a keywordList of strings.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class SearchGuessKeywordModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String homeKeyword;
        /**
         * The list is null, not empty, when the response leaves it out.
         */
        private List<String> keywordList;

        public String getHomeKeyword() {
            return homeKeyword;
        }

        public List<String> getKeywordList() {
            return keywordList;
        }
    }
}
