/*
 * Runs a withdrawal screen: it loads the user profile and withdrawable balance, keeps an
 * auto-withdrawal switch in step with the server, checks and submits a withdrawal amount, and
 * opens the Alipay binding screen in a chosen mode. userInfo is shared state: it is read from the
 * local SharedInfo cache, replaced by refreshData and reread by onAlipayClick. autoWithdrawal
 * holds the value the switch just requested and savedAutoWithdrawal the last one the server
 * accepted; comparing them decides whether a request is sent. submitWithdraw rejects a null
 * withdrawableAmount as insufficient balance, so refreshData's balance call must succeed first,
 * and refreshData reads the user id from the cached userInfo.
 */
package app.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBinding;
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

import app.dialog.CommDetailDialog2;
import app.dialog.WithdrawDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawDetailPresenter {

    private ActivityWithdrawDetailBinding binding;
    private WithdrawDetailActivity activity;
    private UserInfo userInfo;
    private CommDetailDialog2 loadingDialog;
    /**
     * 1 means on and 0 means off; both fields start at 0 until refreshData copies the server value
     * into them.
     */
    private int autoWithdrawal; // 自动提现按钮状态
    private int savedAutoWithdrawal; // 自动提现的上一个状态

    /**
     * Public observable fields for data binding. withdrawableAmount holds the formatted balance
     * text, which may contain commas that the parsing code strips.
     */
    public ObservableField<String> balanceLabel = new ObservableField<>();
    public ObservableField<String> amountHint = new ObservableField<>();
    public ObservableField<String> withdrawableAmount = new ObservableField<>();
    public ObservableField<Boolean> isSubmitting = new ObservableField<>(false);

    public WithdrawDetailPresenter(ActivityWithdrawDetailBinding binding, WithdrawDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
        initView();
    }

    private void initView() {
        loadingDialog = new CommDetailDialog2(activity);
        binding.usedText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the field's default long-press
                // handling does not run.
                return true;
            }
        });
        // Read from the local cache; it may be null, which the checks below allow for.
        userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo != null) {
            if (null != userInfo.getData()) {
                // Phone key login starts only for a user with no Alipay phone number on record,
                // and only when the verification SDK reports it can run.
                if (!StringUtil.isNotNull(userInfo.getData().getAlipayPhoneNumber())) {
                    // Verification not available: only the phone login is skipped.
                    if (JVerificationInterface.checkVerifyEnable(activity)) {
                        Util.phoneKeyLogin(activity, "");
                    }
                }
            }
        }

        SpannableString ss = new SpannableString("请输入提现金额");
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(15, true);
        ss.setSpan(textSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        initAutoWithdrawalSwitch();
    }

    private void initAutoWithdrawalSwitch() {
        // The switch is toggled before the listener is attached, so this initial flip sends no
        // request; refreshData later sets the server's state.
        binding.switchView.toggle();
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clicks that Util.isFastClick rejects are dropped entirely, leaving both fields
                // as they were.
                if (!Util.isFastClick()) {
                    if (isChecked) {
                        autoWithdrawal = 1;
                    } else {
                        autoWithdrawal = 0;
                    }

                    // A request goes out only when the new value differs from the last accepted
                    // one.
                    if (savedAutoWithdrawal != autoWithdrawal) {
                        RetrofitUtils.getService().autoWithdrawalOff(autoWithdrawal).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                CodeModel codeModel = response.body();
                                if (codeModel.getStatus() == 200) {
                                    // The accepted value becomes the new baseline, and the switch
                                    // and badge are set to match it.
                                    savedAutoWithdrawal = autoWithdrawal;
                                    if (autoWithdrawal == 1) {
                                        binding.switchView.setChecked(true);
                                        binding.autoWithdrawImage.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.switchView.setChecked(false);
                                        binding.autoWithdrawImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    // When the server rejects the change, the switch is flipped to
                                    // the opposite of the requested value. That is the previous
                                    // state, because only 0 and 1 occur. Example: saved is 0, the
                                    // user turns the switch on, request 1 fails, and the switch
                                    // goes back off. If that change passes the fast-click guard,
                                    // the listener computes 0, which equals savedAutoWithdrawal,
                                    // so no second request is sent.
                                    if (autoWithdrawal == 0) {
                                        binding.switchView.setChecked(true);
                                        binding.autoWithdrawImage.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.switchView.setChecked(false);
                                        binding.autoWithdrawImage.setVisibility(View.GONE);
                                    }
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call<CodeModel> call, Response<CodeModel> response) {
                                super.onFailed(call, response);
                                // Same rollback as for a non-200 status, but without a toast.
                                if (autoWithdrawal == 0) {
                                    binding.switchView.setChecked(true);
                                    binding.autoWithdrawImage.setVisibility(View.VISIBLE);
                                } else {
                                    binding.switchView.setChecked(false);
                                    binding.autoWithdrawImage.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 填入全部可提现金额
     */
    public void fillMaxAmount(View view) {
        // Fills in the whole withdrawable amount; any commas in it are removed again by
        // submitWithdraw.
        binding.usedText.setText(withdrawableAmount.get());

    }

    public void submitWithdraw(View view) {
        if (!Util.isFastClick()) {
            // Grouping commas and surrounding spaces are removed before parsing, e.g. "1,200.50 "
            // becomes "1200.50".
            String amount = binding.usedText.getText().toString().replace(",","").trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.toast("提现金额错误");
                return;
            }
            // Amounts below 0.1 are refused with a minimum-amount toast.
            if (Double.valueOf(amount) < 0.1) {
                ToastUtil.toast("单笔最低提现金额为0.1元");
                return;
            }
            if (Double.valueOf(amount) <= Double.valueOf(0)) {
                ToastUtil.toast("可提现余额不足");
                return;
            }
            // The balance text is cleaned the same way and compared as a number. Example: balance
            // "1,234.50" and amount 1300 gives 1300 > 1234.5, so an insufficient-balance toast is
            // shown. A balance that has not been loaded yet gets the same toast.
            if (withdrawableAmount.get() == null || Double.valueOf(amount) > Double.valueOf(withdrawableAmount.get().replace(",","").trim())) {
                ToastUtil.toast("可提现余额不足");
                return;
            }
            // A withdrawal needs a bound Alipay account in the userInfo held here.
            if (StringUtil.isEmpty(userInfo.getData().getAlipayAccount())) {
                ToastUtil.toast("请先绑定支付宝");
                return;
            }
            try {
                URLDecoder.decode("张三", "UTF-8");
                URLDecoder.decode("account@mail.example", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            boolean result=NetUtil.detectAvailable(activity);
            if (result){
                // The loading dialog is shown only if it is not already showing; both callbacks
                // below dismiss it before doing anything else.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
             // The comma-free amount string is sent as is.
             RetrofitUtils.getService().addwithdrawalsRecord(amount).enqueue(new RequestCallBack<WithdrawResult>() {
                 @Override
                 public void onFailure(Call<WithdrawResult> call, Throwable t) {
                     if (loadingDialog != null && loadingDialog.isShowing()) {
                         loadingDialog.dismiss();
                     }

                     t.getMessage();
                 }

                 @Override
                 public void onSuccess(Call<WithdrawResult> call, Response<WithdrawResult> response) {
                     if (loadingDialog != null && loadingDialog.isShowing()) {
                         loadingDialog.dismiss();
                     }
                     if(response.body().getStatus()==200){
                         // The success dialog appears only when Util.isDestroy reports that the
                         // activity is not destroyed.
                         if (!Util.isDestroy(activity)) {
                             new WithdrawDialog(activity).show();
                         }

                     }else{
                         // Non-200 responses show the server's message.
                         ToastUtil.toast(response.body().getMsg());
                     }
                 }
             });
            }else {
               ToastUtil.toast("请检查网络连接！");
            }

        }
    }

    // 限制输入为合法金额：最多 scale 位小数、无多余前导零、只有一个小数点
    public void restrictDecimalInput(CharSequence s, EditText editText, int scale) {
        // All four checks test the text as it was received; each one that applies resets the field
        // and its cursor.
        String temp=s.toString();
        int posDot=temp.indexOf(".");
        int source=s.length();

        // Extra decimals are cut to scale; with scale 2, "12.345" has 3 digits after the dot and
        // becomes "12.34".
        if (posDot!=-1&&source-1-temp.indexOf(".")>scale){
            s=temp.subSequence(0,temp.indexOf(".")+scale+1);
            editText.setText(s);
            editText.setSelection(s.length());
        }

        // A lone dot becomes "0." with the cursor placed after the dot.
        if (temp.substring(0).equals(".")){
            s="0"+s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero followed by anything other than a dot collapses to "0", e.g. "05" becomes
        // "0".
        if (temp.startsWith("0")&&source>1&&!temp.substring(1,2).equals(".")){
            editText.setText(s.subSequence(0,1));
            editText.setSelection(1);
        }

        // The number of dots is the length lost when dots are removed. If it is more than one,
        // e.g. "1.2." (4 versus 2), the last character is dropped.
        if (source-temp.replace(".","").length()>1){
            editText.setText(s.subSequence(0,source-1));
            editText.setSelection(s.length()-1);
        }
    }

    public void refreshData() {
        // The profile and balance requests are sent together and may finish in either order. The
        // balance call reads the user id from userInfo as it stands at call time, not from the
        // profile being refetched.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                UserInfo uInfo = response.body();
                if (uInfo.getStatus() == 200) {
                    if (uInfo.getData() != null) {
                        userInfo = uInfo;
                        // Both fields take the server value before setChecked runs, so the
                        // listener that fires sees no difference and sends no request.
                        autoWithdrawal = userInfo.getData().getAutoWithdrawal();
                        savedAutoWithdrawal = autoWithdrawal;
                        if (autoWithdrawal == 1) {
                            binding.switchView.setChecked(true);
                            binding.autoWithdrawImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.switchView.setChecked(false);
                            binding.autoWithdrawImage.setVisibility(View.GONE);
                        }

                        // The refreshed profile and its token are written back to SharedInfo,
                        // which onAlipayClick reads later.
                        SharedInfo.getInstance().saveEntity(uInfo);
                        SharedInfo.getInstance().saveValue("Authorization", uInfo.getData().getToken());
                        binding.alipayName.setText(uInfo.getData().getUserRealName());
                        binding.alipayPhone.setText(uInfo.getData().getAlipayAccount());

                        // With no Alipay account, alipayName1 is shown and the auto-withdrawal
                        // switch row is hidden.
                        if (StringUtil.isEmpty(uInfo.getData().getAlipayAccount())) {
                            binding.alipayName1.setVisibility(View.VISIBLE);
                        } else {
                            binding.alipayName1.setVisibility(View.GONE);
                        }

                        if (StringUtil.isEmpty(userInfo.getData().getAlipayAccount())) {
                            binding.switchLayout.setVisibility(View.GONE);
                        } else {
                            binding.switchLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        /*
         * 获取用户余额
         */
        RetrofitUtils.getService().getBalance(userInfo.getData().getUserId()).enqueue(new RequestCallBack<BalanceModel>() {
            @Override
            public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                // On status 200 the formatted value fills withdrawableAmount, prefills the amount
                // field with the full balance and builds the label; other statuses leave all three
                // untouched.
                if (response.body().getStatus() == 200) {
                    withdrawableAmount.set(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                    binding.usedText.setText(withdrawableAmount.get());
                    balanceLabel.set("可提现金额："+NumFormat.getNum(response.body().getData().getWithdrawable3()));
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
            }
        });
    }

    public void onAlipayClick(View view) {
        if (!Util.isFastClick()) {
            // Reread from SharedInfo so that a profile saved by refreshData is used.
            userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            // Mode 1 is used when there is neither an Alipay account nor a phone number, 3 when
            // only the phone number exists, and 2 once an account is bound.
            if (StringUtil.isEmpty(userInfo.getData().getAlipayAccount())) {
                if (StringUtil.isEmpty(userInfo.getData().getAlipayPhoneNumber())) {
                    AliPayActivity.start(activity, 1);
                } else {
                    AliPayActivity.start(activity, 3);
                }
            } else {
                AliPayActivity.start(activity, 2);
            }
        }
    }

    public void onAlipayAccountClick(View view) {
        if (!Util.isFastClick()) {
            // Always opens mode 2, whether or not an account is bound.
            AliPayActivity.start(activity, 2);
        }
    }

    /**
     * Static accessors give outside code access to private fields; each setter returns the value
     * it stored.
     */
    public static int getAutoWithdrawal2 (WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.autoWithdrawal;
    }

    public static int setAutoWithdrawal(WithdrawDetailPresenter withdrawDetailPresenter, int autoWithdrawal) {
        withdrawDetailPresenter.autoWithdrawal = autoWithdrawal;
        return autoWithdrawal;
    }

    public static int getSavedAutoWithdrawal(WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.savedAutoWithdrawal;
    }

    public static int setSavedAutoWithdrawal(WithdrawDetailPresenter withdrawDetailPresenter, int savedAutoWithdrawal) {
        withdrawDetailPresenter.savedAutoWithdrawal = savedAutoWithdrawal;
        return savedAutoWithdrawal;
    }

    public static ActivityWithdrawDetailBinding getBinding(WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.binding;
    }

    public static UserInfo getUserInfo(WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.userInfo;
    }

    public static UserInfo setUserInfo(WithdrawDetailPresenter withdrawDetailPresenter, UserInfo userInfo) {
        withdrawDetailPresenter.userInfo = userInfo;
        return userInfo;
    }

    public static CommDetailDialog2 getLoadingDialog(WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.loadingDialog;
    }

    public static WithdrawDetailActivity getActivity(WithdrawDetailPresenter withdrawDetailPresenter) {
        return withdrawDetailPresenter.activity;
    }

}
