/*
 * Opens a WeChat mini program. openWxMIniProgram drops calls made within 3 seconds of the previous
 * accepted one. The openWxMinPro overloads then check that WeChat is installed, bring its launcher
 * activity forward and, one second later, send a WXLaunchMiniProgram request through the Open SDK.
 */
package com.dorvitro.xf.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WxHelper : 小程序跳转工具
 */
public class WxHelper {
    /**
     * Time of the last accepted call in epoch milliseconds; 0 lets the first call through.
     */
    public long lastClick = 0;
    public static WxHelper instance;
    private WxHelper() {
    }

    public static WxHelper getInstance() {
        if (instance == null) {
            synchronized (WxHelper.class) {
                instance = new WxHelper();
            }
        }
        return instance;
    }

    /**
     * openWxMIniProgram : 打开小程序，3秒内重复调用会被忽略
     */
    public void openWxMIniProgram(Context context, int targetType, String path, String appId) {

        if (System.currentTimeMillis() - lastClick < 3000) {

            return;
        }
        // The timestamp is taken before any install check, so a call that ends on the missing-app
        // toast still blocks repeats for 3 seconds.
        lastClick = System.currentTimeMillis();
        // Both values of targetType lead to the same call with an empty originId.
        if (targetType == 2) {
            openWxMinPro(context, "", path, appId);
        } else {
                openWxMinPro(context, "",path, appId);
        }

    }

    public void openWxMinPro(int minProType,final Context context, String originId, final String path, final String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.toast("请先安装微信");
            return;
        }
        Intent intenta = new Intent(Intent.ACTION_MAIN);
        ComponentName cn = new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI");

        intenta.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is required for startActivity when context is not an Activity.
        intenta.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intenta.setComponent(cn);
        context.startActivity(intenta);
        String finalOriginId = originId;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = finalOriginId; // 填小程序原始id
                req.path = path; ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = minProType;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }, 1000);
    }

    /**
     * openWxMinPro : 跳转到小程序（正式版）
     */
    public void openWxMinPro(Context context, String originId, String path, String appId) {
        openWxMinPro(0, context, originId, path, appId);
    }

}
