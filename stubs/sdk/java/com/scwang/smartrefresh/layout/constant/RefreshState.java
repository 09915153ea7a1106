// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.constant.RefreshState).
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing. */
public enum RefreshState {
    /**
     * The library's RefreshState has more values, such as the pull and finish states; only these
     * three occur here.
     */
    None,
    Refreshing,
    Loading
}
