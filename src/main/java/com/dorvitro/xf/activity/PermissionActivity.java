package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityPermissionBinding;

import app.ui.viewmodel.PermissionViewModel;

/**
 * Permission management: each permission's state, and a tap asks for it (or opens the system settings).
 */
public class PermissionActivity extends BaseActivity {
    private ActivityPermissionBinding binding;
    private PermissionViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page type is set before the layout is inflated and bound, so it is already in place
        // when the bindings first run.
        MyApplication.setPageType(PageType.PERMISSION);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        // The view model is built in onCreate, which always runs before onResume, so
        // refreshPermissionStates never meets a null viewModel.
        viewModel = new PermissionViewModel(binding, this, this);
        binding.setCtrl(viewModel);
        // The back view in the title bar only closes this screen; nothing is returned to the
        // caller.
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A permission changed in the system settings shows when the user comes back.
        viewModel.refreshPermissionStates();
    }
}
