/*
 * Shrinks ViewPager pages as they move away from the centre. The scale is one minus the page's
 * distance from the centre, but never below 0.85, and it is applied to both axes.
 */
package com.dorvitro.xf.remote;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class MyGallyPageTransformer implements ViewPager.PageTransformer {

    private static final float min_scale = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Example: position 0.1 gives max(0.85, 0.9) = 0.9, while position -0.5 or 3 gives 0.85.
        // Every branch below applies this same value.
        float scaleValue = Math.max(min_scale,1 - Math.abs(position));
        if(position < -1){// [-Infinity,-1)
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        } else if(position < 0){// [-1,0)

            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        } else if (position >= 0 && position < 1){// [0,1)

            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        } else if(position >= 1){// [1,+Infinity]

            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        }
    }
}
