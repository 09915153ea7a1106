/*
 * Opens a hot-goods screen for one module and leaves its building to TodayHotPresenter. launch
 * puts the module name and activity id into the intent; onCreate reads them back, gives them with
 * the binding and fragment manager to the presenter, binds the presenter to the layout as ctrl and
 * styles the system bars.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityTodayHotBinding;

import app.ui.viewmodel.TodayHotPresenter;

/**
 * Today's hot goods of one module, in category tabs. The module name and its activity id come from the
 * launching intent; the presenter builds one TodayHotFragment per category.
 */
public class TodayHotActivity extends BaseActivity {
    private ActivityTodayHotBinding binding;
    private TodayHotPresenter presenter;

    /**
     * Null arguments are stored as they are and reach the presenter as null.
     */
    public static void launch(Context context, String moduleName, String activityId) {
        Intent intent = new Intent(context, TodayHotActivity.class);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_today_hot);
        presenter = new TodayHotPresenter(binding, this, getSupportFragmentManager(),
                getIntent().getStringExtra("moduleName"), getIntent().getStringExtra("activityId"));
        binding.setCtrl(presenter);
        binding.backIcon.setOnClickListener(v -> finish());
        // Colours the status bar with colorAccent, fits the toolbar below it, and gives the
        // navigation bar a white background with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorAccent)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }
}
