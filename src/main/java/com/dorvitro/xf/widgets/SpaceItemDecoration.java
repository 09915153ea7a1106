package com.dorvitro.xf.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing: half of space px on each side of every item, so neighbouring items sit space px
 * apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An odd space is split unevenly: space 5 gives 2 px on left and top and 3 px on right and
        // bottom, so neighbours still sit 5 px apart.
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
