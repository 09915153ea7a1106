/*
 * Settings screen: the back image closes it, and the one row opens AccountManageActivity. The page
 * type is recorded first, and the layout is bound after it.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMoreSettingBinding;
import com.dorvitro.xf.utils.Util;

/**
 * More settings: leads to account management.
 */
public class MoreSettingActivity extends BaseActivity {
    private ActivityMoreSettingBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoreSettingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPageType(PageType.MORESETTING);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_setting);
        // The back image lives in the included top bar, reached through the binding.
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
        binding.moreRl.setOnClickListener(v -> {
            // The isFastClick guard stops a double tap from opening account management twice.
            if (!Util.isFastClick()) {
                AccountManageActivity.start(this);
            }
        });
    }
}
