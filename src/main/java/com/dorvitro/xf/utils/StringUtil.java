package com.dorvitro.xf.utils;

/**
 * Null-safe string checks. Nothing is trimmed: callers that want blank input to count as empty
 * trim it themselves.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNull(String s) {
        return !isEmpty(s);
    }

    /**
     * The text to show for a possibly null value: null becomes "".
     */
    public static String getString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left:
     * "5.00" becomes "5", "5.50" becomes "5.5". Text without a point is returned as is.
     */
    public static String subZeroAndDot(String s) {
        // The point check keeps whole numbers intact, so "100" stays "100". Text starting with the
        // point, such as ".50", is also left unchanged.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }
}
