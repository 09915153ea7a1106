// Stand-in for Huawei HMS's Base64Utils (not served here): hands on to android.util.Base64 (java.util.Base64 needs API 26).
package com.huawei.hms.common.util;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
