/*
 * Hosts the phone-login screen. It inflates the layout through data binding and hands the binding
 * and this activity to PhoneLoginViewModel, which the layout references as its ctrl variable.
 * Pressing back goes to the main screen rather than the previous one.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityPhoneLoginBinding;

import app.ui.viewmodel.PhoneLoginViewModel;

public class PhoneLoginActivity extends BaseActivity {
    private PhoneLoginViewModel ctrl;
    private ActivityPhoneLoginBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        //不开启新栈
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The main screen is opened before this one finishes, so back always lands there whatever
        // started the login.
        Main2Activity.start(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        ctrl = new PhoneLoginViewModel(binding, this, this);
        binding.setCtrl(ctrl);
    }
}
