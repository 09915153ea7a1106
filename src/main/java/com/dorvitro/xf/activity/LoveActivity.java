/*
 * Hosts a data-bound list screen for one module. The module name and activity id come from the
 * extras set by start and are passed, with the fragment manager, to a LoveListPresenter. The back
 * image closes the page, the status bar is tinted with the toolbar as its title bar, and the list
 * reloads on every resume.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityLoveBinding;

import app.ui.viewmodel.LoveListPresenter;

public class LoveActivity extends BaseActivity {
    private ActivityLoveBinding binding;
    private LoveListPresenter presenter;
    private String moduleName;
    private String activityId;

    public static void start(Context context, String moduleName, String id) {
        Intent intent = new Intent(context, LoveActivity.class);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("activityId", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built from this binding, so the layout must be inflated before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_love);
        moduleName = getIntent().getStringExtra("moduleName");
        activityId = getIntent().getStringExtra("activityId");
        presenter = new LoveListPresenter(binding, this, getSupportFragmentManager(), moduleName, activityId);
        binding.setControl(presenter);
        binding.backImageView.setOnClickListener(v -> finish());
        // titleBar pads the toolbar so it sits below the tinted status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorAccent)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called with true on every resume, so the list is requested again whenever the page
        // returns to the foreground.
        presenter.loadData(true);
    }

}
