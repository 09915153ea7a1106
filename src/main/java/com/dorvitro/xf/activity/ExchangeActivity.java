/*
 * Opens the exchange screen. After binding the layout, it recolors the system bars and the title
 * bar into a red header with white text and a white back icon, labels the right title text, and
 * binds an ExchangePresenter as the layout's view controller.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityExchangeBinding;

import app.ui.viewmodel.ExchangePresenter;

public class ExchangeActivity extends BaseActivity {
    private ActivityExchangeBinding binding;
    private ExchangePresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ExchangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
        // Gives a red status bar and a white navigation bar, and the white bar needs dark icons to
        // stay visible.
        ImmersionBar.with(this).statusBarColor(R.color.colorRed)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).init();
        // Runs after setContentView, because binding.titleBar exists only once the layout is
        // inflated.
        binding.titleBar.toolbar.setBackgroundColor(getResources().getColor(R.color.colorRed));
        binding.titleBar.leftBtn.leftImage.setImageResource(R.mipmap.icon_back_wht);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        binding.titleBar.title.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.rightBtn.rightText.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.rightBtn.rightText.setText("我的红包");
        // Tapping the label only finishes this screen, which returns the user to the screen below
        // it in the back stack.
        binding.titleBar.rightBtn.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyApplication.setPageType(PageType.DUIREDPACKET);
        presenter = new ExchangePresenter(binding, this);
        binding.setViewCtrl(presenter);
    }
}
