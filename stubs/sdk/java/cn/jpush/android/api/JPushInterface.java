// Stand-in for JPush's JPushInterface (not served here): push never registers, so there is no registration id and alias requests go nowhere.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.w(TAG, "init: push service not available, not registered");
    }

    /** Not registered with a push service: the id is empty, as JPush reports before registration. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void resumePush(Context context) {
        Log.d(TAG, "resumePush: push service not available");
    }

    /** Nothing is set; no result callback follows. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.w(TAG, "setAlias #" + sequence + " not sent: push service not available");
    }
}
