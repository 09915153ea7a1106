// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.api.RefreshFooter).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/** The view shown at the bottom of a SmartRefreshLayout while it loads more. */
public interface RefreshFooter {

    @NonNull
    View getView();

    /** Switches between "loading" and "no more data"; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);

    /** Loading ended; returns how long (ms) the footer stays before it is hidden. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
