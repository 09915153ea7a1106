/*
 * Opens a web page with its JavaScript bridges in WebCtrl and reports a visit to callers that ask
 * for a result. Every starter goes through intent, which stores url, title and type; onCreate
 * picks the full title bar or a bare back button from type, builds WebCtrl and binds it. Back keys
 * walk the page history, MobclickAgent is told of resume and pause only after the privacy
 * agreement, and onDestroy tears down the WebView.
 */
package com.dorvitro.xf.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.WebCtrl;
import com.dorvitro.xf.databinding.ActivityWebViewBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.umeng.analytics.MobclickAgent;

/**
 * The app's H5 page: loads "url" with its JavaScript bridges (WebCtrl) under a title bar showing "title".
 * Type "2" (operator-configured activity pages) shows the page under a bare back button instead of the
 * title bar. Started for a result, the page answers 200, which the callers read as "page visited".
 */
public class WebActivity extends BaseActivity {
    private static final int RESULT_VISITED = 200;
    private ActivityWebViewBinding binding;
    private WebCtrl webCtrl;

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, url, title, ""));
    }

    /**
     * This overload keeps type; the Activity overload with a request code drops it and opens the
     * page for a result with type "", so the title bar is shown.
     */
    public static void startWithType(Context context, String url, String title, String type) {
        context.startActivity(intent(context, url, title, type));
    }

    public static void startWithType(Activity activity, String url, String title, int requestCode) {
        startForResult(activity, url, title, requestCode);
    }

    public static void startForResult(Activity activity, String url, String title, int requestCode) {
        Intent intent = intent(activity, url, title, "");
        intent.putExtra("forResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * open, openWithType and launch only forward to start and startWithType.
     */
    public static void open(Context context, String url, String title) {
        start(context, url, title);
    }

    public static void openWithType(Context context, String url, String title, String type) {
        startWithType(context, url, title, type);
    }

    public static void launch(Context context, String url, String title) {
        start(context, url, title);
    }

    private static Intent intent(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        // Result-based starts always pass an Activity, so only plain starts from other contexts
        // get FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        // Only the exact string "2" selects the bare layout; null, "" and any other type keep the
        // title bar.
        boolean bare = "2".equals(getIntent().getStringExtra("type"));
        binding.include.setVisibility(bare ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(bare ? View.GONE : View.VISIBLE);
        binding.include2.setVisibility(bare ? View.VISIBLE : View.GONE);
        // The bare back button forwards its click to leftTv, so both buttons share the handler the
        // layout gives leftTv.
        binding.leftTv1.setOnClickListener(v -> binding.leftTv.performClick());
        webCtrl = new WebCtrl(this, binding, binding.webView, url, title, "", title);
        if (!TextUtils.isEmpty(title)) {
            webCtrl.title.set(title);
        }
        binding.setWebCtrl(webCtrl);
        // Set at creation, so the caller gets 200 even if the page is left at once.
        if (getIntent().getBooleanExtra("forResult", false)) {
            setResult(RESULT_VISITED);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lifecycle calls test the same agreement flag, so resume and pause stay paired
        // unless the flag changes while the page is shown.
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before the activity finishes its own teardown.
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
