/*
 * Opens a records screen whose layout is driven by a RecordPresenter. Records are loaded with
 * loadRecords(true) on every resume, so the list is fetched when the screen first appears and
 * again on each return.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityForRecordBinding;

import app.ui.viewmodel.RecordPresenter;

public class ForRecordActivity extends BaseActivity {
    private RecordPresenter presenter;
    private ActivityForRecordBinding binding;
    public static void start(Context context) {
        Intent starter = new Intent(context, ForRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local and the field point to the same binding object.
        ActivityForRecordBinding binding = this.binding =
                DataBindingUtil.setContentView(this, R.layout.activity_for_record);
        // Made in onCreate so that onResume, which follows it, finds a presenter.
        presenter = new RecordPresenter(binding, this);
        binding.setViewCtrl(presenter);
        MyApplication.setPageType(PageType.FORRECORD);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadRecords(true);
    }
}
