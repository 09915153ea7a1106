// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv.AbsGridAdapter).
package com.github.gzuliyujiang.hgv;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Cells for a HorizontalGridView. The obfuscated names are the ones the callers were compiled
 * against: d = create a cell holder, c = bind a holder to a position, a_2 = the holder, whose
 * a(id) finds a view in the cell.
 */
public abstract class AbsGridAdapter<T> {

    private final List<T> data;

    public AbsGridAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @NonNull
    protected abstract a_2 d(@NonNull ViewGroup parent);

    protected abstract void c(@NonNull a_2 holder, int position);

    public static class a_2 {
        final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public a_2(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V a(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
