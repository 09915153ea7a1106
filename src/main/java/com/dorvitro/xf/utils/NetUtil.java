package com.dorvitro.xf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check done before each request: callers send nothing and toast instead when it is false.
 */
public class NetUtil {

    /**
     * True when there is an active network that is connected.
     */
    public static boolean detectAvailable(Context context) {
        // The system service is fetched through the application context rather than the caller's.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, and a network still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
