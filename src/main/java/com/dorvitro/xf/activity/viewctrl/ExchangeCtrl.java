/*
 * Redeems a conversion code typed on the exchange screen. The exchange click handler reads the
 * trimmed code field and sends it through the Retrofit service. A reply with status 200 shows the
 * server message and closes the activity; any other status only shows the message.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.view.View;

import com.dorvitro.xf.activity.ExchangeActivity;
import com.dorvitro.xf.databinding.ActivityExchangeBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class ExchangeCtrl {
    private ActivityExchangeBinding mBinding;
    private ExchangeActivity context;
    public ExchangeCtrl(ActivityExchangeBinding mBinding, ExchangeActivity context) {
        this.mBinding = mBinding;
        this.context = context;

    }

    public void exchange(View v){

        RetrofitUtils.getService().exchangeByCdkey(mBinding.etConversionCode.getText().toString().trim()).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // The status is read from the response body, not from the HTTP code. Only 200
                // closes the screen, so after any other status the user stays on the screen and
                // can enter another code.
                if(response.body().getStatus()==200){
                    ToastUtil.toast(response.body().getMsg());
                    context.finish();
                }else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

        });
    }
}
