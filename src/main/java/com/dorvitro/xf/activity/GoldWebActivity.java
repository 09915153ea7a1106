package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.GoldWebCtrl;
import com.dorvitro.xf.databinding.ActivityGoldWebBinding;

/**
 * The coin-task H5 page: loads "url" with GoldWebCtrl's JavaScript bridges, which open the app's own
 * screens (goods detail, sign-in calendar, free order, points exchange, withdraw). The title bar shows
 * the page's title, or "title" for the authorisation page.
 */
public class GoldWebActivity extends BaseActivity {
    private ActivityGoldWebBinding binding;
    private GoldWebCtrl ctrl;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, GoldWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_web);
        String title = getIntent().getStringExtra("title");
        ctrl = new GoldWebCtrl(this, binding, binding.webView, getIntent().getStringExtra("url"), "", "",
                title == null ? "" : title);
        binding.setCtrl(ctrl);
    }

    /**
     * Back walks the page history first, as the title bar's back button does.
     */
    @Override
    public void onBackPressed() {
        // The screen is left only when the web view has no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
