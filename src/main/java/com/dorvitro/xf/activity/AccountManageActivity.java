/*
 * Shows the account management screen, with a back button and a row that opens a web page in
 * WebActivity. onCreate sets the layout through data binding first and then makes the status bar
 * transparent. It also writes the top-bar title and registers PageType.ACCOUNTMANAGE with
 * MyApplication.
 */
package com.dorvitro.xf.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.databinding.ActivityAccountManageBinding;
import com.dorvitro.xf.remote.ApiConfig;

public class AccountManageActivity extends BaseActivity {
    private ActivityAccountManageBinding binding;

    /**
     * Starts this screen from any Context; the Intent carries no extras.
     */
    public static void start(
            Context context
    ) {
        Intent intent = new Intent(context, com.dorvitro.xf.activity.AccountManageActivity.class);
        context.startActivity(intent);
    }


    /**
     * The annotation only silences lint's API-level check for the window calls inside.
     */
    @SuppressLint("NewApi")
    public void setTransparentStatusBar() {
        // On API 19 and above, the window drops the translucent-status flag, lays content out
        // behind a stable status bar, and paints that bar transparent itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);

            // After the window flags are set, the shared static helper in BaseActivity is also
            // applied to this activity.
            BaseActivity.setTransparentStatusBar(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        // Runs after setContentView, so the window and its decor view already exist when the flags
        // are changed.
        setTransparentStatusBar();

        binding.topBarBlack.title.setText(PageType.ACCOUNTMANAGE.getTitle());

        binding.topBarBlack.leftBtn.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        binding.moreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is ApiConfig.HTML_URL1 with a fixed H5 route appended, and the page gets
                // a fixed title.
                WebActivity.start(view.getContext(), ApiConfig.HTML_URL1 + "newH5/index.html#/cancelAgreement", "账号注销");

            }
        });
        MyApplication.setPageType(PageType.ACCOUNTMANAGE);
    }

}
