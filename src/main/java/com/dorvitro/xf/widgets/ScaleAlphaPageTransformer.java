/*
 * Fades and shrinks ViewPager pages by how far each sits from the centre. ViewPager calls
 * transformPage with a page's offset, which is clamped to the range -1 to 1. The offset is turned
 * into a factor that maps linearly onto the scale and alpha ranges below, and either effect can be
 * switched off.
 */
package com.dorvitro.xf.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.7f;

    public static final float MAX_ALPHA = 1.0f;
    public static final float MIN_ALPHA = 0.6f;

    //默认开启
    private boolean alphaEnabled = true;
    private boolean scaleEnabled = true;

    /**
     * Turning an effect off leaves whatever scale or alpha the page last had, since transformPage
     * then skips that setter.
     */
    public void setAlphaAndScaleEnabled(boolean alphaEnabled, boolean scaleEnabled) {
        this.alphaEnabled = alphaEnabled;
        this.scaleEnabled = scaleEnabled;
    }

    @Override
    public void transformPage(View view, float v) {
        if (v < -1) {
            // 页面不可见
            v = -1;
        } else if (v > 1) {
            // 页面不可见
            v = 1;
        }

        // 根据偏移值计算因子：居中时为1，完全偏出时为0
        float factor;
        // Example: an offset of -0.5 gives a factor of 0.5, so the scale is 0.3*0.5+0.7 = 0.85 and
        // the alpha is 0.4*0.5+0.6 = 0.8.
        if (v < 0) {
            factor = v + 1;
        } else {
            factor = 1 - v;
        }

        if (scaleEnabled) {
            float scaleFactor = (MAX_SCALE - MIN_SCALE) * factor + MIN_SCALE;   //缩放因子0.7~1
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }

        if (alphaEnabled) {
            view.setAlpha(factor * (MAX_ALPHA - MIN_ALPHA) + MIN_ALPHA);   //透明度因子0.6~1
        }
    }
}
