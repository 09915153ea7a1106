// Stand-in for MarqueeView (com.xj.marqueeview.MarqueeView).
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.xj.marqueeview.base.CommonAdapter;

/**
 * Vertical marquee: shows the adapter's rows one at a time, each sliding up out of view as the
 * next slides in, every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /** Replaces the rows with the adapter's and starts scrolling when there is more than one. */
    public void setAdapter(CommonAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.getView(this, i));
        }
        if (count > 1) {
            startFlipping();
        }
    }
}
