/*
 * Controller for the accredit screen. The constructor stores the binding and activity, then
 * registers the controller as the submit button's click listener, and onClick switches on the
 * clicked view's id.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.view.View;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.dorvitro.xf.activity.AccreditActivity;
import com.dorvitro.xf.databinding.ActivityAccreditBinding;

public class AccreditCtrl implements View.OnClickListener {

    private ActivityAccreditBinding binding;
    private AccreditActivity activity;
    private AlibcShowParams alibcShowParams;

    public AccreditCtrl(ActivityAccreditBinding binding, AccreditActivity activity) {
        this.binding = binding;
        this.activity = activity;
        init();
    }

    private void init() {
        // Registered from the constructor, so clicks reach onClick as soon as the controller
        // exists.
        binding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public void req_data(View view) {

    }


}
