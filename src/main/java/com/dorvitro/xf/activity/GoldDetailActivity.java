package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityGoldDetailBinding;

import app.ui.viewmodel.GoldDetailPresenter;

/**
 * Coin records: the coin balance and the paged list of what earned or spent coins.
 */
public class GoldDetailActivity extends BaseActivity {
    private ActivityGoldDetailBinding binding;
    private GoldDetailPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoldDetailActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.GOLDDETAIL);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_detail);
        presenter = new GoldDetailPresenter(binding, this);
        // The presenter is the layout's viewCtrl; its records load from onResume, not here.
        binding.setViewCtrl(presenter);
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page and the balance are asked for again on every return.
        presenter.loadGoldRecords(true);
    }
}
