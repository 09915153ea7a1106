package app.ui;

import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

/**
 * Gives the spanned characters their own text colour and text size. The size is in sp, so
 * new TextColorSizeSpan(color, 8) draws the digits of a count-down at 8sp.
 */
public class TextColorSizeSpan extends MetricAffectingSpan {
    private final int textColor;
    private final float textSize;

    public TextColorSizeSpan(int textColor, int textSizeSp) {
        this.textColor = textColor;
        // Converted to pixels once, with the system density and font scale: 8sp at density 3 and
        // scale 1 gives 24px.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Only the size affects layout. It is set here too so that measuring and drawing use the
        // same size.
        paint.setTextSize(textSize);
    }
}
