package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Hot keywords shown before and after the search results.
 */
public class HDKHotKeyModel {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The two keyword lists.
     */
    public static class DataBean {

        /**
         * Each list is null when its key is absent, and the two are independent of each other.
         */
        private List<WordsEndListBean> wordsEndList;
        private List<WordsStartListBean> wordsStartList;

        public List<WordsEndListBean> getWordsEndList() {
            return wordsEndList;
        }

        public List<WordsStartListBean> getWordsStartList() {
            return wordsStartList;
        }

        /**
         * One keyword; type 1 is highlighted.
         */
        public static class WordsEndListBean extends HotSearchModel.DataBean {
        }

        /**
         * One keyword; type 1 is highlighted.
         */
        public static class WordsStartListBean extends HotSearchModel.DataBean {
        }
    }
}
