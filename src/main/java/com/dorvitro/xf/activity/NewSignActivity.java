package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityNewSignBinding;
import com.dorvitro.xf.utils.Util;

import app.ui.viewmodel.NewSignController;

/**
 * Sign-in page: the coin balance, the seven-day sign strip with its button, and the task list with
 * their rewards. The "type" extra is the page type of the caller; type 1 does not open this page
 * again from its own sign record.
 */
public class NewSignActivity extends BaseActivity {
    private ActivityNewSignBinding binding;
    private NewSignController controller;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NewSignActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(PageType.NEWSIGN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sign);
        // The type defaults to 0 when the extra is missing.
        controller = new NewSignController(this, binding, getIntent().getIntExtra("type", 0));
        binding.setViewCtrl(controller);
        binding.topBarRed.leftBtn.leftImage.setOnClickListener(v -> finish());
        // The status bar takes the page colour and toolBar is pushed below it. The white
        // navigation bar gets dark icons so they stay visible.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrim)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * Request 12 is the feedback-group page; its result 200 claims the group reward.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result within the fast-click window is ignored, so the group reward is not claimed
        // twice in quick succession.
        if (200 == resultCode && 12 == requestCode && !Util.isFastClick()) {
            controller.completeGroupTask();
        }
    }

    /**
     * The sign strip, the tasks and the balance (refreshTaskData asks for it too) are reloaded on
     * every return, and a WeChat share made meanwhile is rewarded.
     */
    @Override
    public void onResume() {
        super.onResume();
        controller.refreshSignStatus();
        controller.refreshTaskData();
        controller.checkWxShareReward();
    }
}
