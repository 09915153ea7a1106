/*
 * Loads the user's accumulated income summary into observable fields for its screen, and opens the
 * order and team screens on click. The constructor only stores the binding and context, so the
 * owner must call loadIncome to fill the fields. Money values go through NumFormat.getNum and
 * counts through String.valueOf before binding. A 505 or 301 status clears the stored session and
 * asks for a new login.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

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

public class AccumulatedViewModel {
    /**
     * Formatted from the response's getBtdd value.
     */
    public ObservableField<String> bonusIncome = new ObservableField<>();
    /**
     * Formatted from the response's getFsgx value.
     */
    public ObservableField<String> shareIncome = new ObservableField<>();
    /**
     * Formatted from getSumIncome.
     */
    public ObservableField<String> totalIncome = new ObservableField<>();
    public ObservableField<String> orderCount = new ObservableField<>();
    public ObservableField<String> fansOrderCount = new ObservableField<>();
    private Context context;
    private ActivityAccumulatedBinding binding;

    public AccumulatedViewModel(ActivityAccumulatedBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    public void loadIncome() {
        // Connectivity is checked first; with no network only the "check your network connection"
        // toast shows and no request is sent.
        if (NetUtil.detectAvailable(context))
            RetrofitUtils.getService().getIncome().enqueue(new RequestCallBack<IncomeModel>() {
                @Override
                public void onFailure(Call<IncomeModel> call, Throwable t) {
                    // Leaves handling to the base RequestCallBack, so the bound fields keep
                    // whatever values they had.
                    super.onFailure(call, t);

                }

                @Override
                public void onSuccess(Call<IncomeModel> call, Response<IncomeModel> response) {
                    // The fields change only when status is 200 and data is non-null; any other
                    // response keeps the earlier values on screen.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        bonusIncome.set(NumFormat.getNum(response.body().getData().getBtdd()));
                        shareIncome.set(NumFormat.getNum(response.body().getData().getFsgx()));
                        totalIncome.set(NumFormat.getNum(response.body().getData().getSumIncome()));
                        orderCount.set(String.valueOf(response.body().getData().getOrderCount()));
                        fansOrderCount.set(String.valueOf(response.body().getData().getFansOrderCount()));
                    }
                    // Removes the same session keys as the about screen's check, then shows the
                    // "login expired" toast. The re-login call is made only when Util.loginState()
                    // returns 1.
                    if (response.body().getStatus() == 505||response.body().getStatus() == 301) {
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
            });
        else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void onOrderClick(View view) {
        // The fast-click guard stops a double tap from launching the order screen twice.
        if (!Util.isFastClick())
            MyOrderActivity.launchActivity(context);
    }

    public void onTeamClick(View view) {
        if (!Util.isFastClick())
            MyTeamActivity.start(context);
    }
}
