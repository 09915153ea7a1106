/*
 * Records the page type, inflates activity_about_us and passes the binding and this activity to
 * AboutUsViewModel, which the layout reaches through setCtrl.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityAboutUsBinding;

import app.ui.viewmodel.AboutUsViewModel;

/**
 * About: the installed version, the update check, the cache and the agreements, run by AboutUsViewModel.
 */
public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPageType(PageType.ABOUTUS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // The view model is built after setContentView because its constructor needs the binding.
        binding.setCtrl(new AboutUsViewModel(binding, this));
        // The back arrow of the black top bar closes the screen.
        binding.topBarBlack.leftBtn.leftImage.setOnClickListener(v -> finish());
    }
}
