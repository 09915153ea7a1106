/*
 * Opens the daily-task screen. The layout is bound to a DayTaskPresenter, and the presenter
 * reloads its data on every resume, so coming back to the screen refreshes it.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityDayTaskBinding;

import app.ui.viewmodel.DayTaskPresenter;

public class DayTaskActivity extends BaseActivity {
    private DayTaskPresenter presenter;
    private ActivityDayTaskBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, DayTaskActivity.class);
        context.startActivity(starter);
    }

    public static void startWithType(Context context, int type) {
        Intent starter = new Intent(context, DayTaskActivity.class);
        starter.putExtra("dayTask", type);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_task);
        // The title bar's left text closes the screen.
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // Callers that use start() set no extra, so this is 1 for them, while startWithType
        // supplies its own value.
        int dayTakType = getIntent().getIntExtra("dayTask", 1);
        presenter = new DayTaskPresenter(binding, this);
        binding.setViewCtrl(presenter);
        MyApplication.setPageType(PageType.DUIREDPACKET);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is built in onCreate, which runs before the first onResume.
        presenter.loadData();
    }
}
