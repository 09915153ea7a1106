/*
 * Reads the number from the "BindPhone" extra, shows it formatted and locks the resend button for
 * 60 seconds at once. Resend asks getCode again for the same number. Submit sends the typed code
 * with the number to addphoneNumber. On status 200 the number is saved as "loginPhone", user info
 * is refreshed and a "FINISH_PAGE" event is posted. The screen then finishes at once, or after a
 * reward dialog's display time. onDestroy cancels a count-down that is still running.
 */
package com.dorvitro.xf.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityGetVcodeBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewTaskModel;

import app.lib.ui.widget.dialog.TaskFinishDialog;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Second step of binding or changing the phone number: BindingPhoneActivity has sent the SMS code to
 * the number in the "BindPhone" extra; the code typed here binds it. A success closes both screens.
 */
public class GetVcodeActivity extends BaseActivity {
    /** Seconds before the code may be sent again. */
    private static final int RESEND_SECONDS = 60;

    private ActivityGetVcodeBinding binding;
    private String phone;
    /**
     * A new timer is made only after the last one finished, since the button becomes clickable
     * only in onFinish, so this single reference is the one onDestroy must cancel.
     */
    private CountDownTimer resendTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_vcode);
        phone = getIntent().getStringExtra("BindPhone");
        binding.topBar.title.setText(PageType.BINDPHONE.getTitle());
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
        binding.phoneNum.setText("验证码已发送至 " + Util.formatPhoneNum(phone));
        binding.timeView.setOnClickListener(v -> resendCode());
        binding.btnOk.setOnClickListener(v -> submitCode());
        // BindingPhoneActivity opens this screen only after the code was sent.
        startResendTimer();
        MyApplication.setPageType(PageType.BINDPHONE);
    }

    private void startResendTimer() {
        binding.timeView.setClickable(false);
        // 60 000 ms in all, with a tick every 1 000 ms.
        resendTimer = new CountDownTimer(RESEND_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds: 59 001 ms gives (59 001 +
                // 999) / 1000 = 60 and 58 999 gives 59, so the label never reads 0 while counting.
                binding.timeView.setText((millisUntilFinished + 999) / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                binding.timeView.setText("重新发送");
                // The only place the button is re-enabled; startResendTimer disables it, so taps
                // during the count-down do nothing.
                binding.timeView.setClickable(true);
            }
        }.start();
    }

    private void resendCode() {
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getCode(phone).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // The lock restarts only for status 200 with data; otherwise the button stays
                // clickable for another try. The server's message is shown in both cases.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    startResendTimer();
                }
                ToastUtil.toast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {

            }
        });
    }

    private void submitCode() {
        String code = binding.verificationCode.getInputContent();
        // An empty code stops here with the hint, before the network is checked.
        if (!StringUtil.isNotNull(code)) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().addphoneNumber(phone, code).enqueue(new RequestCallBack<NewTaskModel>() {
            @Override
            public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                // Any status other than 200 shows the server's message and keeps this screen open
                // for another attempt.
                if (response.body().getStatus() != 200) {
                    ToastUtil.toast(response.body().getMsg());
                    return;
                }
                SharedInfo.getInstance().saveValue("loginPhone", phone);
                Util.refreshUserInfo();
                ToastUtil.toast(response.body().getMsg());
                // Closes the number screen underneath.
                LiveDataBus.get().with("FINISH_PAGE").postValue(true);
                if (response.body().getData() != null && response.body().getData().isPopup()) {
                    // The first binding pays a task reward: shown for the server's time, then closed with this screen.
                    TaskFinishDialog dialog = new TaskFinishDialog(GetVcodeActivity.this, R.layout.sign_task_finish);
                    dialog.setGoldNum(response.body().getData().getGoldNum());
                    dialog.show();
                    // postDelayed takes milliseconds, so the display time is read as such; 2000
                    // keeps the dialog for two seconds before it and this screen close.
                    new Handler().postDelayed(() -> {
                        dialog.dismiss();
                        finish();
                    }, response.body().getData().getDisplayTime());
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<NewTaskModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The count-down may still be running when the screen closes; cancelling it stops further
        // ticks from writing to this screen's views.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }
}
