/*
 * Holds one LiveData for exchange detail data, created on first access. loadPointsList asks the
 * shared HttpRequestManager to fill that holder for one page, and observers of getDetail receive
 * the result.
 */
package com.dorvitro.xf.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvitro.xf.mvvm.data.bean.ExchangeDetailBean;
import com.dorvitro.xf.mvvm.data.repository.HttpRequestManager;

public class ExchangeDetailVM extends ViewModel{
    private MutableLiveData<ExchangeDetailBean> detail;

    public MutableLiveData<ExchangeDetailBean> getDetail() {
        if(detail == null) {
            detail = new MutableLiveData<>();
        }
        return detail;
    }

    public void loadPointsList(int pageNum,int pageSize) {
        // Going through getDetail makes sure the holder exists before the request writes into it.
        HttpRequestManager.getInstance().getPoinsList(getDetail(), pageNum, pageSize);
    }
}
