/*
 * Counts down on an Android TextView in days, hours, minutes and seconds, and moves a ProgressBar
 * toward full as time runs out. The platform CountDownTimer calls onTick with the remaining
 * milliseconds. onTick formats them, sets the text, and then sets the bar to the share of endTime
 * that has elapsed. The text view is held weakly and losing it cancels the timer. The bar is held
 * strongly and is only touched after that check passes. onFinish sets a fixed zero reading and
 * leaves the bar where the last tick put it.
 */
package com.dorvitro.xf.utils;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimers3 extends CountDownTimer {
    public long millisInFuture;
    public long countDownInterval;
    public WeakReference<TextView> tv ;
    private String timeText = null;
    /**
     * Strong reference. It must be non-null, because every tick that gets past the view check
     * calls it.
     */
    private ProgressBar progressBar;
    /**
     * The total duration that the remaining time is divided by. It must be positive and in the
     * same milliseconds as the tick argument.
     */
    public long endTime;
    public CountDownTimers3(long millisInFuture, long countDownInterval, TextView tv, ProgressBar progressBar, long endTime) {
        super(millisInFuture, countDownInterval);
        this.tv = new WeakReference<>(tv);
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
        this.progressBar = progressBar;
        this.endTime = endTime;
    }
    /**
     * 把毫秒数转为 天 时:分:秒 格式的String
     */
    public String formatTime(long millisecond) {
        // Truncating division into whole seconds, minutes, hours and days. Days have no cap, and
        // hours wrap at 24.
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

        // A single-digit hour gets its padding zero appended to the day part, which keeps the
        // HH:MM:SS layout after the day. Trace: 7384000 ms gives 0 days, 2 h, 3 min and 4 s, and
        // the method returns 0天02:03:04.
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
        // A collected view cancels the timer, so neither the text nor the bar is updated after
        // that.
        if (tv.get()==null){
            cancel();
            return;
        }
        if (StringUtil.isNotNull(timeText)) {
            tv.get().setText(timeText);
        }
        // 已经过去的时间占总时长的百分比
        double size = (millisUntilFinished*1.0/endTime)*100;
        // The ratio is the share of time still remaining. The cast truncates toward zero, and
        // subtracting from 100 turns it into the elapsed share. With endTime 60000 and 45000 ms
        // left, size is 75.0, progress is 75, and the bar is set to 25.
        int progress = (int) size;
        progressBar.setProgress(100-progress);
    }

}
