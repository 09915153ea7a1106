/*
 * Holds a status, a message and a list of banners, each an image and a link. Data and JdBanner are
 * non-static inner classes, so creating them with new requires a JdBannerModel instance.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class JdBannerModel {


    public Data data;
    public  String msg;
    public int status;

    public class Data {
        public List<JdBanner> list;
    }

    public class JdBanner {
        public String bannerImg;
        public String link;
    }
}
