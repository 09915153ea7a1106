/*
 * Hosts an in-app invitation web page: it configures a CollapsingWebView, loads the start URL by
 * POST or GET, and routes page navigation and JavaScript calls back into native screens.
 * InviteWebViewClient intercepts some URLs and updates the observable title and the toolbar after
 * each page load. InviteJsBridge is exposed to scripts as "android" and turns page requests into
 * native actions such as the share popup. The share data (URL list, title, description, bitmap) is
 * filled asynchronously by loadInviteData and read later by the share handlers, so sharing only
 * does something after the poster request has succeeded. Inner classes reach controller state
 * through the static accessor methods.
 */
package app.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityInviteWebBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.CollapsingWebView;
import com.umeng.analytics.MobclickAgent;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the state shared by the WebView callbacks, the JavaScript bridge and the share popup; one
 * instance belongs to one WebView and its toolbar views.
 */
public class InviteWebController {

    public ObservableField<Boolean> isVisible = new ObservableField<>(true);
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //邀请人数
    public ObservableField<String> inviteCount = new ObservableField<>("0");
    //分享链接
    private List<String> shareUrls = new ArrayList<>();
    //分享标题
    public ObservableField<String> shareTitle = new ObservableField<>("");
    //分享描述
    public ObservableField<String> shareDescription = new ObservableField<>("");
    //分享图片
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();
    /**
     * Resolved from the WebView in the constructor; the back button, the customer-service flow,
     * URL interception and the bridge all go through it, so it must be non-null before any of them
     * run.
     */
    private Activity activity;
    //界面处理
    private CollapsingWebView webView;
    private ImageView backIcon;
    private Toolbar toolbar;
    private TextView titleView;
    //上下文
    private Context context;
    /**
     * Read from the stored "isLand" flag; loadInviteData is only called when it is true, so
     * otherwise shareUrls stays empty and every share tap just closes the popup.
     */
    private boolean landscape;
    /**
     * onPageFinished compares this with "应用授权" to choose between it and the page title, so it must
     * be non-null once a titled page finishes loading.
     */
    private String pageContent;
    /**
     * Built anew by each showSharePopup call; the share handlers are only reachable from this
     * popup's own views, so it is always set when they run.
     */
    private PopupWindow sharePopup;

    /**
     * The settings, the "android" bridge and the client are all installed before any load starts,
     * so the first page already sees them. The requests in loadInviteData can start before
     * activity is resolved, but their callbacks only touch the observable fields and the URL list.
     */
    @SuppressLint("JavascriptInterface")
    public InviteWebController(Context context, ActivityInviteWebBinding binding,
                               CollapsingWebView webView, String url, String html,
                               String mParam, String content, ImageView backIcon,
                               Toolbar toolbar, TextView titleView) {
        pageContent = content;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.webView = webView;
        this.titleView = titleView;
        this.context = context;
        System.out.println("url" + url);
        landscape = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (landscape) {
            loadInviteData();
        }
        activity = Util.getActivity(webView);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and uses the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setBuiltInZoomControls(false);
        // Fixed 100 percent text zoom with zooming disabled keeps the page layout independent of
        // the system font-size setting.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scripts reach the bridge as window.android.<method>(...); only methods annotated with
        // JavascriptInterface are callable.
        webView.addJavascriptInterface(new InviteJsBridge(), "android");
        webView.setWebViewClient(new InviteWebViewClient());
        // A POST is made only when both url and mParam are non-empty, with mParam sent as its
        // bytes in the platform default charset; in every other case the URL is loaded by GET.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mParam)) {
            webView.postUrl(url, mParam.getBytes());
        } else {
            // A non-empty stored "sign" is consumed once: it is cleared before this load, which
            // passes an empty header map, so later controllers take the plain loadUrl branch.
            if (!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign", ""))) {
                SharedInfo.getInstance().saveValue("sign", "");
                Map<String, String> map = new HashMap<>();
                webView.loadUrl(url, map);
            } else {
                webView.loadUrl(url);
            }
        }

