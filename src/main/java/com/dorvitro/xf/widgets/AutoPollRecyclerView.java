/*
 * A RecyclerView that scrolls itself by a fixed step on a repeating timer and pauses while the
 * user touches it. start sets both flags and posts AutoPollTask, which scrolls and reposts itself
 * as long as running and started stay true. stop clears running and removes any pending post. A
 * touch-down pauses the scrolling, and a touch-up, cancel or outside event restarts it, but only
 * once start has been called.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    /**
     * 速度：每16ms滑动一次，每次2个像素
     */
    private static final long POLL_DELAY_MS = 16;

    public AutoPollTask autoPollTask;
    private boolean running;
    private boolean started;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // stop never clears started, so lifting the finger resumes scrolling even after an
                // explicit stop.
                if (started) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    //Handler的任务必须放在一个静态类中，实时再将recyclerview设置为弱引用以避免内存泄露问题
    public static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.viewRef = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            // If the view has already been collected, the task just returns and the repost chain
            // ends.
            AutoPollRecyclerView recyclerView = viewRef.get();
            if (recyclerView != null && recyclerView.running && recyclerView.started) {
                // Moves 2 px on both axes every 16 ms, about 125 px per second; a layout manager
                // that scrolls only one axis ignores the other.
                recyclerView.scrollBy(2, 2);
                //指时间POLL_DELAY_MS后任务被执行
                recyclerView.postDelayed(recyclerView.autoPollTask, POLL_DELAY_MS);
            }
        }
    }

    public void start() {
        // Removing the pending post first keeps a single repost chain; otherwise a second start
        // would double the speed.
        if (running) {
            stop();
        }
        started = true;
        running = true;
        //指时间POLL_DELAY_MS后任务被执行
        postDelayed(autoPollTask, POLL_DELAY_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }
}
