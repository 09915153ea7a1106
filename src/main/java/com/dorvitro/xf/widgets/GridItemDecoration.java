/*
 * Adds equal gaps around the items of a RecyclerView grid, optionally leaving a margin on the
 * outer edges. A constructor converts spacing from dp to pixels once, and getItemOffsets splits it
 * between each item's left and right sides according to its column.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 是否留白
     */
    private boolean includeEdge = true;

    /**
     * 间距
     */
    public int spacing;
    private Context context;

    //默认构造
    public GridItemDecoration(Context context) {
        this.context = context;
        this.spacing = dpToPx(10);
    }

    public GridItemDecoration(Context context, int space) {
        this.context = context;
        this.spacing = dpToPx(space);
    }

    public GridItemDecoration(Context context, int space, boolean isShowEdge) {
        this.context = context;
        this.spacing = dpToPx(space);
        this.includeEdge = isShowEdge;
    }

    public int dpToPx(float dp) {
        Resources resources = this.context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 and then 28.
        return (int) (px + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // item position
        int position = parent.getChildLayoutPosition(view);
        // item column
        int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Assumes each item spans one column and the layout manager is a GridLayoutManager;
        // otherwise the cast above throws or the column comes out wrong.
        int column = position % columnCount;
        // With spacing 30 and 3 columns, edge mode gives left/right offsets of 30/10, 20/20 and
        // 10/30, so every gap and both edges are 30; without edges the offsets are 0/20, 10/10 and
        // 20/0.
        if (includeEdge) {
            // spacing - column * ((1f / columnCount) * spacing)
            outRect.left = spacing - column * spacing / columnCount;
            // (column + 1) * ((1f / columnCount) * spacing)
            outRect.right = (column + 1) * spacing / columnCount;
            if (position < columnCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // column * ((1f / columnCount) * spacing)
            outRect.left = column * spacing / columnCount;
            // 第一排不设上间距
            // spacing - (column + 1) * ((1f / columnCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / columnCount;
            if (position >= columnCount) {
                outRect.top = spacing;
            }
        }
    }
}
