/*
 * Converts an 8dp corner radius to pixels once, at construction. On each draw it clips the canvas
 * to a rounded rectangle the size of the view, then lets the ImageView draw inside it. The Path
 * and RectF are reused on each draw.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image inside a rectangle with rounded corners (8dp), as the image ad
 * banner of ImageAdView.
 */
public class EaseImageView extends AppCompatImageView {
    /**
     * Corner radius in dp; init turns it into pixels for the screen density.
     */
    private static final float RADIUS_DP = 8f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public EaseImageView(Context context) {
        super(context);
        init(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // applyDimension multiplies by the display density: at density 3.0 the radius becomes 24
        // px. All three constructors call init, so radius is set before any draw.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The bounds are rebuilt on every draw, so a resized view gets its corners at the new
        // size.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The save and restore pair keep the clip to this draw alone.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
