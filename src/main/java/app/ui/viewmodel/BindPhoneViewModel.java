/*
 * Drives the phone-binding screen. It fills the phone field from the cached UserInfo, keeps
 * buttonEnabled in step with whether that field is empty, and handles the click actions bound from
 * the layout. sendCode checks the number, refuses the number the screen was opened with, and asks
 * for a code; a 200 reply with data starts the tvGetCode countdown. bindPhone checks phone, format
 * and code, then posts the phone and code to addphoneNumber and saves the phone under
 * "loginPhone". When the reply asks for a popup, a RedPacketDialog is shown and closes together
 * with the activity after getDisplayTime.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindPhoneActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityBindPhoneBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.ContextHolder;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.RegularUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.NewTaskModel;
import com.dorvitro.xf.viewModel.UserInfo;

import app.dialog.RedPacketDialog;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhoneViewModel {

    private ActivityBindPhoneBinding binding;
    private Context context;
    private BindPhoneActivity activity;

    /**
     * Starts true, so the button works before any typing; after that phoneWatcher sets it false
     * whenever the phone field is empty and true otherwise.
     */
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>(true);

    private TextWatcher phoneWatcher;
    /**
     * The number the screen was opened with; sendCode will not request a code for it, comparing it
     * against the trimmed field text.
     */
    private String originalPhone;

    /**
     * Replaced by a new Timer on each sendCode call; after a successful code request, the
     * scheduled task cancels it from the UI thread 20 seconds later.
     */
    public Timer timer;

    public BindPhoneViewModel(ActivityBindPhoneBinding binding, Context context, BindPhoneActivity activity, String originalPhone) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.originalPhone = originalPhone;
        // Runs last, so binding and the other fields are assigned before the views are filled and
        // the watcher is attached.
        setupViews();

    }

    private void setupViews() {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo.getData() != null ) {
            // Set before the watcher is attached at the end of this method, so this prefill never
            // triggers onTextChanged; an empty prefilled field leaves the button enabled.
            binding.etPhone.setText(userInfo.getData().getAlipayPhoneNumber());
        }
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field itself rather than s and does not trim it, so a field holding
                // only spaces counts as non-empty and keeps the button enabled.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    buttonEnabled.set(false);
                } else {
                    buttonEnabled.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etPhone.addTextChangedListener(phoneWatcher);
    }

    public void bindPhone(View view) {
        // The checks run in order and stop at the first failure with a toast: empty phone, then a
        // format rejected by RegularUtil.isPhone, then an empty code. Only the checks trim; the
        // request sends the untrimmed text.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtil.toast(ContextHolder.getContext().getString(R.string.login_phone_hint));
            return;
        }

        if (!RegularUtil.isPhone(binding.etPhone.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtil.toast(R.string.register_code_hint);
            return;
        }

        // Without a connection nothing is sent and no toast is shown here, unlike sendCode.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().addphoneNumber(binding.etPhone.getText().toString(),binding.etCode.getText().toString()).enqueue(new RequestCallBack<NewTaskModel>() {
                @Override
                public void onFailure(Call<NewTaskModel> call, Throwable t) {

                }

                @Override
                public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {

                    // Saved on every onSuccess before the status is checked, so a non-200 reply
                    // still stores the entered phone.
                    SharedInfo.getInstance().saveValue("loginPhone", binding.etPhone.getText().toString());
                    if (response.body().getStatus() == 200) {
                        ToastUtil.toast(response.body().getMsg());
                        // When the reply asks for no popup, only the server message is shown and
                        // the activity stays open.
                        if (response.body().getData().isPopup()) {
                            RedPacketDialog redPacketDialog = new RedPacketDialog(context, 4, response.body().getData().getGoldNum(), "", "",response.body().getData().getTitle());
                            redPacketDialog.show();
                            // The Handler is created on the callback thread; after getDisplayTime
                            // milliseconds it dismisses the dialog and then finishes the activity.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    redPacketDialog.dismiss();
                                    activity.finish();
                                }
                            }, response.body().getData().getDisplayTime());
                        }
                    } else {
                            ToastUtil.toast(response.body().getMsg());
                    }
                }
            });
        }
    }


    public void skipToMain(View view) {
        Main2Activity.start(activity);
        activity.finish();
    }

    public void sendCode(View view) {
        // A fresh Timer is made on every call, before validation, so the field always refers to
        // the newest one even when no request is sent.
        timer=new Timer();
        if (!RegularUtil.isPhone(binding.etPhone.getText().toString().trim())) {
            ToastUtil.toast(R.string.login_phone_error);

            return;
        }

        // Compared after trimming, so a field holding originalPhone with spaces around it is still
        // refused.
        if (binding.etPhone.getText().toString().trim().equals(originalPhone)) {
            ToastUtil.toast("该手机号已被绑定");
            return;
        }

        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getCode(binding.etPhone.getText().toString()).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                    if (response.body().getStatus() == 200 && response.body().getData()!=null) {

                        // The countdown and the cancel task start only on a 200 reply with
                        // non-null data; any other reply only shows the server message.
                        binding.tvGetCode.runTimer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Util.getActivity(binding.getRoot()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Cancels the whole Timer, not just this task, once it
                                        // fires 20000 ms after scheduling.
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
            });
        }else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void openAgreement(View view) {
        // The URL joins ApiConfig.HTML_URL1, the path from AppComUtils.INSTANCE.getYhxy() and
        // Util.parameter(); the mine_agreement string serves as the title.
        WebActivity.start(context, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYhxy() + Util.parameter(), context.getResources().getString(R.string.mine_agreement));

    }

    public void openLogin(View view) {
        // Opens login with the argument "1" and finishes this screen, the same pattern skipToMain
        // follows with Main2Activity.
        LoginActivity.start(activity, "1");
        activity.finish();
    }
}
