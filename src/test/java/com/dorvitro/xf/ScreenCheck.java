/*
 * Walks a laid-out window's view tree and lists what would stop a user from reading or tapping its
 * views; it also fakes a finger tap. faults runs check, a depth-first walk that records size,
 * off-screen, covered, empty-control and same-colour faults and collects the texts that show. Once
 * the walk is done, faults compares every pair of collected texts for overlap. The covered test
 * asks topAt which view a touch at the view's visible centre reaches, and passes only if within
 * finds the view among that view's ancestors. All results come from current positions and sizes,
 * so layout must have run first.
 */
package com.dorvitro.xf;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user meets on a screen: every control (a clickable view) and every text that shows must have a size, lie
 * on the screen (or inside a list or scroll view that brings it there), not lie under another view, and a text must
 * not have the colour of what is behind it. A tap is a touch at the view's centre, sent through the window.
 */
final class ScreenCheck {
    private ScreenCheck() {
    }

    /** The faults of the window's views, one line each; empty when a user can read and tap them all. */
    static List<String> faults(View root) {
        // The walk reports each view's own faults in tree order; overlap faults come after them
        // because they need the complete text list.
        List<String> faults = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        check(root, root, faults, texts);
        // Each unordered pair is compared once (j starts after i), so three texts give three
        // comparisons and an overlap is reported only once.
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                // The compared rects leave out padding and any clipped part, so two text views
                // whose padding or clipped edges overlap are not a fault.
                if (Rect.intersects(rect(texts.get(i)), rect(texts.get(j)))) {
                    faults.add(name(texts.get(i)) + " overlaps " + name(texts.get(j)));
                }
            }
        }
        return faults;
    }

    /**
     * Walks v and its visible descendants; root is the window and serves as the screen bounds and
     * the start of hit-testing, and faults and texts are filled in place.
     */
    private static void check(View root, View v, List<String> faults, List<TextView> texts) {
        // Returning here also skips every descendant, so nothing inside a GONE or INVISIBLE group
        // is checked.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only a non-empty text counts as a text; an empty field is checked only if it is
        // clickable.
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        // The window itself is never judged, only what lies in it.
        if (v != root && (v.isClickable() || text)) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // the part a user sees: a list or a scrolling strip cuts off what lies beyond its edges
            Rect seen = new Rect();
            // This is false when no part of the view is visible; seen and the centre taken from it
            // are then not used for the cover test or the overlap list.
            boolean shown = v.getGlobalVisibleRect(seen);
            int x = seen.centerX(), y = seen.centerY();
            // A view inside a scroller may lie outside the window until scrolled, so it skips the
            // off-screen test but still gets the size and cover tests.
            boolean scrolled = inScroller(v, root);
            if (text && shown) texts.add((TextView) v);
            // The tests form an else-chain, so a view gets at most one of the size, off-screen and
            // covered faults. The off-screen test allows one pixel either way: with a 720 px wide
            // root, a view at x 700 that is 40 px wide ends at 740 > 721 and is reported, while
            // one ending at 721 passes.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name(v) + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            } else if (!scrolled && (at[0] < -1 || at[1] < -1 || at[0] + v.getWidth() > root.getWidth() + 1
                    || at[1] + v.getHeight() > root.getHeight() + 1)) {
                faults.add(name(v) + " lies off the screen at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            } else if (shown) {
                // The hit test starts at the window, as a real touch would, at the centre of the
                // visible part of the view.
                View top = topAt(root, x, y);
                // A hit on the view or on one of its descendants (say, a label inside a clickable
                // row) is fine; only a view outside its subtree covers it. A null hit means
                // nothing there draws or takes a touch, which is not reported.
                if (top != null && !within(top, v)) {
                    faults.add(name(v) + " lies under " + name(top));
                }
            }
            // Checked apart from the chain above, so a control can be reported both as covered and
            // as showing nothing.
            if (v.isClickable() && !shows(v)) faults.add(name(v) + " shows nothing to tap");
            // Zero-size texts are skipped because they are already reported. The match must be
            // exact on the ARGB int.
            if (text && v.getWidth() > 0 && ((TextView) v).getCurrentTextColor() == behind(v)) {
                faults.add(name(v) + " has the colour of its background");
            }
        }
        // Children are visited even under a clickable view, so controls nested in a control are
        // checked too.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(root, g.getChildAt(i), faults, texts);
        }
    }

    /** Whether the view or one of its children shows a word or a picture. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) return true;
        if (v.getBackground() != null || v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** Taps the view as a finger would: a touch down and up at the centre of what shows of it, sent to its window. */
    static void tap(View v) {
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        float x = seen.exactCenterX(), y = seen.exactCenterY();
        // Both events share one down time, and the up event is stamped 50 ms later, so the pair
        // reads as a single short press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sending through the root view makes the window's own hit-testing choose the receiver, so
        // a view lying over the control gets the tap instead.
        v.getRootView().dispatchTouchEvent(down);
        v.getRootView().dispatchTouchEvent(up);
        // The events are recycled only after both have been dispatched.
        down.recycle();
        up.recycle();
    }

    /** The topmost view that draws or takes a touch at x, y (window coordinates). */
    private static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first because later children draw over earlier ones,
            // so the first hit found is the topmost.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View top = topAt(g.getChildAt(i), x, y);
                if (top != null) return top;
            }
        }
        // A group with no background that is not clickable lets the touch through, so the search
        // goes on with its earlier siblings; a leaf always counts as a hit.
        return v.isClickable() || v.getBackground() != null || !(v instanceof ViewGroup) ? v : null;
    }

    /** The part of a text that a user sees in its window, its own blank sides (its padding) left out. */
    private static Rect rect(TextView v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect seen = new Rect();
        v.getGlobalVisibleRect(seen);
        // The text area is the view's frame in window coordinates minus its total padding, which
        // includes compound drawables.
        Rect text = new Rect(at[0] + v.getTotalPaddingLeft(), at[1] + v.getTotalPaddingTop(),
                at[0] + v.getWidth() - v.getTotalPaddingRight(), at[1] + v.getHeight() - v.getTotalPaddingBottom());
        // intersect shrinks text to the visible part; a text with no visible part gives an empty
        // rect.
        return text.intersect(seen) ? text : new Rect();
    }

    private static boolean within(View v, View ancestor) {
        // The walk starts at v itself and stops where the parent is no longer a View, which is at
        // the window's root.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static boolean inScroller(View v, View root) {
        // Only ancestors below root count; the walk stops at root or at the first parent that is
        // not a View.
        for (ViewParent p = v.getParent(); p instanceof View && p != root; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /**
     * The plain colour behind the view: its own or its nearest ancestor's background, white when none has one; a
     * picture behind it gives 1 (a colour no text has), as its colour is not known here.
     */
    private static int behind(View v) {
        // The nearest background wins even if it is only partly opaque, so a text over a
        // translucent ColorDrawable is compared with that colour and not with what lies under it.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable d = p.getBackground();
            if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
            // A GradientDrawable with no solid colour set falls through to the picture case below.
            if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
                return ((GradientDrawable) d).getColor().getDefaultColor();
            }
            if (d != null) return 1;
        }
        return Color.WHITE;
    }

    static String name(View v) {
        String id = "";
        // Views with no id are named by class and text alone.
        if (v.getId() != View.NO_ID) {
            try {
                // Gives names such as TextView@title "Hi" for ids defined in resources.
                id = "@" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                // Ids that have no resource entry, such as ids made in code, appear as their
                // number.
                id = "#" + v.getId();
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
