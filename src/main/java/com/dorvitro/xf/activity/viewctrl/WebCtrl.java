/*
 * Drives a WebView-based page. The constructor configures the WebView, registers eight JavaScript
 * bridge objects under the names android through android7, loads the start URL (by POST when post
 * data is given) and wires the back and close buttons. Page scripts then call the bridges, which
 * start native screens directly, post popups to the UI thread, save order settings, or make
 * Retrofit requests whose callbacks open a URL, an external app or a web page. PageWebViewClient
 * keeps the bound title and close button in step with navigation and hands non-http links to other
 * apps. inviteCount and the share fields are filled by loadInviteInfo, which the constructor runs
 * only when the stored isLand flag is true; the share popup and the customer service call read
 * them later.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.ActivityWebViewBinding;
import com.dorvitro.xf.mvvm.ui.PointsExchangeActivity;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CalendarEventBean;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeModel;
import com.dorvitro.xf.viewModel.H5GoSearchModel;
import com.dorvitro.xf.viewModel.H5Model;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WphModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the observable fields a data-binding layout can read (title, inviteCount and the share
 * fields) and the state its inner bridge classes share through the outer instance. Each instance
 * is built around one WebView and the activity passed to the constructor.
 */
public class WebCtrl {
    /**
     * Starts true; being observable, any bound view updates when it is set.
     */
    public ObservableField<Boolean> inviteEnabled = new ObservableField<>(true);
    /**
     * Set from each finished page's title in onPageFinished, or held at the html argument on the
     * authorization page.
     */
    public ObservableField<String> title = new ObservableField<>();
    private ActivityWebViewBinding binding;
    /**
     * The activity passed to the constructor; it starts most screens, shows toasts through its
     * context and owns the lifecycle the LiveDataBus observer is tied to.
     */
    private Activity hostContext;
    /**
     * Resolved from the WebView by Util.getActivity; the back and close buttons finish it, some
     * bridges post UI work to it, and requestCustomerService checks its type.
     */
    private Activity webActivity;
    /**
     * Starts as "0" and is replaced by the count string from getCount; its current value is passed
     * to Util.customerService.
     */
    public ObservableField<String> inviteCount = new ObservableField<>("0");
    private Handler handler = new Handler();
    /**
     * Copy of the stored isLand flag, read once in the constructor; it decides whether invite data
     * loads and which branch the pointsExchange command takes.
     */
    private boolean landscape;
    private static final int REQUEST_CODE_ONE = 1;
    private static final int RESULT_CODE_ONE = 1;
    /**
     * Created in the constructor; shown before the takeout authorization request, passed into the
     * Util detail and authorization helpers, and dismissed when the INDEX_AUTHORIZATION bus posts
     * true.
     */
    private CommAuthDialog progressDialog;
    /**
     * Appended by each successful poster request; the share handlers use only the first entry, and
     * an empty list makes them just close the popup.
     */
    private List<String> shareUrls = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> shareDescription = new ObservableField<>("");
    /**
     * Null until Glide finishes decoding the poster image, so a share tapped before then passes a
     * null picture.
     */
    public ObservableField<Bitmap> sharePicture = new ObservableField<>();
    /**
     * Groups the storage read/write permissions and the camera permission in one array.
     */
    private static String[] requiredPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * The html constructor argument; onPageFinished compares it with a fixed title string, so it
     * must be non-null once a page reports a non-empty title.
     */
    private String htmlContent;
    /**
     * The popup made by showSharePopup, kept so a second request while it shows is ignored and so
     * the share handlers can dismiss it.
     */
    private PopupWindow sharePopup;
    /**
     * Written by the calendar bridge before its permission request and read by addCalendarReminder
     * after permission is granted, so a newer calendar call overwrites an event still waiting on
     * its permission result.
     */
    private CalendarEventBean calendarEvent;

