/*
 * Hosts a data-bound login screen. Its LoginPresenter gets the login type from the launching
 * intent and the phone number stored in SharedInfo under loginPhone. The launch helpers set
 * FLAG_ACTIVITY_CLEAR_TOP, and back goes to Main2Activity instead of the previous screen.
 * Analytics pause and resume are reported only once the privacy agreement was accepted, and each
 * resume rechecks the phone-login switch.
 */
package com.dorvitro.xf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qiyukf.unicorn.api.Unicorn;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityLoginBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

import app.ui.viewmodel.LoginPresenter;

public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;
    private String loginType;
    private String loginPhone;

    /**
     * The request code comes back to the calling activity's onActivityResult.
     */
    public static void startForResult(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Reuses a LoginActivity already in the task by closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        context.startActivity(intent);
    }

    public static void startWithPhone(Context context, String phone, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loginType", type);
        context.startActivity(intent);
    }

    public static void setType(LoginActivity activity, String type) {
        activity.loginType = type;
    }

    @Override
    public void onBackPressed() {
        // Opens Main2Activity and then finishes this one, so back always lands on the main screen.
        Main2Activity.start(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginType = getIntent().getStringExtra("loginType");
        // Read with an empty-string default; the four-argument presenter is used whenever the
        // value is non-null.
        loginPhone = (String) SharedInfo.getInstance().getValue("loginPhone", "");
        if (loginPhone != null) {
            presenter = new LoginPresenter(binding, this, loginType, loginPhone);
        } else {
            presenter = new LoginPresenter(binding, this, loginType);
        }
        // Logs out of the Unicorn customer-service session each time the login screen is created.
        Unicorn.logout();
        binding.setViewModel(presenter);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onResume(this);
        }
        // Rechecked on every resume, not only at creation.
        presenter.checkPhoneLoginSwitch();
    }
}
