/*
 * Hosts the app's home-page HTML and turns calls from its JavaScript into native navigation.
 * Construction configures the settings and installs a client that logs page starts and cancels on
 * certificate errors. It also registers two bridge objects under the names "android" and
 * "android6". The page calls poster with a JSON message whose jump type picks the target: a native
 * screen, another web page, an outside app through an Intent, a mini program, or a server lookup
 * through getModule whose reply then supplies the URL. A shared loading dialog is shown by one
 * branch and closed when the INDEX_AUTHORIZATION bus event carries true.
 */
package com.dorvitro.xf.widgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.H5Model;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WphModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The bridge and client classes are non-static inner classes, so their methods reach getContext()
 * and loadingDialog of the enclosing view.
 */
public class IndexWebView extends WebView {
    /**
     * Created once in initWebView. It is shown by the jump type 24 branch, handed to Util helpers,
     * and dismissed by the bus observer.
     */
    private CommAuthDialog loadingDialog;

    public IndexWebView(Context context) {
        super(context);
        initWebView();
    }

    public IndexWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Both constructors end here, so every instance gets the same settings, client, bridges and
     * observer. The context must be a LifecycleOwner, because the cast below throws
     * ClassCastException otherwise.
     */
    private void initWebView() {
        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);    // 设置加载模式
        getSettings().setBuiltInZoomControls(false);               // 是否显示缩放按钮,默认false
        getSettings().setSupportZoom(false);      //是否支持缩放
        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setDisplayZoomControls(false);
        // 这里一定要设置可以使用JavaScript
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebPageClient());
        // The bridge names become global objects in the page's script, e.g.
        // window.android.poster(json); renaming them breaks those calls.
        addJavascriptInterface(new JsBridge(), "android");
        //JS 交互 ---用于Vip
        addJavascriptInterface(new VipJsBridge(), "android6");
        // Must exist before the observer below can run, since the observer dismisses it.
        loadingDialog = new CommAuthDialog(getContext());
        // The observation is tied to the host's lifecycle, so LiveData stops delivering when the
        // host is destroyed. A false value leaves the dialog as it is.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    //设置一个调用Android方法的JS桥的对象
    public class JsBridge {

        /**
         * The private constructor means only the enclosing view creates the bridge, in
         * initWebView.
         */
        private JsBridge() {
        }

        /**
         * Called by the page's script on a WebView background thread, not the UI thread. msg is
         * JSON parsed into H5Model, and its jump type selects one branch of the chain below. A
         * type with no branch, such as 22 or 0, does nothing.
         */
        @JavascriptInterface
        public void poster(String msg) {
            // Read once per call; the authorization branches use it both directly and inside their
            // callbacks.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            String tCode = (String) SharedInfo.getInstance().getValue("Authorization","");

            H5Model h5Model = new Gson().fromJson(msg, H5Model.class);
            if (h5Model.getJumpType() == 1) {
                String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                // Passes the saved token as tCode in the query. For example, a token abc yields
                // ...index.html#/?tCode=abc&type = 1&platform=android&app_Version= followed by
                // Util.getVersion().
                WebActivity.start(getContext(), ApiConfig.HTML_URL1+"newH5/index.html#/?tCode="+token+"&type = 1&platform=android&app_Version="+Util.getVersion(), "");
            } else if (h5Model.getJumpType() == 2) {//跳转至首页
                Main2Activity.selectTab(0);
            } else if (h5Model.getJumpType() == 3) {//跳转商品
                Util.toTBDetail(loadingDialog, getContext(), h5Model.getItemId(), 609, 17);
            } else if (h5Model.getJumpType() == 4) {//如何省钱
                WebActivity.start(getContext(), ApiConfig.HTML_URL1+"newH5/#/saveMoneyTutorial"+Util.parameter(), "");
            } else if (h5Model.getJumpType() == 5) {//跳转美团外卖
                // enqueue is asynchronous, so the activity starts later in onSuccess, and only
                // when the body reports status 200 and carries data. With any other status nothing
                // opens here.
                RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                WebActivity.start(getContext(), response.body().getData().getNoEvokeUrl(), "meituan");
                            }
                        }
                    }
                });
            } else if (h5Model.getJumpType() == 6) {//跳转京东
                RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                Util.goJD(getContext(), response.body().getData().getUrl());
                            }
                        }
                    }
                });
            } else if (h5Model.getJumpType() == 7) {//跳转拼多多
                // A link accepted by Util.isExistParameter is opened at once with Util.parameter()
                // appended. Otherwise the server is asked for the target through getModule.
                if (Util.isExistParameter(h5Model.getPictureLink())) {
                    WebActivity.start(getContext(), h5Model.getPictureLink()+Util.parameter(), "");
                } else {
                    RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    // When Util.checkHasInstalledApp reports the app is present,
                                    // the returned URL is fired as an ACTION_VIEW Intent and the
                                    // system picks the handler. Otherwise the no-evoke URL is
                                    // shown in WebActivity with the tag "pdd".
                                    if (Util.checkHasInstalledApp(getContext())) {
                                        String goUrl = response.body().getData().getUrl();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(goUrl));
                                        getContext().startActivity(intent);
                                    } else {
                                        WebActivity.start(getContext(), response.body().getData().getNoEvokeUrl(), "pdd");
                                    }
                                }
                            }
                        }
                    });
                }
            } else if (h5Model.getJumpType() == 8) {//跳转淘宝授权绑定
                // A flag value of 1 starts the authorization flow: getAuth fetches a code, and
                // setAuthorization runs with it when the reply arrives. Any other value goes to
                // the purchase-link path.
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) getContext(), response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                        }
                    });
                    // Runs right after enqueue returns, so it normally runs before the getAuth
                    // reply arrives. It gets a null dialog here, unlike the type 24 branch.
                    Util.loginOutBaichuan(null, getContext());
                } else {
                    if (Util.isExistParameter(h5Model.getPictureLink())) {
                        WebActivity.start(getContext(), h5Model.getPictureLink()+Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(), response.body().getData().getUrl());
                                    }
                                }
                            }
                        });
                    }

                }
            } else if (h5Model.getJumpType() == 10 || h5Model.getJumpType() == 14) {//跳转淘宝授权绑定
                // Types 10 and 14 share the same two paths as type 8.
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) getContext(), response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                        }
                    });
                    Util.loginOutBaichuan(null, getContext());
                } else {
                    if (Util.isExistParameter(h5Model.getPictureLink())) {
                        WebActivity.start(getContext(), h5Model.getPictureLink()+Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(), response.body().getData().getUrl());
                                    }
                                }
                            }
                        });
                    }

                }
            } else if (h5Model.getJumpType() == 9) {//淘宝授权绑定
                // Like type 8 but with no direct-link shortcut: an unauthorized user always goes
                // through getModule.
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) getContext(), response.body().getData(), userInfo.getData().getUserId(), "", null, null);
                        }
                    });
                    Util.loginOutBaichuan(null, getContext());
                } else {
                    RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    Util.setAuthorizationBuy((Activity) getContext(), response.body().getData().getUrl());
                                }
                            }
                        }
                    });
                }
            } else if (h5Model.getJumpType() == 11) {//跳转唯品会

                // A direct link opens through startWithType with type "2" instead of start.
                if (Util.isExistParameter(h5Model.getPictureLink())) {
                    WebActivity.startWithType(getContext(),h5Model.getPictureLink()+Util.parameter(),"","2");
                } else {
                    RetrofitUtils.getService().getModule(h5Model.getTableId(), h5Model.getJumpType(), h5Model.getItemId(), h5Model.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    // Checks for the package id given here. If it is installed,
                                    // the URL is opened as an Intent; otherwise the no-evoke URL
                                    // is shown in WebActivity.
                                    if (Util.checkHasInstalledApp(getContext(), "com.achievo.vipshop")) {
                                        String goUrl = response.body().getData().getUrl();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(goUrl));
                                        getContext().startActivity(intent);
                                    } else {
                                        WebActivity.start(getContext(), response.body().getData().getNoEvokeUrl(), "vipshop");
                                    }
                                }
                            }
                        }
                    });
                }
            } else if (h5Model.getJumpType() == 12) {//跳转提现明细
                WithdrawDetailActivity.start(getContext());
            } else if (h5Model.getJumpType() == 13) {//跳转我的足迹
                MyHistoryActivity.start(getContext());
            } else if (h5Model.getJumpType() == 15) {//跳转其他APP
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(h5Model.getPictureLink()+Util.parameter()));
                // ACTION_VIEW throws ActivityNotFoundException when no app can handle the URI.
                // Catching it keeps the bridge call from failing; only a stack trace is printed.
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (h5Model.getJumpType() == 16) {//跳转活动
                WebActivity.start(getContext(), h5Model.getPictureLink()+Util.parameter(),"活动");
            } else if (h5Model.getJumpType() == 17) {//跳转9.9包邮
                // The analytics event is recorded before the screen opens. The module name and
                // picture path are passed on to the screen.
                MobclickAgent.onEvent(getContext(), "9.9_baoyou");
                TodayHotActivity.launch(getContext(),h5Model.getModuleName(),h5Model.getPicturePath());
            } else if (h5Model.getJumpType() == 18) {//跳转猜你喜欢
                MobclickAgent.onEvent(getContext(), "CainiXihuan");
                LoveActivity.start(getContext(),h5Model.getModuleName(),h5Model.getPicturePath());
            } else if (h5Model.getJumpType() == 19) {//跳转免单
                FreeActivity.start(getContext());
            } else if (h5Model.getJumpType() == 20) {//大额省钱
                LargeActivity.start(getContext());
            } else if (h5Model.getJumpType() == 21) {
                JingTuituiActivity.launch(getContext());
            } else if (h5Model.getJumpType() == 23) {//跳转微信小程序
                // pictureLink carries the mini program's user name and picturePath its page path.
                // The request goes through the application's shared WeChat API object and targets
                // the release build.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = h5Model.getPictureLink(); // 填小程序原始id
                req.path = h5Model.getPicturePath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                MyApplication.getWxApi().sendReq(req);
            } else if (h5Model.getJumpType() == 24) {//淘宝外卖
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    // Posted to the main looper because the dialog must be shown on the UI thread,
                    // while this method runs on the bridge thread. getAuth's callback and
                    // loginOutBaichuan both receive the dialog, which the INDEX_AUTHORIZATION
                    // observer dismisses on true.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(), response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                }
                            });
                            Util.loginOutBaichuan(loadingDialog, getContext());
                        }
                    });
                } else {
                    // Users whose flag is not 1 open the takeout screen directly, without
                    // authorization.
                    Intent intent = new Intent(getContext(), TakeoutActivity.class);
                    getContext().startActivity(intent);
                }
            } else if (h5Model.getJumpType() == 25) {//拼多多外卖
                // The extra "type" set to "pdd" tells MeetingActivity which variant to show.
                Intent intent = new Intent(getContext(), MeetingActivity.class);
                intent.putExtra("type", "pdd");
                getContext().startActivity(intent);
            }
        }

        /**
         * Posts to the main thread before calling DyUtils, since bridge calls arrive off the UI
         * thread. spId is passed on unchanged. The next two methods follow the same pattern.
         */
        @JavascriptInterface
        public void goodsCommonDetail(final String spId) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDYDetail(getContext(),spId);
                }
            });
        }

        @JavascriptInterface
        public void syClientClipboard(final String data) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.syClientClipboard(getContext(), data);
                }
            });
        }

        @JavascriptInterface
        public void goDyApp(final String data) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DyUtils.INSTANCE.goToDY(getContext(), data);
                }
            });
        }

    }

    //设置一个调用Android方法的JS桥的对象
    public class VipJsBridge {

        private VipJsBridge() {
        }

        /**
         * msg is sent as-is to getWphGoodsPromUrl. If Util.checkApkExist finds the package, the
         * reply's deeplink opens via ACTION_VIEW; otherwise its plain URL opens in WebActivity.
         */
        @JavascriptInterface
        public void KingkongJumpVip(String msg) {
            RetrofitUtils.getService().getWphGoodsPromUrl(msg).enqueue(new RequestCallBack<WphModel>() {
                @Override
                public void onFailure(Call<WphModel> call, Throwable t) {
                    // Failures still go through RequestCallBack's own handling.
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<WphModel> call, Response<WphModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            if (Util.checkApkExist(getContext(), "com.achievo.vipshop")) {
                                String goUrl = response.body().getData().getDeeplinkUrl();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(goUrl));
                                getContext().startActivity(intent);
                            } else {
                                WebActivity.start(getContext(), response.body().getData().getUrl(), "");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Logs page starts and URL override checks to standard output. Routing is left to the default,
     * and loads with certificate errors are refused.
     */
    public class WebPageClient extends WebViewClient {

        private static final int DEFAULT_FLAG = 1;

        private WebPageClient() {
        }

        //页面开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            System.out.println("url = " + url);
        }

        //页面加载结束
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);
            // Defers to the default, so the WebView itself loads the URL.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * cancel() stops the load instead of proceeding past the invalid certificate.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    }


}