    /**
     * Setup order matters: settings and bridges are applied before the first load, so the first
     * page already sees the android globals, and the WebViewClient is set before loading so the
     * first navigation also passes through it.
     */
    @SuppressLint("JavascriptInterface")
    public WebCtrl(Activity context, ActivityWebViewBinding binding, final WebView webView, String url, String title, String postData, String html) {
        this.htmlContent = html;
        this.binding = binding;
        hostContext = context;
        System.out.println("url" + url);
        // The stored value is cast to a boolean, with false passed as the default for when nothing
        // is stored.
        landscape = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (landscape) {
            loadInviteInfo();
        }
        // Later finish calls and several UI-thread posts go through this activity rather than
        // hostContext.
        webActivity = Util.getActivity(webView);
        // Remote debugging of web contents is a process-wide switch; it is turned on only when the
        // app's manifest marks it debuggable, that is when the FLAG_DEBUGGABLE bit is set in the
        // flags.
        WebView.setWebContentsDebuggingEnabled((hostContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Text zoom is fixed at 100 percent and every zoom control is off, so the page is shown at
        // its own scale and pinch gestures do nothing.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript must be on, or page scripts could never reach the bridge objects registered
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);// 打开本地缓存提供JS调用,至关重要
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // Geolocation permission data is kept in the app's private database directory.
        webView.getSettings().setGeolocationDatabasePath(hostContext.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        // With the wide viewport and overview mode together, a page is laid out at its viewport
        // width and then scaled out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        // Blocks file URLs, so pages cannot load files from the device.
        webView.getSettings().setAllowFileAccess(false);
        // 是否保存表单数据
        webView.getSettings().setSavePassword(false);
        // Each bridge is exposed to page scripts as a global under its name, so a page calls for
        // example android.money(...) or android4.goMyOrder(...). Methods marked
        // JavascriptInterface run on a WebView background thread, not the UI thread.
        webView.addJavascriptInterface(new JsActionBridge(), "android");
        webView.addJavascriptInterface(new JsShareBridge(), "android1");
        webView.addJavascriptInterface(new JsLoopholeBridge(), "android2");
        webView.addJavascriptInterface(new JsSearchBridge(), "android3");
        webView.addJavascriptInterface(new JsOrderBridge(), "android4");
        webView.addJavascriptInterface(new JsPddSearchBridge(), "android5");
        webView.addJavascriptInterface(new JsVipBridge(), "android6");
        webView.addJavascriptInterface(new JsFreeBridge(), "android7");
        webView.setWebViewClient(new PageWebViewClient());
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else {
            // The stored sign value works as a one-shot flag: it is cleared here, so only this
            // load takes this branch, and the header map it passes is empty.
            if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {
                SharedInfo.getInstance().saveValue("sign", "");
                Map<String, String> extraHeaders = new HashMap<String, String>();
                webView.loadUrl(url, extraHeaders);
            } else {
                webView.loadUrl(url);
            }
        }
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                hostContext.startActivity(intent);
            }
        });
        //返回
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    webActivity.finish();
                }
            }
        });
        //关闭
        binding.finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webActivity.finish();
            }
        });
        progressDialog = new CommAuthDialog(hostContext);
        // The observer is tied to hostContext's lifecycle, which requires hostContext to be a
        // LifecycleOwner; only a true value dismisses the dialog, and false is ignored.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).
                observe((LifecycleOwner) hostContext, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            progressDialog.dismiss();
                        }
                    }
                });
        // Any download the page starts is handed to other apps as an ACTION_VIEW intent in the
        // browsable category, started from webActivity, so no file is saved here.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                webActivity.startActivity(intent);
            }
        });
    }

    /**
     * Inflates the bottom share sheet again on each call unless one is already showing. It touches
     * views, so it must run on the UI thread, which is why the money bridge posts it with
     * runOnUiThread.
     */
    private void showSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        // 获取布局
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.make_share_pop_layout, null);
        // 初始化图片
        ImageView shareFriends = contentView.findViewById(R.id.share_friends);
        ImageView shareCircle = contentView.findViewById(R.id.share_circle);
        ImageView shareGroup = contentView.findViewById(R.id.share_group);
        LinearLayout shareCancel = contentView.findViewById(R.id.share_cancel);
        // 获取屏幕的宽度和高度
        int windowWight = contentView.getResources().getDisplayMetrics().widthPixels;
        int windowHeigh = contentView.getResources().getDisplayMetrics().heightPixels / 4;
        // 设置弹出的控件宽度和高度为多少
        sharePopup = new PopupWindow(contentView, windowWight, dpToPx(hostContext, 120));
        // 设置点击外部可以退出
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        // 需要设置背景才能实现上面的功能
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(colorDrawable);
        // 显示弹窗
        sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        //分享拉新
        UserInfo userInfoNo = SharedInfo.getInstance().getEntity(UserInfo.class);
        String nickName = userInfoNo != null && userInfoNo.getData() != null ? userInfoNo.getData().getUserName() : null;
        // 处理弹窗中点击的事件
        shareFriends.setOnClickListener(v -> shareToFriends(v));
        shareGroup.setOnClickListener(v -> shareToGroup(v));
        shareCircle.setOnClickListener(v -> shareToCircle(v));
        shareCancel.setOnClickListener(v -> closeSharePopup(v));
    }

    /**
     * 添加到系统日历
     */
    private void addCalendarReminder() {
        if (calendarEvent != null) {
            String title = calendarEvent.getTitle();
            String descriptions = calendarEvent.getTitleContent();
            String begin = calendarEvent.getStartTime();
            String end = calendarEvent.getEndTime();
            String reminder = calendarEvent.getMinute();
            CalendarReminderUtils.addCalendarEvent(hostContext, title, descriptions, begin, end, reminder);
        }
    }

    /**
     * 申请权限，联系客服
     */
    private void requestCustomerService() {
        // Only a FragmentActivity gets the permission screen; any other activity just shows a
        // failure toast. On grant, the current inviteCount goes to the customer service call, and
        // a denial does nothing.
        if (webActivity instanceof FragmentActivity) {
            PermissionRequestActivity.Companion.startAct(webActivity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    Util.customerService(webActivity, inviteCount.get(), "");
                }

                @Override
                public void onFail() {

                }
            });
        } else {
            ToastUtil.toast("跳转失败");
        }
    }

    /**
     * Adds 0.5 before the int cast so the result rounds to the nearest pixel instead of
     * truncating: at density 2.75, 120dp gives 330.0 + 0.5 and becomes 330; at density 1.5, 15dp
     * gives 22.5 + 0.5 and becomes 23.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    //分享好友
    private void shareToFriends(View view) {
        // With no poster URL yet loaded there is nothing to share, so the popup just closes.
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(hostContext.getResources(), R.mipmap.icon_new_invite_bg);
        // Link, title, description and picture all come from loadInviteInfo; the last argument
        // selects the share target.
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "friends");
        sharePopup.dismiss();
    }

    //分享群
    private void shareToGroup(View view) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "friends");
        sharePopup.dismiss();
        Bitmap bitmap = BitmapFactory.decodeResource(hostContext.getResources(), R.mipmap.icon_new_invite_bg);
    }

    //分享圈子
    private void shareToCircle(View view) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        // Same link and text as the other share handlers, sent to the circle target.
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "circle");
        sharePopup.dismiss();
        Bitmap bitmap = BitmapFactory.decodeResource(hostContext.getResources(), R.mipmap.icon_new_invite_bg);
    }

    //分享关闭
    private void closeSharePopup(View view) {
        sharePopup.dismiss();
    }

    /**
     * Public entry point for requestCustomerService; the money bridge calls it for the
     * contactCustomerService command.
     */
    public void contactCustomerService() {
        requestCustomerService();
    }

    //跳转规则
    public void openRulePage(View v) {
        // Opens the rule page under HTML_URL1 with the app's common query string from
        // Util.parameter() appended.
        WebActivity.start(hostContext, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }

    /**
     * Public entry point for addCalendarReminder, so it likewise does nothing until an event is
     * stored.
     */
    public void addCalendarEvent() {
        addCalendarReminder();
    }

    //H5
    public final class JsSourceBridge {
        @JavascriptInterface
        public void getSource(String html) {
            String appCallback = extractCallbackJson(html);
            if (appCallback == null || TextUtils.isEmpty(appCallback.trim())) {
                return;
            }
            //解析获取的授权结果、
            Gson gson = new Gson();
            CodeModel codeModel = gson.fromJson(appCallback, CodeModel.class);
            // Any status other than 200 takes the second branch; both branches toast the message
            // and finish.
            if (codeModel.getStatus() == 200) {
                webActivity.finish();
                ToastUtil.toast(codeModel.getMsg());
            } else {
                ToastUtil.toast(codeModel.getMsg());
                webActivity.finish();
            }
        }
    }

    /**
     * Works in two passes. The first regex takes the text, matched lazily, between app-callback>
     * and the next </app-callback; the second scans that text for brace pairs with no closing
     * brace inside and keeps the last one. For example, <app-callback>x{a}y{b}</app-callback>
     * yields "{b}". Returns null when the tag or any brace pair is missing, and because . does not
     * match line breaks, tag content spanning several lines is not found.
     */
    public String extractCallbackJson(String html) {
        String callbackJson = null;
        Pattern callbackPattern = Pattern.compile("app-callback>(.*?)</app-callback");
        Matcher callbackMatcher = callbackPattern.matcher(html);
        if (callbackMatcher.find()) {
            String callbackString = callbackMatcher.group(1);
            Pattern jsonPattern = Pattern.compile("\\{([^\\}]*)\\}");
            Matcher jsonMatcher = jsonPattern.matcher(callbackString);
            while (jsonMatcher.find()) {
                callbackJson = jsonMatcher.group();
            }
        }
        return callbackJson;
    }

    /**
     * Keeps the title and the close button in step with navigation, refuses pages with certificate
     * errors and sends non-http links out to other apps.
     */
    public class PageWebViewClient extends WebViewClient {

        private PageWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String Ptitle = view.getTitle();
            if (!TextUtils.isEmpty(Ptitle)) {
                if (htmlContent.equals("应用授权")) {
                    title.set(htmlContent);
                    return;
                } else {
                    title.set(Ptitle);
                }
            }
            if (view.canGoBack()) {
                binding.finishTv.setVisibility(View.VISIBLE);
            } else {
                binding.finishTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses any page whose certificate fails validation, so the load stops
            // rather than showing the content.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            try {
                //非http/https协议，可能是个第三方url schema，需要转发给对应的那个位置应用
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    hostContext.startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } catch (Exception e) {
                //防止crash (如果手机上没有安装处理某个URL的app, 会crash)
                return true;
            }
        }
    }

    //h5跳转协议
    public class JsActionBridge {
        private JsActionBridge() {
        }

        @JavascriptInterface
        public void goDyApp(String link) {
            Activity currentActivity = webActivity;
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(currentActivity, link);
                }
            });
        }

        @JavascriptInterface
        public void syClientClipboard(String text) {
            Activity currentActivity = webActivity;
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(currentActivity, text);
                }
            });
        }

        //抖音商品详情
        @JavascriptInterface
        public void goodsCommonDetail(String link) {
            Activity currentActivity = webActivity;
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(currentActivity, link);
                }
            });

        }

        @JavascriptInterface
        public void jumpGoodsDetail(String itemId) {
            Util.toTBDetail(progressDialog, hostContext, itemId, 609, 10);
        }

        @JavascriptInterface
        public void calendar(String jsonString) {
            //解析JSON数据
            Gson gson = new Gson();
            calendarEvent = gson.fromJson(jsonString, CalendarEventBean.class);
            PermissionRequestActivity.Companion.startAct(hostContext, 1, new PermissionListener() {
                @Override
                public void onSuccess() {
                    //已经获取到权限了
                    addCalendarReminder();
                }

                @Override
                public void onFail() {
                }
            });
        }

        @JavascriptInterface
        public void money(String msg) {
            if (msg.equals("myTeam")) {
                // 不处理
            } else if (msg.equals("shareFriends")) {
                // The popup needs the UI thread, so it is posted to hostContext.
                hostContext.runOnUiThread(() -> showSharePopup());
            } else if (msg.equals("WeChatWithdraw")) {
                WEChatWirthdrawActivity.start(hostContext);
            } else if (msg.equals("jumpGoodsDetail")) {
                Util.toTBDetail(progressDialog, hostContext, msg, 609, 10);
            } else if (msg.equals("orderTracking")) {
                Intent intent = new Intent(hostContext, SearchOrderActivity.class);
                hostContext.startActivity(intent);
            } else if (msg.equals("contactCustomerService")) {
                MobclickAgent.onEvent(hostContext, "service");
                contactCustomerService();
            } else if (msg.equals("pointsExchange")) {
                // With isLand true, the exchange screen opens unless Util.isFastClick reports a
                // rapid repeat. Otherwise login state 1 starts the WeChat login and state 2 opens
                // the login screen, and any other state does nothing.
                if (landscape) {
                    if (!Util.isFastClick()) {
                        PointsExchangeActivity.launch(hostContext);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(hostContext, "1");
                    }
                }
            } else if (msg.equals("home")) {
                Main2Activity.start(hostContext);
            } else if (msg.equals("storage")) {
                // Only shows the permission screen with code 0; both outcomes are ignored.
                PermissionRequestActivity.Companion.startAct(hostContext, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
            } else if (msg.equals("jdVideo")) {
                // Only records an analytics event; no screen opens.
                MobclickAgent.onEvent(hostContext, "jd_video");
            } else if (msg.equals("pddVideo")) {
                MobclickAgent.onEvent(hostContext, "pdd_video");
            } else if (msg.equals("goBack")) {
                webActivity.finish();
            } else if (msg.equals("jumpMianDan")) {
                FreeActivity.start(hostContext);
            } else {
                // Anything not matched above must be valid H5Model JSON. A jumpType with no branch
                // below, such as 22, is ignored, and userInfo is read for the authorization
                // branches.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                boolean lan = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                Gson gson = new Gson();
                H5Model h5Model = gson.fromJson(msg, H5Model.class);
                if (h5Model.getJumpType() == 1) {
                    String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    // Builds the H5 index URL with the stored Authorization value as tCode, then
                    // platform and version parameters.
                    WebActivity.start(hostContext, ApiConfig.HTML_URL1 + "newH5/index.html#/?" + "tCode=" + authorization
                                    + "&type = 1&platform=android&app_Version=" + Util.getVersion(),
                            "");
                } else if (h5Model.getJumpType() == 2) {
                    // Switches the main screen to its first tab.
                    Main2Activity.selectTab(0);
                } else if (h5Model.getJumpType() == 3) {
                    //app内跳转单个商品详情页面
                    Util.toTBDetail(progressDialog, hostContext, h5Model.getItemId(), 609, 17);
                } else if (h5Model.getJumpType() == 4) {
                    //返利教程
                    WebActivity.start(hostContext, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                } else if (h5Model.getJumpType() == 5) {
                    //美团
                    RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                            h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    WebActivity.start(hostContext, response.body().getData().getNoEvokeUrl(), "meituan");
                                }
                            }

                        }
                    });
                } else if (h5Model.getJumpType() == 6) {
                    //京东
                    RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                            h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    Util.goJD(hostContext, response.body().getData().getUrl());
                                }
                            }
                        }
                    });
                } else if (h5Model.getJumpType() == 7) {
                    //拼多多
                    if (Util.isExistParameter(h5Model.getPictureLink())) {
                        WebActivity.start(hostContext, h5Model.getPictureLink() + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                                h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        if (Util.checkHasInstalledApp(hostContext)) {
                                            String url = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            hostContext.startActivity(intent);
                                        } else {
                                            WebActivity.start(hostContext, response.body().getData().getNoEvokeUrl(), "pdd");
                                        }
                                    }
                                }

                            }
                        });
                    }
                } else if (h5Model.getJumpType() == 8) {
                    //先判断是否需要为自己授权
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        RetrofitUtils.getService().getAuth().
                                enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(hostContext, response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                                    }
                                });
                        Util.loginOutBaichuan(null, hostContext);
                    } else {
                        if (Util.isExistParameter(h5Model.getPictureLink())) {
                            WebActivity.start(hostContext, h5Model.getPictureLink() + Util.parameter(), "");
                        } else {
                            //H5自己购买
                            RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                                    h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.setAuthorizationBuy(hostContext, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (h5Model.getJumpType() == 10 || h5Model.getJumpType() == 14) {
                    //先判断是否需要为自己授权
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        RetrofitUtils.getService().getAuth().
                                enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(hostContext, response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                                    }
                                });
                        Util.loginOutBaichuan(null, hostContext);
                    } else {
                        if (Util.isExistParameter(h5Model.getPictureLink())) {
                            WebActivity.start(hostContext, h5Model.getPictureLink() + Util.parameter(), "");
                        } else {
                            //H5自己购买
                            RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                                    h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.setAuthorizationBuy(hostContext, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (h5Model.getJumpType() == 9) {
                    //先判断是否需要为自己授权
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        // Same authorization check as type 8, but without the direct picture-link
                        // path: the purchase URL always comes from the server.
                        RetrofitUtils.getService().getAuth().
                                enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(hostContext, response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                                    }
                                });
                        Util.loginOutBaichuan(null, hostContext);
                    } else {
                        //H5自己购买
                        RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                                h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy(hostContext, response.body().getData().getUrl());
                                    }
                                }
                            }
                        });
                    }
                } else if (h5Model.getJumpType() == 11) {
                    //唯品会
                    if (Util.isExistParameter(h5Model.getPictureLink())) {
                        WebActivity.startWithType(hostContext, h5Model.getPictureLink() + Util.parameter(), "", "2");
                    } else {
                        RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(),
                                h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        if (Util.checkHasInstalledApp(hostContext, "com.achievo.vipshop")) {
                                            String url = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            hostContext.startActivity(intent);
                                        } else {
                                            WebActivity.start(hostContext, response.body().getData().getNoEvokeUrl(), "vipshop");
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else if (h5Model.getJumpType() == 12) {
                    //我的提现
                    WithdrawDetailActivity.start(hostContext);
                } else if (h5Model.getJumpType() == 13) {
                    //浏览记录
                    MyHistoryActivity.start(hostContext);
                } else if (h5Model.getJumpType() == 15) {
                    // Opens the picture link plus parameters in any app that views it; a missing
                    // handler is caught and only logged.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(h5Model.getPictureLink() + Util.parameter()));
                    try {
                        hostContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (h5Model.getJumpType() == 16) {
                    // Opens the picture link plus parameters in WebActivity with a fixed title.
                    WebActivity.start(hostContext, h5Model.getPictureLink() + Util.parameter(), "活动");
                } else if (h5Model.getJumpType() == 17) {
                    // Records an analytics event, then opens the screen with the module name and
                    // picture path.
                    MobclickAgent.onEvent(hostContext, "9.9_baoyou");
                    TodayHotActivity.launch(hostContext, h5Model.getModuleName(), h5Model.getPicturePath());
                } else if (h5Model.getJumpType() == 18) {//猜你喜欢
                    MobclickAgent.onEvent(hostContext, "CainiXihuan");
                    LoveActivity.start(hostContext, h5Model.getModuleName(), h5Model.getPicturePath());
                } else if (h5Model.getJumpType() == 19) {//免单
                    FreeActivity.start(hostContext);
                } else if (h5Model.getJumpType() == 20) {
                    LargeActivity.start(hostContext);
                } else if (h5Model.getJumpType() == 21) {//京推推
                    JingTuituiActivity.launch(hostContext);
                } else if (h5Model.getJumpType() == 23) {
                    // Launches a mini program: userName takes the picture link and path the
                    // picture path, the release type is requested, and the request goes out
                    // through the app's shared WX API.
                    com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req();
                    req.userName = h5Model.getPictureLink(); // 填小程序原始id
                    req.path = h5Model.getPicturePath();                  //拉起小程序页面的路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    MyApplication.getWxApi().sendReq(req);
                } else if (h5Model.getJumpType() == 24) {//外卖
                    //先判断是否需要为自己授权
                    if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        hostContext.runOnUiThread(() -> progressDialog.show());
                        RetrofitUtils.getService().getAuth().
                                enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(hostContext, response.body().getData(), userInfo.getData().getUserId(), "", progressDialog, null);
                                    }
                                });
                        Util.loginOutBaichuan(progressDialog, hostContext);
                    } else {
                        Intent intent = new Intent(hostContext, TakeoutActivity.class);
                        hostContext.startActivity(intent);
                    }
                } else if (h5Model.getJumpType() == 25) {//拼多多
                    // Opens the meeting screen with the type extra set to "pdd".
                    Intent intent = new Intent(hostContext, MeetingActivity.class);
                    intent.putExtra("type", "pdd");
                    hostContext.startActivity(intent);


                }
            }
        }
    }

    //分享
    public class JsShareBridge {
        private JsShareBridge() {
        }

        @JavascriptInterface
        public void shareText(String text, String type) {
            hostContext.runOnUiThread(() -> {
            // 获取布局
            View contentView = LayoutInflater.from(hostContext).inflate(R.layout.make_share_pop_layout, null);
            // 初始化图片
            ImageView shareFriends = contentView.findViewById(R.id.share_friends);
            ImageView shareCircle = contentView.findViewById(R.id.share_circle);
            ImageView shareGroup = contentView.findViewById(R.id.share_group);
            LinearLayout shareCancel = contentView.findViewById(R.id.share_cancel);
            // 获取屏幕的宽度
            int windowWight = contentView.getResources().getDisplayMetrics().widthPixels;
            PopupWindow sharePopup = new PopupWindow(contentView, windowWight, dpToPx(hostContext, 120));
            // 设置点击外部可以退出
            sharePopup.setFocusable(true);
            sharePopup.setOutsideTouchable(true);
            // 需要设置背景才能实现上面的功能
            ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
            sharePopup.setBackgroundDrawable(colorDrawable);
            // 显示弹窗
            sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

            // 处理弹窗中点击的事件
            shareFriends.setOnClickListener(v -> {
                Util.shareText(text, "friends");
                sharePopup.dismiss();
            });
            shareGroup.setOnClickListener(v -> {
                Util.shareText(text, "friends");
                sharePopup.dismiss();
            });
            shareCircle.setOnClickListener(v -> {
                Util.shareText(text, "circle");
                sharePopup.dismiss();
            });
            shareCancel.setOnClickListener(v -> {
                sharePopup.dismiss();
            });
            });
        }

        @JavascriptInterface
        public void zeroRmbPurchase(String json) {
            //解析JSON数据
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean bean = gson.fromJson(json, NewCommoDetailModel.DataBeanX.DataBean.class);
            NewCommoDetailActivity.startWithDetail(hostContext, bean, bean.getItemId(), 10);
        }
    }

    /**
     * Bridge exposed as android2.
     */
    public class JsLoopholeBridge {
        private JsLoopholeBridge() {
        }

        @JavascriptInterface
        public void loopholeGoods(String json) {

            //解析JSON数据
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean entity = gson.fromJson(json, NewCommoDetailModel.DataBeanX.DataBean.class);
            //调用详情页面

            Util.toTBDetail2(progressDialog, hostContext, entity, entity.getItemId(), 10);
        }
    }

    //h5搜索
    public class JsSearchBridge {
        private JsSearchBridge() {
        }

        @JavascriptInterface
        public void goSearch(String searchKey) {

            SearhList21Activity.start(hostContext, searchKey, "", 1);
        }
    }

    //拼多多搜索
    public class JsPddSearchBridge {
        private JsPddSearchBridge() {
        }

        @JavascriptInterface
        public void goSearchPDD(String json) {
            //解析JSON数据
            Gson gson = new Gson();
            H5GoSearchModel h5GoSearchModel = gson.fromJson(json, H5GoSearchModel.class);
            if (h5GoSearchModel.getType().equals("P")) {
                SearhList21Activity.start(hostContext, h5GoSearchModel.getValue(), "", 3);
            } else if (h5GoSearchModel.getType().equals("W")) {
                SearchActivity.start(hostContext, 4);
            }

        }


    }

    //唯品会
    public class JsVipBridge {
        private JsVipBridge() {
        }

        @JavascriptInterface
        public void KingkongJumpVip(String item_id) {
            RetrofitUtils.getService().getWphGoodsPromUrl(item_id).enqueue(new RequestCallBack<WphModel>() {
                @Override
                public void onFailure(Call<WphModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<WphModel> call, Response<WphModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            if (Util.checkApkExist(hostContext, "com.achievo.vipshop")) {
                                String url = response.body().getData().getDeeplinkUrl();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                hostContext.startActivity(intent);
                            } else {
                                WebActivity.start(hostContext, response.body().getData().getUrl(), "");
                            }
                        }
                    }
                }
            });
        }
    }

    //免单
    public class JsFreeBridge {
        private JsFreeBridge() {
        }

        @JavascriptInterface
        public void jumpMianDanTaoBao(String json) {

            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            boolean lan = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            Gson gson = new Gson();
            FreeModel.DataBean.ListBean listBean = gson.fromJson(json, FreeModel.DataBean.ListBean.class);
            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                RetrofitUtils.getService().getAuth().
                        enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(hostContext, response.body().getData(), userInfo.getData().getUserId(), listBean.getGoodsId(), null, null);
                            }
                        });
            } else {
                //H5自己购买
                RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(listBean.getGoodsId(), 16, listBean.getActivityId())
                        .enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200)
                                    Util.setAuthorizationBuy(hostContext, response.body().getData());
                                else
                                    ToastUtil.toast(response.body().getMsg());
                            }
                        });
            }
        }

    }

    //H5跳转订单
    public class JsOrderBridge {
        private JsOrderBridge() {
        }

        @JavascriptInterface
        public void goMyOrder(String shopName) {
            if (shopName.equals("淘宝网")) {
                SharedInfo.getInstance().saveValue("order_pop_color", "1");
                SharedInfo.getInstance().saveValue("orderType", 1);
            } else if (shopName.equals("京东商城")) {
                SharedInfo.getInstance().saveValue("order_pop_color", "2");
                SharedInfo.getInstance().saveValue("orderType", 2);
            } else if (shopName.equals("拼多多")) {
                SharedInfo.getInstance().saveValue("order_pop_color", "3");
                SharedInfo.getInstance().saveValue("orderType", 3);
            } else if (shopName.equals("饿了么")) {
                SharedInfo.getInstance().saveValue("order_pop_color", "4");
                SharedInfo.getInstance().saveValue("orderType", 4);
            }
            MyOrderActivity.launchActivity(webActivity);
        }
    }

    /**
     * Download listener that asks for permission code 0 before saving the file through
     * DownloadManager; a denial does nothing.
     */
    public static class MyDownLoadListener implements DownloadListener {
        private Activity activity;

        public MyDownLoadListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
            PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    //已经获取到权限了
                    downloadFile(url, contentDisposition, mimetype);
                }

                @Override
                public void onFail() {

                }
            });
        }

        private void downloadFile(String url, String contentDisposition, String mimetype) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("扫码加入用户群");
            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(false);
            request.setAllowedOverRoaming(true);

            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = downloadManager.enqueue(request);
            ToastUtil.toast("正在下载，请到通知栏查看");
            // 注册一个广播接收器来监听下载完成事件
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The receiver gets every download-complete broadcast, so it compares the broadcast id
            // with this request's; other downloads show nothing.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (id == downloadId) {
                        ToastUtil.toast("保存成功");
                    }
                }
            };
            activity.registerReceiver(receiver, intentFilter);
        }

        private void downloadApk(String url) {
            // Saves into the app's own external files directory under the fixed name "fileName",
            // with the package archive MIME type, and shows a completion notification.
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType("application/vnd.android.package-archive");
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "fileName");

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
        }
    }

    /**
     * Fires two independent requests with no order between them: the invite count keyed by the
     * stored Unionid, and the poster data whose URL, title and description fill the share fields
     * before Glide loads the picture. Each successful poster response appends to shareUrls, so
     * after two calls the first URL is still the one shared.
     */
    public void loadInviteInfo() {
        final String unionId = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(unionId).
                enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            String count = response.body().getData();
                            inviteCount.set(count);
                        }

                    }
                });
        //获取分享图片
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    shareUrls.add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    shareDescription.set(response.body().getData().getDescription());
                    if (hostContext != null) {
                        // Glide loads with the application context, so the load is not tied to the
                        // activity's lifecycle; the bitmap arrives later through onResourceReady.
                        Glide.with(hostContext.getApplicationContext())
                                .asBitmap().
                                load(response.body().getData().getPictureUrl()).
                                into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        //在回调方法中拿到bitmap对象，作为分享图片
                                        sharePicture.set(resource);
                                    }
                                });
                    }
                } else {
                    // A non-200 status or empty data shows the server's message as a toast.
                    ToastUtil.toast(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }
}
