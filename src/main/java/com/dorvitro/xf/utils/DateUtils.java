/*
 * Time helpers over epoch-millisecond values. One returns the current clock reading. The other
 * formats two instants as year-month-day in the default time zone and compares the strings to
 * decide whether they fall on the same calendar day.
 */
package com.dorvitro.xf.utils;

import java.text.SimpleDateFormat;

/**
 * Date 工具类
 */
public class DateUtils {

    /**
     * 获取当前时间
     */
    public static long getCurrent(){
       return System.currentTimeMillis();
    }

    /**
     * @param date1  时间戳
     * @param date2  时间戳
     * @return  true->同一天     false->不是同一天
     */
    public static boolean isSameDay(long date1, long date2){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String str_1 = dateFormat.format(date1);
        String str_2 = dateFormat.format(date2);
        if (str_1.equals(str_2)){
            return true;
        }else{
            return false;
        }
    }
}
