/*
 * Replaces a span of text with a fixed label drawn centred in a filled rounded box, and the span's
 * own characters are never drawn. The appThemeRes argument is used directly as the box colour. The
 * constructors convert the sizes from dp and sp to pixels and measure the label once into
 * spanWidth. getSize reserves that width plus rightMargin, and draw paints the box and the label
 * at the position the layout gives.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class RoundBackgroundSpan extends ReplacementSpan {
    private Context context;
    private int bgColor;
    private int textColor;
    private String text;
    private float radius;
    private float horizontalPadding;
    private float textSize;
    private Paint bgPaint;
    private Paint textPaint;
    private float spanWidth;
    private float rightMargin;

    private float measureWidth(String word) {
        // A label of two or more characters is sized to its measured width plus 12 dp, three 4 dp
        // pads. A single character gets the fixed 15 dp of horizontalPadding, which is 30 px at
        // density 2.
        if (word.length() > 1) {
            final Rect bounds = new Rect();
            final Paint textPaint = new Paint();
            float pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(word, 0, word.length(), bounds);
            return bounds.width() + (pad * 3);
        } else {

            return horizontalPadding;

        }
    }

    public RoundBackgroundSpan(Context context, final int appThemeRes, final String text, float textSize, final int textColor) {
        super();
        if (TextUtils.isEmpty(text)) {
            // Empty text leaves every field unset: text stays null so draw paints nothing, and
            // getSize returns 0.
            return;
        }
        // radius still holds the field's default of 0 here, so spans built with this constructor
        // get square corners.
        init(context, appThemeRes, text, textSize, textColor, radius);
        spanWidth = measureWidth(text);
        initPaints();
    }

    public RoundBackgroundSpan(Context context, final int appThemeRes, final String text, float textSize, final int textColor, final float radius) {
        super();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        init(context, appThemeRes, text, textSize, textColor, radius);
        spanWidth = measureWidth(text);
        initPaints();
    }

    private void init(Context context, final int bgColor, final String text, float textSize, final int textColor, final float radius) {
        this.context = context.getApplicationContext();
        this.bgColor = bgColor;
        this.text = text;
        this.radius = radius;

        // horizontalPadding also serves as the box height in draw and as the width of
        // one-character labels.
        horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, this.context.getResources().getDisplayMetrics());
        rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics());
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, this.context.getResources().getDisplayMetrics());
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, this.context.getResources().getDisplayMetrics());
        this.textColor = textColor;
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);


        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRightMargin(int margin) {
        this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, margin, context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (this.text == null) {
            return;
        }
        final Paint bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        final Paint.FontMetrics fm = paint.getFontMetrics();
        // lineHeight is what remains of the host font's height after the box height, and half of
        // it above the box centres the box on that extent. With ascent -40, descent 10 and a 30 px
        // box, lineHeight is 20 and topY is y - 30, so the box spans y - 30 to y.
        float lineHeight = fm.descent - fm.ascent - horizontalPadding;
        float topY = y + fm.ascent + lineHeight / 2;

        RectF rect = new RectF(x, topY, x + spanWidth, topY + horizontalPadding);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        String b = "" + fontMetrics.bottom;
        String t = "" + fontMetrics.top;
        // This centres the text's top-to-bottom extent in the box. For height 30, top -20 and
        // bottom 6, baselineOffset = 2 + 20 = 22, so the baseline sits at topY+22, lifted 2px more.
        float baselineOffset = (horizontalPadding - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top;
        // The label is centred across spanWidth through Align.CENTER.
        canvas.drawText(this.text, x + spanWidth / 2, topY + baselineOffset - 2, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The fractional part is dropped: a 100.6 px span with a 4 px margin reserves 104 px.
        return (int) (spanWidth + rightMargin);
    }
}
