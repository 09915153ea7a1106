package com.dorvitro.xf.widgets.flowtaglayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tags of a TagFlowLayout: one view per item of the list, and hooks told when a tag
 * is selected or unselected.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so no tags are added; getItem on it would throw
        // NullPointerException.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Both hooks do nothing unless overridden.
     */
    public void onSelected(int position, View view) {
    }

    public void onUnselected(int position, View view) {
    }
}
