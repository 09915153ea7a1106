/*
 * Draws an endless loading spinner. A stroked arc grows from a fixed start, then its start chases
 * the end until the arc shrinks back, while the whole canvas turns a little further every frame.
 * onDraw advances this state through drawArc and calls invalidate, so the view redraws
 * continuously while shown. Each constructor stores the context before anything reads it, because
 * dip2px and the paint colour need its resources.
 */
package com.dorvitro.xf.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvitro.xf.R;

public class LoadingProgress extends View {

    private Context context;

    /**
     * This constructor creates the view from code and initialises the paints.
     */
    public LoadingProgress(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public int backgroundColor = Color.parseColor("#1E88E5");

    /** 画笔a */
    public Paint painta;

    /** 画笔b */
    public Paint paintb;

    /** 画笔c */
    public Paint paintc;

    /** 画笔d */
    public Paint paintd;

    /** 圆弧扫过角度 */
    public int arcD = 1;

    /** 圆弧偏移角度 */
    public int arcO = 0;

    /** 旋转角度 */
    public float rotateAngle = 0;

    /** 偏移起始角度 */
    public int limite = 0;


    /** 画圆弧 */
    private void drawArc(Canvas canvas) {

        /** 每次绘制圆弧的瞬间改变一些方式，实现圆弧来回伸缩 */

        if (arcO == limite) arcD += 6;

        // In the growth phase the sweep rises by 6 per frame from 1, reaching 295 after 49 frames.
        // From then on the start moves ahead 6 and the sweep loses 6 each frame.
        if (arcD >= 290 || arcO > limite) {
            arcO += 6;
            arcD -= 6;

        }

        // Once the start passes limite+290, at limite+294 with the sweep back at 1, limite jumps
        // to the new start and the cycle repeats.
        if (arcO > (limite + 290)) {
            limite = arcO;
            arcO = limite;
            arcD = 1;
        }


        rotateAngle += 4;
        // Rotation grows by 4 degrees each frame around the view centre, independent of the arc
        // cycle.
        canvas.rotate(rotateAngle, getWidth() / 2, getHeight() / 2);
        // Insets the arc by 8dp on every side, so the 8px stroke stays inside the view.
        canvas.drawArc(new RectF(dip2px(8), dip2px(8), getWidth() - dip2px(8), getHeight() - dip2px(8)), arcO, arcD, false, paintc);
    }

    /** 初始化所有画笔 */
    private void initPaints() {

        painta = new Paint();
        painta.setAntiAlias(true);
        painta.setStyle(Paint.Style.FILL);
        painta.setColor(0x88FF0000);

        paintb = new Paint(painta);
        paintb.setColor(0x8800FF00);

        paintc = new Paint(painta);
        paintc.setStyle(Paint.Style.STROKE);
        paintc.setStrokeWidth(8);
        paintc.setColor(context.getResources().getColor(R.color.loading));

        paintd = new Paint(paintb);
        paintd.setColor(0x88888888);

    }

    public int dip2px(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 8dp at density 2.0 gives 16.5, which truncates to 16.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
        // Requests the next frame at once, which keeps the animation running.
        invalidate();
    }



    /** 从xml布局中获取自定义属性 */
    public void setAttributes(AttributeSet attrs) {
        setMinimumHeight(dip2px(32));
        setMinimumWidth(dip2px(32));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingProgress);
        // Falls back to the field's initial blue. That value is already set, because field
        // initialisers run before the constructor body.
        backgroundColor = a.getColor(R.styleable.LoadingProgress_loadingBackgroundColor, backgroundColor);
    }



    public LoadingProgress(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;
        // Runs after context is assigned, because setAttributes calls dip2px.
        setAttributes(attrs);
        initPaints();
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setAttributes(attrs);
        initPaints();
    }


}
