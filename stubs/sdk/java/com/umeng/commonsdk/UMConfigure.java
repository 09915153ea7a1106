// Stand-in for Umeng common SDK's UMConfigure (not served here): no service starts, and no OAID is available.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init: analytics service not available, nothing started");
    }

    /**
     * No OAID provider is present, so the listener is told at once with an empty OAID; every
     * caller sends "" in that case.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }
}
