/*
 * Supplies the load-more footer for the adapter library. b gives the footer layout, and the other
 * three getters give the ids of its loading, failed and finished views inside that layout. Each of
 * the four static factories returns a new instance.
 */
package app.ui;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dorvitro.xf.R;

public final class AdapterViews extends LoadMoreView {
    public static AdapterViews create() {
        return new AdapterViews();
    }

    public static AdapterViews loadMoreView() {
        return create();
    }

    public static AdapterViews createView() {
        return create();
    }

    public static AdapterViews createLoadMoreView() {
        return create();
    }

    @Override
    public int b() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
