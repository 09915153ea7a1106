/*
 * Wraps the points and exchange endpoints behind one shared instance. Each method gets the
 * Retrofit service from RetrofitUtils, enqueues one asynchronous call and, in
 * RequestCallBack.onSuccess, writes the response body into the MutableLiveData the caller passed
 * in. No state is kept between calls; the caller owns the LiveData and observes it for results.
 * setValue is used, which relies on Retrofit delivering callbacks on the Android main thread, its
 * default there.
 */
package com.dorvitro.xf.mvvm.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorvitro.xf.mvvm.data.bean.CommonBean;
import com.dorvitro.xf.mvvm.data.bean.ExchangeDetailBean;
import com.dorvitro.xf.mvvm.data.bean.PointsGoods;
import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.viewModel.CommonModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each method returns at once; results come only through the LiveData argument, and what happens
 * on failure is left to RequestCallBack.
 */
public class HttpRequestManager {
    /**
     * Private so the instance created below is the only one.
     */
    private HttpRequestManager() {
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static HttpRequestManager mInstance = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return mInstance;
    }

    /**
     * The params string is sent unchanged as the request argument.
     */
    public void exchangeGoods(MutableLiveData<CommonBean> exchangePointsData, String params) {
        RetrofitUtils.getService().exchangeGoods(params).enqueue(new RequestCallBack<CommonBean>() {
            @Override
            public void onSuccess(Call<CommonBean> call, Response<CommonBean> response) {
                // The body goes through as is; if onSuccess is reached with an unsuccessful
                // response, body() is null and observers receive null.
                exchangePointsData.setValue(response.body());
            }
        });
    }

    /**
     * Posts a CommonModel result for the given order id.
     */
    public void exchangePoints(MutableLiveData<CommonModel> exchangePointsData, String orderId) {
        RetrofitUtils.getService().exchangePoints(orderId).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                exchangePointsData.setValue(response.body());
            }
        });
    }

    /**
     * page and size go straight to the service without checks.
     */
    public void getGoodsList(MutableLiveData<PointsGoods> pointsGoodsData, int page, int size) {
        RetrofitUtils.getService().getPointsGoods(page, size).enqueue(new RequestCallBack<PointsGoods>() {
            @Override
            public void onSuccess(Call<PointsGoods> call, Response<PointsGoods> response) {
                pointsGoodsData.setValue(response.body());
            }
        });
    }

    /**
     * Searches by the given order id and posts the CommonModel result to the caller's LiveData.
     */
    public void getOrderInfo(MutableLiveData<CommonModel> exchangePointsData, String taobaoOrderId) {
        RetrofitUtils.getService().searchOrder(taobaoOrderId).enqueue(new RequestCallBack<CommonModel>() {
            @Override
            public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                exchangePointsData.setValue(response.body());
            }
        });
    }

    /**
     * Loads one page of points records; ExchangeDetailActivity passes a 1-based page with size 20.
     */
    public void getPoinsList(MutableLiveData<ExchangeDetailBean> pointsLiveData, int pageNum, int pageSize) {
        RetrofitUtils.getService().getpointsList(pageNum, pageSize).enqueue(new RequestCallBack<ExchangeDetailBean>() {
            @Override
            public void onSuccess(Call<ExchangeDetailBean> call, Response<ExchangeDetailBean> response) {
                pointsLiveData.setValue(response.body());
            }
        });
    }

    /**
     * Takes no arguments and posts the CommonBean result.
     */
    public void getPointsInfo(MutableLiveData<CommonBean> pointsLiveData) {
        RetrofitUtils.getService().getPoints().enqueue(new RequestCallBack<CommonBean>() {
            @Override
            public void onSuccess(Call<CommonBean> call, Response<CommonBean> response) {
                pointsLiveData.setValue(response.body());
            }
        });
    }

    /**
     * Loads one page of UnboundedOrderList.
     */
    public void getSearchList(MutableLiveData<UnboundedOrderList> pointsLiveData, int pageNum, int pageSize) {
        RetrofitUtils.getService().getUnboundedOrderList(pageNum, pageSize).enqueue(new RequestCallBack<UnboundedOrderList>() {
            @Override
            public void onSuccess(Call<UnboundedOrderList> call, Response<UnboundedOrderList> response) {
                pointsLiveData.setValue(response.body());
            }
        });
    }
}
