// Stand-in for alibcextend's TopAuth (not served here): Taobao authorisation is not available, the callback gets an error.
package com.randy.alibcextend.auth;

import android.app.Activity;

public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconResId, String appName, String appKey, AuthCallback callback) {
        if (callback != null) {
            callback.onError("-1", "Taobao authorisation not available in this build");
        }
    }
}
