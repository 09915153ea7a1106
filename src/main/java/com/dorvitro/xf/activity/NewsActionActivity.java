package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewsActionCtrl;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityNewsActionBinding;

/**
 * The messages of one list: type 1 the income messages, type 2 the activity messages.
 */
public class NewsActionActivity extends BaseActivity {
    private ActivityNewsActionBinding binding;
    private NewsActionCtrl ctrl;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NewsActionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, type 2 is used. Any value other than 1 gets the activity page type
        // but reaches the controller unchanged.
        int type = getIntent().getIntExtra("type", 2);
        // The top bar shows the title of the page type, so it is set before the layout binds.
        MyApplication.setPageType(type == 1 ? PageType.INCOME : PageType.NEWSACTION);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_action);
        ctrl = new NewsActionCtrl(binding, this, type);
        binding.setCtrl(ctrl);
        binding.topBarBlack.leftBtn.leftImage.setOnClickListener(v -> finish());
    }
}
