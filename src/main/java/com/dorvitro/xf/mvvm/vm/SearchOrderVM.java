/*
 * Lazily creates two LiveData holders: one for a single order's info and one for a paged search
 * list. It forwards each load call to the shared HttpRequestManager together with the matching
 * holder, so observers of the getters receive the results.
 */
package com.dorvitro.xf.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;
import com.dorvitro.xf.mvvm.data.repository.HttpRequestManager;
import com.dorvitro.xf.viewModel.CommonModel;

public class SearchOrderVM extends ViewModel{
    private MutableLiveData<CommonModel> orderInfo;
    private MutableLiveData<UnboundedOrderList> searchList;

    public MutableLiveData<CommonModel> getOrderInfo() {
        if(orderInfo == null) {
            orderInfo = new MutableLiveData<>();
        }
        return orderInfo;
    }

    public MutableLiveData<UnboundedOrderList> getSearchList() {
        if(searchList == null) {
            searchList = new MutableLiveData<>();
        }
        return searchList;
    }

    /**
     * The id is passed through unchanged, and the response arrives in getOrderInfo().
     */
    public void loadOrderInfo(String ordedrId) {
        HttpRequestManager.getInstance().getOrderInfo(getOrderInfo(),ordedrId);
    }

    /**
     * Each requested page is delivered into the same getSearchList() holder.
     */
    public void loadSearchList(int pageNum,int pageSize) {
        HttpRequestManager.getInstance().getSearchList(getSearchList(),pageNum,pageSize);
    }
}
