/*
 * Runs the withdrawal screen: it loads the cached user when constructed, then req_data refreshes
 * the user profile and the withdrawable balance from the server and pushes them into the
 * data-binding views. The auto-withdraw switch sends the chosen state to the server. If the server
 * rejects it or the call fails, the switch goes back to the previous state; status and
 * autoWithdraw are the state shared between the listener and those callbacks. getWithdraw checks
 * the typed amount against the loaded balance and the bound Alipay account before posting the
 * withdrawal, and mangeEditextDigit trims the amount text to a given number of decimals. req_data
 * must run before a withdrawal can pass validation, because money stays null until the balance
 * arrives.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.databinding.ObservableField;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBinding;
import com.dorvitro.xf.dialog.CommDetailDialog;
import com.dorvitro.xf.dialog.WithdrawDialog;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WithdrawResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawDetailCtrl {
    /**
     * Bound label text, set only after a successful balance response: the prefix followed by the
     * formatted withdrawable amount.
     */
    public ObservableField<String> sum = new ObservableField<String>();
    public ObservableField<String> aliPay = new ObservableField<String>();
    /**
     * Formatted withdrawable amount from the last balance response, or null until one arrives;
     * getWithdraw strips commas before parsing it, and all() copies it into the input.
     */
    public ObservableField<String> money = new ObservableField<String>();
    public ObservableField<Boolean> isShow = new ObservableField<Boolean>(false);
    /**
     * Progress dialog that is shown while a withdrawal request is in flight and dismissed in both
     * of its callbacks.
     */
    private CommDetailDialog dialog;

    private ActivityWithdrawDetailBinding binding;
    private WithdrawDetailActivity context;
    /**
     * User record; it starts as the cached copy from SharedInfo and is replaced by the server copy
     * once the profile refresh succeeds.
     */
    private UserInfo entity;

    /**
     * Last state asked for through the switch (1 on, 0 off); the request callbacks read it to
     * decide which way to set or revert the switch.
     */
    private int status;// 自动提现状态
    /**
     * Last state confirmed by the server; the listener sends a request only when the new status
     * differs from it, so programmatic setChecked calls do not send again.
     */
    private int autoWithdraw;//记录自动提现状态

    /**
     * Runs init at once, so the binding must already hold inflated views; loading server data is a
     * separate step that starts with req_data.
     */
    public WithdrawDetailCtrl(ActivityWithdrawDetailBinding binding, WithdrawDetailActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        dialog = new CommDetailDialog(context);
        //禁用长按复制事件
        binding.usedId.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the default selection and copy menu
                // never opens on the amount field.
                return true;
            }
        });

        // Loaded from the cache so that req_data can send the user id before the refresh returns;
        // the code assumes both the entity and its data are non-null.
        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // One-key login is offered only when no Alipay phone number is stored.
        if (!StringUtil.isNotNull(entity.getData().getAlipayPhoneNumber())) {
            // One-key login is started only when one-key verification is available; init
            // continues either way, so the switch still gets its listener.
            if (JVerificationInterface.checkVerifyEnable(context)) {
                Util.phoneKeyLogin(context, "");
            }
        }
        //提现金额
        SpannableString ss = new SpannableString("请输入提现金额");
        //添加提现输入字体
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//true表示按照dp为单位
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSwitchListener();
    }


    /**
     * 切换自动提现
     */
    private void setSwitchListener() {
        // The toggle happens before the listener is attached, so it flips the switch without
        // sending a request; req_data later sets the real state from the server.
        binding.mySwitch.toggle();
        binding.mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {
                // When Util.isFastClick() reports a fast click, the change is ignored and no
                // request is sent, although the switch has already moved.
                if (!Util.isFastClick()) {
                    if (isChecked) {
                        status = 1;
                    } else {
                        status = 0;
                    }

                    // Example: the server says 1, so status and autoWithdraw are both 1;
                    // req_data's setChecked(true) fires this listener with isChecked true, status
                    // stays 1, and nothing is sent. A user flip to off makes status 0, which
                    // differs, so the request goes out.
                    if (autoWithdraw != status) {
                        RetrofitUtils.getService().autoWithdrawalOff(status).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200) {
                                    // Records the confirmed state; calling setChecked with the
                                    // state already shown does not fire the listener again.
                                    autoWithdraw = status;
                                    if (status == 1) {
                                        binding.mySwitch.setChecked(true);
                                        binding.imageAutowithdraw.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.mySwitch.setChecked(false);
                                        binding.imageAutowithdraw.setVisibility(View.GONE);
                                    }
                                } else {
                                    // On a rejected response the switch goes back to the opposite
                                    // of the requested status. This fires the listener, but the
                                    // reverted status then equals autoWithdraw, so no second
                                    // request is sent.
                                    if (status == 0) {
                                        binding.mySwitch.setChecked(true);
                                        binding.imageAutowithdraw.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.mySwitch.setChecked(false);
                                        binding.imageAutowithdraw.setVisibility(View.GONE);
                                    }
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call<CodeModel> call, Response<CodeModel> response) {
                                // Same revert as for a rejected response, after whatever the base
                                // RequestCallBack does on failure.
                                super.onFailed(call, response);
                                if (status == 0) {
                                    binding.mySwitch.setChecked(true);
                                    binding.imageAutowithdraw.setVisibility(View.VISIBLE);
                                } else {
                                    binding.mySwitch.setChecked(false);
                                    binding.imageAutowithdraw.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 全部提现
     */
    public void all(View view) {
        // Copies the full withdrawable amount, as last loaded into money, into the input field.
        binding.usedId.setText(money.get());
    }

    /**
     * 绑定支付宝
     */
    public void toAliPay(View view) {
        if (!Util.isFastClick()) {
            // Re-reads the saved user rather than using the field, so the choice follows what was
            // last saved: mode 1 when neither an account nor a phone number is stored, 3 when only
            // the phone number is, and 2 when an account exists.
            entity = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
                if (StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber())) {
                    AliPayActivity.callMe(context, 1);
                } else {
                    AliPayActivity.callMe(context, 3);
                }
            } else {
                AliPayActivity.callMe(context, 2);
            }
        }
    }

    /**
     * 修改支付宝
     */
    public void toModification(View view) {
        if (!Util.isFastClick()) {
            // Always opens AliPayActivity in mode 2, the same mode toAliPay uses when an account
            // is already bound.
            AliPayActivity.callMe(context, 2);
        }
    }

    /**
     * 请求用户信息和余额
     */
    public void req_data() {
        //获取用户信息
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                // Responses without data are ignored, which leaves the switch and the Alipay views
                // as they were.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    entity = response.body();
                    // Both fields take the server value before setChecked runs, so the listener
                    // fired by that call finds no difference and sends nothing.
                    status = entity.getData().getAutoWithdrawal();//获取自动提现状态
                    autoWithdraw = status;

                    if (status == 1) {
                        binding.mySwitch.setChecked(true);
                        binding.imageAutowithdraw.setVisibility(View.VISIBLE);
                    } else {
                        binding.mySwitch.setChecked(false);
                        binding.imageAutowithdraw.setVisibility(View.GONE);
                    }

                    // Saves the fresh user, and its token under "Authorization", so later reads
                    // from SharedInfo see them.
                    SharedInfo.getInstance().saveEntity(response.body());
                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    binding.alipayName.setText(response.body().getData().getUserRealName());
                    binding.alipayPhone.setText(response.body().getData().getAlipayAccount());
                    // The alipayName1 view shows only while no Alipay account is bound; the
                    // auto-withdraw row below shows only when one is.
                    if (StringUtil.isEmpty(response.body().getData().getAlipayAccount())) {
                        binding.alipayName1.setVisibility(View.VISIBLE);
                    } else {
                        binding.alipayName1.setVisibility(View.GONE);
                    }

                    if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
                        binding.rlSwitch.setVisibility(View.GONE);
                    } else {
                        binding.rlSwitch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // This request is sent alongside the profile request, not after it, so it uses the user id
        // that entity holds now: normally the cached copy from init, not the refreshed one.
        RetrofitUtils.getService().getBalance(entity.getData().getUserId()).enqueue(new RequestCallBack<BalanceModel>() {
            @Override
            public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                if (response.body().getStatus() == 200) {
                    // The same formatted value goes to money, to the input field and to the label
                    // in sum, so the input starts at the full amount.
                    money.set(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                    binding.usedId.setText(money.get());
                    sum.set("可提现金额：" + NumFormat.getNum(response.body().getData().getWithdrawable3()));
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {

            }
        });
    }

    /**
     * 提现
     */
    public void getWithdraw(View view) {
        if (Util.isFastClick()) return;
        // Commas are removed before parsing; for example, "1,000.5" becomes "1000.5".
        String amount = binding.usedId.getText().toString().replace(",", "").trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.toast("提现金额错误");
            return;
        }
        // The checks run in this order: empty input, below the 0.1 minimum, then above the loaded
        // balance. For example, with money "50.00", 0.05 fails the minimum, 60 fails the balance
        // check and 20 passes.
        if (Double.valueOf(amount) < 0.1) {
            ToastUtil.toast("单笔最低提现金额为0.1元");
            return;
        }
        if (Double.valueOf(amount) <= 0) {
            ToastUtil.toast("可提现余额不足");
            return;
        }
        // A null money means the balance never loaded, so the withdrawal is refused with the same
        // insufficient-balance message.
        if (money.get() == null || Double.valueOf(amount) > Double.valueOf(money.get().replace(",", "").trim())) {
            ToastUtil.toast("可提现余额不足");
            return;
        }

        // Reads entity, which is the server copy only after a successful refresh; until then this
        // check uses the cached account.
        if (StringUtil.isEmpty(entity.getData().getAlipayAccount())) {
            ToastUtil.toast("请先绑定支付宝");
            return;
        }

        try {
            URLDecoder.decode("李明华", "UTF-8");
            URLDecoder.decode("user@mail.example", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The network is checked before the progress dialog is shown, so a tap while offline only
        // shows a toast.
        if (NetUtil.detectAvailable(context)) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            RetrofitUtils.getService().addwithdrawalsRecord(amount).enqueue(new RequestCallBack<WithdrawResult>() {
                @Override
                public void onSuccess(Call<WithdrawResult> call, Response<WithdrawResult> response) {
                    // The dialog is dismissed before the result is inspected, so it closes on
                    // success and on rejection alike.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (response.body().getStatus() == 200) {
                        // The success dialog is created only if the activity is not destroyed,
                        // because the response can arrive after the screen has closed.
                        if (!Util.isDestroy(context)) {
                            WithdrawDialog withdrawDialog = new WithdrawDialog(context);
                            withdrawDialog.show();
                        }
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<WithdrawResult> call, Throwable t) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Transport failures are only logged; the user sees no message.
                    Log.d("aaaa", t.getMessage());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Takes the current text of editText and rewrites the text and cursor to allow at most num
     * decimals, to put a zero before a lone dot, to keep a leading zero from being followed by
     * more digits, and to allow only one dot.
     */
    public void mangeEditextDigit(CharSequence s, EditText editText, int num) {
        // 精度控制
        String temp = s.toString();
        //拿到当前输入字符的长度
        int posDot = temp.length();
        if (temp.contains(".")) {
            // 一旦包含.开始计算小数点位数
            if (posDot - 1 - temp.indexOf(".") > num) {
                s = s.subSequence(0, temp.indexOf(".") + num + 1);
                editText.setText(s);
                // 将光标放到最后
                editText.setSelection(s.length());
            }
        }

        // 如果以.开头，就在前面拼接0，当第一个是小数点时，默认是0.**。
        if (temp.substring(0).equals(".")) {
            // A lone "." becomes "0.", and the cursor goes after the dot at position 2.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // 如果是以0开头，且第二位不是“.”小数点时，只保留0
        if (temp.startsWith("0") && temp.length() > 1 && !(temp.substring(1, 2)).equals(".")) {
            // For example, "05" becomes "0", while "0.5" passes because its second character is
            // the dot.
            editText.setText(s.subSequence(0, 1));//不包括1！
            editText.setSelection(1);
        }

        // 如果出现2个小数点
        if ((posDot - temp.replace(".", "").length()) > 1) {
            // Dots are counted as the length minus the length without dots: "1.2." has 4
            // characters and 2 without dots, so it has two dots, and the last character is dropped
            // to give "1.2". Each later check still tests temp, the text before any earlier
            // rewrite in this call.
            editText.setText(s.subSequence(0, posDot - 1));
            editText.setSelection(s.length() - 1);
        }
    }
}
