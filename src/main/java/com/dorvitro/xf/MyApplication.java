package com.dorvitro.xf;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.alibcprotocol.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.dorvitro.xf.common.PageType;
import com.dorvitro.xf.utils.ContextHolder;
import com.dorvitro.xf.utils.SharedInfo;
import com.fm.openinstall.OpenInstall;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import app.constant.Constants;
import app.ui.GlideImageLoader;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the app context, the WeChat API and the page type of the current screen,
 * and starts the third-party SDKs. The SDKs collect device data, so they start only once the user
 * has accepted the privacy terms: here at launch when that was done before, otherwise from
 * UserAgreementActivity's agree button.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";

    // Service keys; the real values are not part of the sources.
    private static final String MEIQIA_APP_KEY = "YOUR_MEIQIA_APP_KEY";
    private static final String QIYU_APP_KEY = "YOUR_QIYU_APP_KEY";
    private static final String KEPLER_APP_KEY = "YOUR_KEPLER_APP_KEY";
    private static final String KEPLER_APP_SECRET = "YOUR_KEPLER_APP_SECRET";

    private static MyApplication instance;
    private static IWXAPI wxApi;
    private static PageType pageType;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and getAppContext work for anything that runs from here on.
        instance = this;
        // SharedInfo reads its preferences through ContextHolder, so this comes before any use.
        ContextHolder.init(this);
        // Each init method is public and stands alone, because UserAgreementActivity calls the
        // same methods after the user agrees.
        if (SharedInfo.getInstance().isAgreePrivate()) {
            initOpenInstall();
            initMeiqia();
            initAlibc();
            initKepler();
            initThirdPartySdks();
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Valid only after onCreate has set instance; before that this throws
        // NullPointerException.
        return instance.getApplicationContext();
    }

    /**
     * The WeChat API, created and registered with the app id on first use (login, share,
     * mini-program), so nothing talks to WeChat before the user asks for it.
     */
    public static synchronized IWXAPI getWxApi() {
        // The check sits inside a synchronized method, so two threads cannot create and register
        // two instances.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getAppContext(), Constants.WX_APP_ID, true);
            wxApi.registerApp(Constants.WX_APP_ID);
        }
        return wxApi;
    }

    /**
     * Each screen records itself here; shared layouts read its title back.
     */
    public static void setPageType(PageType type) {
        // This is one static value: the last screen to call this is the one whose title shared
        // layouts show.
        pageType = type;
    }

    public static PageType getPageType() {
        return pageType;
    }

    /** OpenInstall: install and wake-up parameters (invite and channel codes). */
    public void initOpenInstall() {
        OpenInstall.init(this);
    }

    /**
     * Customer service: Meiqia, and Qiyu, which Util.customerService uses instead when the server
     * switch is on. Qiyu's pictures load through Glide; the user's details and event handlers are
     * set when a chat is opened.
     */
    public void initMeiqia() {
        // The callbacks only log. A Meiqia failure does not stop Qiyu from starting below.
        MQConfig.init(this, MEIQIA_APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Log.i(TAG, "Meiqia initialized");
            }

            @Override
            public void onFailure(int code, String message) {
                Log.w(TAG, "Meiqia init failed: " + code + " " + message);
            }
        });
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // The application is passed to the image loader, so the loader outlives any screen.
        Unicorn.init(this, QIYU_APP_KEY, options, new GlideImageLoader(this));
    }

    /** Alibaba Baichuan: Taobao detail pages, cart and authorization. */
    public void initAlibc() {
        // Starts asynchronously with no extra options; the result arrives later and is only
        // logged.
        AlibcTradeSDK.asyncInit(this, new HashMap<String, Object>(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "Baichuan initialized");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w(TAG, "Baichuan init failed: " + code + " " + msg);
            }
        });
    }

    /** JD Kepler: opens JD goods in the JD app. */
    public void initKepler() {
        // Also asynchronous, and a failure is only logged. KeplerHelper.openApp still checks for
        // the JD app itself.
        KeplerApiManager.asyncInitSdk(this, KEPLER_APP_KEY, KEPLER_APP_SECRET, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "Kepler initialized");
            }

            @Override
            public void onFailure() {
                Log.w(TAG, "Kepler init failed");
            }
        });
    }

    /** Umeng analytics and JPush. */
    public void initThirdPartySdks() {
        // Umeng takes the app key, channel and secret from Constants, and counts the device as a
        // phone.
        UMConfigure.init(this, Constants.appKey, Constants.appChannel, UMConfigure.DEVICE_TYPE_PHONE, Constants.appSecret);
        JPushInterface.init(this);
    }
}
