/*
 * Drives a segmented countdown display. CountDownTimer calls onTick with the remaining
 * milliseconds, formatTime turns them into a total-hours：minutes：seconds string, and onTick splits
 * that string and writes one digit per TextView, or a day count plus hour digits when a day or
 * more remains. The views are held weakly, and onTick returns early if any of them has been
 * collected. onFinish writes zero into every digit view once the countdown ends.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class NewCountDownTimers2 extends CountDownTimer {

    /**
     * Public copies of the constructor arguments; the ticking itself is scheduled by
     * CountDownTimer from the values passed to super.
     */
    public long millisInFuture;
    public long countDownInterval;
    public WeakReference<TextView> tv;//天
    /**
     * time1 and time2 receive the tens and units digit of the hours, time4 and time5 those of the
     * minutes, and time7 and time8 those of the seconds; time_2 is shown and hidden together with
     * tv.
     */
    private WeakReference<TextView> time1, time2, time4, time5, time7, time8,time_2;//小时,分钟,秒

    public NewCountDownTimers2(long millisInFuture, long countDownInterval, TextView tv,
                               TextView time1, TextView time2,
                               TextView time4, TextView time5,
                               TextView time7, TextView time8,
                               TextView time_2
    ) {
        super(millisInFuture, countDownInterval);
        // Weak references let the views be garbage collected while the timer is still running,
        // rather than the timer keeping them alive.
        this.tv = new WeakReference<>(tv);
        this.time1 = new WeakReference<>(time1);
        this.time2 = new WeakReference<>(time2);
        this.time4 = new WeakReference<>(time4);
        this.time5 = new WeakReference<>(time5);
        this.time7 = new WeakReference<>(time7);
        this.time8 = new WeakReference<>(time8);
        this.time_2 = new WeakReference<>(time_2);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    /**
     * Builds hours：minutes：seconds with a full-width colon, padding each field to at least two
     * digits. Hours are the whole total, not wrapped at 24, so 90061000 ms gives 25 hours, 1501 %
     * 60 = 1 minute and 90061 % 60 = 1 second, i.e. "25：01：01".
     */
    public String formatTime(long ms) {
        long ss = 1000;
        long second = ms / ss;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        int hour1 = (int) hour;
        int minute1 = (int) (minute % 60);
        int second1 = (int) (second % 60);
        String str = "出错啦";
        // Each of the eight branches puts a "0" in front of exactly the fields below 10, so
        // minutes and seconds always come out as two characters.
        if (hour1 < 10) {
            if (minute1 < 10) {
                if (second1 < 10) {
                    str = "0" + hour1 + "："
                            + "0" + minute1 + "："
                            + "0" + second1;
                } else {
                    str = "0" + hour1 + "："
                            + "0" + minute1 + "："
                            + second1;
                }
            } else {
                if (second1 < 10) {

                    str = "0" + hour1 + "："
                            + minute1 + "："
                            + "0" + second1;
                } else {
                    str = "0" + hour1 + "："
                            + minute1 + "："
                            + second1;
                }
            }
        } else {
            if (minute1 < 10) {
                if (second1 < 10) {

                    str = hour1 + "："
                            + "0" + minute1 + "："
                            + "0" + second1;
                } else {
                    str = hour1 + "："
                            + "0" + minute1 + "："
                            + second1;
                }
            } else {
                if (second1 < 10) {
                    str = hour1 + "："
                            + minute1 + "："
                            + "0" + second1;
                } else {
                    str = hour1 + "："
                            + minute1 + "："
                            + second1;
                }

            }
        }
        return str;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onTick(long millisUntilFinished) {
        // Once the screen is gone its views are collected and there is nothing left to update.
        if (tv.get() == null || time1.get() == null || time2.get() == null || time4.get() == null
                || time5.get() == null || time7.get() == null || time8.get() == null || time_2.get() == null) {
            return;
        }
        String timeText = formatTime(millisUntilFinished);
        // The split must use the same full-width colon that formatTime joins with. An ASCII ':'
        // would leave parts with one element, and parts[1] would throw.
        String[] parts = timeText.split("：");
        String digits = parts[0] + parts[1] + parts[2];
        SpannableStringBuilder spannableString = new SpannableStringBuilder(timeText);
        // If the hour part is empty, no view is touched for this tick.
        if (!StringUtil.isNotNull(parts[0])) {
            return;
        } else {
            tv.get().setVisibility(View.VISIBLE);
            time_2.get().setVisibility(View.VISIBLE);
            // mosthours is the total hour count, and day1 is how many whole days it holds.
            int mosthours = Integer.parseInt(parts[0]);
            int day1 = mosthours / 24;
            // Under a day, the day views are hidden, and the padded hour text already has two
            // characters, so its digits go straight into time1 and time2; 3725000 ms gives
            // "01：02：05", and the six digit views show 0 1 0 2 0 5.
            if (mosthours < 24) {
                tv.get().setVisibility(View.GONE);
                time_2.get().setVisibility(View.GONE);
                String hourTens = parts[0].substring(0, 1);
                if (StringUtil.isNotNull(hourTens)) {
                    time1.get().setText(hourTens);
                }
                String hourUnits = parts[0].substring(1, 2);
                if (StringUtil.isNotNull(hourUnits)) {
                    time2.get().setText(hourUnits);
                }
            } else {
                // From one day up, the day count goes into tv and only the leftover hours, 0 to
                // 23, are split into digits; for 25 hours day1 is 1 and hour1 is 1, so time1 and
                // time2 show 0 and 1.
                tv.get().setVisibility(View.VISIBLE);
                time_2.get().setVisibility(View.VISIBLE);
                tv.get().setText(String.valueOf(day1));//天
                int hour1 = mosthours - 24 * day1;
                // A one-digit remainder gets a leading "0" in time1, and a zero remainder shows
                // "00", so the hour pair always holds two digits.
                if (hour1 != 0) {
                    if (String.valueOf(hour1).length() == 1) {
                        time1.get().setText("0");//小时
                        time2.get().setText(String.valueOf(hour1));
                    } else {
                        String hourTens = String.valueOf(hour1).substring(0, 1);
                        if (StringUtil.isNotNull(hourTens)) {
                            time1.get().setText(hourTens);//小时
                        }
                        if (String.valueOf(hour1).length() > 1) {
                            String hourUnits = String.valueOf(hour1).substring(1, 2);
                            if (StringUtil.isNotNull(hourUnits)) {
                                time2.get().setText(hourUnits);
                            }
                        }
                    }
                } else {
                    time1.get().setText("0");
                    time2.get().setText("0");
                }
            }
            String day = day1 + "";

            // Minutes and seconds come from formatTime already padded to two characters, so
            // substring(1, 2) is always in range here.
            String minuteTens = parts[1].substring(0, 1);
            if (StringUtil.isNotNull(minuteTens)) {
                time4.get().setText(minuteTens);//分钟
            }
            String minuteUnits = parts[1].substring(1, 2);
            if (StringUtil.isNotNull(minuteUnits)) {
                time5.get().setText(minuteUnits);
            }
            String secondTens = parts[2].substring(0, 1);
            if (StringUtil.isNotNull(secondTens)) {
                time7.get().setText(secondTens);//秒
            }
            String secondUnits = parts[2].substring(1, 2);
            if (StringUtil.isNotNull(secondUnits)) {
                time8.get().setText(secondUnits);
            }
        }

    }
    /**
     * Like onTick, this checks each view for null before writing. time_2 is not reset here, and
     * no view's visibility is changed.
     */
    @Override
    public void onFinish() {
        if (tv.get() != null ){
            tv.get().setText("0");
        }
        if (time1.get() != null){
            time1.get().setText("0");
        }
        if (time2.get() != null){
            time2.get().setText("0");
        }
        if (time4.get() != null){
            time4.get().setText("0");
        }
        if (time5.get() != null){
            time5.get().setText("0");
        }
        if (time7.get() != null){
            time7.get().setText("0");
        }
        if (time8.get() != null){
            time8.get().setText("0");
        }

    }
}
