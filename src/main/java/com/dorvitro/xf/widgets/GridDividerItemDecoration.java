/*
 * getItemOffsets reserves space on the right and bottom of each cell, and onDraw fills that space
 * with the paint. Both use the same isLastColumn and isLastRow tests, so the space left and the
 * lines drawn always match.
 */
package com.dorvitro.xf.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider: lines of dividerWidth px in the given colour between the columns and between the
 * rows of a grid with spanCount columns, none on the outer edges.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int dividerWidth;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int spanCount, int dividerWidth, int color) {
        // A spanCount below 1 becomes 1, so the modulo and division below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.dividerWidth = dividerWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean isLastColumn(int position) {
        // Positions run row by row: with 3 columns, positions 2, 5 and 8 are in the last column.
        return position % spanCount == spanCount - 1;
    }

    private boolean isLastRow(int position, int itemCount) {
        // The row count is itemCount divided by spanCount, rounded up: 7 items in 3 columns give
        // (7+2)/3 = 3 rows, so positions 6 and above are in the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount >= rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int itemCount = state.getItemCount();
        // Only the right and bottom edges get offsets, so the last column and last row stay flush
        // with the grid's outer edge.
        outRect.set(0, 0,
                isLastColumn(position) ? 0 : dividerWidth,
                isLastRow(position, itemCount) ? 0 : dividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Adding the translation makes the lines follow items while they animate.
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            boolean lastRow = isLastRow(position, itemCount);
            if (!isLastColumn(position)) {
                // Except in the last row, the vertical line runs dividerWidth past the cell's
                // bottom. That closes the corner where it meets the horizontal line below.
                c.drawRect(right, top, right + dividerWidth, lastRow ? bottom : bottom + dividerWidth, paint);
            }
            if (!lastRow) {
                c.drawRect(left, bottom, right, bottom + dividerWidth, paint);
            }
        }
    }
}
