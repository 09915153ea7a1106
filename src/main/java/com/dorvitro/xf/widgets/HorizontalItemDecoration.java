package com.dorvitro.xf.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: space px between items and edge px before the first item and
 * after the last one.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public HorizontalItemDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only the first item gets edge on its left; every other item gets space, so neighbours
        // are space px apart, not doubled.
        int left = position == 0 ? edge : space;
        // Only the last item gets edge on its right; a single item gets edge on both sides.
        int right = position == state.getItemCount() - 1 ? edge : 0;
        outRect.set(left, 0, right, 0);
    }
}
