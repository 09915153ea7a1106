// Stand-in for Huawei secure SDK's LogsUtil (not served here): hands on to android.util.Log.
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
