/*
 * Wraps a status, a message and a goods list that reuses NewCommoDetailModel's DataBean, so
 * changes there alter this shape too.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

public class BrandGoodModel {


    public int status;
    public String msg;
    public Data data;

    public class Data {
        public List<NewCommoDetailModel.DataBeanX.DataBean> goodsList;
    }
}
