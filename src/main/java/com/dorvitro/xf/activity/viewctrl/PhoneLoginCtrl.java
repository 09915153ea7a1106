/*
 * Controls a phone-number login screen that uses an SMS code. A text watcher sets isEnable as the
 * phone field becomes empty or non-empty. getCode validates the number and asks the server to send
 * a code, and Login validates both fields and trades them for a session. On a status 200 login it
 * saves the user entity, the isLand flag and the token through SharedInfo, and registers the user
 * id as an alias with TagAliasOperatorHelper. It then opens Main2Activity and finishes this
 * screen. The remaining handlers switch to LoginActivity, return to the main screen, or open the
 * agreement page in WebActivity.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ContextHolder;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.TagAliasOperatorHelper;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class PhoneLoginCtrl {

    Timer timer;
    /**
     * Starts true and is rewritten on every text change of phoneEt; it is public and observable so
     * the layout can bind to it.
     */
    public ObservableField<Boolean> isEnable=new ObservableField<>(true);
    private ActivityPhoneLoginBinding binding;
    private Context context;
    private PhoneLoginActivity activity;

    public PhoneLoginCtrl(ActivityPhoneLoginBinding binding, Context context, PhoneLoginActivity phoneLoginActivity) {
        this.binding = binding;
        this.context = context;
        this.activity = phoneLoginActivity;
        init();
    }

    private TextWatcher watcher;

    private void init() {
        watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is tested untrimmed, so a field holding only spaces still sets isEnable
                // to true. Login trims the text and rejects that case with a toast.
                if(TextUtils.isEmpty(binding.phoneEt.getText().toString())){
                    isEnable.set(false);
                }else {
                    isEnable.set(true);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.phoneEt.addTextChangedListener(watcher);

    }

    /**
     * Leaves without logging in: opens Main2Activity, then finishes this screen so it is not left
     * behind it.
     */
    public void cancle(View view){
        Main2Activity.callMe(activity);
        activity.finish();
    }

    public void toPhone(View view){
        LoginActivity.callMe(activity,"1");
        activity.finish();
    }

    /**
     * The checks run in order: empty phone, phone format, empty code. The first failure shows its
     * toast and returns, so no request is sent with invalid input. Without network the method
     * returns silently.
     */
    public void Login(View view){
        //手机号空
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        }

        //手机号验证
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }

        //验证码为空
        if (TextUtils.isEmpty(binding.pwdEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }

        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getCodeLogin(binding.phoneEt.getText().toString(),
                    binding.pwdEt.getText().toString()).enqueue(new RequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                    // The phone number is saved before the status is checked, so it is stored even
                    // when the server rejects the login.
                    SharedInfo.getInstance().saveValue("loginPhone",binding.phoneEt.getText().toString());
                    if (response.body().getStatus()==200) {
                        SharedInfo.getInstance().saveEntity(response.body());
                        SharedInfo.getInstance().saveValue("isLand", true);
                        // The isLand value saved here is the flag PermissionCtr reads at start-up.
                        // The token is stored under the Authorization key.
                        SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken());

                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        tagAliasBean.action = 2;

                        tagAliasBean.alias=response.body().getData().getUserId();
                        tagAliasBean.isAliasAction=true;

                        String[] arr=new String[1];
                        Set<String> tags=new HashSet<String>();
                        for (String s:arr){
                            tags.add(s);
                        }
                        tagAliasBean.tags=tags;
                        TagAliasOperatorHelper.getInstance().handleAction(context,0,tagAliasBean);

                        // Navigation comes only after the session, the token and the alias have
                        // been handled, so Main2Activity starts with the new login already saved.
                        Main2Activity.callMe(activity);
                        activity.finish();
                    }else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable throwable) {

                }
            });
        }

    }

    /**
     * A new Timer is made on every call, before the phone is checked. The visible countdown is run
     * by timeButton, and the success path schedules a task on this timer that cancels it on the UI
     * thread after 20000 ms (20 s).
     */
    public void getCode(View view){
        timer = new Timer();
        //手机号验证
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    // The countdown starts only for status 200 with non-null data. In both
                    // branches the server's message is shown as a toast.
                    if (response.body().getStatus() == 200 && response.body().getData() != null){
                        binding.timeButton.runTimer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                    }
                                });
                            }
                        }, 20000);
                        ToastUtil.toast(response.body().getMsg());
                    }else {
                        ToastUtil.toast(response.body().getMsg());
                    }

                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable throwable) {

                }
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * The page URL is ApiConfig.HTML_URL1, then a fixed protocol path, then whatever
     * Util.parameter() returns. The page title comes from the mine_agreement string resource.
     */
    public void toAgreement(View view){
        WebActivity.callMe(context, ApiConfig.HTML_URL1+"protocol/syxy.html"+Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }
}
