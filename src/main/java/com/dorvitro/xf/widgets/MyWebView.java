/*
 * Hosts a web page with JavaScript on and watches page loads to finish an account authorization
 * flow. Both constructors run initSettings, which configures the settings, registers the
 * JavaScript bridge and installs the two client objects held in fields. When a page finishes
 * loading, the view client auto-submits the login form on the authorization page. When the URL
 * reaches the callback prefix, it sends the fragment's parameters to the server once and reports
 * the outcome through the LiveDataBus key "INDEX_AUTHORIZATION" and toasts.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MyWebView extends WebView {
    private Context context;
    /**
     * Starts true and is cleared just before the first callback request. Nothing shown sets it
     * back, so each view instance sends at most one authorization request.
     */
    private boolean shouldHandleAuthCallback = true;
    private AliAuthDelegate authDelegate;

    public MyWebView(Context context) {
        super(context);
        this.context = context;
        initSettings();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }


    private void setClients() {
        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
    }

    /**
     * 浏览器WebViewClient
     */
    public WebViewClient webViewClient = new WebViewClient() {
        // Works in two stages after each load: the title check that may submit the form, then,
        // unless a callback was already handled, a check of the finished URL against the http and
        // https callback prefixes.
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
             String  title = getTitle();
                if (TextUtils.equals("应用授权", title)) {
                    // evaluateJavascript exists from API 19 (KITKAT); older versions run the same
                    // script by loading it as a javascript: URL, with no result returned. The
                    // script submits the first element with class 'login-form'. If the page has
                    // none, the script fails inside the page and nothing is submitted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        evaluateJavascript("javascript:document.getElementsByClassName('login-form')[0].submit();",
                                new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        String log = "---" + s;
                                    }
                                });
                    }else{
                        loadUrl("javascript:document.getElementsByClassName('login-form')[0].submit();");
                    }
                }
                         else if (TextUtils.equals("应用授权中", title)) {
                    //加载中，暂时什么都不做
                }
            super.onPageFinished(view, url);
            if (!shouldHandleAuthCallback) {
                return;
            }
            // The http and https branches differ only in the prefix they match and strip.
            if (url.startsWith("http://console.rebateapp.example/callback/taobaomobile")) {
                // Replaces the prefix and its '#' with the API base URL, the auth endpoint path
                // and '?', so the fragment becomes the query string. A callback ending in
                // "#a=1&b=2" becomes the endpoint URL ending in "?a=1&b=2".
                String authInfo = url.replace("http://console.rebateapp.example/callback/taobaomobile#", ApiConfig.BASE_URL + "app/taobao/authNew?");
                // Cleared before enqueueing, so reloading the callback page while the request is
                // pending sends nothing more.
                shouldHandleAuthCallback = false;
                RetrofitUtils.getService().getAuthtaobao(authInfo).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // Both branches post true on the same key, so observers get one signal
                        // either way. Only a non-200 status also logs out of the login SDK and
                        // toasts that call's result.
                        if (response.body().getStatus() == 200) {
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                        } else {
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(String userId, String userNick) {
                                    ToastUtil.toast(("login success - " + userId) + " - " + userNick);
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastUtil.toast(s);
                                }
                            });
                        }
                    }
                });
            } else if (url.startsWith("https://console.rebateapp.example/callback/taobaomobile")) {
                String authInfo = url.replace("https://console.rebateapp.example/callback/taobaomobile#", ApiConfig.BASE_URL + "app/taobao/authNew?");
                shouldHandleAuthCallback = false;
                RetrofitUtils.getService().getAuthtaobao(authInfo).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                        } else {
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(String userId, String userNick) {
                                    ToastUtil.toast(("login success - " + userId) + " - " + userNick);
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    ToastUtil.toast(s);
                                }
                            });
                        }
                    }
                });
            }
        }

        // These overrides, like all four in the chrome client below, only delegate to the
        // defaults, so navigation and JavaScript dialogs behave as in a plain WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    /**
     * 浏览器ChromeClient
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    };

    /**
     * Exposes a JavaScriptBridge to page scripts as window.java_obj, hides both scroll bars and
     * turns on JavaScript, storage and wide-viewport layout. setClients runs last.
     */
    private void initSettings() {
        //允许与js交互
        WebSettings webSettings = getSettings();
        removeJavascriptInterface("searchBoxJavaBridge_");
        addJavascriptInterface(new JavaScriptBridge(), "java_obj");

        // 隐藏滚动条
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);

        webSettings.setJavaScriptEnabled(true);

        //允许访问内容提供者
        webSettings.setAllowContentAccess(true);
        // 允许使用数据库存储
        webSettings.setDatabaseEnabled(true);
        // 打开DOM   Storage
        webSettings.setDomStorageEnabled(true);
        // 开启 application Cache 功能
        webSettings.setAppCacheEnabled(true);
        //不保存密码和表单数据
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        //支持viewport标签
        webSettings.setUseWideViewPort(true);
        //设置是否自动适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);


        setClients();
    }


    /**
     * After 1000 ms on a Handler bound to the calling thread's looper, runs a script that passes
     * the html element's inner markup, wrapped in '<head>' tags, to getSource on the java_obj
     * bridge.
     */
    private void requestPageSource() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUrl("javascript:window.java_obj.getSource(" +
                        "'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        }, 1000);
    }

    public final class JavaScriptBridge {
        @JavascriptInterface
        public void getSource(String text) {
        }
    }

    /**
     * The lazy group captures text from the first "app-callback>" up to the nearest
     * "</app-callback". For example, "<app-callback>{"k":1}</app-callback>" gives {"k":1}. '.'
     * does not match line breaks, so content spanning lines is not found, and no match returns
     * null.
     */
    public String regexJSON(String html) {
        String regEx = "app-callback>(.*?)</app-callback";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(html);
        if (m.find() ) {
            return m.group(1);
        }
         return null;
    }

    public interface AliAuthDelegate {
        void onAuthSuccess();

        void onAuthFailure();
    }

}
