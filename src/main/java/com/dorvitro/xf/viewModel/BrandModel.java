/*
 * Holds a status, a message and a list of brands, each with its own goods list of
 * NewCommoDetailModel DataBean entries. The nested classes are static, so they can be created
 * without a BrandModel instance.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class BrandModel {


    public int status;
    public String msg;
    public BrandData data;

    public static class BrandData{
        public List<BrandDto> data;
    }


    public static class BrandDto{
        public String brandId;
        public String brandName;
        public String characteristic;
        public String ico;
        public String introduce;
        public List<NewCommoDetailModel.DataBeanX.DataBean> goodsList;
    }
}
