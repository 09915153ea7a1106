/*
 * Hosts an H5 page in a data-bound screen whose toolbar starts transparent and fades in as the
 * page scrolls. onCreate reads the url and title extras and hands them, with the bound views, to
 * InviteWebController, which becomes the layout's ctrl variable. The back key steps through web
 * history before leaving, and lifecycle hooks clear the WebView and report pauses and resumes to
 * analytics once the privacy flag is set. The nested FileChooserClient answers the page's file
 * pickers, alerts and prompts.
 */
package com.dorvitro.xf.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.model.PermissionSkipEntity;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityInviteWebBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.widgets.CollapsingWebView;
import com.umeng.analytics.MobclickAgent;

import app.ui.viewmodel.InviteWebController;

public class InviteWebActivity extends AppCompatActivity {
    public FileChooserClient chromeClient;
    private InviteWebController browserHelper;
    private String url;
    private NestedScrollView scrollView;
    public ActivityInviteWebBinding binding;


    /**
     * Both launchers put the same two extras, "url" and "title"; startForResult also lets the
     * caller receive a result under requestCode.
     */
    public static void startWithUrl(Context context, String url, String titles) {
        System.out.println("-------H5 url------" + url);
        Intent intent = new Intent(context, InviteWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", titles);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String title, String url, int requestCode) {
        Intent intent = new Intent(context, InviteWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the immersive status bar, with the toolbar as the title bar, before the layout
        // is bound.
        ImmersionBar.with(this).titleBar(R.id.toolBar).init();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // DataBindingUtil installs the layout as the content view and returns the binding that
        // every later step uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_web);
        scrollView = findViewById(R.id.scrollView);
        binding.titleText.setVisibility(View.GONE);
        // mutate gives the toolbar its own drawable state, so changing alpha here and on scroll
        // does not affect other views that share that background; 0 makes it fully transparent at
        // start.
        binding.toolbar.getBackground().mutate().setAlpha(0);
        browserHelper = new InviteWebController(this, binding, binding.webView, url, "", "", title, binding.leftImage, binding.toolbar, binding.titleText);
        binding.setCtrl(browserHelper);
        setListener();
    }

    private void setListener() {
        binding.webView.setOnScrollChangeListener(new CollapsingWebView.OnScrollChangeListener() {
            @Override
            public void onScrolledToTop(int x, int y, int oldX, int oldY) {
            }

            @Override
            public void onScrolledToBottom(int left, int top, int oldLeft, int oldTop) {
            }

            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                String s = x + "";
                String s1 = y + "";
                String s2 = oldX + "";
                String s3 = oldY + "";
                // Three bands on the vertical offset y. Up to 200 the toolbar is clear, with a
                // white back icon and no title; above the toolbar height plus 500 it is opaque. In
                // between, alpha is y*255/(height+500): with height 150, y 400 gives 102000/650 =
                // 156, and y 201 already gives 78, so the fade starts part-way rather than from 0.
                if (y <= 200) {
                    binding.toolbar.getBackground().mutate().setAlpha(0);
                    binding.leftImage.setImageResource(R.mipmap.icon_back_wht);
                    binding.titleText.setVisibility(View.GONE);
                } else if (y > 200 && y <= binding.toolbar.getHeight() + 500) {
                    binding.toolbar.getBackground().mutate().setAlpha(y * 255 / (binding.toolbar.getHeight() + 500));
                    binding.leftImage.setImageResource(R.mipmap.arrowblack_left);
                    binding.titleText.setVisibility(View.VISIBLE);
                    // Shown again here because the back key handler hides it.
                    binding.toolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.getBackground().mutate().setAlpha(255);
                    binding.leftImage.setImageResource(R.mipmap.arrowblack_left);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles file selection, alerts and prompts for the page; each picker path keeps its callback
     * in a field so the chosen file can be delivered after the chooser activity returns.
     */
    public static class FileChooserClient extends WebChromeClient {
        /**
         * Request code that the hosting activity receives with the chooser result.
         */
        public static final int FILE_CHOOSER_REQUEST_CODE = 1;
        public Activity activity;
        public ValueCallback<Uri> filePathCallback;
        public ValueCallback<Uri[]> filePathCallbacks;

        public FileChooserClient(Activity mContext) {
            this.activity = mContext;
        }

        /**
         * None of the three openFileChooser overloads overrides the public WebChromeClient API.
         * Each one stores the single-Uri callback and opens the same any-type chooser, ignoring
         * acceptType and capture.
         */
        public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
        }

        public void openFileChooser(ValueCallback filePathCallback, String acceptType) {
            this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);

        }

        // For Android 4.1
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {

            PermissionSkipEntity entity = new PermissionSkipEntity();
            entity.setType(0);
            entity.setFromType(0);
            PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    FileChooserClient.this.filePathCallbacks = filePathCallbacks;
                    String acceptType = "*/*";
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType(acceptType);
                    activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST_CODE);
                }

                @Override
                public void onFail() {
                    filePathCallbacks.onReceiveValue(null);

                }
            });
            return true;
        }

        /**
         * Shows the page's alert as a modal dialog that cannot be cancelled, so OK is the only way
         * out; OK confirms the JsResult and resumes the script. Returning true suppresses the
         * WebView's own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
            //构建一个Builder来显示网页中的对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(view.getContext().getString(R.string.dialog_title));
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });


            builder.setCancelable(false);
            builder.create();
            builder.show();
            return true;
        }

        /**
         * Every prompt is answered with the fixed string "result", whatever its message or default
         * value, and no dialog is shown.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (message.equals("1")) {

            }
            result.confirm("result");
            return true;
        }
    }


    @Override
    public void onDestroy() {
        // Clears the history and, because of true, the cache files on disk before the activity is
        // destroyed.
        if (binding.webView != null) {
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history, hiding the toolbar and title and making the toolbar
        // transparent again; a later scroll past 200 shows them.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            binding.titleText.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
            binding.toolbar.getBackground().mutate().setAlpha(0);
            return true;
        } else {
            // With no page history left, the default handling applies, which for back finishes the
            // activity.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics calls run only once the privacy consent flag is set, both here and in
        // onResume.
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onResume(this);
        }
        Util.getCallShare(this);
    }
}
