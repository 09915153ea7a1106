/*
 * Opens the goods link for the item tapped in FreePddCtrl once the privilege request succeeds; the
 * reply body is not read.
 */
package com.dorvitro.xf.activity.viewctrl;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class PrivilegeCallback extends RequestCallBack<CodeModel> {
    public final FreeCountCallback outer;

    public PrivilegeCallback(final FreeCountCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
        // Passes an empty search id, and the item's getGoodsDecription value as the goods sign.
        FreePddCtrl.openGoodsLink(outer.ctrl, outer.bean.getGoodsId(), "", outer.bean.getGoodsDecription());
    }
}
