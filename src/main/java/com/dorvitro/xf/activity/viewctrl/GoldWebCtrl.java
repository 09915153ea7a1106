/*
 * Runs one in-app web page screen: the constructor sets up the WebView, registers three JavaScript
 * bridge objects, installs the page and download clients, then loads the start URL by POST or GET.
 * Page scripts call bridge methods with plain strings or JSON. The methods parse these with Gson
 * and then open other screens, log analytics events, or ask for a permission before acting.
 * loadShareData fills inviteUrls, shareTitle, shareDescription and sharePicture in the background,
 * and the buttons of the share popup read them later. The public ObservableFields are read through
 * data binding, and pageTitle is refreshed whenever a page finishes loading.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.PostageActivity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityGoldWebBinding;
import com.dorvitro.xf.mvvm.ui.PointsExchangeActivity;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;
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
import com.dorvitro.xf.viewModel.H5Model;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds two Activity references: activity is the constructor argument, while currentActivity is
 * resolved from the WebView; most navigation starts from activity, while finish and UI-thread hops
 * use currentActivity.
 */
public class GoldWebCtrl {
    private ActivityGoldWebBinding binding;
    private Activity currentActivity;
    private Handler handler = new Handler();
    public ObservableField<Boolean> showBack = new ObservableField<>(true);
    public ObservableField<String> pageTitle = new ObservableField<>();
    /**
     * Starts as "0" and is replaced only when getCount answers with status 200;
     * startCustomerService sends its current text as part of the client info.
     */
    public ObservableField<String> inviteCount = new ObservableField<>("0");
    /**
     * Each successful poster request appends one URL, but the share buttons only read index 0;
     * while the list is empty, every share button just closes the popup.
     */
    private List<String> inviteUrls = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> shareDescription = new ObservableField<>("");
    /**
     * Stays null until Glide delivers the poster bitmap, so a share made before that passes a null
     * picture to Util.shareWeb.
     */
    public ObservableField<Bitmap> sharePicture = new ObservableField<>();
    /**
     * Created on the first showSharePopup call; the share and cancel handlers dismiss it and are
     * only attached from that popup, so it exists when they run.
     */
    private PopupWindow sharePopup;
    /**
     * Snapshot of the stored "isLand" flag, read once in the constructor; it decides whether
     * loadShareData runs and which path pointsExchange takes, whereas the JSON branches of money
     * re-read the flag on every call.
     */
    private boolean isLandscape;
    private Activity activity;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Written by calendar() before the permission prompt and read by addCalendarReminder after it
     * is granted; a second calendar call made before the grant replaces the first event.
     */
    private CalendarEventBean calendarEvent;
    /**
     * Compared in onPageFinished with equals, so it must be non-null whenever a page with a title
     * finishes.
     */
    private String content;

