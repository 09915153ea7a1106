/*
 * An AppBarLayout behavior that stops an app bar fling when a new touch starts, and ends a
 * non-touch nested scroll when the bar's offset is 0. On ACTION_DOWN it reads the base behavior's
 * private scroller by reflection and aborts its animation before the normal interception runs.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    private static final int SCROLL_FLAG = 3;

    private boolean flagEnabled;


    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingBehavior() {
    }



    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object o = getPrivateField(this, "scroller");
            // A null or non-OverScroller result skips the abort, so touch handling still falls
            // through to the base class.
            if (o != null && o instanceof OverScroller) {
                ((OverScroller) o).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * Returns the named field's value, or null if any step of the lookup or access throws; the
     * exception is only printed.
     */
    private Object getPrivateField(Object o, String fieldName) {
        Object fieldObject = null;
        try {
            // Looks three levels above the runtime class, where material's HeaderBehavior declares
            // the scroller, so subclassing this class or a change in the library's class tree
            // makes it miss the field.
            Field field = o.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            fieldObject = field.get(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fieldObject;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // TYPE_NON_TOUCH marks the fling phase; with the offset at 0, the target's nested scroll
        // of that type is stopped before the default handling below.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            //fling过程中做操作，传ViewCompat.TYPE_TOUCH或ViewCompat.TYPE_NON_TOUCH。
            //停止滚动
            ViewCompat.stopNestedScroll(target, type);
        }
        //调用Behavior自带处理，嵌套滑动
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }
}
