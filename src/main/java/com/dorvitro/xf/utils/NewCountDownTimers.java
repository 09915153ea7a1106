/*
 * A CountDownTimer that writes the remaining time into one TextView as hours, minutes and seconds
 * with styled digits. CountDownTimer calls onTick at each interval and onFinish at the end. The
 * view is held weakly, and the timer cancels itself once the view has been collected.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ui.TextColorSizeSpan;

import java.lang.ref.WeakReference;

public class NewCountDownTimers extends CountDownTimer {
    /**
     * Copies of the constructor arguments; the countdown itself runs on the values passed to
     * super.
     */
    public long countDownInterval; //间隔时间，毫秒
    public long millisInFuture;//总时间
    public WeakReference<TextView> tv;

    public NewCountDownTimers(long millisInFuture, long countDownInterval, TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<TextView>(tv);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    /**
     * Hours are total hours, not wrapped at a day, and the separators are the full-width colon
     * "：". For example, 3725000 ms is 3725 s, giving hour 1, minute 2 and second 5, so "01：02：05".
     * 360000000 ms is 100 hours, giving "100：00：00".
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
        if (tv.get() != null) {
            // The final text uses ASCII colons, unlike the full-width ones used on each tick.
            tv.get().setText("00:00:00");
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTick(long millisUntilFinished) {
        String text = formatTime(millisUntilFinished);
        String[] parts = text.split("：");
        String digits = parts[0] + parts[1]+parts[2];
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // Offsets index into "hh：mm：ss". The digit pairs at 0-2, 3-5 and 6-8 get a
        // TextColorSizeSpan with size 8, and the separators at 2 and 5 get only the colour.
        if(StringUtil.isNotNull(parts[0]) && parts[0].length()==2){
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(StringUtil.isNotNull(parts[0]) && parts[0].length()==3){
            // With three hour digits every range shifts right by one. Four or more hour digits
            // match neither branch, and the text is shown without spans.
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextColorSizeSpan(Color.parseColor("#333333"), 8), 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A collected view can no longer be updated, so the timer cancels rather than keep
        // ticking.
        if (tv.get() == null) {
            this.cancel();
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        tv.get().setText(spannableString);
    }
}
