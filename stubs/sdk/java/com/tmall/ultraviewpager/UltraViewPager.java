// Stand-in for UltraViewPager 1.0.7 (com.tmall.ultraviewpager.UltraViewPager).
package com.tmall.ultraviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can turn to its next page on a timer (back to the first after the last).
 * setAdapter and setOnPageChangeListener are ViewPager's.
 */
public class UltraViewPager extends ViewPager {

    public enum ScrollMode {
        /**
         * The library also offers VERTICAL; this stub has only HORIZONTAL.
         */
        HORIZONTAL
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int autoScrollInterval;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollMode(ScrollMode scrollMode) {
        // Pages turn horizontally, the only mode there is.
    }

    /** Turns to the next page every intervalInMillis; 0 or less stops the timer. */
    public void setAutoScroll(int intervalInMillis) {
        handler.removeCallbacks(turnPage);
        autoScrollInterval = intervalInMillis;
        if (intervalInMillis > 0 && isAttachedToWindow()) {
            handler.postDelayed(turnPage, intervalInMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(autoScrollInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
