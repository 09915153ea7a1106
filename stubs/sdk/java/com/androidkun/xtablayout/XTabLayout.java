// Stand-in for XTabLayout (com.androidkun.xtablayout.XTabLayout).
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip; material's TabLayout does the work. XTabLayout.Tab and
 * XTabLayout.OnTabSelectedListener are TabLayout's own nested types, inherited from it, and
 * newTab, addTab, getTabAt, getSelectedTabPosition, setOnTabSelectedListener and
 * setupWithViewPager are TabLayout's methods.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
