// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its first child). autoRefresh starts a refresh and calls the refresh
 * listener; scrolling the content down to its end starts a load and calls the load-more
 * listener; finishRefresh / finishLoadMore end them. A footer, when set, sits at the bottom while
 * a page loads and when there is no more data. There is no pull gesture or header animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshFooter footer;
    private View content;
    private int lastContentScrollY;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean disableContentWhenRefresh = false;
    private boolean disableContentWhenLoading = false;
    private boolean noMoreData = false;

    private final RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                autoLoadMoreAtEnd();
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener treeScroll = () -> {
        if (content == null || content instanceof RecyclerView) {
            return;
        }
        int y = content.getScrollY();
        if (y > lastContentScrollY) {
            autoLoadMoreAtEnd();
        }
        lastContentScrollY = y;
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null) {
            findContent();
        }
    }

    private void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (footer == null || child != footer.getView()) {
                if (content != child) {
                    if (content instanceof RecyclerView) {
                        ((RecyclerView) content).removeOnScrollListener(recyclerScroll);
                    }
                    content = child;
                    if (content instanceof RecyclerView) {
                        ((RecyclerView) content).addOnScrollListener(recyclerScroll);
                    }
                }
                return;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(treeScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScroll);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((state == RefreshState.Refreshing && disableContentWhenRefresh)
                || (state == RefreshState.Loading && disableContentWhenLoading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The content was scrolled to its end: start loading the next page if allowed. */
    private void autoLoadMoreAtEnd() {
        if (state != RefreshState.None || !enableLoadMore || !enableAutoLoadMore || noMoreData
                || loadMoreListener == null || content == null) {
            return;
        }
        if (content.canScrollVertically(1)) {
            return;
        }
        if (!enableLoadMoreWhenContentNotFull && !content.canScrollVertically(-1)) {
            return;
        }
        state = RefreshState.Loading;
        if (footer != null) {
            footer.setNoMoreData(false);
            footer.getView().setVisibility(VISIBLE);
        }
        loadMoreListener.onLoadMore(this);
    }

    // ---- settings ----

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        View view = footer.getView();
        view.setVisibility(noMoreData ? VISIBLE : GONE);
        footer.setNoMoreData(noMoreData);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // The content is not moved after a load here, so there is nothing to switch.
        return this;
    }

    @Override
    public RefreshLayout setEnableClipFooterWhenFixedBehind(boolean enabled) {
        // The footer is never fixed behind the content here, so there is nothing to clip.
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        // There is no pull gesture here, so there is no drag to limit.
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        disableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    // ---- refresh ----

    /**
     * Starts a refresh; the listener is called from the main looper right after, so a listener
     * set just after this call still gets it. False when refreshing is off or busy.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        handler.post(() -> {
            if (state == RefreshState.Refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here, while SmartRefreshLayout passes it to its header,
        // which shows a failed state when it is false.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed > 0) {
            handler.postDelayed(this::endRefresh, delayed);
        } else {
            endRefresh();
        }
        return this;
    }

    private void endRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
    }

    // ---- load more ----

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMore) {
        if (delayed > 0) {
            handler.postDelayed(() -> endLoadMore(success, noMore), delayed);
        } else {
            endLoadMore(success, noMore);
        }
        return this;
    }

    private void endLoadMore(boolean success, boolean noMore) {
        if (noMore) {
            noMoreData = true;
        }
        boolean wasLoading = state == RefreshState.Loading;
        if (wasLoading) {
            state = RefreshState.None;
        }
        if (footer != null) {
            final View view = footer.getView();
            if (noMoreData) {
                footer.setNoMoreData(true);
                view.setVisibility(VISIBLE);
            } else if (wasLoading) {
                int stay = footer.onFinish(this, success);
                handler.postDelayed(() -> {
                    if (state != RefreshState.Loading && !noMoreData) {
                        view.setVisibility(GONE);
                    }
                }, Math.max(stay, 0));
            }
        }
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null) {
            footer.setNoMoreData(false);
            if (state != RefreshState.Loading) {
                footer.getView().setVisibility(GONE);
            }
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        // Only None, Refreshing and Loading ever occur here, while the library also reports
        // in-between states such as PullDownToRefresh and LoadFinish.
        return state;
    }
}
