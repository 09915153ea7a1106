/*
 * Holds a response envelope whose data reuses the banner and goods item types of FreeBannerModel
 * and NewCommoDetailModel, through public fields with no accessors.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class VenueModel {

    public Venue data;
    public String msg;
    public int status;

    public  class Venue {
        public String tooltip ;
        public String tipJumpUrl;
        public List<FreeBannerModel.DataBean.BannerListBean> activityBannerList;
        public List<NewCommoDetailModel.DataBeanX.DataBean> goodsList;
    }
}
