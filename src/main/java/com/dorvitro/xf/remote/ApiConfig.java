/*
 * Holds static endpoint and key settings. Each URL field picks its debug or release value from
 * isDebug only once, when the class is initialized.
 */
package com.dorvitro.xf.remote;

public class ApiConfig {
    //是否开启debug模式
    public static boolean isDebug;

    /**
     * Evaluated during class initialization, so assigning isDebug later leaves this value
     * unchanged.
     */
    public static String BASE_URL = isDebug ? "https://apidev.app-backend.example/" : "https://api.app-backend.example/";

    //阿里电商
    public static String BAI_CHUAN_KEY = "YOUR_BAICHUAN_APP_KEY";//正式
    public static String BAI_CHUAN_KEY_DEBUG = "YOUR_BAICHUAN_APP_KEY_DEBUG";

    //H5公用的地址
    public static String HTML_URL1 = isDebug ? "http://dev.wx.app-backend.example/app/pages/" : "http://wx.app-backend.example/app/pages/";

    //ansAd广告库
    public static String ANS_BASE_URL = isDebug ? "https://backadmin.ad-admin.example/" : "https://ad-service.example/";
}
