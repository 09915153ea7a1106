/*
 * Alipay withdrawal records screen. It binds the layout to a NewWirhdrawCtrl, wires the back text
 * and records the page type after binding. No reload happens on resume, so records are loaded only
 * through the ctrl.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewWirhdrawCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityNewWirthdDetailrwBinding;

/**
 * Alipay withdrawal records; NewWirhdrawCtrl loads the first page as it is built and pages on
 * pull-up.
 */
public class NewWirthdDetailrwActivity extends BaseActivity {
    private ActivityNewWirthdDetailrwBinding binding;
    private NewWirhdrawCtrl ctrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewWirthdDetailrwActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_wirthd_detailrw);
        // The back text is found by id rather than through the binding.
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        ctrl = new NewWirhdrawCtrl(binding, this);
        // The layout calls the ctrl through its viewCtrl variable for paging.
        binding.setViewCtrl(ctrl);
        // Set after setContentView here, unlike screens that record it before binding.
        MyApplication.setPageType(PageType.WITHDRAWDETAIL);
    }
}
