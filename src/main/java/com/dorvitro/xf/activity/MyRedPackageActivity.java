package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.MyRedPackageCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMyRedPackageBinding;

/**
 * My red packets: every task and order red packet of the user with its state; a packet ready to be
 * claimed is claimed by tapping it.
 */
public class MyRedPackageActivity extends BaseActivity {
    private ActivityMyRedPackageBinding binding;
    private MyRedPackageCtrl ctrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyRedPackageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.REDBAG);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_red_package);
        // Nothing is loaded at creation; onResume, which follows onCreate, does the first load.
        ctrl = new MyRedPackageCtrl(binding, this);
        binding.setViewCtrl(ctrl);
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
    }

    /**
     * Reloads on every resume, so a packet claimed or earned elsewhere shows its current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        ctrl.loadRedPackages();
    }
}