    /**
     * Bridges and clients are attached before any load call, so the first page can already reach
     * the bridges and is covered by the SSL and redirect handling.
     */
    @SuppressLint("JavascriptInterface")
    public GoldWebCtrl(Activity context, final ActivityGoldWebBinding binding, final WebView webView, String url, String
            data, String postData, String content) {
        this.content = content;
        activity = context;
        System.out.println("url" + url);
        // The stored value is cast to boolean and defaults to false when the key is absent.
        isLandscape = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLandscape) {
            loadShareData();
        }
        WebSettings settings = webView.getSettings();
        // currentActivity comes from Util.getActivity on the WebView, not from the context
        // argument.
        currentActivity = Util.getActivity(webView);
        // Remote debugging of page contents is on only when the app's ApplicationInfo flags
        // include FLAG_DEBUGGABLE, that is when the masked bit is non-zero.
        WebView.setWebContentsDebuggingEnabled((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置webview字体固定大小
        settings.setTextZoom(100);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        //设置WebView能够执行javascript脚本
        settings.setJavaScriptEnabled(true);/*注明支持js*/
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //宽等屏宽
        settings.setLoadWithOverviewMode(true);/*宽等屏宽*/
        settings.setUseWideViewPort(true);
        // Scripts reach these objects as window.android, window.android1 and window.android2, and
        // can only call methods marked @JavascriptInterface.
        webView.addJavascriptInterface(new JsAndroidBridge(), "android");
        //零元购
        webView.addJavascriptInterface(new ZeroRmbPurchaseBridge(), "android1");
        //漏洞商品
        webView.addJavascriptInterface(new LoopholeGoodsBridge(), "android2");
        webView.setDownloadListener(new MyDownLoadListener(activity));
        webView.setWebViewClient(new PageWebViewClient());
        // POST is used only when both url and postData are non-empty; the body is postData encoded
        // with the platform default charset.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else {
            // Reads a one-shot "sign" flag: when it is set, it is cleared before loading with an
            // empty header map; either way the page is fetched with GET.
            if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {
                SharedInfo.getInstance().saveValue("sign", "");
                webView.loadUrl(url, new HashMap<>());
            } else {
                webView.loadUrl(url);
            }
        }

        // Steps back through the WebView history first, and closes the screen only when there is
        // no page left to go back to.
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果返回值支持后退
                if (webView.canGoBack()) {
                    webView.goBack();//返回上个页面
                } else {
                    currentActivity.finish();//退出H5界面
                }
            }
        });
    }

    /**
     * Does nothing until calendar() has stored an event; the strings are passed through unchanged,
     * and any parsing of times or minutes happens inside CalendarReminderUtils.
     */
    private void addCalendarReminder() {
        if (calendarEvent != null) {
            String title = calendarEvent.getTitle();
            String titleContent = calendarEvent.getTitleContent();
            String startTime = calendarEvent.getStartTime();
            String endTime = calendarEvent.getEndTime();
            String minute = calendarEvent.getMinute();
            CalendarReminderUtils.addCalendarEvent(activity, title, titleContent, startTime, endTime, minute);
        }
    }

    /**
     * 及时消息（美洽）
     */
    private void startCustomerService() {
        // The client info is built only after the permission request with code 0 succeeds; a
        // denial leaves the screen as it is.
        PermissionRequestActivity.Companion.startAct(currentActivity, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                // Assumes a stored UserInfo with non-null data; the id, name and avatar are taken
                // from it.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("id", entity.getData().getUserId());
                clientInfo.put("姓名", entity.getData().getUserName());
                clientInfo.put("订单", inviteCount.get());
                clientInfo.put("avatar", entity.getData().getUserImgUrl());
                // A static SDK setting, so it also affects every later chat screen opened in the
                // process.
                MQConfig.isShowClientAvatar = true;
                Intent intent = new MQIntentBuilder(currentActivity)
                        .setClientInfo(clientInfo)
                        .build();
                currentActivity.startActivity(intent);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 1 dp at density 1.5 gives 1.5 +
     * 0.5 = 2.0, so 2 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Exposed as "android". Methods that touch views or use currentActivity's UI post their work
     * with runOnUiThread, because JavaScript calls arrive on a WebView background thread; the
     * others start activities directly.
     */
    public class JsAndroidBridge {
        private JsAndroidBridge() {
        }

        /**
         * Checks fixed command words first; any other string is treated as an H5Model JSON object
         * and routed by its jump type. s must be non-null, because the first test calls equals on
         * it.
         */
        @JavascriptInterface
        public void money(String s) {
            if (s.equals("myTeam")) {
                // myTeam 不做处理
            } else if (s.equals("shareFriends")) {
                // Posted to the UI thread because showSharePopup inflates views and shows a
                // PopupWindow.
                currentActivity.runOnUiThread(() -> showSharePopup());
            } else if (s.equals("WeChatWithdraw")) {
                WEChatWirthdrawActivity.start(activity);
            } else if (s.equals("jumpGoodsDetail")) {
                Util.toTBDetail(null, activity, s, 609, 10);
            } else if (s.equals("orderTracking")) {
                //订单查询
                Intent intent = new Intent(activity, SearchOrderActivity.class);
                activity.startActivity(intent);
            }else if (s.equals("contactCustomerService")){
                contactCustomerService();
            }else if (s.equals("pointsExchange")) {//跳转积分兑换界面
                // When the flag is false, the login path follows Util.loginState: 1 calls
                // Util.weChatLogin(1), 2 opens LoginActivity with "1", and any other value does
                // nothing. When it is true, Util.isFastClick throttles repeated taps.
                if (!isLandscape) {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(activity, "1");
                    }
                } else {
                    if (!Util.isFastClick()) {
                        PointsExchangeActivity.launch(activity);
                    }
                }
            }else if (s.equals("home")){
                //跳转到首页
                Main2Activity.start(activity);
            }
            else {
                // Read again here, so a change to the stored flag after construction takes effect
                // for these jump types.
                boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                Gson gson = new Gson();
                // For example, an object whose jump type is 2 logs an event and opens
                // PostageActivity with its module code, picture and name; type 1 only logs, type 4
                // and unlisted types do nothing.
                H5Model h5Model = gson.fromJson(s, H5Model.class);
                //免费购
                if (h5Model.getJumpType() == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(activity, "free_buy");
                            FreeActivity.start(activity);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(activity, "1");
                        }
                    }
                } else if (h5Model.getJumpType() == 1) {
                    MobclickAgent.onEvent(activity, "today_hot");
                } else if (h5Model.getJumpType() == 2) {
                    MobclickAgent.onEvent(activity, "Cabbage_area");
                    PostageActivity.start(activity, h5Model.getModuleCode(), h5Model.getModulePicture(), h5Model.getModuleName());
                } else if (h5Model.getJumpType() == 4) {
                    // 类型4不做处理
                } else if (h5Model.getJumpType() == 5) {
                    //邀请赚钱
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(activity, "nviteMakeMoney");
                            //邀请好友
                            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // Builds the invite page URL from HTML_URL1, the stored
                            // "Authorization" value as tCode, a platform marker and the app
                            // version from Util.getVersion.
                            WebActivity.start(activity, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode +
                                    "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(activity, "1");
                        }
                    }
                } else if (h5Model.getJumpType() == 6) {
                    //签到
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(activity, "sign_in");
                            Intent intent = new Intent(activity, SignPerDayActivity.class);
                            activity.startActivity(intent);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(activity, "1");
                        }
                    }
                } else if (h5Model.getJumpType() == 11) {
                    //自定义跳转
                    if (h5Model.getLinkType() == 0) {//站内H5
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        MobclickAgent.onEvent(activity, "Jump_inside_H5");
                        String link = h5Model.getModuleLink();
                        WebActivity.start(activity, isOwnHost(link) ? link + "?tCode=" + tCode : link, "活动");
                    } else if (h5Model.getLinkType() == 1) {//跳转淘宝
                        MobclickAgent.onEvent(activity, "Jumping_Taobao");
                        // Link type 1 hands the raw link to Util.setAuthorizationBuy.
                        Util.setAuthorizationBuy(activity, h5Model.getModuleLink());
                    } else if (h5Model.getLinkType() == 2) {//用外部应用打开链接
                        // Link type 2 lets the system pick an app for the URI; if none can handle
                        // it, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(h5Model.getModuleLink());
                        intent.setData(content_url);
                        activity.startActivity(intent);
                    }

                }
            }

        }

        /**
         * @param s
         */
        @JavascriptInterface
        public void jumpGoodsDetail(String s) {
            //淘宝商品详情
            Util.toTBDetail(null, activity, s, 609, 10);
        }

        /**
         * 自带日历
         */
        @JavascriptInterface
        public void calendar(String s) {
            // The parsed event is stored before the permission prompt, because onSuccess runs
            // later and reads it through addCalendarReminder.
            Gson gson = new Gson();
            calendarEvent = gson.fromJson(s, CalendarEventBean.class);
            // Request code 1 is used here, while customer service and downloads use 0.
            PermissionRequestActivity.Companion.startAct(activity,
                    1, new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            addCalendarReminder();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
        }

        /**
         * 抖音商品详情
         *
         * @param s
         */
        @JavascriptInterface
        public void goodsCommonDetail(String s) {
            // DyUtils is called on the UI thread, with the raw string from the page passed through
            // unchanged.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(currentActivity, s);
                }
            });
        }

        /**
         * 跳转抖音
         *
         * @param url
         */
        @JavascriptInterface
        public void goDyApp(String url) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(currentActivity, url);
                }
            });
        }

        /**
         * 剪贴板处理
         */
        @JavascriptInterface
        public void syClientClipboard(String s) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(currentActivity, s);
                }
            });
        }
    }


    /**
     * Compares hosts without regard to case. A null link, or one with no host such as a relative
     * path, returns false.
     */
    private static boolean isOwnHost(String link) {
        if (link == null) {
            return false;
        }
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(ApiConfig.HTML_URL1).getHost());
    }

    /**
     * Shares the first invite URL with the current title, description and picture under the
     * "friends" target; the popup is dismissed on both paths.
     */
    private void shareFriends(View view) {
        if (inviteUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(inviteUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "friends");
        sharePopup.dismiss();
    }

    private void shareGroup(View view) {
        if (inviteUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(inviteUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "friends");
        sharePopup.dismiss();
    }

    /**
     * Same flow as shareFriends, but with the "circle" target.
     */
    private void shareCircle(View view) {
        if (inviteUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(inviteUrls.get(0), shareTitle.get(), shareDescription.get(), sharePicture.get(), "circle");
        sharePopup.dismiss();
    }

    private void cancelSharePopup(View view) {
        sharePopup.dismiss();
    }

    /**
     * Updates the bound title after each page load, blocks pages with certificate errors, and
     * hands URLs that are not http to other apps.
     */
    public class PageWebViewClient extends WebViewClient {
        private PageWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty title leaves pageTitle at its previous value.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // When the screen was opened with this fixed content string, that string replaces
                // every page's own title.
                if (content.equals("应用授权")) {
                    pageTitle.set(content);
                } else {
                    pageTitle.set(title);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        /**
         * Cancelling means a page with an invalid certificate never loads, and no prompt is shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
        }

        /**
         * Returning super's result lets the WebView load http(s) pages itself. Any other scheme
         * goes to an ACTION_VIEW intent, and true stops the WebView from loading it; if no app
         * takes it, the exception is swallowed and true still leaves the page where it was.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            //当url请求不是http或https前缀时，解析请求内容，如url前缀为bdapp://或taobao://的情况
            try {
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                return true;
            }
            return true;
        }
    }

    /**
     * Static so it keeps no reference to the controller; it only needs an Activity for
     * permissions, system services and receivers.
     */
    public static class MyDownLoadListener implements DownloadListener {
        private Activity activity;

        public MyDownLoadListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * Lets the anonymous permission listener reach the instance's enqueueDownload through an
         * explicit reference.
         */
        public static void startDownload(MyDownLoadListener that, String url, String contentDisposition, String mimeType) {
            that.enqueueDownload(url, contentDisposition, mimeType);
        }

        /**
         * Takes the file name from URLUtil.guessFileName, using the URL, Content-Disposition and
         * MIME type, and saves the file to the public Downloads directory. The download may run on
         * metered and roaming networks, is hidden from the Downloads app, and shows a notification
         * while running and after completion.
         */
        private void enqueueDownload(String url, String contentDisposition, String mimeType) {
            //创建下载任务
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //设置状态栏中显示Notification
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("扫码加入用户群");
            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(false);
            request.setAllowedOverRoaming(true);
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            //指定下载路径和下载文件名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            //获取下载管理器
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            //将下载任务加入下载队列，否则不会进行下载
            long downloadId = downloadManager.enqueue(request);

            // The toast follows enqueue, so it only appears once the system has accepted the
            // request.
            ToastUtil.toast("正在下载，请到通知栏查看");

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            // Every download-complete broadcast reaches this receiver, but it reacts only to the
            // id returned by enqueue above; the -1 default covers broadcasts that carry no id.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (id == downloadId) {
                        ToastUtil.toast("文件下载完成");
                    }
                }
            };
            // A new receiver is registered for each download, so each one reports only its own
            // completion.
            activity.registerReceiver(receiver, filter);
        }

        //下载apk
        private void downloadApk(String downLoadUrl) {
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(downLoadUrl));
            request.setMimeType("application/vnd.android.package-archive");
            // 设置为可见和可管理
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "fileName");

            // 这个方法作用是通讯下载完成会进行通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            long id = manager.enqueue(request);
        }

        /**
         * userAgent and contentLength are ignored; the download is queued only after the
         * permission request with code 0 succeeds, and a denial drops it silently.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    startDownload(MyDownLoadListener.this, url, contentDisposition, mimetype);
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    /**
     * Public entry point for the customer service flow; money routes its "contactCustomerService"
     * command here.
     */
    public void contactCustomerService(){
        startCustomerService();
    }

    /**
     * Exposed as "android1"; it turns a product JSON into a DataBean and opens the detail screen
     * with that bean, its item id and 10.
     */
    public class ZeroRmbPurchaseBridge {
        private ZeroRmbPurchaseBridge() {
        }

        /**
         * 零元购.
         */
        @JavascriptInterface
        public void zeroRmbPurchase(String s) {
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean dataBean = gson.fromJson(s, NewCommoDetailModel.DataBeanX.DataBean.class);
            NewCommoDetailActivity.startWithDetail(activity, dataBean, dataBean.getItemId(), 10);
        }
    }

    /**
     * Exposed as "android2"; it parses the same DataBean JSON as zeroRmbPurchase but passes the
     * bean to Util.toTBDetail2.
     */
    public class LoopholeGoodsBridge {
        private LoopholeGoodsBridge() {
        }

        /**
         * 漏洞商品.
         */
        @JavascriptInterface
        public void loopholeGoods(String s) {
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean dataBean = gson.fromJson(s, NewCommoDetailModel.DataBeanX.DataBean.class);
            Util.toTBDetail2(null, activity, dataBean,dataBean.getItemId(), 10);
        }
    }

    //打开规则页
    public void openRulePage(View view) {
        // Opens the rule page under HTML_URL1, with Util.parameter() appended, in WebActivity.
        WebActivity.start(activity, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }

    /**
     * Reuses the last event stored by calendar() and asks for no permission, so the caller must
     * already hold calendar access.
     */
    public void addCalendarEvent() {
        addCalendarReminder();
    }

    /**
     * Takes the text between the first "app-callback>" and the next "</app-callback", on a single
     * line because the pattern has no DOTALL. It then returns the last {...} group in that text.
     * For example, {"a":1}{"status":200} inside the tags yields {"status":200}. The result is null
     * when the tag or a brace group is missing. Because a group stops at its first closing brace,
     * only flat objects come back whole.
     */
    public String extractCallbackJson(String htmlInput) {
        String json = null;
        Pattern patternOut = Pattern.compile("app-callback>(.*?)</app-callback");
        Matcher matcherOut = patternOut.matcher(htmlInput);
        if (matcherOut.find()) {
            String firstReg = matcherOut.group(1);
            Pattern pattern = Pattern.compile("\\{([^\\}]*)\\}");
            Matcher matcher = pattern.matcher(firstReg);
            while (matcher.find()) {
                json = matcher.group();
            }
        }
        return json;
    }

    /**
     * Its getSource method expects the page HTML, reads the embedded callback JSON and closes the
     * screen.
     */
    public final class SourceHtmlBridge {

        /**
         * 获取html之后，开始进行数据处理
         */
        @JavascriptInterface
        public void getSource(String html) {
            String callback = extractCallbackJson(html);
            // A null or blank callback leaves the screen open; any parsed status closes it, and
            // 200 differs from the other codes only in whether the toast comes before or after
            // finish.
            if (callback != null && !TextUtils.isEmpty(callback.trim())) {
                Gson gson = new Gson();
                CodeModel app_callback = gson.fromJson(callback, CodeModel.class);
                if (app_callback.getStatus() == 200) {
                    currentActivity.finish();
                    ToastUtil.toast(app_callback.getMsg());
                } else {
                    ToastUtil.toast(app_callback.getMsg());
                    currentActivity.finish();
                }
            }
        }

    }

    /**
     * Starts two independent asynchronous requests whose callbacks fill the bound fields; neither
     * request waits for the other. In the shown code it runs from the constructor when isLandscape
     * is true.
     */
    public void loadShareData() {
        // The stored "Unionid" value is the key for the count request and defaults to an empty
        // string.
        String nickUniId = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(nickUniId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                // Assumes a non-null body; any status other than 200 keeps the previous count.
                if (response.body().getStatus() == 200) {
                    inviteCount.set(response.body().getData());
                }
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Appended rather than replaced, so a repeated call adds URLs but sharing
                    // keeps using the first.
                    inviteUrls.add(response.body().getData().getUrl());

                    shareTitle.set(response.body().getData().getTitle());
                    shareDescription.set(response.body().getData().getDescription());
                    // The bitmap arrives later on Glide's callback; until then sharePicture keeps
                    // its earlier value.
                    Glide.with(activity).asBitmap().load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap>
                                transition) {
                            sharePicture.set(resource);
                        }
                    });
                } else {
                    // A non-200 status or missing data only shows the server message, and the
                    // share fields keep their old values.
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    /**
     * Does nothing while a popup is already showing, so taps repeated from the page cannot stack
     * popups.
     */
    private void showSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.make_share_pop_layout, null);
        ImageView imgFriends = view.findViewById(R.id.share_friends);
        ImageView imgCircle = view.findViewById(R.id.share_circle);
        ImageView imgGroup = view.findViewById(R.id.share_group);
        LinearLayout ltCancel = view.findViewById(R.id.share_cancel);
        // 定义并初始化PopupWindow


        int width = view.getResources().getDisplayMetrics().widthPixels; // 获取屏幕宽度
        int height = view.getResources().getDisplayMetrics().heightPixels / 4; // 获取屏幕高度的四分之一

        // Spans the full screen width and is 120 dp tall, so at density 3.0 the height is
        // dpToPx(120) = 360 px.
        sharePopup = new PopupWindow(view, width, dpToPx(activity, 120));

        // 设置PopupWindow的焦点和外部触摸监听
        sharePopup.setFocusable(true);
        // Focus plus outside touch, together with a background drawable, makes a tap outside the
        // popup or the back key dismiss it.
        sharePopup.setOutsideTouchable(true);
        // 设置背景颜色为半透明黑色
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(colorDrawable);

        // 设置PopupWindow的位置为底部
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        String name = entity.getData().getUserName();

        // The listeners are attached after showAtLocation, but still on the UI thread before any
        // tap can be handled.
        imgFriends.setOnClickListener(view1 -> shareFriends(view1));
        imgGroup.setOnClickListener(view12 -> shareGroup(view12));
        imgCircle.setOnClickListener(view13 -> shareCircle(view13));
        ltCancel.setOnClickListener(view14 -> cancelSharePopup(view14));
    }

}
