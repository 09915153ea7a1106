/*
 * Opens the withdrawal page for an amount passed in the launching Intent, hands that amount to
 * WirhdrawCtrl and reloads its data whenever the page resumes.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityWithdrawBinding;

public class WithdrawActivity extends BaseActivity {
    public ActivityWithdrawBinding binding;
    private WirhdrawCtrl ctrl;
    private String money;

    public static void start(Context context, String money) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        // The extra key must match the one read in onCreate.
        intent.putExtra("withdra", money);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // This is null when the activity is started without going through start().
        money = getIntent().getStringExtra("withdra");
        ctrl = new WirhdrawCtrl(binding, this, money);
        binding.setCtrl(ctrl);
        MyApplication.setPageType(PageType.WITHDRAW);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on every resume, so coming back from another page fetches the data again.
        ctrl.loadData();
    }
}
