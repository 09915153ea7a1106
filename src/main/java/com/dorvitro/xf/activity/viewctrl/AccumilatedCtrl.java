/*
 * Loads the user's income summary into observable fields for the accumulated-income screen and
 * sends taps to the order and team screens. The constructor only stores the binding and context,
 * so nothing is fetched until req_data is called. req_data checks the network, requests the income
 * data and fills the fields when the status is 200 and data is present. A 505 or 301 status clears
 * the stored login keys and may start WeChat login again.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.MyTeamActivity;
import com.dorvitro.xf.databinding.ActivityAccumulatedBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.IncomeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import retrofit2.Call;
import retrofit2.Response;

public class AccumilatedCtrl {
    private ActivityAccumulatedBinding binding;
    private Context context;
    /**
     * The three money amounts pass through NumFormat.getNum; the two order counts are plain
     * String.valueOf conversions. All five are set in req_data.
     */
    public ObservableField<String> inComeMoney = new ObservableField<>();
    public ObservableField<String> fansMoney = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<String> subsidyOrderNum=new ObservableField<>();
    public ObservableField<String> fansOrderNum=new ObservableField<>();

    public AccumilatedCtrl(ActivityAccumulatedBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

    }

    public void req_data() {
        // With no network connection, no request is made and only a toast is shown.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getIncome().enqueue(new RequestCallBack<IncomeModel>() {
                @Override
                public void onSuccess(Call<IncomeModel> call, Response<IncomeModel> response) {
                 // The fields keep their previous values when the status is not 200 or the data is
                 // null.
                 if(response.body().getStatus()==200&&response.body().getData()!=null){
                     inComeMoney.set(NumFormat.getNum(response.body().getData().getBtdd()));
                     fansMoney.set(NumFormat.getNum(response.body().getData().getFsgx()));
                     totalMoney.set(NumFormat.getNum(response.body().getData().getSumIncome()));
                     subsidyOrderNum.set(String.valueOf(response.body().getData().getOrderCount()));
                     fansOrderNum.set(String.valueOf(response.body().getData().getFansOrderCount()));
                 }
                    // The session check runs on every response, whatever the branch above did; the
                    // keys it removes are the same ones the about-us controller clears.
                    int statu=response.body().getStatus();
                    if(statu==505||statu==301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IncomeModel> call, Throwable t) {
                    // Failure handling is left entirely to RequestCallBack.
                    super.onFailure(call, t);
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    //查看我的订单
    public void toMyIncome(View view){
        // Util.isFastClick guards each navigation handler against repeated taps.
        if(!Util.isFastClick()){
              MyOrderActivity.callMe(context);
        }
    }

    //查看我的团队
    public void toMyTeam(View view){
        if(!Util.isFastClick()){
            MyTeamActivity.callMe(context);
        }
    }


}
