/*
 * Shows the WeChat withdrawal page, with a presenter that owns the binding and reloads the
 * withdrawal rules each time the page returns to the front. A header link opens the withdrawal
 * records, and tapping text4 shows an image for six seconds.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityWechatWirthdrawBinding;
import com.dorvitro.xf.utils.Util;

import app.ui.viewmodel.WithdrawPresenter;

public class WEChatWirthdrawActivity extends BaseActivity {
    private ActivityWechatWirthdrawBinding binding;
    private WithdrawPresenter ctrl;
    private TextView rightText;

    /**
     * The anonymous listeners below read the binding through this static accessor.
     */
    public static ActivityWechatWirthdrawBinding getBinding(WEChatWirthdrawActivity activity){
        return activity.binding;
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, WEChatWirthdrawActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wechat_wirthdraw);
        findViewById(R.id.left_tv).setOnClickListener(v -> finish());
        // The presenter gets the binding and this activity and is also set as the layout's
        // data-binding variable, so layout expressions call into it.
        ctrl = new WithdrawPresenter(binding, this);
        binding.setWithdrawCtrl(ctrl);
        MyApplication.setPageType(PageType.WECHATWIRTHDRAW);
        rightText = findViewById(R.id.right_text);
        rightText.setText("提现记录");
        rightText.setTextColor(getResources().getColor(R.color.line_black));
        rightText.setVisibility(View.VISIBLE);   //设置为可见
        // The fast-click guard stops a double tap from opening the records page twice.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isFastClick()) {
                    WeChatDetailActivity.start(WEChatWirthdrawActivity.this);
                }
            }
        });

        binding.text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding(WEChatWirthdrawActivity.this).img.setVisibility(View.VISIBLE);
                // Each tap posts its own hide after 6000 ms, so after taps close together the
                // image hides six seconds after the first tap.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        getBinding(WEChatWirthdrawActivity.this).img.setVisibility(View.GONE);
                    }
                }, 6000);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Because the rules are reloaded in onResume, they are fetched again when the user comes
        // back from the records page.
        ctrl.loadWithdrawRules();
    }
}
