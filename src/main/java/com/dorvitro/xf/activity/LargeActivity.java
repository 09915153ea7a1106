/*
 * Hosts a data-bound coupon screen: the layout binding is created, handed to a
 * LargeCouponController that drives its content, and set as the binding's ctrl variable. The page
 * type is recorded, and the top bar's left image closes the page.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityLargeBinding;

import app.ui.viewmodel.LargeCouponController;

public class LargeActivity extends BaseActivity {
    private LargeCouponController presenter;
    private ActivityLargeBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LargeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is built from this binding, so the layout must be inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_large);
        presenter = new LargeCouponController(binding, this);
        binding.setCtrl(presenter);
        MyApplication.setPageType(PageType.LARGE);
        binding.topBar.leftBtn.leftImage.setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
