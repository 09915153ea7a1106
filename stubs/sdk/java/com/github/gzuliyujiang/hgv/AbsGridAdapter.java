// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv.AbsGridAdapter).
package com.github.gzuliyujiang.hgv;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Cells for a HorizontalGridView: onCreateViewHolder makes a cell holder, onBindViewHolder binds
 * a holder to a position, and the holder's findView(id) finds a view in the cell.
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
    protected abstract ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull ViewHolder holder, int position);

    public static class ViewHolder {
        final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
