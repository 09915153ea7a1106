/*
 * Draws an image span vertically centred on the text line instead of sitting on the baseline.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImgSpan extends ImageSpan {
    public CenterImgSpan(Context context, int res) {
        super(context, res);
    }

    /** The caller sets the drawable's bounds before building the span. */
    public CenterImgSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of the text minus half the image height: y=100, ascent=-40, descent=10 gives
        // (110+60)/2=85, and a 30 px image yields 85-15=70, spanning 70 to 100. Bounds are assumed
        // to start at top 0.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
        // save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, transY);//transY为图片起始位置的偏移量
        b.draw(canvas);
        canvas.restore();
    }
}
