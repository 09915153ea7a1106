/*
 * Hosts the WeChat withdrawal-details page: it binds the layout, hands the binding to
 * WeChatDetailCtrl and records the current page type.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.WeChatDetailCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityWeChatDetailBinding;

public class WeChatDetailActivity extends BaseActivity {
    private ActivityWeChatDetailBinding binding;
    private WeChatDetailCtrl ctrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeChatDetailActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_we_chat_detail);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // The controller gets both the binding and this activity, and the layout reaches it
        // through the ctrl variable.
        ctrl = new WeChatDetailCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPageType(PageType.WECHATDETAIL);
    }

    @Override
    public void onResume() {
        // No refresh is done on resume, so any loading happens inside the controller.
        super.onResume();
    }
}
