/*
 * Runs one WebView screen: it sets up the view, loads the given URL, and hands the page's title to
 * the observable title. Pages reach native code through the JS bridge named android3. Its calendar
 * call stores an event that onPermissionGranted later writes to the calendar. Its down call saves
 * a fixed image or launches another app. req_data fetches a count and poster URLs in the
 * background; conversation then sends that count, with the stored user profile, to the
 * customer-service chat screen.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityWeb2Binding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CalendarEventBean;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class Web2Ctrl {
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Stays "0" until a successful getCount in req_data overwrites it; conversationWrapper sends
     * whatever value it holds at the time.
     */
    public ObservableField<String> count = new ObservableField<>("0");
    private Activity mContext;
    private Web2Activity activity;
    private boolean isLand;
    private PopupWindow popupWindow;
    /**
     * Written by the bridge's calendar method on the WebView's JavaScript thread and read by
     * addCalendar; a later call replaces the earlier event.
     */
    private CalendarEventBean mCalendarEventBean;
    /**
     * Used only for the chat screen's storage request; the image download in JSInterface.down asks
     * with code 10000 instead.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;
    private Handler mHandler = new Handler();
    private ActivityWeb2Binding binding;

    private String content;
    /**
     * Grows by one entry for each successful poster request, so calling req_data twice stores the
     * URL twice.
     */
    private List<String> link=new ArrayList<>();

    @SuppressLint("JavascriptInterface")
    public Web2Ctrl(Activity context, ActivityWeb2Binding binding, final WebView webView, String url, String titles, String postData, String content, Web2Activity activity) {
       // Must be non-null, because onPageFinished calls content.equals on every finished page.
       this. content=content;
        this.activity = activity;
        this.mContext = context;

        System.out.println("url"+url);
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        // Remote debugging from desktop tools is on only when the app was built debuggable.
        WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

         // No cache, so every load goes to the network; a text zoom of 100 makes the page ignore
         // the system font scale.
         webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(mContext.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath());
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
         // Only the @JavascriptInterface methods of JSInterface can be called from the page.
         webView.addJavascriptInterface(new JSInterface(), "android3");

        webView.setWebViewClient(new MyWebViewClient());


        // Any download is handed to an outside browsable app by URL alone; the user agent,
        // disposition, MIME type and length are ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String
                    s3, long l) {

                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                webIntent.setData(Uri.parse(url));
                mContext.startActivity(webIntent);
            }
        });

        // A POST is used only when both url and postData are non-empty; the body is postData
        // encoded in the platform default charset.
        if(!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(postData)){
            webView.postUrl(url, postData.getBytes());
        }else {
            // The "sign" flag works once: it is cleared before loading, so the next screen does a
            // plain load. The header map sent here is empty.
            if(!TextUtils.isEmpty((String) SharedInfo.getInstance().getValue("sign",""))){
                SharedInfo.getInstance().saveValue("sign","");

                Map<String, String> extraHeaders = new HashMap<String, String>();
                webView.loadUrl(url, extraHeaders);
            }else {

                webView.loadUrl(url);
            }

        }

        // Back steps through the WebView's history first and closes the activity only when there
        // is nothing to go back to.
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {

                    activity.finish();

                }
            }
        });

    }

    /**
     * Fires two independent async requests with no ordering between them; each callback assumes a
     * parsed response body.
     */
    public void req_data() {
        String unionid = (String) SharedInfo.getInstance().getValue("Unionid","");
        RetrofitUtils.getService().getCount(unionid).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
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
        // On status 200 with data, the poster URL is appended to link; otherwise the server's
        // message is toasted. Network failures are dropped.
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {

                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    link.add(response.body().getData().getUrl());
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    //日历按钮
    public void onPermissionGranted() {
        // Adds an event only if the page has already called calendar; otherwise nothing happens.
        addCalendar();
    }

    public void intoRule(View view) {
        // The rule page URL is built from ApiConfig.HTML_URL1 and a fixed path, with
        // Util.parameter()'s result appended.
        WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html" + Util.parameter(), "");
    }
    //客服
    public void conversation() {
        conversationWrapper();
    }


    /**
     * Without storage permission this only asks for it and returns, so the chat opens only on a
     * later call after the grant.
     */
    private void conversationWrapper() {
        // 需要申请的权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, perms, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            // 有权限没有通过，需要申请
        } else {
            // Client info comes from the stored UserInfo, and the "订单" entry takes the current
            // count, which may still be "0".
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            HashMap<String, String> clientInfo = new HashMap<String, String>();
            clientInfo.put("id", userInfo.getData().getUserId());
            clientInfo.put("姓名", userInfo.getData().getUserName());
            clientInfo.put("订单", count.get());
            clientInfo.put("avatar", userInfo.getData().getUserImgUrl());
            // A static SDK flag, so it also holds for every later chat session in the process.
            MQConfig.isShowClientAvatar = true;
            Intent intent = new MQIntentBuilder(activity)
                    .setClientInfo(clientInfo)
                    .build();
            activity.startActivity(intent);
        }
    }

    /**
     * The WebView calls these methods on its own background thread, not the UI thread.
     */
    private class JSInterface {
        /**
         * The page hands over the reminder here; the calendar button's grant then adds it.
         */
        @JavascriptInterface
        public void calendar(String str) {
            mCalendarEventBean = new Gson().fromJson(str, CalendarEventBean.class);
        }

        @JavascriptInterface
        public void down(String str) {
            // Only two commands are handled, and any other string is ignored; str must be
            // non-null.
            if (str.equals("dorvitroImg")) {
                // 需要申请的权限
                {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Here the grant does not start the download, so the page must call down
                        // again after the user allows storage.
                        ActivityCompat.requestPermissions(activity, perms, 10000);
                        // 有权限没有通过，需要申请
                    } else {
                        activity.downPic( "http://wx.app.example/app/" + "pages/wxImg/QR_code.png","","");
                    }
                }
            } else if (str.equals("openWeChat")) {
                // Launches the app only if Util.checkAppInstalled finds the same package and
                // launcher activity; NEW_TASK is added because mContext may not be an activity
                // task.
                if (Util.checkAppInstalled(mContext, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.toast("请安装微信");
                }
            }


        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
           // Any certificate error cancels the load, so such pages never display.
           handler.cancel();
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl"+url);

            try {
                // Any URL not starting with "http" is handed to an outside app. For example,
                // "tel:123" becomes an ACTION_VIEW intent for a dialer. Clearing the component and
                // selector lets the intent resolve only by its data and the browsable category.
                if (!url.startsWith("http") && !url.startsWith("https")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);



                    return true;
                }
            } catch (Exception e) {
                // If starting the activity throws, such as when no app handles the scheme, the
                // load is still cancelled.
                return true;
            }


            // For http and https the default client returns false, so the WebView loads the URL
            // itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            super.onPageStarted(view, s, bitmap);
            //在这里获取到了url


            System.out.println("url = " + s);

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String t = view.getTitle();
            // An empty page title leaves the old title in place. When content is "应用授权", that
            // label is shown instead of the page's own title; a page titled "Login" would still
            // show "应用授权".
            if (!TextUtils.isEmpty(t)) {

                if(content.equals("应用授权")){
                    title.set(content);
                }else {
                    title.set(t);
                }

            }

        }
    }


    /**
     * Does nothing until the page has set mCalendarEventBean through calendar; the event's minute
     * value is passed as the recurrence rule argument.
     */
    private void addCalendar() {

        if (mCalendarEventBean != null) {
            String title = mCalendarEventBean.getTitle();
            String description = mCalendarEventBean.getTitleContent();
            String dtstart = mCalendarEventBean.getStartTime();
            String dtend = mCalendarEventBean.getEndTime();
            String eventRrule = mCalendarEventBean.getMinute();

            // Start and end times go through as the strings parsed from the page's JSON, with no
            // checks here.
            CalendarReminderUtils.addCalendarEvent(mContext, title, description, dtstart, dtend, eventRrule);
        }
    }

}
