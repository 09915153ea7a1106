// Stand-in for Qiyu (NetEase) customer service's Unicorn entry point (not served here): the service never initialises, so no chat opens.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static final String TAG = "Unicorn";

    /** The customer-service SDK is not in this build: initialisation fails and isInit() stays false. */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.w(TAG, "init: Qiyu customer service not available");
        return false;
    }

    public static boolean isInit() {
        return false;
    }

    public static void updateOptions(YSFOptions options) {
        Log.w(TAG, "updateOptions ignored: Qiyu customer service not available");
    }

    /** Returns false: no user info is sent anywhere. */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Log.w(TAG, "setUserInfo not sent: Qiyu customer service not available");
        return false;
    }

    public static void logout() {
        Log.d(TAG, "logout: no Qiyu session");
    }

    /** No chat screen exists here; nothing opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w(TAG, "openServiceActivity(" + title + "): Qiyu customer service not available");
    }
}
