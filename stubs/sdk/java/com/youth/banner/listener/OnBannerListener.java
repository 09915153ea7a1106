// Stand-in for banner 1.4 (com.youth.banner.listener.OnBannerListener).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this position (0 = first image) was tapped. */
    void OnBannerClick(int position);
}
