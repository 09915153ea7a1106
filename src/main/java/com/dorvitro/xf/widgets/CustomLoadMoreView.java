package com.dorvitro.xf.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dorvitro.xf.R;

/**
 * The app's load-more row for BaseQuickAdapter lists: view_load_more with its loading, failed
 * and no-more views.
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * A new row per call: the load status lives in the LoadMoreView, so adapters must not share
     * one.
     */
    public static CustomLoadMoreView getInstance() {
        return new CustomLoadMoreView();
    }

    @Override
    public int b() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
