/*
 * Backs a WeChat withdrawal screen. loadWithdrawRules fetches balances, quick-withdraw amounts and
 * rule text, fills the labels, and builds a tag selector whose selection is mirrored into the
 * observable str. A 505 or 301 status clears the stored login data and may restart WeChat login.
 * submitWithdraw takes the selected amount from str and checks it against the displayed
 * withdrawable balance. It then sends the amount in a first request; a "0" result opens
 * AttentionActivity, and any other result posts a JSON withdrawal whose success reloads the rules
 * so the balances refresh.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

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

public class WithdrawPresenter {
    private ActivityWechatWirthdrawBinding binding;
    private Context context;
    /**
     * Display strings for the quick amounts, rebuilt on each rules load; the tag adapter reads
     * positions from this same list.
     */
    private List<String> amountTags = new ArrayList<String>();
    /**
     * Currently selected amount text, exposed for data binding; it is empty after a tag is
     * deselected, and submitWithdraw reads it.
     */
    public ObservableField<String> str = new ObservableField<String>();


    public WithdrawPresenter(ActivityWechatWirthdrawBinding b, Context c) {
        this.binding = b;
        this.context = c;
        // init() does nothing, so the screen stays empty until loadWithdrawRules is called.
        init();
    }

    private void init() {

    }


    public void loadWithdrawRules() {
        // When offline, only a toast is shown and no request is made.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getWithdrawalRules().enqueue(new RequestCallBack<WithdrawRules>() {
                @Override
                public void onFailure(Call<WithdrawRules> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                }

                @Override
                public void onSuccess(Call<WithdrawRules> call, Response<WithdrawRules> response) {

                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The withdrawable value shown here is later parsed by submitWithdraw
                            // with Double.valueOf and compared with "0", so its display format
                            // also feeds that check.
                            binding.money.setText(NumFormat.getNum(response.body().getData().getWithdrawable()));
                            binding.accumulatedEntry.setText(NumFormat.getNum(response.body().getData().getAccumulatedEntry()));
                            binding.text3.setText(NumFormat.getNum(response.body().getData().getUpcomingAccount()));
                            // Amounts come as one comma-separated string; for example "5,10,100"
                            // gives the tags "5", " 10 " and "100".
                            String[] s = response.body().getData().getFastWithdrawalAmounts().split(",");

                            // Clearing first keeps a second load from duplicating tags.
                            amountTags.clear();
                            for (int i = 0; i < s.length; i++) {
                                // two-character amounts are padded with spaces
                                if (s[i].length() == 2) {
                                    amountTags.add(" " + s[i] + " ");
                                } else {
                                    amountTags.add(s[i]);
                                }
                                // A new adapter is set on every pass over the same growing list,
                                // so after the loop the layout shows every amount.
                                binding.idFlowLayout.setAdapter(new TagAdapter<String>(amountTags) {
                                    @Override
                                    public void onSelected(int position, View view) {
                                        super.onSelected(position, view);
                                        // The stored text keeps any padding spaces; submitWithdraw
                                        // trims the amount before using it.
                                        str.set(amountTags.get(position));
                                    }

                                    @Override
                                    public void onUnselected(int position, View view) {
                                        super.onUnselected(position, view);
                                        // Deselecting clears str, so a later submit shows the
                                        // choose-an-amount toast instead of sending a request.
                                        str.set("");
                                    }

                                    @Override
                                    public View getView(FlowLayout parent, int position, String o) {
                                        // Inflating without attaching to the parent lets
                                        // FlowLayout add the view itself.
                                        TextView tv = (TextView) LayoutInflater.from(context)
                                                .inflate(R.layout.flow_wechat_item,
                                                        binding.idFlowLayout, false);
                                        tv.setText(amountTags.get(position));
                                        return tv;
                                    }
                                });
                            }

                            // The description is split on '&' and is expected to hold at least
                            // three parts; parts 0, 1 and 2 fill rules1, rules2 and rules4.
                            String[] s2 = response.body().getData().getWithdrawalDesc().split("&");
                            binding.rules1.setText(s2[0]);
                            binding.rules2.setText(s2[1]);
                            binding.rules4.setText(s2[2]);
                        }
                    }
                    // This check runs separately from the 200 branch; either status removes the
                    // stored WeChat info, login flag, user info, authorization, code, openid and
                    // type before asking the user to log in again.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        // Login is restarted only when loginState() returns 1, with 110 passed
                        // through to weChatLogin.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void submitWithdraw(View view) {
        if (StringUtil.isNotNull(str.get())) {
            // The amount is the text before the first '元'; for example " 10 " gives " 10 " and
            // then "10" after trim, and "100元" gives "100".
            String[] strs = str.get().split("元");

            // The exact-string check catches a zero balance before any parsing.
            if (binding.money.getText().toString().equals("0")) {
                ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");
                return;
            }
            // For example, a balance of 8.5 and a selected amount of 10 give 8.5 < 10, so the
            // withdrawal is refused with the same toast.
            if (Double.valueOf(binding.money.getText().toString()) < Double.valueOf(strs[0].trim())) {
                ToastUtil.toast("可提现金额不足，快去邀请好友赚钱吧");
                return;
            }
            // When isFastClick() reports a repeated tap, nothing is sent.
            if (!Util.isFastClick()) {
                binding.load.setVisibility(View.VISIBLE);
                // The first request sends only the trimmed amount; its data string decides whether
                // the withdrawal is posted.
                RetrofitUtils.getService().getWxFoucs(strs[0].trim()).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        binding.load.setVisibility(View.GONE);
                        ToastUtil.toast(t.toString());
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            binding.load.setVisibility(View.GONE);
                            // A data value of "0" opens AttentionActivity, and no withdrawal is
                            // posted.
                            if (response.body().getData().equals("0")) {
                                AttentionActivity.start(context);
                            } else {
                                String regStr = new Gson().toJson(new WeChatBody(strs[0].trim()));
                                // The body is the Gson JSON of a WeChatBody built from the amount,
                                // sent with the application/json media type.
                                RequestBody body = RequestBody.create(MediaType.parse("application/json"), regStr.toString());
                                // Connectivity is checked again before the second request; when
                                // offline it is skipped without a toast.
                                if (NetUtil.detectAvailable(context)) {
                                    RetrofitUtils.getService().getWithdrawaToGet(body).enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onFailure(Call<CodeModel> call, Throwable t) {
                                            super.onFailure(call, t);
                                            t.toString();
                                        }

                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                // On success the rules are reloaded so the balance
                                                // labels and tags reflect the withdrawal; the
                                                // server's message is shown whatever the status.
                                                loadWithdrawRules();
                                                ToastUtil.toast(response.body().getMsg());

                                            } else {
                                                ToastUtil.toast(response.body().getMsg());
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            // A non-200 first response hides the loading view and shows the
                            // server's message, so the indicator is cleared on every path of the
                            // first request.
                            binding.load.setVisibility(View.GONE);
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }
                });
            }
        } else {
            ToastUtil.toast("请选择提现金额");

        }
    }
}
