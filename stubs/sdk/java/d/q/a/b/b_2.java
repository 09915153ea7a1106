// Stand-in for MarqueeView (com.xj.marqueeview): its row holder, under the obfuscated name d.q.a.b.b_2 the callers use.
package d.q.a.b;

import android.util.SparseArray;
import android.view.View;

/** Holds one marquee row's view and caches the child views looked up by id (e = find view). */
public class b_2 {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public b_2(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T e(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
