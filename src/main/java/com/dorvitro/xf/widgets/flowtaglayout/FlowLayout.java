/*
 * Places children in rows from left to right and starts a new row when the next child would
 * overflow the width; it can also cap the number of rows. onMeasure measures every child and
 * splits them into rows with computeLines. When rows are cut, it works out how many children still
 * fit once an expand arrow is shown. onLayout reads the row list and shownCount that onMeasure
 * leaves, and gives children at or past shownCount zero size. Taps on the visible arrow reach the
 * Expand through one shared listener.
 */
package com.dorvitro.xf.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitro.xf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new line when a child does not fit.
 * setMaxLine(n) shows only the first n lines (-1: all). When lines are cut off, the last child
 * shown gets its expand arrow (a child view with id tv_expand, as in item_flow) made visible,
 * the other children's arrows are hidden, and a tap on that arrow is reported to the Expand set
 * with setExpand.
 */
public class FlowLayout extends ViewGroup {

    /** Told when the user taps the expand arrow of a cut-off layout. */
    public interface Expand {
        default void onExpand() {
        }
    }

    /**
     * Zero or below means no row limit, because onMeasure only acts on maxLine > 0.
     */
    private int maxLine = -1;
    private Expand expand;
    /** Children with an index from here on are cut off by maxLine and not shown. */
    private int shownCount;
    /**
     * Each entry is {first child index, last visible child index, tallest child height with
     * margins}. onMeasure fills it and onLayout reuses it, so layout depends on the latest
     * measure.
     */
    private final List<int[]> lines = new ArrayList<>();

    /**
     * The same listener is used for every arrow, and it reads expand only when tapped.
     */
    private final OnClickListener expandClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (expand != null) {
                expand.onExpand();
            }
        }
    };

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public void setExpand(Expand expand) {
        this.expand = expand;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit everything fits on one row. Otherwise the space is the width minus
        // horizontal padding: 360 wide with 16 padding on each side gives 328.
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Every arrow is hidden first so rows are computed from the children's plain widths.
            showArrow(child, false);
            if (child.getVisibility() != GONE) {
                // Each child is measured against the full parent spec, not against the space left
                // in its row; the split into rows happens afterwards.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        computeLines(available);
        shownCount = count;

        // Example: available is 300, the last kept row holds children 5, 6 and 7 at widths 100,
        // 100 and 90, and the arrow adds 20. Child 7 with its arrow is 110, which makes the row
        // 310, so its arrow is hidden again. Child 6 with its arrow is 120, which makes the row
        // 220, so shownCount becomes 7 and child 7 onward is cut.
        if (maxLine > 0 && lines.size() > maxLine) {
            int[] last = lines.get(maxLine - 1);
            int start = last[0];
            int end = last[1];
            // Put the arrow on the last child of the last shown line; step back while the child
            // with its arrow no longer fits on that line.
            for (int j = end; j >= start; j--) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                boolean hasArrow = showArrow(child, true);
                if (hasArrow) {
                    // The arrow changes the child's size, so the child is measured again before
                    // its width is checked.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
                // The row's first child is kept even if it still overflows, so at least one child
                // of that row stays shown.
                if (j == start || lineWidth(start, j) <= available) {
                    shownCount = j + 1;
                    break;
                }
                if (hasArrow) {
                    showArrow(child, false);
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                }
            }
            // Widths changed while arrows were tried, so the rows are split again from the final
            // measurements.
            computeLines(available);
        }

        int height = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int[] line : lines) {
            // Only rows that start before shownCount add height, and only children before
            // shownCount count toward the width.
            if (line[0] >= shownCount) {
                break;
            }
            height += line[2];
            maxWidth = Math.max(maxWidth, lineWidth(line[0], Math.min(line[1], shownCount - 1)));
        }
        // EXACTLY keeps the given width. Otherwise the widest shown row plus padding is requested,
        // and resolveSize caps it at any AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Splits the children into lines: {first index, last index, line height}. */
    private void computeLines(int available) {
        lines.clear();
        int count = getChildCount();
        int lineStart = -1;
        int lineWidth = 0;
        int lineHeight = 0;
        int lastInLine = -1;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = childWidth(child);
            int h = childHeight(child);
            // A row breaks only when it already holds a child, so a child wider than the available
            // space still gets a row of its own rather than leaving an empty row.
            if (lineStart >= 0 && lineWidth + w > available) {
                lines.add(new int[]{lineStart, lastInLine, lineHeight});
                lineStart = -1;
            }
            if (lineStart < 0) {
                lineStart = i;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            // GONE children are skipped here, so a row ends at its last visible child, though GONE
            // children can lie inside its index range.
            lastInLine = i;
        }
        if (lineStart >= 0) {
            lines.add(new int[]{lineStart, lastInLine, lineHeight});
        }
    }

    private int lineWidth(int from, int to) {
        int width = 0;
        for (int i = from; i <= to; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += childWidth(child);
            }
        }
        return width;
    }

    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /** Shows or hides the child's expand arrow; false when the child has none. */
    private boolean showArrow(View child, boolean show) {
        // findViewById also matches the child itself, so the child may be the arrow view or may
        // contain it.
        View arrow = child.findViewById(R.id.tv_expand);
        if (arrow == null) {
            return false;
        }
        int visibility = show ? VISIBLE : GONE;
        if (arrow.getVisibility() != visibility) {
            arrow.setVisibility(visibility);
        }
        // The listener is attached only when the arrow is shown and an Expand is already set.
        if (show && expand != null) {
            arrow.setOnClickListener(expandClick);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int[] line : lines) {
            int left = getPaddingLeft();
            for (int i = line[0]; i <= line[1]; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (i >= shownCount) {
                    // Cut children get an empty frame at the origin, so they take no space and no
                    // taps.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += childWidth(child);
            }
            top += line[2];
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * childWidth and childHeight cast to MarginLayoutParams. With this check, addView converts any
     * other params through generateLayoutParams(LayoutParams).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
