package com.dorvitro.xf.utils;

import android.content.Context;

/**
 * dp to pixel conversion for sizes set from code.
 */
public class DpUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes
        // 28px.
        return (int) (dp * density + 0.5f);
    }
}
