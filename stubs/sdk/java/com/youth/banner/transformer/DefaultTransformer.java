// Stand-in for banner 1.4 (com.youth.banner.transformer.DefaultTransformer).
package com.youth.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** The plain slide: pages move side by side, unchanged. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
