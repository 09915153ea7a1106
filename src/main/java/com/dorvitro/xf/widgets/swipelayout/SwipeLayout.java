/*
 * Builds a swipe-to-reveal row by scrolling itself. getScrollX is how far the menu is out, from 0
 * (closed) to the menu's measured width (fully open). The menu is laid out just past the right
 * inner edge, so scrolling brings it in from the right. onInterceptTouchEvent claims a horizontal
 * drag or a tap on an open row; onTouchEvent follows the finger and calls settle on release.
 * settle starts the OverScroller, and computeScroll moves the scroll each frame until it ends.
 */
package com.dorvitro.xf.widgets.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * A row that slides left to reveal a menu on its right. The first child is the content and fills
 * the row; the second child is the menu, laid out just past the right edge. Dragging the content
 * left (when setCanLeftSwipe(true)) shows the menu; on release the row settles open or closed by
 * distance and speed. A tap on the content of an open row closes it.
 */
public class SwipeLayout extends ViewGroup {
    private static final int SETTLE_MS = 250;

    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;

    private boolean canLeftSwipe = true;
    /**
     * Set from the target when a settle starts, not when its animation ends.
     */
    private State state = State.CLOSE;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum, so only a quick flick decides by direction; slower
        // releases decide by distance.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    /** Allows or forbids the left swipe; forbidding it also closes the row. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe) {
            closeNow();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        // A missing or GONE menu gives 0, which keeps any drag from starting and clamps the scroll
        // to 0.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // The menu is measured after the row's size is set. Its height is exactly the row's inner
        // height. Its width spec is bounded by the inner width: MATCH_PARENT takes all of it,
        // WRAP_CONTENT at most that.
        View menu = menu();
        if (menu != null && menu.getVisibility() != GONE) {
            int innerWidth = width - getPaddingLeft() - getPaddingRight();
            int innerHeight = height - getPaddingTop() - getPaddingBottom();
            int menuWidthSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View menu = menu();
        if (menu != null && menu.getVisibility() != GONE) {
            int menuLeft = getWidth() - getPaddingRight();
            menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
        // If the menu shrank while the row was open, the scroll is pulled back so no gap shows
        // past it.
        if (getScrollX() > menuWidth()) {
            scrollTo(menuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // The event's x is in this view's own coordinates, without the scroll, so on an open
            // row the content covers 0 to width minus scrollX. For example, a 1080-wide row open
            // by 300 claims touches left of 780, and touches on the menu still reach its children.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                // A settle in progress stops where it is, so a finger can catch the row
                // mid-animation.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    scrollTo(scroller.getCurrX(), 0);
                }
                // On an open row, a touch on the visible part of the content is ours (it closes).
                return state != State.CLOSE && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        if (!canLeftSwipe || menuWidth() == 0) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A drag starts only after the finger moves more than touch slop, and more horizontally
        // than vertically, in either direction. clamp keeps the result between closed and open.
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                // Once the row owns the gesture, a scrolling parent can no longer take the rest of
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Moving the finger left makes dx positive and raises the scroll, which opens
                    // the row. For example, a 30 px move left from scroll 100 with a 240 menu
                    // gives 130.
                    float dx = lastX - ev.getX();
                    lastX = ev.getX();
                    scrollTo(clamp(getScrollX() + Math.round(dx)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    // A fast flick opens the row when it moves left (negative velocity) and closes
                    // it when it moves right. Otherwise the row opens past half the menu width:
                    // with a 240 menu, it opens from 121 and closes from 120.
                    if (Math.abs(vx) > minFlingVelocity) {
                        settle(vx < 0);
                    } else {
                        settle(getScrollX() > menuWidth() / 2);
                    }
                } else if (state != State.CLOSE || getScrollX() > 0) {
                    settle(false);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // On cancel, a drag settles by the half-width rule, and anything else returns to
                // its current open or closed state.
                settle(dragging ? getScrollX() > menuWidth() / 2 : state != State.CLOSE);
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clamp(int scrollX) {
        return Math.max(0, Math.min(scrollX, menuWidth()));
    }

    private void settle(boolean open) {
        int target = open ? menuWidth() : 0;
        // An open request with no menu width counts as closed.
        state = open && target > 0 ? State.RIGHTOPEN : State.CLOSE;
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, SETTLE_MS);
        // Schedules computeScroll for the next frame, and computeScroll keeps reposting until the
        // scroller finishes.
        postInvalidateOnAnimation();
    }

    private void closeNow() {
        // Any running settle is stopped first so it cannot scroll the row away from closed
        // afterwards.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        state = State.CLOSE;
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /** A recycled row comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        closeNow();
        super.onDetachedFromWindow();
    }
}
