/*
 * Sets up a WebView for Web2Activity and backs its bound title, button and order-count fields. The
 * constructor applies the settings and registers JsBridge under the name "android3" along with
 * PageWebViewClient. It then loads the URL as a POST, a GET with a header map or a plain GET.
 * After each page, PageWebViewClient updates the title and the finish button and passes non-http
 * links to the system. JsBridge lets page scripts save an image, open an external app or call
 * DyUtils, while loadData fills orderCount and posterUrls asynchronously for shareOrder and later
 * use.
 */
package app.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;

import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityWeb2Binding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CalendarEventBean;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.UserInfo;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WebViewModel {
    private static final int DEFAULT_CODE = 1;
    private Activity context;
    private String content;
    private Handler handler = new Handler();
    private CalendarEventBean calendarEvent;
    private ActivityWeb2Binding binding;
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> orderCount = new ObservableField<>("0");
    private List<String> posterUrls = new ArrayList<>();
    private Web2Activity activity;
    private PopupWindow popupWindow;
    private boolean isLand;

    /**
     * content receives the type argument, not the content argument. PageWebViewClient compares it
     * with "应用授权" to choose the title.
     */
    @SuppressLint("JavascriptInterface")
    public WebViewModel(Activity context, ActivityWeb2Binding binding, WebView webView, String url, String content, String data, String type, Web2Activity activity) {
        this.content = type;
        this.activity = activity;
        this.binding = binding;
        this.context = context;
        System.out.println("url" + url);
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        //开启调试
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
        // A fixed text zoom of 100 keeps page text at its CSS size whatever the system font scale.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // Geolocation permission data is kept in the app-private "database" directory.
        String dir = this.context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode combined with a wide viewport makes pages that declare a wide viewport fit
        // the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Page scripts reach JsBridge as window.android3. Only its @JavascriptInterface methods
        // can be called, and they run on a WebView background thread rather than the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "android3");
        webView.setWebViewClient(new PageWebViewClient());
        // Each download is passed as a browsable VIEW intent to any app that handles the URL. The
        // listener set at the end of the constructor replaces this one, and it differs only in
        // starting the intent from the activity.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }
        });
        // When url and data are both non-empty, the page is POSTed with data's bytes in the
        // platform default charset, which is UTF-8 on Android. Otherwise a non-empty stored "sign"
        // is cleared before loading, so the middle branch runs once per stored value.
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(data)) {
            webView.postUrl(url, data.getBytes());
        } else if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {

            SharedInfo.getInstance().saveValue("sign", "");
            webView.loadUrl(url, new HashMap<String, String>());
        } else {
            webView.loadUrl(url);
        }


        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back steps through page history first and closes the activity only when there is
                // no history left.
                if (webView.canGoBack()) {
                    webView.goBack();


                } else {
                    activity.finish();
                }
            }
        });
        binding.finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
        });
    }


    /**
     * Does nothing while calendarEvent is null. Otherwise its string fields go unparsed to
     * CalendarReminderUtils.
     */
    private void addCalendarReminder() {
        if (calendarEvent != null) {
            String title = calendarEvent.getTitle();
            String content = calendarEvent.getTitleContent();
            String startTime = calendarEvent.getStartTime();
            String endTime = calendarEvent.getEndTime();
            String minute = calendarEvent.getMinute();
            CalendarReminderUtils.addCalendarEvent(context, title, content, startTime, endTime, minute);
        }
    }


    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            String title = webView.getTitle();
            // An empty page title leaves the current title unchanged. When getContent() is "应用授权",
            // that fixed text becomes the title and the method returns before the finish-button
            // update below.
            if (!TextUtils.isEmpty(title)) {
                if (getContent().equals("应用授权")) {
                    WebViewModel.this.title.set(getContent());
                    return;
                } else {
                    WebViewModel.this.title.set(title);
                }
            }
            // finishTv shows only while there is history, because without history leftTv already
            // closes the activity.
            if (webView.canGoBack()) {
                getBinding().finishTv.setVisibility(View.VISIBLE);
            } else {
                getBinding().finishTv.setVisibility(View.GONE);

            }

        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            System.out.println("url = " + s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // 当打开新的url时调用此方法
            // 根据url，判断是否打开新的webview还是APP内部处理url
            System.out.println("shouldOverrideUrl" + s);
            try {
                // Because "https" also starts with "http", only non-http schemes such as tel: take
                // this path. With component and selector cleared, the system picks a handler from
                // the intent's data and category alone. Returning true, even when startActivity
                // throws because no app matches, stops the WebView from loading the scheme itself.
                if (!s.startsWith("http") && !s.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // http and https URLs fall through to the default, which loads them in this WebView.
            return super.shouldOverrideUrlLoading(webView, s);
        }
    }

    /**
     * The chat screen opens only after PermissionRequestActivity reports success, and a failure
     * does nothing. orderCount stays "0" until loadData's count request succeeds.
     * MQConfig.isShowClientAvatar is static, so once set it stays set for the rest of the process.
     */
    private void shareOrder() {
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("id", info.getData().getUserId());
                param.put("姓名", info.getData().getUserName());
                param.put("订单", orderCount.get());
                param.put("avatar", info.getData().getUserImgUrl());
                MQConfig.isShowClientAvatar = true;
                Intent intent = new MQIntentBuilder(getActivity())
                        .setClientInfo(param)
                        .build();
                getActivity().startActivity(intent);
            }

            @Override
            public void onFail() {
            }
        });
    }

    public void onShareClick() {
        shareOrder();
    }

    private List getPosterUrls() {
        return posterUrls;
    }


    public void onRuleClick(View view) {
        WebActivity.start(context, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }

    public void onCalendarClick() {
        addCalendarReminder();
    }


    public void loadData() {
        // Makes two independent requests whose replies can arrive in either order. The count
        // request uses the stored "Unionid" (empty if absent) and updates orderCount only on
        // status 200.
        String userid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(userid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    orderCount.set(response.body().getData());
                }
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Each successful reply appends one URL, so calling loadData twice leaves two
                    // entries in posterUrls.
                    getPosterUrls().add(response.body().getData().getUrl());
                } else {
                    // Any other reply shows the server's message as a toast.
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {
            }
        });
    }

    // WebView和JavaScript交换功能
    public class JsBridge {
        /**
         * Only two values do anything. "dorvitroImg" asks for permission and then has the activity
         * save a fixed image. "openWeChat" launches an external app by package and activity name
         * if Util reports it as installed, and otherwise shows a toast. Every other string is
         * ignored.
         */
        @JavascriptInterface
        public void down(String data) {
            if (data.equals("dorvitroImg")) {
                PermissionRequestActivity.Companion.startAct(getActivity(), 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        getActivity().saveImage("http://wx.qrhost.example/app/pages/wxImg/QR_code.png", "", "");

                    }

                    @Override
                    public void onFail() {
                    }
                });
            } else {
                if (data.equals("openWeChat")) {
                    if (Util.checkAppInstalled(getContext(), "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
                        Intent intent = new Intent();
                        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setComponent(cn);
                        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // FLAG_ACTIVITY_NEW_TASK starts the external app in its own task, which is
                        // needed because the launch goes through a Context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtil.toast("请安装微信");
                    }

                }
            }
        }

        @JavascriptInterface
        public void goodsCommonDetail(String data) {

            // Bridge calls arrive off the UI thread, so the DyUtils call is posted to the
            // activity's UI thread before it touches views or starts activities.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(getActivity(), data);
                }
            });


        }

        @JavascriptInterface
        public void goDyApp(String data) {
            // Posted to the UI thread for the same reason as goodsCommonDetail.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(getActivity(), data);
                }
            });
        }

        @JavascriptInterface
        public void syClientClipboard(String data) {

            // The clipboard call also goes through the UI thread, matching the other DyUtils
            // bridge methods.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(getActivity(), data);
                }
            });

        }

    }

    private Context getContext() {
        return context;
    }

    private Web2Activity getActivity() {
        return activity;
    }

    private ActivityWeb2Binding getBinding() {
        return binding;
    }

    private String getContent() {
        return content;
    }
}
