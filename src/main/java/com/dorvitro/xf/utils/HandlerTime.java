/*
 * Counts down a remaining time one second at a time on the main thread and shows it split into
 * day, hour, minute and second views. setTime stores the value, and start queues a delayed
 * message. Each message subtracts a second, queues the next message and redraws, until the value
 * reaches zero and finish writes "00". stop only drops the pending message, so a later start
 * resumes from the remaining time.
 */
package com.dorvitro.xf.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class HandlerTime {
    private long mTimeMillions;
    private String formattedTime = null;
    private TextView dayView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;


    /**
     * Bound to the main looper, so view updates run on the UI thread whichever thread calls
     * setTime.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //每秒减1000
                    mTimeMillions -= 1000;
                    //递归
                    start();
                    // This runs after start has queued the next tick. At zero, start calls finish
                    // first, and this call then overwrites the views with the formatted zero,
                    // leaving the day view at "0".
                    setText();
                    break;
            }
        }
    };

    public HandlerTime(TextView dayView, TextView hourView, TextView minuteView, TextView secondView) {
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    //结束的时候回调 显示 text
    private void finish() {
        this.dayView.setText("00");
        this.hourView.setText("00");
        this.minuteView.setText("00");
        this.secondView.setText("00");

    }

    //显示剩余的天、时、分、秒
    private void setText() {
        // Relies on formatTime's "d天hh:mm:ss" layout: splitting on 天 yields the day, and the clock
        // part splits into three fields.
        formattedTime = formatTime(mTimeMillions);
        String[] dayAndClock = formattedTime.split("天");
        dayView.setText(dayAndClock[0]);
        String[] clock = dayAndClock[1].split(":");
        hourView.setText(clock[0]);
        minuteView.setText(clock[1]);
        secondView.setText(clock[2]);

    }

    /**
     * @param time 时长（毫秒）
     */
    public String formatTime(long time) {
        // Example: 90061000 ms is 90061 s, which gives 1 day with 3661 s left, then 1 hour, 1
        // minute and 1 second, so the result is "1天01:01:01". Only the day is not zero-padded.
        time = time / 1000;
        long one_minute = 60, one_hour = one_minute * 60, one_day = one_hour * 24;
        long day = time / one_day;
        long hour = (time % one_day) / one_hour;
        long minute = (time % one_day % one_hour) / one_minute;
        long second = (time % one_day % one_hour % one_minute);
        if (hour < 10) {
            if (minute < 10) {
                if (second < 10) {
                    return day + "天" + 0 + hour + ":" + 0 + minute + ":" + 0 + second;
                } else {
                    return day + "天" + 0 + hour + ":" + 0 + minute + ":" + second;
                }

            } else {
                if (second < 10) {
                    return day + "天" + 0 + hour + ":" + minute + ":" + 0 + second;
                } else {
                    return day + "天" + 0 + hour + ":" + minute + ":" + second;
                }
            }
        } else {
            if (minute < 10) {
                if (second < 10) {
                    return day + "天" + hour + ":" + 0 + minute + ":" + 0 + second;
                } else {
                    return day + "天" + hour + ":" + 0 + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return day + "天" + hour + ":" + minute + ":" + 0 + second;
                } else {
                    return day + "天" + hour + ":" + minute + ":" + second;
                }
            }
        }
    }

    /**
     * 设置倒计时时间
     *
     * @param mTimeMillions 时长（毫秒）
     */
    public void setTime(long mTimeMillions) {
        // A positive value is stored one second lower, and nothing is drawn until the first tick a
        // second later, so setTime(5000) first shows 00:00:03. Pending ticks are removed so
        // repeated calls do not stack loops.
        if (mTimeMillions > 0) {
            this.mTimeMillions = mTimeMillions;
            this.mTimeMillions = this.mTimeMillions - 1000;
            mHandler.removeMessages(0);
            start();
        } else {
            finish();
        }
    }

    /**
     * 开始倒计时
     */
    public void start() {
        // A message is queued only while time remains, which is what ends the loop.
        if (mTimeMillions <= 0) {
            finish();
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = 0;
        mHandler.sendMessageDelayed(msg, 1000);

    }

    /**
     * 停止倒计时
     */
    public void stop() {
        mHandler.removeMessages(0);
    }

}
