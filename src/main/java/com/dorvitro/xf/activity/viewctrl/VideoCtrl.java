/*
 * Hosts H5 pages in a WebView and bridges their JavaScript calls to native screens, downloads,
 * calendar events and a share popup. The constructor configures the WebView, registers three
 * bridge objects and then loads the URL, by POST when a form body is given. Page scripts call
 * bridge methods such as money(String), which take either a fixed keyword or a JSON model and
 * route to activities, often behind a login check. When the user is marked logged in,
 * loadInviteData fills the public observable fields (invite count, share URL, title, description,
 * image) that the data-bound layout and the share popup read later. Bridge methods run off the UI
 * thread, so those that touch views post their work with runOnUiThread.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.Manifest;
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
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.PostageActivity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityVideoBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCtrl {
    private static final int REQUEST_CODE_STORAGE = 1;
    /**
     * Passed by calendar() to the permission screen; it has the same value as
     * REQUEST_CODE_STORAGE.
     */
    private static final int REQUEST_CODE_CALENDAR = 1;  //日历权限

    private static String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Activity used to start screens, inflate the popup and reach resources; it is separate from
     * hostActivity, which is resolved from the WebView.
     */
    private Activity context;
    /**
     * Caller-supplied label; onPageFinished shows it in place of the page title when it equals one
     * fixed label.
     */
    private String content;
    /**
     * Read once in the constructor from the SharedInfo key "isLand" (default false); only the
     * pointsExchange route reads this field, through isLandStatic.
     */
    private boolean isLand;
    /**
     * Set by the calendar() bridge before the permission request so that the success callback can
     * read it; each call replaces the previous event.
     */
    private CalendarEventBean calendarEvent;
    private ActivityVideoBinding binding;
    /**
     * Used for finish, runOnUiThread and the permission screens; set from
     * Util.getActivity(webView) in the constructor.
     */
    private Activity hostActivity;
    private Handler handler = new Handler();
    /**
     * Public observable fields are read by the data-bound layout; inviteCount shows "0" until the
     * count request succeeds.
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<String> pageTitle = new ObservableField<>();
    public ObservableField<String> inviteCount = new ObservableField<>("0");
    /**
     * Created again on each showSharePopup call that finds no popup showing; every share action
     * dismisses it.
     */
    private PopupWindow sharePopup;
    /**
     * Each successful poster request appends one URL, and share actions only use index 0, so the
     * first URL received is the one shared.
     */
    private List<String> shareUrls = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> shareDescription = new ObservableField<>("");
    /**
     * Stays null until Glide delivers the poster bitmap, so a share made before that passes a null
     * image.
     */
    public ObservableField<Bitmap> shareImage = new ObservableField<>();

    /**
     * Order matters: the bridge objects and client are installed before any load, because a
     * JavaScript interface only becomes visible to pages loaded after it is added. The invite data
     * request starts first so the share fields may be ready by the time the page asks for them.
     */
    @SuppressLint("JavascriptInterface")
    public VideoCtrl(Activity context, ActivityVideoBinding binding, final WebView webView, String url, String htmlCode, String fromPost, String content) {
        this.content = content;
        this.context = context;
        System.out.println("url" + url);
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        if (isLand) {
            loadInviteData();
        }

        hostActivity = Util.getActivity(webView);

        // Remote WebView debugging is turned on only when the app's manifest marks it debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭WebView中缓存
        // Fixing text zoom at 100 stops the system font size setting from rescaling page text;
        // together with the disabled zoom controls, the page layout stays as designed.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport plus overview mode scales a page's layout width to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Pages reach these as window.android.money(...), window.android1.zeroRmbPurchase(...) and
        // window.android2.loopholeGoods(...).
        webView.addJavascriptInterface(new MainJsInterface(), "android");//设置js接口
        webView.addJavascriptInterface(new PurchaseJsInterface(), "android1");//设置js接口
        webView.addJavascriptInterface(new GoodsJsInterface(), "android2");//设置js接口

        webView.setWebViewClient(new CustomWebViewClient());
        // POST is used only when both the URL and the body are non-empty; the body is encoded with
        // the platform default charset, which is UTF-8 on Android.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(fromPost)) {
            webView.postUrl(url, fromPost.getBytes());
        } else {
            // The "sign" value acts as a one-shot flag: it is cleared before loading so that later
            // pages take the plain loadUrl branch, and this load passes an empty extra-header map.
            String sign = (String) SharedInfo.getInstance().getValue("sign", "");
            if (!TextUtils.isEmpty(sign)) {
                SharedInfo.getInstance().saveValue("sign", "");
                Map map = new HashMap<>();
                webView.loadUrl(url, map);
            } else {
                webView.loadUrl(url);
            }
        }

        // Back goes through WebView history first, and the host activity is finished only when
        // there is no history left.
        binding.leftIcon.setOnClickListener(v -> {
            if (webView.canGoBack()){
                webView.goBack();
            }else {
                getHostActivity().finish();
            }
        });
        Util.getCallShare(context);

    }

    /**
     * Updates the bound title after each load, cancels loads that hit certificate errors and sends
     * non-web schemes to other apps.
     */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String titles = view.getTitle();
            if (!TextUtils.isEmpty(titles)) {
                if (getContent().equals("应用授权")) {
                    pageTitle.set(getContent());
                } else {
                    pageTitle.set(titles);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            handler.cancel();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            System.out.println("shouldOverrideUrl" + url);
            try {
                // 非 http(s) 协议交给对应应用打开
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

    }


    /**
     * DownloadListener that first asks for permission through the permission screen and only then
     * hands the file to the system DownloadManager.
     */
    public static class MyDownLoadListener implements DownloadListener {
        private Activity activity;

        public MyDownLoadListener(Activity context) {
            this.activity = context;
        }

        /**
         * Static entry used by the anonymous permission callback to reach the private downloadFile
         * of the given listener.
         */
        public static void invokeDownload(MyDownLoadListener listener, String url, String contentDisposition, String mimeType) {
            listener.downloadFile(url, contentDisposition, mimeType);
        }


        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Uses request code 0; when permission is refused, onFail does nothing and the
            // download is dropped without feedback.
            PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    invokeDownload(MyDownLoadListener.this, url, contentDisposition, mimetype);
                }

                @Override
                public void onFail() {

                }
            });
        }


        /**
         * Saves to the public Downloads folder under a name guessed from the URL,
         * Content-Disposition and MIME type; for a URL ending in "/qr.png" with type image/png and
         * no disposition, the name is "qr.png". The notification stays after completion, the entry
         * is hidden from the Downloads app, and metered or roaming networks are allowed.
         */
        private void downloadFile(String url, String contentDisposition, String mimeType) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("扫码加入用户群");
            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(false);
            request.setAllowedOverRoaming(true);

            // 获取不同平台的文件名
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // The id returned by enqueue lets the receiver below ignore completion broadcasts for
            // other downloads.
            long downloadId = downloadManager.enqueue(request);

            ToastUtil.toast("正在下载，请到通知栏查看");
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (id == downloadId) {
                        ToastUtil.toast("保存成功");
                    }
                }
            };
            // The receiver is registered on the activity, so it only hears completions while that
            // context is alive; each download registers its own receiver.
            activity.registerReceiver(receiver, filter);

        }

        private void downloadApk(String url) {
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Stores into the app-specific external files folder rather than the public one, and
            // the MIME type marks the file as an APK.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // 设置下载 APK 的文件类型
            request.setMimeType("application/vnd.android.package-archive");

            // 设置下载到的文件夹和文件名
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "fileName");

            // 设置下载通知和进度条
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // 开始下载
            downloadManager.enqueue(request);
        }
    }


    /**
     * Does nothing until calendar() has stored an event; the title, times and reminder minutes are
     * passed on unchanged as strings, in whatever format the page's JSON supplied.
     */
    private void addCalendarReminder() {
        if (calendarEvent != null) {
            String title = calendarEvent.getTitle();
            String description = calendarEvent.getTitleContent();
            String startTime = calendarEvent.getStartTime();
            String endTime = calendarEvent.getEndTime();
            String remindTime = calendarEvent.getMinute();
            CalendarReminderUtils.addCalendarEvent(context, title, description, startTime, endTime, remindTime);
        }
    }


    /**
     * Takes a page's HTML source, pulls the JSON out of its app-callback tag and parses it as a
     * CodeModel. Both status branches show the message and finish the host activity and differ
     * only in order. A missing tag or a blank payload leaves the page open.
     */
    public final class SourceJsInterface {
        @JavascriptInterface
        public void getSource(String source) {
            String json = extractAppCallback(source);
            if (json != null) {
                // 判断是否为空字符串
                if (!TextUtils.isEmpty(json.trim())) {
                    CodeModel getCodeModel = new Gson().fromJson(json, CodeModel.class);
                    if (getCodeModel.getStatus() == 200) {
                        getHostActivity().finish();
                        ToastUtil.toast(getCodeModel.getMsg());
                    } else {
                        ToastUtil.toast(getCodeModel.getMsg());
                        getHostActivity().finish();
                    }
                }
            }
        }
    }


    /**
     * Methods here are called by page JavaScript on the WebView's bridge thread, not the UI
     * thread; only the calls that post to runOnUiThread touch views on the main thread.
     */
    public final class MainJsInterface {
        @JavascriptInterface
        public void money(String s) {
            if (s.equals("myTeam")) {

            } else if (s.equals("shareFriends")) {
                getHostActivity().runOnUiThread(() -> showSharePopup());
            } else if (s.equals("WeChatWithdraw")) { //微信提现
                WEChatWirthdrawActivity.start(getContext());
            } else if (s.equals("jumpGoodsDetail")) { //跳转淘宝详情
                Util.toTBDetail(null, getContext(), s, 609, 10);
            } else if (s.equals("orderTracking")) { //跳转订单跟踪
                Intent intent = new Intent(getContext(), SearchOrderActivity.class);
                getContext().startActivity(intent);
            } else if (s.equals("contactCustomerService")) { //跳转客服中心
                MobclickAgent.onEvent(getContext(), "service");
                contactCustomerService();
            } else if (s.equals("pointsExchange")) { //跳转积分兑换
                // Uses the login flag read at construction, so a login that happens while the page
                // is open is not seen on this route.
                if (isLandStatic(VideoCtrl.this)) {
                    if (!Util.isFastClick()) {
                        PointsExchangeActivity.launch(getContext());
                    }
                } else {
                    // Guests are routed by loginState: 1 goes to the QR binding flow and 2 to
                    // LoginActivity with "1"; any other value does nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1); //注册用户跳转微信二维码绑定
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(getContext(), "1");
                    }
                }
            } else if (s.equals("home")) { //跳转首页
                Main2Activity.start(getContext());
            } else if (s.equals("storage")) { //存储
                // Only shows the permission prompt; both callbacks are empty, so the page gets no
                // result back.
                PermissionRequestActivity.Companion.startAct(getHostActivity(), 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                    }
                });
            } else {
                // Reads the flag again instead of using the field, so JSON routes see a login made
                // since construction.
                boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                Gson gson = new Gson();
                H5Model model = gson.fromJson(s, H5Model.class);
                // jumpType 3 opens the free-buy screen, 1 only logs an analytics event, 2 opens
                // PostageActivity with the module code, picture and name, 4 does nothing, 5 opens
                // the invite page, 6 opens daily sign-in, and 11 follows moduleLink by linkType;
                // other values are ignored. Routes 3, 5 and 6 need login and send guests to the
                // same login flow.
                if (model.getJumpType() == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(getContext(), "free_buy");

                            FreeActivity.start(getContext());
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1); //注册用户跳转微信二维码绑定
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(getContext(), "1");
                        }
                    }
                } else if (model.getJumpType() == 1) {
                    MobclickAgent.onEvent(getContext(), "today_hot");
                } else if (model.getJumpType() == 2) {
                    MobclickAgent.onEvent(getContext(), "Cabbage_area");

                    PostageActivity.start(getContext(), model.getModuleCode(), model.getModulePicture(), model.getModuleName());

                } else if (model.getJumpType() == 4) {
                } else if (model.getJumpType() == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(getContext(), "nviteMakeMoney");
                            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");

                            // The invite page URL carries the stored Authorization token as tCode,
                            // a type value, the platform and the app version from
                            // Util.getVersion().
                            WebActivity.start(getContext(), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = " + 1 + "&platform=android" + "&app_Version=" + Util.getVersion(), "");
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1); //注册用户跳转微信二维码绑定
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(getContext(), "1");
                        }
                    }
                } else if (model.getJumpType() == 6) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(getContext(), "sign_in");
                            Intent intent = new Intent(getContext(), SignPerDayActivity.class);
                            getContext().startActivity(intent);
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1); //注册用户跳转微信二维码绑定
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(getContext(), "1");
                        }
                    }
                } else if (model.getJumpType() == 11) {
                    // linkType 0 opens the link inside WebActivity with the token appended (link L
                    // and token T give L?tCode=T), 1 passes the link to Util.setAuthorizationBuy,
                    // and 2 opens it in an external app with ACTION_VIEW.
                    if (model.getLinkType() == 0) {
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        MobclickAgent.onEvent(getContext(), "Jump_inside_H5");
                        WebActivity.start(getContext(), model.getModuleLink() + "?tCode=" + authorization, "活动");
                    } else if (model.getLinkType() == 1) {
                        MobclickAgent.onEvent(getContext(), "Jumping_Taobao");
                        Util.setAuthorizationBuy(getContext(), model.getModuleLink());
                    } else if (model.getLinkType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri url = Uri.parse(model.getModuleLink());
                        intent.setData(url);
                        getContext().startActivity(intent);
                    }
                }
            }
        }


        @JavascriptInterface
        public void calendar(String s) {
            Gson gson = new Gson();
            calendarEvent = gson.fromJson(s, CalendarEventBean.class);

            PermissionRequestActivity.Companion.startAct(getHostActivity(), REQUEST_CODE_CALENDAR, new PermissionListener() {
                @Override
                public void onSuccess() {
                    VideoCtrl.addCalendarReminderStatic(VideoCtrl.this);
                }

                @Override
                public void onFail() {

                }
            });
        }

        /**
         * The DyUtils calls below are posted to the UI thread because bridge calls arrive on a
         * background thread.
         */
        @JavascriptInterface
        public void goDyApp(String s) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(getHostActivity(), s);
                }
            });
        }

        @JavascriptInterface
        public void goodsCommonDetail(String s) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(getHostActivity(), s);
                }
            });
        }

        @JavascriptInterface
        public void syClientClipboard(String s) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(getHostActivity(), s);
                }
            });
        }


        /**
         * Same helper and arguments as the "jumpGoodsDetail" keyword in money(), except that the
         * page's own string is passed instead of the keyword.
         */
        @JavascriptInterface
        public void jumpGoodsDetail(String s) {
            Util.toTBDetail(null, getContext(), s, 609, 10);
        }

    }

    /**
     * Parses the page's JSON into a goods DataBean and opens the detail screen with that item's
     * id.
     */
    public final class PurchaseJsInterface {
        @JavascriptInterface
        public void zeroRmbPurchase(String s) {
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean model = gson.fromJson(s, NewCommoDetailModel.DataBeanX.DataBean.class);
            NewCommoDetailActivity.startWithDetail(getContext(), model, model.getItemId(), 10);
        }
    }


    /**
     * Parses the same DataBean JSON as PurchaseJsInterface but hands it to Util.toTBDetail2
     * instead of opening NewCommoDetailActivity.
     */
    public final class GoodsJsInterface {
        @JavascriptInterface
        public void loopholeGoods(String s) {
            Gson gson = new Gson();
            NewCommoDetailModel.DataBeanX.DataBean model = gson.fromJson(s, NewCommoDetailModel.DataBeanX.DataBean.class);
            Util.toTBDetail2(null, getContext(), model, model.getItemId(), 10);
        }
    }


    /**
     * After permission is granted, passes the current invite count, which is still "0" if the
     * count request has not returned or failed.
     */
    private void requestCustomerService() {
        PermissionRequestActivity.Companion.startAct(getHostActivity(), 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                Util.customerService(getHostActivity(), inviteCount.get(), "");
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 120 dp at density 1.33 is 159.6,
     * plus 0.5 is 160.1, giving 160.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * With no share URL yet, the popup just closes. Otherwise it shares the first URL with the
     * current title, description and image to the "friends" target.
     */
    private void shareFriendsPoster(View xpopupView) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareImage.get(), "friends");
        sharePopup.dismiss();
    }

    /**
     * Sends to the same "friends" target with the same data as shareFriendsPoster, so the group
     * button and the friends button produce the same share.
     */
    private void shareFriendsInvite(View xpopupView) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareImage.get(), "friends");
        sharePopup.dismiss();

    }

    /**
     * Same as shareFriendsPoster but sends to the "circle" target.
     */
    private void shareToCircle(View xpopupView) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareImage.get(), "circle");
        sharePopup.dismiss();
    }

    private void dismissSharePopup(View view) {
        sharePopup.dismiss();
    }


    /**
     * Must run on the UI thread, which is why money() posts it. An already showing popup is left
     * as is, so repeated taps do not stack popups. The popup spans the screen width, is 120 dp
     * tall and is anchored at the bottom.
     */
    private void showSharePopup() {

        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = contentView.findViewById(R.id.share_friends);
        ImageView shareCircle = contentView.findViewById(R.id.share_circle);
        ImageView shareGroup = contentView.findViewById(R.id.share_group);
        LinearLayout cancel = contentView.findViewById(R.id.share_cancel);
        int screenWidth = contentView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = contentView.getResources().getDisplayMetrics().heightPixels;

        int customHeight = screenHeight / 4;
        sharePopup = new PopupWindow(contentView, screenWidth, dpToPx(context, 120));
        // Focus, outside touch and a background drawable together let a tap outside or the back
        // key dismiss the popup.
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        // The ARGB value has alpha 0x80, about 50% opacity over black.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(dw);

        sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        String userName = userInfo != null && userInfo.getData() != null ? userInfo.getData().getUserName() : null;


        shareFriends.setOnClickListener(view -> {
            shareFriendsPoster(view);
        });

        shareGroup.setOnClickListener(view -> {
            shareFriendsInvite(view);
        });

        shareCircle.setOnClickListener(view -> {
            shareToCircle(view);
        });

        cancel.setOnClickListener(view -> {
            dismissSharePopup(view);
        });
    }


    /**
     * Public entry for the customer-service route; money("contactCustomerService") reaches it
     * after logging an analytics event.
     */
    public void contactCustomerService() {
        requestCustomerService();
    }

    /**
     * Opens the invite rules page in WebActivity, with Util.parameter() appended to the page path.
     */
    public void openRulePage(View view) {

        // 邀请说明
        WebActivity.start(context, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }


    public void addCalendarEvent() {
        addCalendarReminder();
    }

    /**
     * The first, lazy pattern takes the text between the first "app-callback>" and the following
     * "</app-callback". The loop then keeps overwriting the result with each brace group that
     * contains no closing brace, so despite the variable name it returns the last group. For
     * "{"a":1}{"status":200}" it returns {"status":200}. The tag body must sit on one line because
     * "." does not match line breaks. Null is returned when there is no tag or no brace group.
     */
    public String extractAppCallback(String source) {
        String regex = "app-callback>(.*?)</app-callback";
        String firstMatch = null;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(source);
        if (matcher.find()) {
            String extractedText = matcher.group(1);
            String jsonRegex = "\\{([^\\}]*)\\}";
            Pattern jsonPattern = Pattern.compile(jsonRegex);
            Matcher jsonMatcher = jsonPattern.matcher(extractedText);

            while (jsonMatcher.find()) {
                firstMatch = jsonMatcher.group();
            }
        }
        return firstMatch;
    }


    public Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * Starts two independent asynchronous requests whose results arrive in any order: the invite
     * count keyed by the stored Unionid, and the invitation poster data that fills the share
     * fields.
     */
    public void loadInviteData() {

        String Unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(Unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // Only status 200 updates the count; other statuses and failures leave the
                // previous value, initially "0".
                if (response.body().getStatus() == 200) {
                    inviteCount.set(response.body().getData());
                }

            }
        });

        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                // On success the URL is appended, the title and description are set, and the
                // picture is fetched by Glide; shareImage is only set when that load finishes. Any
                // other status shows the server message as a toast.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    getShareUrls().add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    shareDescription.set(response.body().getData().getDescription());
                    Glide.with(getContext())
                            .asBitmap()
                            .load(response.body().getData().getPictureUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    shareImage.set(resource);
                                }
                            });
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Returns the live list, not a copy, so the poster callback's add lands in the field that the
     * share actions read.
     */
    public List getShareUrls() {
        return shareUrls;
    }


    public Activity getContext() {
        return this.context;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Static pass-throughs below reach instance members of a given controller; the bridge classes
     * use isLandStatic and addCalendarReminderStatic. This one also returns the event it stores.
     */
    public static CalendarEventBean setCalendarEvent(VideoCtrl obj, CalendarEventBean event) {
        obj.calendarEvent = event;
        return event;
    }

    public static void showSharePopupStatic(VideoCtrl obj) {
        obj.showSharePopup();
    }


    public static void addCalendarReminderStatic(VideoCtrl obj) {
        obj.addCalendarReminder();
    }

    public static boolean isLandStatic(VideoCtrl obj) {
        return obj.isLand;
    }

    public static Activity getHostActivity(VideoCtrl obj) {
        return obj.getHostActivity();
    }

    public static List getShareUrls(VideoCtrl obj) {
        return obj.getShareUrls();
    }

    public static Activity getContext(VideoCtrl obj) {
        return obj.getContext();
    }

    public static String getContent(VideoCtrl obj) {
        return obj.getContent();
    }


}
