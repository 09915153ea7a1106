/*
 * Counts down on an Android TextView, showing days followed by hours, minutes and seconds. Each
 * tick from the platform CountDownTimer passes the remaining milliseconds through formatTime, and
 * onTick sets the plain result on the view. The last formatted string is kept in a field. The view
 * is referenced weakly, and a tick that finds it collected cancels the timer. onFinish replaces
 * the text with a fixed zero reading.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimers1 extends CountDownTimer {
    public long millisInFuture;
    public long countDownInterval;
    /**
     * Weak so the timer does not keep the view alive; each access checks get() for null.
     */
    public WeakReference<TextView> tv ;
    /**
     * Holds the string from the most recent tick; it is null until the first tick.
     */
    private String timeText = null;
    public CountDownTimers1(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<>(tv);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }
    /**
     * 把毫秒数转为 天 时:分:秒 格式的String
     */
    public String formatTime(long millisecond) {
        // Truncating division gives whole seconds, minutes, hours and days. The day count has no
        // cap, while hours wrap at 24.
        long second = millisecond / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        int timeDay = (int) (day);
        int timeHours = (int) (hour % 24);
        int timeMinute = (int) (minute % 60);
        int timeSecond = (int) (second % 60);
        String strTimeHours;
        String strTimeMinute;
        String strTimeSecond;
        String strTimeDay;

        // When hours are a single digit, the padding zero is appended to the day part instead of
        // being put before the hours, so the joined string still reads as days, then HH:MM:SS.
        // Trace: 90061000 ms gives 1 day, 1 h, 1 min and 1 s, and the method returns 1天01:01:01.
        if (timeHours < 10){
            if (timeMinute < 10){
                if (timeSecond < 10){
                    strTimeDay = timeDay +"天" + "0";
                    strTimeHours = timeHours  + ":" ;
                    strTimeMinute = "0" + timeMinute + ":";
                    strTimeSecond = "0" + timeSecond ;
                }else {
                    strTimeDay = timeDay+"天" +"0";
                    strTimeHours = timeHours  + ":" ;
                    strTimeMinute = "0" + timeMinute + ":";
                    strTimeSecond =  timeSecond + "";
                }
            }else {
                if (timeSecond < 10){
                    strTimeDay = timeDay +"天"+ "0";
                    strTimeHours = timeHours  + ":" ;
                    strTimeMinute = timeMinute + ":";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeDay = timeDay +"天"+ "0";
                    strTimeHours = timeHours+ ":" ;
                    strTimeMinute = timeMinute  + ":";
                    strTimeSecond = timeSecond + "" ;
                }
            }
        }else {
            if (timeMinute < 10){
                if (timeSecond < 10){
                    strTimeDay = timeDay +"天";
                    strTimeHours = timeHours + ":";
                    strTimeMinute = "0" + timeMinute + ":";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeDay = timeDay +"天";
                    strTimeHours = timeHours + ":";
                    strTimeMinute = "0" + timeMinute + ":";
                    strTimeSecond = timeSecond + "";
                }
            }else {
                if (timeSecond < 10){
                    strTimeDay = timeDay +"天";
                    strTimeHours = timeHours + ":";
                    strTimeMinute = timeMinute + ":";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeDay = timeDay +"天";
                    strTimeHours = timeHours + ":";
                    strTimeMinute = timeMinute + ":";
                    strTimeSecond = timeSecond + "";
                }
            }
        }

        return strTimeDay + strTimeHours + strTimeMinute + strTimeSecond;
    }

    @Override
    public void onFinish() {
        if (tv.get()!=null) {
            tv.get().setText("00:00:00");
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        timeText = formatTime(millisUntilFinished);
        // Checked after formatting: a collected view stops the timer, so later ticks do nothing.
        if (tv.get()==null){
            cancel();
            return;
        }
        // The text is only set when formatting produced something non-empty.
        if (!TextUtils.isEmpty(timeText)) {
            tv.get().setText(timeText);
        }
    }

}
