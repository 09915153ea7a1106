/*
 * Daily sign-in task page. A SignDayTaskController bound to the layout does the work, and this
 * activity passes lifecycle events to it. Each onResume refreshes the tasks and claims web-task
 * rewards, and a returning result with code 200 for request 12 triggers a group exchange.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivitySignDayTaskBinding;
import com.dorvitro.xf.utils.Util;

import app.ui.viewmodel.SignDayTaskController;

public class SignDayTaskActivity extends BaseActivity {

    private SignDayTaskController taskModel;
    private ActivitySignDayTaskBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, SignDayTaskActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request code 12 triggers the exchange. Util.isFastClick drops
        // it when it follows too closely on another click.
        if (200 == resultCode) {
            if (12 == requestCode) {
                if (!Util.isFastClick()) {
                    taskModel.requestGroupExchange();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_day_task);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // The controller gets the binding and this activity, and is set as the layout's viewCtrl
        // variable.
        taskModel = new SignDayTaskController(binding, this);
        binding.setViewCtrl(taskModel);
        MyApplication.setPageType(PageType.DAYTASK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after a page started from here
        // finishes.
        taskModel.refreshTasks();
        taskModel.claimWebTaskReward();
    }
}
