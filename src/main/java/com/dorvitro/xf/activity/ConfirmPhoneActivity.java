/*
 * A phone confirmation screen whose launchers can add int "tableId" and "money" extras. onCreate
 * inflates the layout and builds a ConfirmPhoneViewModel from this activity, the binding and the
 * launching Intent. It then passes that view model to binding.i and records PageType.CONFIRMPHONE
 * through MyApplication.setPageType.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.viewmodel.ConfirmPhoneViewModel;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityConfirmPhoneBinding;

public class ConfirmPhoneActivity extends BaseActivity {
    private ActivityConfirmPhoneBinding binding;
    private ConfirmPhoneViewModel ctrl;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ConfirmPhoneActivity.class));
    }

    public static void launchWithTable(Context context, int tableId, int money) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        intent.putExtra("tableId", tableId);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_phone);
        ctrl = new ConfirmPhoneViewModel(this, binding, getIntent());
        binding.i(ctrl);
        MyApplication.setPageType(PageType.CONFIRMPHONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
