/*
 * Holds a status, a message and five tip slots, each a SearchTip with a main picture URL and a
 * picture link. Any slot left unassigned stays null.
 */
package com.dorvitro.xf.viewModel;

public class SearchTipModel {


    public int status;
    public String msg;
    public Data data;

    public class Data {

        public SearchTip tb;

        public SearchTip pdd;

        public SearchTip jd;

        public SearchTip dy;

        public SearchTip wph;
    }

    public class SearchTip {
        public String mainPictureUrl;
        public String pictureLink;
    }
}
