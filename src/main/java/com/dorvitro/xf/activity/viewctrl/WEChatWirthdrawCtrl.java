/*
 * Drives a withdrawal screen through its data binding. req_Data fetches the withdrawal rules and
 * fills the balance labels, the selectable amount tags and three rule lines. withdraw checks the
 * chosen amount against the displayed balance and then runs two chained requests. The amount field
 * is shared between them: selecting a tag sets it, deselecting clears it, and withdraw reads it,
 * so a withdrawal depends on req_Data having built the tags first. After a successful withdrawal,
 * req_Data runs again to refresh the balance.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import androidx.databinding.ObservableField;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AttentionActivity;
import com.dorvitro.xf.databinding.ActivityWechatWirthdrawBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatBody;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.viewModel.WithdrawRules;
import com.dorvitro.xf.widgets.flowtaglayout.FlowLayout;
import com.dorvitro.xf.widgets.flowtaglayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class WEChatWirthdrawCtrl {

    private ActivityWechatWirthdrawBinding binding;

    private Context context;

    /**
     * Holds the amount labels from the latest rules response, in tag order. It is cleared and
     * rebuilt on each response, so adapter positions index straight into it.
     */
    private List<String> stringList =new ArrayList<>();

    /**
     * Holds the text of the selected tag exactly as shown, padding spaces included. It is empty or
     * null when nothing is selected.
     */
    public ObservableField<String> amount = new ObservableField<>();

    /**
     * init has an empty body, so nothing is requested here; the owner must call req_Data to load
     * the screen.
     */
    public WEChatWirthdrawCtrl(ActivityWechatWirthdrawBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {


    }

    /**
     * The request is queued only when NetUtil reports a network; otherwise a toast is shown and
     * nothing else happens. All view updates happen inside the callbacks.
     */
    public void req_Data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getWithdrawalRules().
                    enqueue(new RequestCallBack<WithdrawRules>() {
                        @Override
                        public void onSuccess(Call<WithdrawRules> call, Response<WithdrawRules> response) {
                            // Labels change only when the status is 200 and data is non-null; any
                            // other response leaves the previous values on screen.
                            if (response.body().getStatus() ==200){
                               if (response.body().getData()!=null){
                                   binding.money.setText(NumFormat.getNum(response.body().getData().getWithdrawable()));
                                   binding.accumulatedentry.setText(NumFormat.getNum(response.body().getData().getAccumulatedEntry()));
                                   binding.text3.setText(NumFormat.getNum(response.body().getData().getUpcomingAccount()));
                                   // The amounts arrive as one comma-separated string; for
                                   // example, "10,50,100" yields three tags.
                                   String[] flow =response.body().getData().getFastWithdrawalAmounts().split(",");

                                   stringList.clear();

                                       for (int i=0;i<flow.length;i++){
                                           // An entry exactly two characters long gets a space on
                                           // each side, so "50" becomes " 50 ". That padding
                                           // carries into amount, and withdraw trims it off later.
                                           if(flow[i].length()==2){
                                               stringList.add(" "+flow[i]+" ");
                                           }else {
                                               stringList.add(flow[i]);
                                           }

                                           // Each pass of the loop sets a new adapter over the
                                           // shared list, so the adapter left after the final pass
                                           // covers every entry.
                                           binding.idFlowlayout.setAdapter(new TagAdapter<String>(stringList) {
                                               @Override
                                               public View getView(FlowLayout parent, int position, String s) {
                                                   TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_wechat_item,
                                                           binding.idFlowlayout, false);
                                                   tv.setText(stringList.get(position));
                                                   return tv;
                                               }

                                               @Override
                                               public void onSelected(int position, View view) {
                                                   super.onSelected(position, view);
                                                   // The tag text is read from stringList when the
                                                   // click happens, so it always matches the list most
                                                   // recently rebuilt.
                                                   amount.set(stringList.get(position));

                                               }

                                               @Override
                                               public void unSelected(int position, View view) {
                                                   super.unSelected(position, view);
                                                   // Deselecting leaves amount empty, which withdraw
                                                   // treats as no choice made.
                                                   amount.set("");
                                               }
                                           });
                                       }

                                   // The description is split on "&", and its first three pieces
                                   // go to rules1, rules2 and rules4 in that order.
                                   String[] desc  =response.body().getData().getWithdrawalDesc().split("&");

                                       binding.rules1.setText(desc[0]);
                                       binding.rules2.setText(desc[1]);
                                       binding.rules4.setText(desc[2]);
                               }


                            }
                            // This check runs separately from the 200 branch. For these two
                            // statuses the stored login keys are removed and a toast is shown;
                            // weChatLogin is then called only when loginState returns 1.
                            if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                ToastUtil.toast("登录失效，请重新登录！");
                                // 微信登录
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }


                            }




                        }

                        @Override
                        public void onFailure(Call<WithdrawRules> call, Throwable e) {
                            // Network and parsing failures show the throwable's text as a toast.
                            ToastUtil.toast(e.toString());
                        }
                    });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }


    /**
     * Click handler with checks in this order: an amount is chosen, the displayed balance is not
     * exactly "0", and the balance is not below the amount. The fast-click guard comes last.
     */
    public void withdraw(View view){
        if (!StringUtil.isNotNull(amount.get())){
            ToastUtil.toast("请选择提现金额");
        }else {

           // Splitting drops the unit character and anything after it. "100元" gives "100", while "
           // 50 " has no unit and stays whole until the trim below turns it into "50".
           String[]  money= amount.get().split("元");

               // The balance comes from the money label text that req_Data wrote through
               // NumFormat. In the next check, a balance of "30" against an amount of "50" gives
               // 30 < 50, so the toast is shown.
               if (binding.money.getText().toString().equals("0")){

                   ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");

               }else if (Double.valueOf(binding.money.getText().toString())< Double.valueOf(money[0].trim())){

                   ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");

               }else {
                   // The requests go out only when isFastClick returns false. The loading
                   // indicator is shown before the first call.
                   if (!Util.isFastClick()) {

                       binding.load.setVisibility(View.VISIBLE);
                       // The first request sends only the trimmed amount.
                       RetrofitUtils.getService().getWxFoucs(money[0].trim()).enqueue(new RequestCallBack<CodeModel>() {
                           @Override
                           public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {



                               // The loading indicator is hidden whatever the status, and also on
                               // failure.
                               binding.load.setVisibility(View.GONE);
                               if (response.body().getStatus() ==200){

                                 // When data is "0", AttentionActivity opens in place of the
                                 // withdrawal; any other value goes on to the second request.
                                 if (response.body().getData().equals("0")){
                                     AttentionActivity.callMe(context);
                                 }else {
                                     Gson gson = new Gson();
                                     // The body is the Gson JSON of a WeChatBody built from the
                                     // trimmed amount, sent as application/json.
                                     String examination = gson.toJson(new WeChatBody(money[0].trim()));
                                     RequestBody body = RequestBody.create(MediaType.parse("application/json"), examination.toString());

                                     // Without a network the second request is skipped silently,
                                     // with no toast.
                                     if (NetUtil.detectAvailable(context)) {
                                         RetrofitUtils.getService().getWithdrawaToGet(body).
                                                 enqueue(new RequestCallBack<CodeModel>() {
                                                     @Override
                                                     public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                         if (response.body().getStatus() == 200) {


                                                                 // On 200 the rules are reloaded so the balance
                                                                 // labels reflect the withdrawal, and then the server
                                                                 // message is shown. The selected amount is left as
                                                                 // it was.
                                                                 req_Data();
                                                                 ToastUtil.toast(response.body().getMsg());


                                                         }else {
                                                             ToastUtil.toast(response.body().getMsg());
                                                         }
                                                     }


                                                     @Override
                                                     public void onFailure(Call<CodeModel> call, Throwable e) {
                                                         // After the base handling runs, the error is only
                                                         // logged under the tag "sssss".
                                                         super.onFailure(call, e);
                                                         Log.d("sssss",e.toString());
                                                     }
                                                 });

                                     }

                                 }


                               }else {
                                   // Any status other than 200 from the first request shows the
                                   // server's message.
                                   ToastUtil.toast(response.body().getMsg());
                               }

                           }

                           @Override
                           public void onFailure(Call<CodeModel> call, Throwable e) {
                               super.onFailure(call, e);
                               Log.d("sssss",e.toString());
                               // The indicator is also hidden on failure, since onSuccess never
                               // runs in that case.
                               binding.load.setVisibility(View.GONE);

                           }
                       });

                   }

               }


           }


    }

}
