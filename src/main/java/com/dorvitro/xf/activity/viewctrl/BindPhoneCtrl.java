/*
 * Drives the phone-binding screen through data binding. The constructor stores the binding,
 * context, activity and an already-bound phone number, then fills the phone field from stored user
 * info and keeps isEnable in step with whether that field is empty. getCode checks the number,
 * requests a verification code and starts the button countdown. Login checks the phone and code,
 * submits both with addphoneNumber, saves the phone locally and, when the server asks for it,
 * shows a reward dialog before closing the activity. cancle, toPhone and toAgreement move to other
 * screens.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindPhoneActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityBindPhoneBinding;
import com.dorvitro.xf.dialog.RedPacketDialog;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ContextHolder;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhoneCtrl {
    private ActivityBindPhoneBinding binding;
    private BindPhoneActivity activity;
    private Context context;
    private String phone;
    /**
     * A new Timer is created on each getCode call; after a successful code request it is cancelled
     * by its own task 20 seconds later.
     */
    Timer timer;
    /**
     * Starts true, so the bound control is enabled before any typing; the watcher sets it false
     * whenever the phone field becomes empty.
     */
    public ObservableField<Boolean> isEnable = new ObservableField<>(true);
    private TextWatcher watcher;

    public BindPhoneCtrl(ActivityBindPhoneBinding binding, Context context, BindPhoneActivity activity, String phone) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.phone = phone;
        init();
    }

    private void init() {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The phone field is prefilled with the stored Alipay phone number only when the saved
        // user info carries data.
        if(userInfo.getData()!=null){
            binding.phoneEt.setText(userInfo.getData().getAlipayPhoneNumber());
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s; both hold the same content once
                // the change has been applied.
                if(TextUtils.isEmpty(binding.phoneEt.getText().toString())){
                    isEnable.set(false);
                }else {
                    isEnable.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.phoneEt.addTextChangedListener(watcher);
    }

    /**
     * Returns to Main2Activity and finishes this activity, so the bind screen is not left on the
     * back stack.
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
     * The checks run in order (phone not empty, phone passes RegularUtil.isPhone, code not empty),
     * and the first one that fails shows a toast and returns. When the network is unavailable, no
     * request is sent and no message is shown.
     */
    public void Login(View view) {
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
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().addphoneNumber(binding.phoneEt.getText().toString(), binding.pwdEt.getText().toString()).enqueue(new RequestCallBack<NewTaskModel>() {
                @Override
                public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                    // The phone is saved under "loginPhone" before the status is checked, so it is
                    // stored whatever status the server returns.
                    SharedInfo.getInstance().saveValue("loginPhone",binding.phoneEt.getText().toString());
                    if(response.body().getStatus()==200){
                        ToastUtil.toast(response.body().getMsg());
                        if(response.body().getData().isPopup()){
                            // Type 4 dialog showing the gold amount and title from the response;
                            // the two empty strings are passed as given.
                            RedPacketDialog redPacketDialog = new RedPacketDialog(context,4,response.body().getData().getGoldNum(),"","",response.body().getData().getTitle());
                            redPacketDialog.show();
                            // Close the dialog and this screen after the server-given display time
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    redPacketDialog.dismiss();
                                    // The activity closes only on the popup path; on a plain
                                    // success the toast shows and the screen stays open.
                                    activity.finish();
                                }
                            }, response.body().getData().getDisplayTime());
                        }
                    }else {
                        ToastUtil.toast(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<NewTaskModel> call, Throwable throwable) {

                }
            });
        }
    }

    /**
     * Rejects a malformed number, and also a number equal to the one passed to the constructor,
     * before any request is sent.
     */
    public void getCode(View view){
        timer= new Timer();
        if (!RegularUtil.isPhone(binding.phoneEt.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if(binding.phoneEt.getText().toString().trim().equals(phone)){
            ToastUtil.toast("该手机号已被绑定");
            return;
        }
        if(NetUtil.detectAvailable(context)){
            RetrofitUtils.getService().getCode(binding.phoneEt.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // The countdown starts only when the status is 200 and data is present;
                        // any other response just shows the server message.
                        if(response.body().getStatus()==200&&response.body().getData()!=null){
                        binding.timeButton.runTimer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Cancellation is posted to the UI thread of the activity found
                                // from the binding root, 1000*20 = 20000 ms after scheduling.
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        timer.cancel();

                                    }
                                });
                            }
                        },1000*20);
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
    public void toAgreement(View view){
        // The agreement page URL is built from HTML_URL1, the protocol page path and the query
        // string from Util.parameter().
        WebActivity.callMe(context, ApiConfig.HTML_URL1+"protocol/syxy.html"+ Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }
}
