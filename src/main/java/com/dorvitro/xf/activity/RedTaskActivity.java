/*
 * Hosts the red-task screen through data binding, with RedTaskCtrl as the layout's view
 * controller. Page pause and resume are reported to MobclickAgent only when the stored
 * privacy-agreement flag is set. The controller's timer is stopped when the activity is destroyed.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.RedTaskCtrl;
import com.dorvitro.xf.databinding.ActivityRedTaskBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

public class RedTaskActivity extends AppCompatActivity {

    private RedTaskCtrl ctrl;
    private ActivityRedTaskBinding binding;
    public String extra;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_task);
        // The controller receives the binding and this activity, and the layout then reaches it
        // through its viewCtrl variable.
        ctrl = new RedTaskCtrl(binding, this, this);
        binding.setViewCtrl(ctrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The consent flag is read again on every pause and resume, so a change in agreement takes
        // effect at the next lifecycle call.
        if (SharedInfo.getInstance().isAgreePrivate())
            MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate())
            MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is reached through a static accessor on the controller created in onCreate and
        // is stopped here so that it does not keep running after the screen is gone.
        RedTaskCtrl.getHandlerTime(ctrl).stop();
    }
}
