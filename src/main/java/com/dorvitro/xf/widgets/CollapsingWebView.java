/*
 * A WebView that, on each scroll change, tells one listener whether it has reached the bottom, the
 * top or neither.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CollapsingWebView extends WebView {

    private OnScrollChangeListener scrollListener;

    public CollapsingWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rendered content height is getContentHeight times getScale: content of 1000 at scale 2.0
        // is 2000, and with a height of 800 and scrollY 1200 the gap is 0, which counts as bottom.
        float delta = Math.abs((getContentHeight() * getScale()) - (getHeight() + getScrollY()));
        // Bottom is tested first, so short content that fits at scrollY 0 reports bottom, not top;
        // a listener must be set before any scroll, since it is called unconditionally.
        if (delta < 1)
            scrollListener.onScrolledToBottom(l, t, oldl, oldt);
        else if (getScrollY() == 0)
            scrollListener.onScrolledToTop(l, t, oldl, oldt);
        else
            scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollChangeListener {
        void onScrolledToTop(int l, int t, int oldl, int oldt);

        void onScrolledToBottom(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
