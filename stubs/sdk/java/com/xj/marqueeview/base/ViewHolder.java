// Stand-in for MarqueeView (com.xj.marqueeview.base.ViewHolder): its row holder.
package com.xj.marqueeview.base;

import android.util.SparseArray;
import android.view.View;

/** Holds one marquee row's view and caches the child views looked up by id. */
public class ViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
