package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityMyPacketBinding;

import app.ui.viewmodel.MyPacketPresenter;

/**
 * My packets: the red packets exchanged for coins, usable ones first; the top bar's right text opens
 * the CD-key exchange.
 */
public class MyPacketActivity extends BaseActivity {
    private ActivityMyPacketBinding binding;
    private MyPacketPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyPacketActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.REDBAG);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_packet);
        // Nothing is loaded here; onResume follows onCreate and loads the first page.
        presenter = new MyPacketPresenter(binding, this, this);
        binding.setViewCtrl(presenter);
        // The left image of the top bar serves as the back button.
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A key redeemed on the exchange screen adds a packet, so the list starts again on return.
        presenter.loadData(true);
    }
}
