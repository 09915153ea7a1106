/*
 * Handles the reply to the authorization-code request that FreeCountCallback sends, taking the
 * tapped item and its view from that callback.
 */
package com.dorvitro.xf.activity.viewctrl;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;

import retrofit2.Call;
import retrofit2.Response;

public class AuthCallback2 extends RequestCallBack<CodeModel> {

    public final UserInfo entity;
    public final FreeCountCallback outer;

    public AuthCallback2(final FreeCountCallback outer, final UserInfo entity) {
        this.outer = outer;
        this.entity = entity;
    }

    @Override
    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
        // Passes the returned code, the stored user's id and the tapped goods id to
        // Util.setAuthorization, and leaves the last two arguments null.
        Util.setAuthorization(Util.getActivity(outer.view), response.body().getData(), entity.getData().getUserId(), outer.bean.getGoodsId(), null, null);
    }
}
