/*
 * Decides where a tap on a free-goods item leads once the free-count reply arrives. Only status
 * 200 with data present goes further. A count of "0" shows WebRedirectDialog. Any other count
 * sends a second request: to AuthCallback2 when the stored user's authorization flag is 1,
 * otherwise to PrivilegeCallback, which opens the goods link through FreePddCtrl.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.view.View;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.viewModel.FreeCountModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.UserInfo;

import app.dialog.WebRedirectDialog;

import retrofit2.Call;
import retrofit2.Response;

public class FreeCountCallback extends RequestCallBack<FreeCountModel> {
    /**
     * AuthCallback2 and PrivilegeCallback read ctrl, view and bean back through their reference to
     * this callback.
     */
    public final FreePddCtrl ctrl;
    public final View view;
    public final FreeModel.DataBean.ListBean bean;

    public FreeCountCallback(final FreePddCtrl ctrl, final View view, final FreeModel.DataBean.ListBean bean) {
        this.ctrl = ctrl;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Call<FreeCountModel> call, Response<FreeCountModel> response) {
        if (response.body().getStatus() == 200) {
            if (response.body().getData() == null) {
                return;
            }
            // The count is compared as text, so only the exact value "0" counts as none left; "00"
            // would take this branch.
            if (!response.body().getData().getFreeNum().equals("0")) {

                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new AuthCallback2(this, userInfo));
                } else {
                    RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(bean.getGoodsId(), 16, bean.getActivityId())
                            .enqueue(new PrivilegeCallback(this));
                }
            } else {
                new WebRedirectDialog(FreePddCtrl.getContext(ctrl)).show();
            }
        }
    }
}