        // Steps back through the WebView history first and closes the activity only when there is
        // none left. After going back, the title and toolbar are hidden; onPageFinished shows the
        // toolbar again for pages other than "邀请赚钱".
        binding.leftImage.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
                titleView.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                // mutate gives this toolbar its own drawable state, so the zero alpha does not
                // reach other views that share the same background drawable.
                toolbar.getBackground().mutate().setAlpha(0);
            } else {
                getActivity(InviteWebController.this).finish();
            }
        });
    }

    public class InviteWebViewClient extends WebViewClient {
        private static final int DEFAULT_FLAG = 1;

        private InviteWebViewClient() {
        }

        /**
         * 拦截 URL：反馈页、客服页和非 http 开头的 scheme 由客户端处理
         *
         * @param view webView
         * @param url  要加载的 URL
         * @return true 表示已由客户端处理，不在当前 WebView 中加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            // The feedback and customer-service pages are matched by prefix, so a query string or
            // fragment after them still hits these branches, and the WebView never loads either
            // page.
            if (url.startsWith("http://web.example/app/pages/feedback/index.html")) {
                FeedbackActivity.start(getActivity(InviteWebController.this));
                return true;
            } else if (url.startsWith("http://web.example/app/pages/Android/index.html")) {
                onCustomerServiceClick();
                return true;
            }

            // Any URL that does not start with "http" (a test that also covers "https") goes to
            // the system as ACTION_VIEW; for example, "tel:123" opens the dialer. If no app
            // handles it, startActivity throws, and the catch still returns true so the WebView
            // does not try to load the scheme itself.
            try {
                //拦截所有非http开头的scheme
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // Plain http(s) URLs fall through to the base class, which lets the WebView load them
            // itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        private void openCustomerService() {
            // The chat screen opens only after PermissionRequestActivity reports success; onFail
            // does nothing, so a refused permission leaves the user on the page.
            PermissionRequestActivity.Companion.startAct(getActivity(InviteWebController.this), 0,
                    new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            // A stored UserInfo with data is required here; the chat client
                            // profile is built from its id, name and avatar, plus the current
                            // inviteCount under the "订单" key.
                            UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                            HashMap<String, String> clientInfo = new HashMap<>();
                            clientInfo.put("id", info.getData().getUserId());
                            clientInfo.put("姓名", info.getData().getUserName());
                            clientInfo.put("订单", inviteCount.get());
                            clientInfo.put("avatar", info.getData().getUserImgUrl());
                            // This is a static config field, so the setting stays in force for
                            // every later chat screen in the process.
                            MQConfig.isShowClientAvatar = true;
                            Intent intent = new MQIntentBuilder(
                                    getActivity(InviteWebController.this))
                                    .setClientInfo(clientInfo)
                                    .build();
                            getActivity(InviteWebController.this).startActivity(intent);

                        }

                        @Override
                        public void onFail() {
                        }
                    });
        }

        /**
         * Public entry point used by shouldOverrideUrlLoading for the Android customer-service
         * URL.
         */
        public void onCustomerServiceClick() {
            openCustomerService();
        }

        /**
         * 每次跳转一次 url 设置一次
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Pages whose title is null or empty leave the title field and the toolbar exactly as
            // they were.
            String pageTitle = view.getTitle();
            if (!TextUtils.isEmpty(pageTitle)) {
                // When content is "应用授权", the title always shows that content whatever the page
                // calls itself, and the toolbar is left untouched.
                if (pageContent.equals("应用授权")) {
                    title.set(getContent(InviteWebController.this));
                } else {
                    title.set(pageTitle);
                    // The "邀请赚钱" page only hides the back icon. Any other titled page gets a
                    // visible, transparent toolbar and a white back icon; the title view stays
                    // hidden, but its text is still updated.
                    if (pageTitle.equals("邀请赚钱")) {
                        backIcon.setVisibility(View.GONE);
                    } else {
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.getBackground().mutate().setAlpha(0);
                        backIcon.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.GONE);
                        titleView.setText(pageTitle);
                        backIcon.setImageResource(R.mipmap.icon_back_wht);
                    }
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
            // Cancelling on every SSL error means a page with a certificate problem is not loaded,
            // and no prompt is shown.
            handler.cancel();
        }
    }


    /**
     * The static accessors let the inner client and the bridge read controller fields through an
     * explicit instance. Each returns the field itself, so getUrls hands out the live list that
     * loadInviteData appends to.
     */
    public static Activity getActivity(InviteWebController controller) {
        return controller.activity;
    }

    public static List getUrls(InviteWebController controller) {
        return controller.shareUrls;
    }

    public static Context getContext(InviteWebController controller) {
        return controller.context;
    }

    public static String getContent(InviteWebController controller) {
        return controller.pageContent;
    }

    public static ImageView getBackIcon(InviteWebController controller) {
        return controller.backIcon;
    }

    public static Toolbar getToolbar(InviteWebController controller) {
        return controller.toolbar;
    }

    public static TextView getTitleView(InviteWebController controller) {
        return controller.titleView;
    }

    /**
     * Wrapper that lets the bridge's UI-thread lambda open the popup through the static style used
     * elsewhere.
     */
    public static void openSharePopup(InviteWebController controller) {
        controller.showSharePopup();
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel; for example, 177 dp at density 2.75 gives 177 × 2.75 + 0.5
        // = 487.25, which truncates to 487 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 分享
     */
    private void onShareFriends(View v) {
        final Bitmap thumB = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_new_invite_bg);
        // Until the poster request has added a URL there is nothing to share, so the popup closes
        // without sharing. Only the first URL is ever used, even if more were appended.
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        // shareBitmap is filled by a separate Glide load, so it can still be null here if the
        // image has not arrived yet.
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareBitmap.get(), "friends");
        sharePopup.dismiss();
    }

    /**
     * Bound to the share_group button and otherwise identical to onShareFriends, including the
     * "friends" target.
     */
    private void onShareFriendsAlt(View v) {
        final Bitmap thumB = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_new_invite_bg);
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareBitmap.get(), "friends");
        sharePopup.dismiss();
    }

    /**
     * Same flow as onShareFriends, but with the "circle" target.
     */
    private void onShareCircle(View v) {
        final Bitmap thumB = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.icon_new_invite_bg);
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Util.shareWeb(shareUrls.get(0), shareTitle.get(), shareDescription.get(), shareBitmap.get(), "circle");
        sharePopup.dismiss();
    }


    private void onCancelShare(View v) {
        sharePopup.dismiss();
    }

    /**
     * 分享
     */
    private void showSharePopup() {
        // Prevents stacking a second popup while one is on screen; a dismissed popup is simply
        // replaced by a new one.
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        // Inflated with a null root, so the layout's own root size is ignored and the popup size
        // comes from the PopupWindow constructor below.
        View view = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = view.findViewById(R.id.share_friends);
        ImageView shareCircle = view.findViewById(R.id.share_circle);
        ImageView shareGroup = view.findViewById(R.id.share_group);
        LinearLayout shareCancel = view.findViewById(R.id.share_cancel);

        //屏幕宽度
        int measuredWidth = view.getResources().getDisplayMetrics().widthPixels;
        int measuredHeight = view.getResources().getDisplayMetrics().heightPixels / 4;
        //可点击
        sharePopup = new PopupWindow(view, measuredWidth, dpToPx(context, 177));
        // Focusable and outside-touchable with a background, so a tap outside the popup or the
        // back key dismisses it; 0x80000000 is black at half alpha.
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(dw);
        //在底部显示
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        String userName = SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName();
        // Each button routes to a handler that dismisses the popup after it acts.
        shareFriends.setOnClickListener(v -> onShareFriends(v));
        shareGroup.setOnClickListener(v -> onShareFriendsAlt(v));
        shareCircle.setOnClickListener(v -> onShareCircle(v));
        shareCancel.setOnClickListener(v -> onCancelShare(v));
    }

    /**
     * 客户端功能
     */
    public class InviteJsBridge {
        /**
         * Only the controller creates the bridge, once, in its constructor. Its methods are
         * invoked on a WebView background thread, so those that touch views post their work to the
         * activity's UI thread.
         */
        private InviteJsBridge() {

        }

        @JavascriptInterface
        public void money(String params) {
            // Matches exact command strings. Unknown values do nothing, and a null params throws,
            // because a Java switch on a null String raises NullPointerException.
            switch (params) {
                case "shareFriends":
                    // The analytics event is logged on the bridge thread; the popup itself must be
                    // built on the UI thread, hence runOnUiThread.
                    MobclickAgent.onEvent(getContext(InviteWebController.this), "invite_share");
                    getActivity(InviteWebController.this).runOnUiThread(
                            () -> openSharePopup(InviteWebController.this));
                    break;
                case "WeChatWithdraw":
                    WEChatWirthdrawActivity.start(getContext(InviteWebController.this));
                    break;
                // "myTeam" is accepted but has no action.
                case "myTeam": //我的团队
                    break;
                case "jumpGoodsDetail": //跳转宝贝详情
                    Util.toTBDetail(null, getContext(InviteWebController.this), params, 609, 10);
                    break;
                case "rules": //规则
                    // Opens the rules page at the same URL that onInviteRulesClick builds, with
                    // Util.parameter() appended.
                    WebActivity.start(getContext(InviteWebController.this),
                            ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(), "");
                    break;
            }

        }

        /**
         * 跳转到抖音
         */
        @JavascriptInterface
        public void goodsCommonDetail(String itemUrl) {
            // DyUtils needs the activity and runs UI work, so the call is posted to the UI thread.
            getActivity(InviteWebController.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(getActivity(InviteWebController.this), itemUrl);
                }
            });
        }

        /**
         * 跳转宝贝详情
         */
        @JavascriptInterface
        public void jumpGoodsDetail(String itemId) {
            // Unlike the other bridge methods, this calls Util.toTBDetail directly on the bridge
            // thread, with the fixed arguments 609 and 10.
            Util.toTBDetail(null, getContext(InviteWebController.this), itemId, 609, 10);
        }

        /**
         * 处理剪贴板内容
         */
        @JavascriptInterface
        public void syClientClipboard(String url) {
            getActivity(InviteWebController.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(getActivity(InviteWebController.this), url);
                }
            });
        }

        /**
         * 跳转到抖音
         */
        @JavascriptInterface
        public void goDyApp(String url) {
            getActivity(InviteWebController.this).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(getActivity(InviteWebController.this), url);
                }
            });
        }
    }

    /**
     * Fires two independent requests whose callbacks can arrive in either order. The count request
     * sends the stored "Unionid", or an empty string when none is stored.
     */
    public void loadInviteData() {
        String Union_id = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(Union_id).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // Only status 200 updates the count; any other status keeps the previous value,
                // which starts as "0".
                if (response.body().getStatus() == 200) {
                    inviteCount.set(response.body().getData());
                }
            }
        });

        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                // Each successful call appends to shareUrls rather than replacing its contents,
                // while the share handlers read only the first entry.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    getUrls(InviteWebController.this).add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    shareDescription.set(response.body().getData().getDescription());
                    // The share image is fetched asynchronously as a Bitmap, and shareBitmap is
                    // set only when Glide delivers it.
                    Glide.with(getContext(InviteWebController.this)).asBitmap().load(response.body().getData().getPictureUrl())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    shareBitmap.set(resource);
                                }
                            });
                } else {
                    // A non-200 status, or a 200 status with no data, shows the server message as
                    // a toast.
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            // A network failure is ignored here, so sharing stays unavailable until a later
            // successful load.
            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    public void onInviteRulesClick(View view) {
        // Opens the rules page only when Util.isFastClick returns false, which filters out rapid
        // repeated taps.
        if (!Util.isFastClick()) {
            WebActivity.start(context, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(), "");
        }
    }
}
