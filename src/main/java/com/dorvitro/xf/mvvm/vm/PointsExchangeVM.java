/*
 * Screen state for points and exchanges. Each kind of result has its own LiveData, created by its
 * getter on first access. Each load or exchange method passes that holder to the shared
 * HttpRequestManager, which fills it. Because the getters create the holders, a view that observes
 * before or after starting a request reaches the same instance. The points field is a data-binding
 * string that this class never assigns.
 */
package com.dorvitro.xf.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvitro.xf.mvvm.data.bean.CommonBean;
import com.dorvitro.xf.mvvm.data.bean.PointsGoods;
import com.dorvitro.xf.mvvm.data.repository.HttpRequestManager;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommonModel;

public class PointsExchangeVM extends ViewModel{
    private MutableLiveData<CommonBean> pointsInfo;//积分数量
    private MutableLiveData<PointsGoods> goods;//商品列表
    private MutableLiveData<CommonBean> exchangeGoodsResult;//积分商品兑换
    private MutableLiveData<CommonModel> exchangePointsResult;//积分通用兑换
    private MutableLiveData<CodeModel> codeResult;//兑换码兑换结果
    /**
     * Bound directly by layouts. It holds null until a caller sets it.
     */
    public ObservableField<String> points = new ObservableField<>();//我的积分

    /**
     * Lazy getter. Every later call returns the same holder, so all observers share it.
     */
    public MutableLiveData<CommonBean> getPointsInfo() {
        if(pointsInfo == null) {
            pointsInfo = new MutableLiveData<>();
        }
        return pointsInfo;
    }

    public MutableLiveData<PointsGoods> getGoods() {
        if(goods == null) {
            goods = new MutableLiveData<>();
        }
        return goods;
    }

    public MutableLiveData<CommonBean> getExchangeGoodsResult() {
        if(exchangeGoodsResult == null) {
            exchangeGoodsResult = new MutableLiveData<>();
        }
        return exchangeGoodsResult;
    }

    public MutableLiveData<CommonModel> getExchangePointsResult() {
        if(exchangePointsResult == null) {
            exchangePointsResult = new MutableLiveData<>();
        }
        return exchangePointsResult;
    }

    public MutableLiveData<CodeModel> getCodeResult() {
        if(codeResult == null) {
            codeResult = new MutableLiveData<>();
        }
        return codeResult;
    }

    public void loadPointsInfo() {
        HttpRequestManager.getInstance().getPointsInfo(getPointsInfo());
    }

    /**
     * Every page requested here is delivered into the one getGoods() holder.
     */
    public void loadGoods(int pageNum,int pageSize,int refresh) {
        HttpRequestManager.getInstance().getGoodsList(getGoods(),pageNum,pageSize);
    }

    /**
     * The result lands in getExchangeGoodsResult(), not in the goods or points holders.
     */
    public void exchangeGoods2(String goodsId) {
        HttpRequestManager.getInstance().exchangeGoods(getExchangeGoodsResult(),goodsId);
    }

    /**
     * The order id is passed through unchanged, and the result arrives in
     * getExchangePointsResult().
     */
    public void exchangePoints2(String orderId) {
        HttpRequestManager.getInstance().exchangePoints(getExchangePointsResult(),orderId);
    }
}
