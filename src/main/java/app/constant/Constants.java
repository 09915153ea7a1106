/*
 * Holds app-wide values: credentials and channel strings, preference and request key names,
 * numeric status codes and a URL query template. appKey, appSecret, appChannel, pendingCode and
 * URL_TEMPLATE are non-final statics, so any code can reassign them at runtime, while the rest are
 * compile-time constants.
 */
package app.constant;

/**
 * 常量类
 */
public class Constants {

    /**
     * APP_KEY
     */
    public static String appKey ="YOUR_APP_KEY";

    /**
     * Message Secret
     */
    public static String appSecret ="YOUR_APP_SECRET";

    /**
     * channel
     */
    public static String appChannel ="YOUR_APP_CHANNEL";
    /**
     * 是否登录
     */
    public static final String IS_LAND="isLand";
    /**
     * Storage key string "isPhone", declared next to the login key with no description of its own.
     */
    public static final String IS_PHONE="isPhone";
    /**
     * 是否是第一次启动
     */
    public static final String IS_FIRST_IN="isFirstIn";
    /**
     * 是否开启手势密码
     */
    public static final String IS_GESTURE_OPENED="isGestureOpened";
    /**
     *类型参数
     */
    public static final String TYPE = "type";
    /**
     * 分类类型参数
     */
    public static final String CLASSIFY="classify";
    /**
     * Session参数
     */
    public static final String SESSION="session";
    /**
     * 七鱼是否已登录
     */
    public static final String IS_LOGIN_QIYU = "is_login_qiyu";
    /**
     * Authorization参数
     */
    public static final String AUTHORIZATION="Authorization";
    /**
     * refreshToken参数
     */
    public static final String REFRESH_TOKEN="refreshToken";
    /**
     * code
     */
    public static final String CODE="code";

    /**
     * 微信APP_ID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Final, unlike appKey and appSecret, so it cannot be replaced at runtime.
     */
    public static final String SERVICE_TOKEN ="YOUR_SERVICE_TOKEN";
    /**
     * Mutable shared state that starts at 0, the same value as CODE_ZERO.
     */
    public static int pendingCode = 0;
    /**
     * 状态码 554
     */
    public static final int CODE_554 = 554;

    /**
     * 状态码 609
     */
    public static final int CODE_609 = 609;
    /**
     * 状态码 4007
     */
    public static final int CODE_4007 = 4007;
    /**
     * 状态码 4008
     */
    public static final int CODE_4008 = 4008;
    /**
     * 状态码 200
     */
    public static final int CODE_200=200;
    /**
     * 状态码 0
     */
    public static final int CODE_ZERO=0;
    /**
     * 状态码 20
     */
    public static final int CODE_20=20;
    /**
     * 状态码 1
     */
    public static final int CODE_ONE=1;
    /**
     * 状态码 -1
     */
    public static final int CODE_MINUS_ONE=- 1;
    /**
     * 平台名称（淘宝）
     */
    public static final String PLATFORM_TAOBAO = "taobao";
    /**
     * Carries positional tokens {1} and {2} for the tCode and app_Version values, with platform
     * fixed to android; it is non-final, so it can be reassigned.
     */
    public static String URL_TEMPLATE ="?tCode={1}&platform=android&app_Version={2}";

    /**
     * key
     */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

}
