package com.dorvitro.xf.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its child views (lines of text) one at a time, each sliding up out of view as the next
 * slides in from below, every three seconds. setTextList replaces the lines; the static and scroll
 * times set how long a line stays and how long the slide takes.
 */
public class VerticalScrollTextLayout extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    public VerticalScrollTextLayout(Context context) {
        super(context);
        init();
    }

    public VerticalScrollTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Each line stays three seconds unless setStaticTime changes it.
        setFlipInterval(INTERVAL_MS);
        // Flipping starts by itself once the view is attached.
        setAutoStart(true);
        setScrollTime(ANIM_MS);
    }

    /** One TextView a line, in the order given. */
    public VerticalScrollTextLayout setTextList(List<String> lines) {
        // A null list throws NullPointerException after the old lines are already removed.
        removeAllViews();
        for (String line : lines) {
            TextView text = new TextView(getContext());
            text.setText(line);
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        return this;
    }

    /** How long each line stays before the next slides in. */
    public VerticalScrollTextLayout setStaticTime(int millis) {
        setFlipInterval(millis);
        return this;
    }

    /** How long the slide from one line to the next takes. */
    public VerticalScrollTextLayout setScrollTime(int millis) {
        // The incoming line slides from one own height below (1f) to its place; the outgoing one
        // from its place to one height above (-1f).
        setInAnimation(slide(1f, 0f, millis));
        setOutAnimation(slide(0f, -1f, millis));
        return this;
    }

    public void startScroll() {
        startFlipping();
    }

    public void stopScroll() {
        stopFlipping();
    }

    /** A single line stays put instead of sliding in again. */
    @Override
    public void showNext() {
        // With zero or one child the flip is skipped, so a single line never replays its in
        // animation.
        if (getChildCount() > 1) {
            super.showNext();
        }
    }

    /**
     * Y values are fractions of the view's own height; X stays 0.
     */
    private static Animation slide(float fromY, float toY, int millis) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(millis);
        return animation;
    }
}
