/*
 * Runs a screen that hosts an invitation page in a collapsing WebView and links the page's
 * JavaScript calls to native screens and a share popup. The constructor sets up the WebView,
 * registers a JavaScript bridge and a client that intercepts certain URLs, then loads the page by
 * POST or GET. When the stored "isLand" flag is true, req_data fetches a count and the poster
 * share data. The poster link, title, description and bitmap go into fields that the share popup
 * reads later, so a share does nothing until that fetch has added a link. The observable fields
 * are exposed to the layout through data binding.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.WEChatWirthdrawActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityInviteWebBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.widgets.CollapsingWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteWebCtrl {

    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Starts at "0" and is replaced only by a status-200 count response; conversationWrapper also
     * sends it as client info.
     */
    public ObservableField<String> count = new ObservableField<>("0");
    private CollapsingWebView webView;
    private Activity activity;
    private Context mContext;
    /**
     * Label passed in by the caller; onPageFinished compares it against a fixed label to decide
     * whether it replaces the page's own title.
     */
    private String content;
    private ImageView imageView;
    private Toolbar toolbar;
    private TextView textView;
    private PopupWindow popupWindow;
    /**
     * Filled only by the poster response, and the share handlers read element 0. Each successful
     * req_data call appends another entry, so the first link fetched is the one shared.
     */
    private List<String> link = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    private boolean isLand;
    /**
     * Set asynchronously once the image loader delivers the poster picture, so it is still null if
     * a share happens before that.
     */
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();

    @SuppressLint("JavascriptInterface")
    public InviteWebCtrl(final Context context, final ActivityInviteWebBinding binding, final CollapsingWebView webView, String url, String title, String postData, String content, ImageView imageView, Toolbar toolbar, TextView textView) {
        this.content = content;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.textView = textView;
        this.mContext = context;
        System.out.println("url" + url);
        // The cast unboxes the stored value, so "isLand" must hold a Boolean, or the default false
        // applies when it is absent.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            // The requests start before activity is resolved; their callbacks touch only mContext
            // and the observable fields.
            req_data();
        }
        activity = Util.getActivity(webView);
        // The page uses cached content whenever a cached copy exists, even a stale one, and goes
        // to the network only otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Exposes the bridge to page scripts as window.android; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(new JSInterface(), "android");
        webView.setWebViewClient(new MyWebViewClient());
        // POST is used only when both url and postData are non-empty; the body is postData encoded
        // with the platform default charset.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else if (!TextUtils.isEmpty(((String) SharedInfo.getInstance().getValue("sign", "")))) {
            SharedInfo.getInstance().saveValue("sign", "");
            webView.loadUrl(url, new HashMap<String, String>());
        } else {
            webView.loadUrl(url);
        }
        // The back control steps back through WebView history and resets the header to hidden and
        // transparent; with no history left, it finishes the activity.
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    textView.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    // mutate() gives this background its own drawable state, so the alpha change
                    // does not spread to other views sharing the same resource.
                    toolbar.getBackground().mutate().setAlpha(0);
                } else {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Sends two independent asynchronous requests with no ordering between them; either can finish
     * first.
     */
    public void req_data() {
        String unionid = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // Statuses other than 200 leave count unchanged without any message.
                if (response.body().getStatus() == 200) {
                    count.set(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssss", t.toString());
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                // Share data is stored only for status 200 with non-null data; every other
                // response shows the server message as a toast instead.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    link.add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    description.set(response.body().getData().getDescription());
                    // Decodes the poster picture as a Bitmap with Glide; onResourceReady fills
                    // shareBitmap when it arrives.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap.set(resource);
                        }
                    });
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread, so any UI work has to
     * be posted to the main thread.
     */
    private class JSInterface {
        @JavascriptInterface
        public void money(String url) {
            // Dispatches on the action string; "myTeam" and any unrecognised value do nothing.
            if (!url.equals("myTeam")) {
                if (url.equals("shareFriends")) {
                    MobclickAgent.onEvent(mContext, "invite_share");
                    // Posted to the WebView so the popup is built and shown on the UI thread.
                    webView.post(() -> setPop());
                } else if (url.equals("WeChatWithdraw")) {
                    WEChatWirthdrawActivity.callMe(mContext);
                } else if (url.equals("jumpGoodsDetail")) {
                    Util.toTBDetail(null, mContext, url, 609, 10);
                } else if (url.equals("rules")) {
                    // Opens the same rules page as toRulest, with Util.parameter() appended to the
                    // URL.
                    WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(), "");
                }
            }
        }

        @JavascriptInterface
        public void jumpGoodsDetail(String itemNo) {
            // Opens the detail screen for the item number the page supplies, using the same fixed
            // trailing arguments as the money dispatch.
            Util.toTBDetail(null, mContext, itemNo, 609, 10);
        }
    }

    /**
     * Builds and shows a bottom share sheet; the guard stops a second copy from stacking over one
     * already showing.
     */
    private void setPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = (ImageView) contentView.findViewById(R.id.share_friends);
        ImageView shareCircle = (ImageView) contentView.findViewById(R.id.share_circle);
        ImageView shareGroup = (ImageView) contentView.findViewById(R.id.share_group);
        LinearLayout cancel = (LinearLayout) contentView.findViewById(R.id.share_cancel);
        // 获取屏幕的宽度
        int width = contentView.getResources().getDisplayMetrics().widthPixels;
        // 获取屏幕的高度
        int height = contentView.getResources().getDisplayMetrics().heightPixels / 4;
        // Full screen width, fixed height of 177 dp; for example, at density 3.0 dip2px gives 177
        // × 3 + 0.5 = 531.5, truncated to 531 px.
        popupWindow = new PopupWindow(contentView, width, dip2px(mContext, 177));
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // popup or the back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Background is black at alpha 0x80, about half transparent.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
        SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName();
        // Each share button shares only after the poster link has arrived, and it closes the popup
        // either way.
        shareFriends.setOnClickListener(view -> {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            if (!link.isEmpty()) Util.shareWeb(link.get(0), shareTitle.get(), description.get(), shareBitmap.get(), "friends");
            popupWindow.dismiss();
        });
        shareGroup.setOnClickListener(view -> {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            if (!link.isEmpty()) Util.shareWeb(link.get(0), shareTitle.get(), description.get(), shareBitmap.get(), "friends");
            popupWindow.dismiss();
        });
        shareCircle.setOnClickListener(view -> {
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_new_invite_bg);
            // Same as the other buttons except for the share target string passed to
            // Util.shareWeb.
            if (!link.isEmpty()) Util.shareWeb(link.get(0), shareTitle.get(), description.get(), shareBitmap.get(), "circle");
            popupWindow.dismiss();
        });
        cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Adds 0.5 before the int cast so non-negative results round to the nearest pixel, e.g. 10 dp
     * at density 1.5 gives 15.5, which becomes 15.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private class MyWebViewClient extends WebViewClient {

        /**
         * The result of this request goes to the activity's onRequestPermissionsResult, not to
         * this client.
         */
        private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            if (url.startsWith("http://dev.host.example/app/pages/feedback/index.html")) {
                FeedbackActivity.callMe(activity);
                return true;
            }
            if (url.startsWith("http://dev.host.example/app/pages/Android/index.html")) {
                // 打开客服
                conversation();
                return true;
            }
            try {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector keeps the intent implicit, so the system
                    // resolves it only from its data URI and the BROWSABLE category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                // A failure such as no app handling the scheme is swallowed, and the URL is still
                // consumed so the WebView does not try to load it.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An empty page title leaves the header unchanged.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                // content must not be null here, since equals is called on it.
                if (content.equals("应用授权")) {
                    InviteWebCtrl.this.title.set(content);
                } else {
                    InviteWebCtrl.this.title.set(title);
                    // For one fixed page title the back image is hidden; any other page shows a
                    // transparent toolbar with a white back icon and keeps the title text view
                    // hidden.
                    if (title.equals("邀请赚钱")) {
                        InviteWebCtrl.this.imageView.setVisibility(View.GONE);
                    } else {
                        InviteWebCtrl.this.toolbar.setVisibility(View.VISIBLE);
                        InviteWebCtrl.this.toolbar.getBackground().mutate().setAlpha(0);
                        InviteWebCtrl.this.imageView.setVisibility(View.VISIBLE);
                        InviteWebCtrl.this.textView.setVisibility(View.GONE);
                        InviteWebCtrl.this.textView.setText(title);
                        InviteWebCtrl.this.imageView.setImageResource(R.mipmap.icon_back_wht);
                    }
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        public void conversation() {
            conversationWrapper();
        }

        /**
         * Without write-storage permission it only requests that permission and returns, so the
         * user must trigger the chat again after granting it.
         */
        private void conversationWrapper() {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 如果没有写sd卡权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                // Client info comes from the stored UserInfo, whose getData() must be non-null,
                // plus the current count value.
                UserInfo user = SharedInfo.getInstance().getEntity(UserInfo.class);
                HashMap clientInfo = new HashMap<>();
                clientInfo.put("id", user.getData().getUserId());
                clientInfo.put("姓名", user.getData().getUserName());
                clientInfo.put("订单", count.get());
                clientInfo.put("avatar", user.getData().getUserImgUrl());
                // This static flag is global, so it stays set for every later chat screen in the
                // process.
                MQConfig.isShowClientAvatar = true;
                Intent intent = new MQIntentBuilder(activity)
                        .setClientInfo(clientInfo)
                        .build();
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Click handler bound from the layout; Util.isFastClick() drops rapid repeat taps before the
     * rules page opens.
     */
    public void toRulest(View view) {
        if (!Util.isFastClick()) {
            WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(), "");
        }
    }

}
