/*
 * Static helpers for rounding doubles through BigDecimal, formatting and parsing dates with
 * SimpleDateFormat patterns, and building short count labels that switch to units of 万 above
 * 10000.
 */
package com.dorvitro.xf.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NumFormat {

    /**
     * Rounds to one decimal place with HALF_DOWN. new BigDecimal(double) uses the exact binary
     * value of d, so ties are judged on that value rather than on the decimal text.
     */
    public static Double getValueTwo(double d) {

        BigDecimal b = new BigDecimal(d);
        return b.setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    /**
     * Same approach as getValueTwo, but to two decimal places with HALF_UP.
     */
    public static Double getValue(double d) {

        BigDecimal b = new BigDecimal(d);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String longToString(long currentTime) {
        return dateToString(new Date(currentTime), "yyyy-MM-dd HH:mm");
    }

    public static String longToString1(long currentTime) {
        return dateToString(new Date(currentTime), "yyyy-MM-dd");
    }

    public static String longToString2(long currentTime) {
        return dateToString(new Date(currentTime), "yyyy-MM-dd-HH:mm");
    }

    /**
     * A new SimpleDateFormat is built on every call, using the default locale and time zone.
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    /**
     * Returns epoch milliseconds; a string that does not match the pattern throws ParseException
     * rather than returning 0.
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType);
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * Only strictly above 10000 does the label switch to 万, truncating to two decimals: 12345
     * gives 1.2345, cut to 1.23, so "1.23万人已购"; exactly 10000 gives "10000人已购".
     */
    public static String getPersonNumberStr(double sale) {
        double person = sale / 10000;
        String personStr;
        if (person > 1) {
            personStr = NumFormat.getNumtwo(sale / 10000) + "万人已购";
        } else {
            personStr = NumFormat.getNum(sale) + "人已购";
        }
        return personStr;
    }public static String getPersonNumberStr2(double sale) {
        double person = sale / 10000;
        String personStr;
        if (person > 1) {
            personStr = NumFormat.getNumtwo(sale / 10000) + "万件";
        } else {
            personStr = NumFormat.getNum(sale) + "件";
        }
        return personStr;
    }
    public static String getPersonNumberStr3(double sale) {
        double person = sale / 10000;
        String personStr;
        if (person > 1) {
            personStr = NumFormat.getNumtwo(sale / 10000) + "万";
        } else {
            personStr = "" + NumFormat.getNum(sale).replace(",","");
        }
        return personStr;
    }

    /**
     * 将字符串转位日期类型
     */
    public static Date stringToDate(String sTime, String formatType)
            throws ParseException {
        return new SimpleDateFormat(formatType).parse(sTime);
    }

    /**
     * 将日期类型转位长整型
     */
    public static long dateToLong(Date time) {
        return time.getTime();
    }

    /**
     * Null or empty text and any text that Double.parseDouble rejects both fall back to
     * defaultValue.
     */
    public static double convertToDouble(String str, double defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        } else {
            try {
                return Double.parseDouble(str);
            } catch (Exception e) {
                return defaultValue;
            }
        }
    }

    /**
     * Formats with the default-locale NumberFormat, which allows up to three fraction digits, then
     * strips every "," grouping separator.
     */
    public static String getNum(double number) {
        NumberFormat nf = NumberFormat.getInstance();
        String text = nf.format(number);
        if (text.contains(",")) {
            text = text.replace(",", "");
        }
        return text;
    }

    /**
     * ROUND_DOWN truncates toward zero, so 1.239 becomes 1.23 and -1.239 becomes -1.23.
     */
    public static Double getNumtwo(double number) {
        BigDecimal bg = new BigDecimal(number);
        return bg.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * Unlike getNum, grouping separators stay, and at most two fraction digits are kept, rounded
     * HALF_EVEN by default.
     */
    public static String getNumtwo1(double number) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        return nf.format(number);
    }
}
