package com.dorvitro.xf.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the phone login and binding screens.
 */
public class RegularUtil {
    /**
     * A mainland China mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // matches() needs the whole string, so spaces, dashes or a "+86" prefix fail, and null
        // gives false.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
