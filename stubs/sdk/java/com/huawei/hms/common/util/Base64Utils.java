// Stand-in for Huawei HMS's Base64Utils (not served here): hands on to java.util.Base64.
package com.huawei.hms.common.util;

import java.util.Base64;

public class Base64Utils {

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
