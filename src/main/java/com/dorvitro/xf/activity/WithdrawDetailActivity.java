/*
 * Shows the withdrawal overview: a presenter bound to the layout refreshes its data on every
 * resume, an ad image is loaded for the "TX" slot, and a header link opens the detailed withdrawal
 * list.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityWithdrawDetailBinding;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.UserInfo;

import app.ui.viewmodel.WithdrawDetailPresenter;

public class WithdrawDetailActivity extends BaseActivity {
    private ActivityWithdrawDetailBinding binding;
    private WithdrawDetailPresenter ctrl;
    private String money;
    private UserInfo userInfo;
    public ObservableField<String> balance = new ObservableField<>();
    public ObservableField<String> status1 = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    private TextView rightText;


    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawDetailActivity.class));
    }

    /**
     * This uses findViewById, so it must run after setContentView has inflated the layout that
     * contains right_text.
     */
    public void initRightText() {
        rightText = findViewById(R.id.right_text);
        rightText.setText("提现明细");
        rightText.setTextColor(getResources().getColor(R.color.colorAccent));
        rightText.setVisibility(View.VISIBLE);   //设置为可见
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard keeps repeated taps from stacking several copies of the
                // detail page.
                if (!Util.isFastClick()){
                    NewWirthdDetailrwActivity.start(WithdrawDetailActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_detail);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        ctrl = new WithdrawDetailPresenter(binding, this);
        binding.setCtrl(ctrl);
        // The ad view is given "TX" as its data key and itself as the target view.
        binding.imageAdView.setImageData("TX", binding.imageAdView);
        initRightText();
        MyApplication.setPageType(PageType.WITHDRAWDETAIL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter data and the user info are both refreshed on each resume, so balances
        // shown after a withdrawal elsewhere are current.
        ctrl.refreshData();
        Util.refreshUserInfo();
    }
}
