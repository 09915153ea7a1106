package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBinding;

import app.ui.viewmodel.SubsidyDetailPresenter;

/**
 * Subsidy records with the withdrawable balance and a button to the withdrawal screen.
 */
public class SubsidyDetailActivity extends BaseActivity {
    private ActivitySubsidyDetailBinding binding;
    private SubsidyDetailPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SubsidyDetailActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subsidy_detail);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // The presenter exists before the first onResume, and that onResume makes the first load;
        // onCreate itself requests nothing.
        presenter = new SubsidyDetailPresenter(binding, this);
        binding.setViewCtrl(presenter);
        MyApplication.setPageType(PageType.SUBSUDY);
    }

    /**
     * Reloads the first page and the balance on every resume, so a withdrawal made from here shows
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on the first show as well, so it is also the initial load.
        presenter.loadData(true);
    }
}
