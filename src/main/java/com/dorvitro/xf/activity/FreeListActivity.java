/*
 * Inflates activity_free_list, binds a FreeRecordPresenter as the layout's view model and asks it
 * for records straight away.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityFreeListBinding;

import app.ui.viewmodel.FreeRecordPresenter;

/**
 * The user's free-order records, paged by the presenter.
 */
public class FreeListActivity extends BaseActivity {
    private ActivityFreeListBinding binding;
    private FreeRecordPresenter presenter;

    public static void start(Context context, String freeCount) {
        Intent intent = new Intent(context, FreeListActivity.class);
        intent.putExtra("freeCount", freeCount);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_list);
        presenter = new FreeRecordPresenter(binding, this);
        binding.setViewModel(presenter);
        binding.ivBack.setOnClickListener(v -> finish());
        // Records are requested once, here, after the presenter is bound; no onResume reload
        // exists, so returning to this screen does not refresh the list.
        presenter.loadRecords(true);
    }
}
