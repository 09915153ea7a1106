/*
 * A CountDownTimer that spreads the remaining hours, minutes and seconds across single-digit
 * TextViews, one view per character. formatTime builds the text, which is split on the full-width
 * colon and copied into the views by position. All views are held weakly; each tick checks them
 * and cancels the timer if any has been collected. onFinish reuses onTick with zero so the display
 * ends on zeros.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class NewCountDownTimers1 extends CountDownTimer {
    public long countDownInterval; //间隔时间，毫秒
    public long millisInFuture;//总时间
    public WeakReference<TextView> tv;
    /**
     * time1 and time2 take the last two hour digits, time4 and time5 the minute digits, and time7
     * and time8 the second digits. tv holds the hundreds digit of the hours, and only when there
     * are three hour digits.
     */
    private WeakReference<TextView> time1;
    private WeakReference<TextView> time2;
    private WeakReference<TextView> time4;
    private WeakReference<TextView> time5;
    private WeakReference<TextView> time7;
    private WeakReference<TextView> time8;

    public NewCountDownTimers1(long millisInFuture, long countDownInterval, TextView tv, TextView time1, TextView time2, TextView time4, TextView time5, TextView time7, TextView time8) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<TextView>(tv);
        this.time1 = new WeakReference<TextView>(time1);
        this.time2 = new WeakReference<TextView>(time2);
        this.time4 = new WeakReference<TextView>(time4);
        this.time5 = new WeakReference<TextView>(time5);
        this.time7 = new WeakReference<TextView>(time7);
        this.time8 = new WeakReference<TextView>(time8);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    /**
     * Hours are total hours, not wrapped at a day, so past 99 hours the hour field has three
     * digits. For example, 3725000 ms gives "01：02：05", and 360000000 ms gives "100：00：00".
     */
    public String formatTime(long time) {
        time = time / 1000;
        long one_minute = 60, one_hour = one_minute * 60, one_day = one_hour * 24;
        long day = time / one_day;
        long hour = time / one_hour;
        long minute = (time % one_day % one_hour) / one_minute;
        long second = (time % one_day % one_hour % one_minute);
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return  "0" + hour + "：" + "0" + minute+"："+"0"+second;
                } else {
                    return  "0" + hour + "：" + "0" + minute+"："+ second;
                }

            } else {
                if (second < 10) {
                    return "0" + hour + "：" + minute+"："+"0"+second;
                } else {
                    return "0" + hour + "：" +  minute+"："+ second;
                }
            }
        } else {
            if (minute < 10) {
                if (second < 10) {
                    return hour + "：" + "0" + minute+"："+"0"+second;
                } else {
                    return  hour + "：" +  "0" + minute+"："+ second;
                }
            } else {
                if (second < 10) {
                    return hour + "：" + minute + "："+"0"+second;
                } else {
                    return  hour + "：" + minute + "："+second;
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // onTick(0) formats to "00：00：00", so every digit view ends at "0". If a view is gone,
        // onTick cancels instead.
        onTick(0);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        String text = formatTime(millisUntilFinished);
        String[] substring = text.split("：");
        String time = substring[0] + substring[1]+substring[2];
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // All seven views are checked before any update, so a partly collected set is never
        // half-written; the timer cancels instead.
        if (tv.get() == null || time1.get() == null || time2.get() == null || time4.get() == null
                || time5.get() == null || time7.get() == null || time8.get() == null) {
            this.cancel();
            return;
        }

        // Two hour digits: tv is hidden, and for "01：02：05" the views time1, time2, time4, time5,
        // time7 and time8 receive 0, 1, 0, 2, 0 and 5 in that order.
        if(StringUtil.isNotNull(substring[0]) && substring[0].length()==2){
            tv.get().setVisibility(View.GONE);
            String substring2 = substring[0].substring(0, 1);
            if(StringUtil.isNotNull(substring2)){
                time1.get().setText(substring2);
            }
            String substring3 = substring[0].substring(1, 2);
            if(StringUtil.isNotNull(substring3)){
                time2.get().setText(substring3);
            }
            String substring5 = substring[1].substring(0, 1);
            if(StringUtil.isNotNull(substring5)){
                time4.get().setText(substring5);
            }
            String substring6 = substring[1].substring(1, 2);

            if(StringUtil.isNotNull(substring6)){
                time5.get().setText(substring6);
            }
            String substring8 = substring[2].substring(0, 1);

            if(StringUtil.isNotNull(substring8)){
                time7.get().setText(substring8);
            }
            String substring9 = substring[2].substring(1, 2);

            if(StringUtil.isNotNull(substring9)){
                time8.get().setText(substring9);
            }

        }else if(StringUtil.isNotNull(substring[0]) && substring[0].length()==3){
            // Three hour digits: tv is shown with the hundreds digit, so "100：00：00" puts 1 in tv
            // and 0 in time1 and time2, while minutes and seconds go to the same views as before.
            // Four or more hour digits match neither branch and leave the views unchanged.
            tv.get().setVisibility(View.VISIBLE);
            String substring1 = substring[0].substring(0, 1);
            if(StringUtil.isNotNull(substring1)){
                tv.get().setText(substring1);
            }
            String substring2 = substring[0].substring(1, 2);
            if(StringUtil.isNotNull(substring2)){
                time1.get().setText(substring2);
            }
            String substring3 = substring[0].substring(2, 3);
            if(StringUtil.isNotNull(substring3)){
                time2.get().setText(substring3);
            }
            String substring5 = substring[1].substring(0, 1);
            if(StringUtil.isNotNull(substring5)){
                time4.get().setText(substring5);
            }
            String substring6 = substring[1].substring(1, 2);

            if(StringUtil.isNotNull(substring6)){
                time5.get().setText(substring6);
            }
            String substring8 = substring[2].substring(0, 1);

            if(StringUtil.isNotNull(substring8)){
                time7.get().setText(substring8);
            }
            String substring9 = substring[2].substring(1, 2);

            if(StringUtil.isNotNull(substring9)){
                time8.get().setText(substring9);
            }

        }
    }
}
