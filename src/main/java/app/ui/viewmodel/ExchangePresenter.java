/*
 * Redeems a code typed on the exchange screen: a click sends the trimmed text to the server,
 * toasts the server's message either way, and closes the activity only when the status is 200.
 */
package app.ui.viewmodel;

import android.view.View;

import com.dorvitro.xf.activity.ExchangeActivity;
import com.dorvitro.xf.databinding.ActivityExchangeBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class ExchangePresenter {

    private ActivityExchangeBinding binding;
    private ExchangeActivity activity;
    public ExchangePresenter(ActivityExchangeBinding binding, ExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Bound from the layout; the field text is trimmed first, so "  AB12 " is sent as "AB12".
     */
    public void onExchangeClick(View view){
        Call<CodeModel> call = RetrofitUtils.getService().exchangeByCdkey(binding.cdkeyEdit.getText().toString().trim());
        call.enqueue(new RequestCallBack<CodeModel>(){
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if(response.body().getStatus()==200){
                    ToastUtil.toast(response.body().getMsg());
                    getActivity(ExchangePresenter.this).finish();
                }
                else{
                    ToastUtil.toast(response.body().getMsg());
                }
            }
        });
    }
    /**
     * Static accessor the response callback uses to finish the activity.
     */
    public static ExchangeActivity getActivity(ExchangePresenter presenter) {return presenter.activity;}
}
