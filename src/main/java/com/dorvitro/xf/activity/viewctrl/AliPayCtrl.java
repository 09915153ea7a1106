/*
 * Drives the Alipay account screen through data binding. It filters and watches the account, name,
 * phone and code fields, exposes observable flags to the layout, and sends the entered details to
 * the server. The constructor runs init, which reads the cached user info, prefills fields in mode
 * 2, shows the phone rows only when no Alipay phone is stored, and fetches the count later passed
 * to customer service. The submit handler picks a request by the mode passed in: 1 and 3 go to
 * editAlipay, and 2 goes to modificationAlipay. getCode asks the server for a verification code
 * and starts the button countdown.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.databinding.ActivityAliPayBinding;
import com.dorvitro.xf.dialog.RedPacketDialog;
import com.dorvitro.xf.mvvm.dialog.AliPayDialog;
import com.dorvitro.xf.mvvm.dialog.SignPacketDialog;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.AliPayModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class AliPayCtrl {
    public ActivityAliPayBinding binding;
    private AliPayActivity context;
    /**
     * Screen mode from the caller. In mode 2 the stored account is prefilled and the phone checks
     * are skipped. Modes 1 and 3 submit through editAlipay, but only mode 1 requires a phone and
     * code there. Any other value makes aliPay do nothing.
     */
    private int intExtra;
    /**
     * Cached user info, read once in init. Its data must be non-null, because init and bindAlipay
     * call getData() on it without a check.
     */
    private UserInfo entity;
    /**
     * Replaced by a new Timer on each getCode call, before any of that method's validation runs.
     */
    private Timer timer;
    private TextWatcher watcher;
    /**
     * Each of these three flags is true while its field (account, name, phone) holds text and
     * false while it is empty; mode 2 starts all three as true.
     */
    public ObservableField<Boolean> isGone1 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone2 = new ObservableField<>(false);
    public ObservableField<Boolean> isGone3 = new ObservableField<>(false);
    /**
     * Starts true, so before the first keystroke the button is enabled even when the phone field
     * is empty.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    /**
     * Holds the server's count as a string. It stays "0" until getCount succeeds, and
     * conversationWrapper passes whatever it holds at tap time.
     */
    public ObservableField<String> count = new ObservableField<>("0");
    /**
     * Identifies the storage permission request when its result comes back to the activity.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * Compares the whole inserted text, so only an insertion that is exactly one space is dropped
     * by returning an empty replacement. Returning null keeps any other input, including text such
     * as "a b" pasted in one go.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) return "";
        return null;
    };

    public AliPayCtrl(ActivityAliPayBinding binding, AliPayActivity activity, int extra) {
        this.binding = binding;
        this.context = activity;
        this.intExtra = extra;
        init();
    }

    private void init() {
        // Each field gets an array holding just the shared filter; setFilters replaces any filters
        // the layout had set.
        binding.account.setFilters(new InputFilter[]{filter});
        binding.name.setFilters(new InputFilter[]{filter});
        entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The prefill runs before the watcher is attached below, so it fires no onTextChanged and
        // the clear flags have to be set by hand.
        if (intExtra == 2) {
            binding.account.setText(entity.getData().getAlipayAccount());
            binding.name.setText(entity.getData().getUserRealName());
            isGone1.set(true);
            isGone2.set(true);
            isGone3.set(true);
        }
        // The phone and code rows show only when the stored Alipay phone is empty; the watcher
        // checks layout5's visibility to decide whether a phone is required.
        if (StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber())) {
            binding.layout5.setVisibility(View.VISIBLE);
            binding.layout6.setVisibility(View.VISIBLE);
        } else {
            binding.layout5.setVisibility(View.GONE);
            binding.layout6.setVisibility(View.GONE);
        }
        // One watcher is shared by all four fields, so every keystroke in any of them re-checks
        // all the fields. Each clear icon follows whether its own field is empty. The submit
        // button is disabled only when a shown phone field is needed and empty, in any mode but 2.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.account.getText())) {
                    isGone1.set(false);
                } else {
                    isGone1.set(true);
                }
                if (TextUtils.isEmpty(binding.name.getText())) {
                    isGone2.set(false);
                } else {
                    isGone2.set(true);
                }
                if (TextUtils.isEmpty(binding.phone.getText())) {
                    isGone3.set(false);
                } else {
                    isGone3.set(true);
                }
                if (intExtra != 2 && binding.layout5.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(binding.phone.getText().toString()))
                    isEnable.set(false);
                else
                    isEnable.set(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.account.addTextChangedListener(watcher);
        binding.name.addTextChangedListener(watcher);
        binding.phone.addTextChangedListener(watcher);
        // The code field has no clear flag, but its edits still re-run all the checks.
        binding.code.addTextChangedListener(watcher);

        // Falls back to an empty string when no Unionid is stored.
        String unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");

        RetrofitUtils.getService().getCount(unionid).enqueue(new RequestCallBack<CodeModel>() {

            @Override
            public void onSuccess(Call<CodeModel> call, final Response<CodeModel> response) {
                // Only status 200 updates count; any other status leaves the previous value in
                // place.
                if (response.body().getStatus() == 200) {
                    count.set(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssss", t.toString());
            }
        });
    }

    /**
     * Delegates the refresh to Util. entity is loaded only in init, so this controller does not
     * re-read it afterwards.
     */
    public void req_data() {
        Util.refreshUserInfo();
    }

    /**
     * Clearing through setText fires the shared watcher, which turns isGone1 back to false.
     * delete2 and delete3 work the same way for the name and phone fields.
     */
    public void delete1(View view) {
        binding.account.setText("");
    }

    public void delete2(View view) {
        binding.name.setText("");
    }

    public void delete3(View view) {
        binding.phone.setText("");
    }

    public void aliPay(View view) {
        // Returns early when Util.isFastClick reports a rapid repeat tap.
        if (Util.isFastClick()) {
            return;
        }
        // Mode 3 shares editAlipay with mode 1 but skips the phone and code checks there.
        if (intExtra == 1) {
            editAlipay();
        } else if (intExtra == 2) {
            modificationAlipay();
        } else if (intExtra == 3) {
            editAlipay();
        }
    }

    /**
     * Binds an account using the untrimmed field text. With no stored Alipay phone it requires a
     * phone and code and calls addAlipayAccount. Otherwise it calls getAliPay with phone, name and
     * account only. Name and account must pass StringUtil.isNotNull, or a toast asks for complete
     * input.
     */
    public void bindAlipay() {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        final String phone;
        final String name;
        final String alipay_account;
        String code;
        phone = binding.phone.getText().toString();
        name = binding.name.getText().toString();
        alipay_account = binding.account.getText().toString();
        code = binding.code.getText().toString();

        if (StringUtil.isNotNull(name) && StringUtil.isNotNull(alipay_account)) {
            if (StringUtil.isEmpty(entity.getData().getAlipayPhoneNumber())) {
                // These emptiness checks trim, but the request below sends the untrimmed phone and
                // code.
                if (StringUtil.isEmpty(binding.phone.getText().toString().trim())) {
                    ToastUtil.toast("请输入您的手机号");
                    return;
                }
                if (StringUtil.isEmpty(binding.code.getText().toString().trim())) {
                    ToastUtil.toast("请输入验证码");
                    return;
                }
                RetrofitUtils.getService().addAlipayAccount(phone, name, alipay_account, code).enqueue(new RequestCallBack<NewTaskModel>() {

                    @Override
                    public void onSuccess(Call<NewTaskModel> call, final Response<NewTaskModel> response) {
                        // On status 200 the screen closes only through the popup branch. The red
                        // packet dialog stays up for getDisplayTime() milliseconds, then it is
                        // dismissed and the activity finishes. With no popup, the screen stays
                        // open after the toast.
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast("支付宝绑定成功");
                            if (response.body().getData().isPopup()) {
                                RedPacketDialog redPacketDialog = new RedPacketDialog(context, 4, response.body().getData().getGoldNum(),
                                        "", "", response.body().getData().getTitle());
                                redPacketDialog.show();
                                // new Handler() binds to the calling thread's looper, so the
                                // delayed dismiss runs on the thread that delivered onSuccess.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        redPacketDialog.dismiss();
                                        context.finish();
                                    }
                                }, response.body().getData().getDisplayTime());
                            }
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<NewTaskModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("sssss", t.toString());
                    }
                });
            } else {
                RetrofitUtils.getService().getAliPay(phone, name, alipay_account).enqueue(new RequestCallBack<AliPayModel>() {
                    @Override
                    public void onSuccess(Call<AliPayModel> call, final Response<AliPayModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast("支付宝绑定成功");
                            context.finish();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<AliPayModel> call, Throwable t) {
                        ToastUtil.toast(t.toString());
                    }
                });
            }
        } else {
            ToastUtil.toast("请输入完整信息！");
        }
    }

    /**
     * Sends the trimmed name, account, phone and code through the four-argument updateAliPay. Name
     * and account must be non-empty. In mode 1 the trimmed phone must also be at least 11
     * characters long (10 fails, 11 passes, with no digit check), and the code must be non-empty.
     * Mode 3 sends whatever the phone and code fields hold.
     */
    public void editAlipay() {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_name);
            return;
        }
        if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_number);
            return;
        }
        if (intExtra == 1) {
            if (binding.phone.getText().toString().trim().length() < 11) {
                ToastUtil.toast(R.string.login_phone_error);
                return;
            }
            if (!StringUtil.isNotNull(binding.code.getText().toString().trim())) {
                ToastUtil.toast(R.string.register_code_hint);
                return;
            }
        }
        final String name;
        String alipay_account;
        final String check_code;
        final String phone;
        check_code = binding.code.getText().toString().trim();
        name = binding.name.getText().toString().trim();
        alipay_account = binding.account.getText().toString().trim();
        phone = binding.phone.getText().toString().trim();

        if (StringUtil.isNotNull(name) && StringUtil.isNotNull(alipay_account)) {
            RetrofitUtils.getService().updateAliPay(phone, name, alipay_account, check_code).enqueue(new RequestCallBack<NewTaskModel>() {
                @Override
                public void onSuccess(Call<NewTaskModel> call, final Response<NewTaskModel> response) {
                    // Status 200 with data and a popup shows the task dialog with the gold amount
                    // for getDisplayTime() ms, then dismisses it and finishes. With data but no
                    // popup, the screen stays open; with null data it finishes at once. Status 202
                    // shows AliPayDialog with the server message as its points text, and any other
                    // status only toasts the message.
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        if (response.body().getData() != null) {
                            if (response.body().getData().isPopup()) {//红包弹窗
                                final SignPacketDialog signPacketDialog = new SignPacketDialog(context, R.layout.sign_task_finish);//完成任务
                                signPacketDialog.setMoney(response.body().getData().getGoldNum());
                                signPacketDialog.show();
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        signPacketDialog.dismiss();
                                        context.finish();
                                    }
                                }, response.body().getData().getDisplayTime());
                            }
                        } else {
                            context.finish();
                        }
                    } else if (response.body().getStatus() == 202) {
                        AliPayDialog aliPayDialog = new AliPayDialog(context);
                        aliPayDialog.setPoints(response.body().getMsg());
                        aliPayDialog.show();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewTaskModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                }
            });
        } else {
            ToastUtil.toast("请输入完整信息！");
        }
    }

    /**
     * Mode 2 update that sends only the trimmed name and account through the two-argument
     * updateAliPay, with no phone or code. Status 200 toasts and finishes; 202 and other statuses
     * handle the message as editAlipay does.
     */
    public void modificationAlipay() {
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_name);
            return;
        }
        if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_number);
            return;
        }

        final String name;
        String alipay_account;
        name = binding.name.getText().toString().trim();
        alipay_account = binding.account.getText().toString().trim();
        if (StringUtil.isNotNull(name) && StringUtil.isNotNull(alipay_account)) {
            RetrofitUtils.getService().updateAliPay(name, alipay_account).enqueue(new RequestCallBack<NewTaskModel>() {
                @Override
                public void onSuccess(Call<NewTaskModel> call, final Response<NewTaskModel> response) {
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        context.finish();
                    } else if (response.body().getStatus() == 202) {
                        AliPayDialog aliPayDialog = new AliPayDialog(context);
                        aliPayDialog.setPoints(response.body().getMsg());
                        aliPayDialog.show();
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewTaskModel> call, Throwable t) {
                    ToastUtil.toast(t.toString());
                }
            });
        } else {
            ToastUtil.toast("请输入完整信息！");
        }
    }

    /**
     * Checks that name, account and phone are non-empty before checking the network. The phone has
     * no length rule here, unlike editAlipay's 11-character minimum, and the untrimmed phone text
     * is sent.
     */
    public void getCode(View view) {
        timer = new Timer();
        if (StringUtil.isEmpty(binding.name.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_name);
            return;
        }
        if (StringUtil.isEmpty(binding.account.getText().toString().trim())) {
            ToastUtil.toast(R.string.input_ali_number);
            return;
        }
        if (!StringUtil.isNotNull(binding.phone.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (!NetUtil.detectAvailable(context)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getCode(binding.phone.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // The code counts as sent only when the status is 200 and the data is non-null;
                // otherwise the server message is toasted and no countdown starts.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // 第一步：执行开始倒计时的动画
                    binding.timeButton.runTimer();
                    // 第二步：开始倒计时的逻辑
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The TimerTask runs on the Timer's own thread, so the cancel is
                            // posted to the activity's UI thread. It fires once, 20 * 1000 = 20000
                            // ms after scheduling, and stops the timer.
                            Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                }
                            });
                        }
                    }, 20 * 1000);
                    ToastUtil.toast(response.body().getMsg());
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            // A network failure here is silent: no toast appears and no countdown starts.
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {

            }
        });

    }

    /**
     * Records a "service" event through MobclickAgent before trying to open customer service.
     */
    public void conversation(View view) {
        MobclickAgent.onEvent(context, "service");
        conversationWrapper();
    }

    private void conversationWrapper() {
        // Without write-storage permission this only issues the request (code 1) and returns, so
        // customer service opens on a later tap once permission is granted. The count passed along
        // is "0" if the init request has not succeeded.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            return;
        }
        Util.customerService(context, count.get(), "");
    }
}
