/*
 * Runs phone-number login with a verification code. onSendCodeClick validates the number, requests
 * a code and starts the button countdown. onLoginClick validates the number and code, calls the
 * code-login endpoint, and on status 200 stores the user, token and login flag and registers a
 * push alias through TagAliasOperatorHelper. It then either goes straight to the main screen or
 * first runs an install-channel activation report chosen by AppComUtils; each report path calls
 * goToMain from its completion callback. A TextWatcher keeps hasPhoneInput in step with whether
 * the phone field is empty.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.ContextHolder;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.OppoApiAdUtils;
import com.dorvitro.xf.utils.QiHooApiAdUtils;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.TagAliasOperatorHelper;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.XiaomiApiAdUtils;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginViewModel {

    /**
     * Starts true and is updated by the phone TextWatcher on every edit.
     */
    public ObservableField<Boolean> hasPhoneInput = new ObservableField<>(true);

    private TextWatcher phoneTextWatcher;

    private ActivityPhoneLoginBinding binding;
    private Context context;
    private PhoneLoginActivity activity;

    /**
     * Replaced with a new Timer on every send-code click, before the number is validated.
     */
    public Timer countdownTimer;

    public PhoneLoginViewModel(ActivityPhoneLoginBinding binding, Context context, PhoneLoginActivity activity) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        initPhoneWatcher();
    }

    /**
     * Forwards to submitActivationData with the arguments in the other order.
     */
    private void activateChannel(Response<UserInfo> response, int type) {
        submitActivationData(type, response);
    }

    /**
     * Each channel type first fetches the OAID through UMConfigure.getOaid and submits from inside
     * that callback, so moving to the main screen waits for two async steps. Type 1 passes the
     * OAID unchanged to reportVivoRegister. Types 2 to 4 replace an empty OAID with "". Any other
     * type does nothing.
     */
    private void submitActivationData(int type, Response<UserInfo> response) {
        if (type == 1) {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    reportVivoRegister("REGISTER", s,response);
                }
            });

        } else if (type == 2) {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    // The Boolean result is ignored, so the main screen opens whatever the submit
                    // reports.
                    OppoApiAdUtils.INSTANCE.submitOppoActiveData("2", StringUtil.isEmpty(s) ? "" : s, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean s) throws Exception {
                            goToMain();
                        }
                    });
                }
            });

        } else if (type == 3) {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_REGISTER", StringUtil.isEmpty(s) ? "" : s, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean s) throws Exception {
                            goToMain();
                        }
                    });
                }
            });
        }else if (type == 4) {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("REGISTERED", StringUtil.isEmpty(s) ? "" : s, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean s) throws Exception {
                            goToMain();
                        }
                    });
                }
            });
        }
    }

    /**
     * Finishing the activity removes the login screen from the back stack, so Back from the main
     * screen does not return here.
     */
    private void goToMain() {
        Main2Activity.start(activity);
        activity.finish();
    }


    private void initPhoneWatcher() {
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so clearing the field sets hasPhoneInput to false and
                // typing any character sets it back to true.
                if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
                    hasPhoneInput.set(false);
                } else {
                    hasPhoneInput.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.phoneEt.addTextChangedListener(phoneTextWatcher);
    }

    public void onLoginClick(View v) {
        // Checks run in order: empty phone, then the number format via RegularUtil.isPhone, then
        // an empty code. Each failure shows a toast and returns before any request.
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        }
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        // With no network nothing further happens and no toast is shown.
        if (NetUtil.detectAvailable(context))
            RetrofitUtils.getService().getCodeLogin(binding.phoneEt.getText().toString(), binding.pwdEt.getText().toString()).enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // The number is stored under "loginPhone" before the status check, so it is
                    // kept even when login fails.
                    SharedInfo.getInstance().saveValue("loginPhone", binding.phoneEt.getText().toString());
                    if (response.body().getStatus() == 200) {
                        // Stores the whole UserInfo, sets "isLand" true and saves the token under
                        // "Authorization". These are the keys the other screens clear on a 505 or
                        // 301 response.
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("isLand", true);
                        SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                        // Sets the push alias to the returned userId, using action 2 and sequence
                        // 0 in handleAction.
                        TagAliasOperatorHelper.TagAliasBean tagBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagBean.action = 2;
                        tagBean.alias = response.body().getData().getUserId();
                        tagBean.isAliasAction = true;
                        String[] tagArray = new String[1];
                        Set<String> perfectSet = new HashSet<>();
                        for (int i = 0; i < 1; i++) {
                            perfectSet.add(tagArray[i]);
                        }
                        tagBean.tags = perfectSet;
                        TagAliasOperatorHelper.getInstance().handleAction(context, 0, tagBean);
                        // The channel checks run in order and the first match wins. If none match,
                        // the main screen opens at once.
                        if (AppComUtils.INSTANCE.vivoChannel()) {
                            activateChannel(response, 1);
                        } else if (AppComUtils.INSTANCE.oppoChannel()) {
                            activateChannel(response, 2);
                        } else if (AppComUtils.INSTANCE.xiaomiChannel()) {
                            activateChannel(response, 3);
                        } else if (AppComUtils.INSTANCE.qiHooChannel()) {
                            activateChannel(response, 4);
                        } else {
                            goToMain();
                        }
                    } else {
                        // A non-200 status keeps the user on this screen and shows the server
                        // message.
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {

                }
            });

    }

    /**
     * Skips login entirely; Main2Activity starts and this screen finishes.
     */
    public void onSkipClick(View v) {
        Main2Activity.start(activity);
        activity.finish();
    }

    public void onSendCodeClick(View v) {
        countdownTimer = new Timer();
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }

        if (NetUtil.detectAvailable(context))
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // timeButton.runTimer starts the visible countdown. The scheduled task
                        // fires after 20000 ms (20 s) and cancels countdownTimer on the UI thread.
                        binding.timeButton.runTimer();
                        countdownTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        countdownTimer.cancel();
                                    }
                                });
                            }
                        }, 20000);
                        // The server message is shown in both the success and failure branches.
                        ToastUtil.toast(response.body().getMsg());
                    } else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
        else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Sends the register event. The first argument is 1 when the event type is "REGISTER", else 0;
     * the device id comes from Util.getAppIMEI and the timestamp is the current time in
     * milliseconds as a string. Success and failure both call goToMain, so login finishes even
     * when the report fails.
     */
    public void reportVivoRegister(String typeEventType, String oaid, Response<UserInfo> response) {


        RetrofitUtils.getService().submitVivoData(
                "REGISTER".equals(typeEventType) ? 1 : 0,
                Util.getAppIMEI(context),
                oaid,
                typeEventType,
                "android",
                "OTHER",
                "com.dorvitro.xf",
                "vivo",
                typeEventType,
                System.currentTimeMillis() + "")
                .enqueue(new RequestCallBack<Object>() {
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        goToMain();
                    }

                    @Override
                    public void onSuccess(Call<Object> call, Response<Object> response) {
                        goToMain();
                    }
                });
    }

    public void onUserAgreementClick(View v) {
        // Builds the same agreement URL as the about screen, without the fast-click guard.
        WebActivity.start(context, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYhxy() + Util.parameter(), context.getResources().getString(R.string.mine_agreement));
    }

    public void onOpenLoginClick(View v) {
        // Starts LoginActivity with "1" and finishes this screen, so it is not left behind the new
        // login screen.
        LoginActivity.start(activity, "1");
        activity.finish();
    }
}
