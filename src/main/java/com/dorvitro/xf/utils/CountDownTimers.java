/*
 * Drives a countdown on an Android TextView, showing the remaining time as hours, minutes and
 * seconds. The platform CountDownTimer calls onTick at each interval with the time left. onTick
 * turns that into a zero-padded string through formatTime, styles its digit pairs and separators
 * with spans, and sets it on the view. The view is held only weakly, so the first tick that finds
 * it collected cancels the timer. onFinish writes a fixed zero reading.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ui.TextColorSizeSpan;

import java.lang.ref.WeakReference;

public class CountDownTimers extends CountDownTimer {
    /**
     * Copies of the constructor arguments, alongside the ones the superclass uses for its own
     * scheduling.
     */
    public long millisInFuture;
    public long countDownInterval;
    /**
     * Weak so the timer does not keep the view alive; every use has to check get() for null first.
     */
    public WeakReference<TextView> tv ;

    public CountDownTimers(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<>(tv);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }
    /**
     * 把毫秒数转为 时：分：秒 格式的String
     */
    public String formatTime(long millisecond) {
        // Truncating division gives whole seconds, minutes and hours, and the remainders below
        // pick out each field. Hours wrap at 24, so whole days are not part of the result.
        long second = millisecond / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        int timeHours = (int) (hour % 24);
        int timeMinute = (int) (minute % 60);
        int timeSecond = (int) (second % 60);
        String strTimeHours;
        String strTimeMinute;
        String strTimeSecond;
        // Each branch puts a leading zero on whichever field is a single digit, so every field has
        // two digits and full-width colons join them, eight characters in all. For example,
        // 3725000 ms gives 1 h, 2 min and 5 s, and the method returns 01：02：05.
        if (timeHours < 10){
            if (timeMinute < 10){
                if (timeSecond < 10){
                    strTimeHours = "0" + timeHours + "：";
                    strTimeMinute = "0" + timeMinute + "：";
                    strTimeSecond = "0" + timeSecond ;
                }else {
                    strTimeHours = "0" + timeHours + "：";
                    strTimeMinute = "0" + timeMinute + "：";
                    strTimeSecond =  timeSecond + "";
                }
            }else {
                if (timeSecond < 10){
                    strTimeHours = "0" + timeHours + "：";
                    strTimeMinute = timeMinute + "：";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeHours = "0" + timeHours + "：";
                    strTimeMinute = timeMinute + "：";
                    strTimeSecond = timeSecond + "" ;
                }
            }
        }else {
            if (timeMinute < 10){
                if (timeSecond < 10){
                    strTimeHours = timeHours + "：";
                    strTimeMinute = "0" + timeMinute + "：";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeHours = timeHours + "：";
                    strTimeMinute = "0" + timeMinute + "：";
                    strTimeSecond = timeSecond + "";
                }
            }else {
                if (timeSecond < 10){
                    strTimeHours = timeHours + "：";
                    strTimeMinute = timeMinute + "：";
                    strTimeSecond = "0" + timeSecond;
                }else {
                    strTimeHours = timeHours + "：";
                    strTimeMinute = timeMinute + "：";
                    strTimeSecond = timeSecond + "";
                }
            }
        }

        return strTimeHours + strTimeMinute + strTimeSecond;
    }

    @Override
    public void onFinish() {
        if (tv.get()!=null) {
            // Set directly rather than through formatTime, with plain colons.
            tv.get().setText("00:00:00");
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        String timeText = formatTime(millisUntilFinished);
        SpannableStringBuilder style = new SpannableStringBuilder(timeText);
        // These ranges rely on the eight-character layout: digits at 0-2, 3-5 and 6-8, separators
        // at 2-3 and 5-6.
        style.setSpan(new TextColorSizeSpan(Color.parseColor("#000000"),8),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextColorSizeSpan(Color.parseColor("#000000"),8),3,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextColorSizeSpan(Color.parseColor("#000000"),8),6,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),  2,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")),  5,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null referent means the view has been collected; cancelling stops any further ticks.
        if (tv.get()==null){
            cancel();
            return;
        }
        if (StringUtil.isNotNull(style.toString())) {
            tv.get().setText(style);
        }
        System.out.println("----onTick-----" + timeText);
    }

}
