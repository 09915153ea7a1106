/*
 * Shows the attention screen by binding AttentionViewModel to the layout as its ctrl and recording
 * PageType.ATTENTION. All loading and interaction are left to the view model.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityAttentionBinding;

import app.ui.viewmodel.AttentionViewModel;

public class AttentionActivity extends BaseActivity {
    private ActivityAttentionBinding binding;
    private AttentionViewModel presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attention);
        // The binding and this activity are both passed in, so the view model can reach views and
        // a Context.
        presenter = new AttentionViewModel(binding, this);
        binding.setCtrl(presenter);
        MyApplication.setPageType(PageType.ATTENTION);
    }

}
