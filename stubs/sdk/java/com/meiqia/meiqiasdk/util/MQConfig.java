// Stand-in for Meiqia's MQConfig (not served here): the chat service is absent, so initialisation reports failure.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    /** Set by the app right before it opens the chat. */
    public static boolean isShowClientAvatar;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "Meiqia customer service not available in this build");
        }
    }
}
