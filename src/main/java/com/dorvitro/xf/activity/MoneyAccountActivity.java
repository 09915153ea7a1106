package com.dorvitro.xf.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.AccountCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMoneyAccountBinding;

/**
 * Invitation reward account: friends invited, rewards received and not yet received, and the list
 * of rewards to claim. AccountCtrl does the work.
 */
public class MoneyAccountActivity extends BaseActivity {
    private ActivityMoneyAccountBinding binding;
    private AccountCtrl ctrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_account);
        ctrl = new AccountCtrl(binding, this);
        binding.setAccountCtrl(ctrl);
        // Marks this screen as the current page type in MyApplication.
        MyApplication.setPageType(PageType.MONEYACCOUNT);
    }

    /**
     * onResume also runs right after onCreate, so this call is the first load as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a reward claimed elsewhere shows its new status.
        ctrl.loadData();
    }
}
