/*
 * Draws a filled triangle pointing up, down, right or left in a box of triangleWidth by
 * triangleHeight pixels. The attribute-taking constructor reads color, size and direction from
 * XML. onMeasure reports exactly that box whatever the parent allows, and onDraw builds a
 * three-point path for the chosen direction.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class SanJiaoView extends View
{
    /**
     * Values matched against the triangleDirection attribute. Any other value matches no case,
     * leaving the path empty so nothing is drawn.
     */
    private final int SHAPE_UP = 0;     // 上
    private final int SHAPE_DOWN = 1;   // 下
    private final int SHAPE_RIGHT = 2;  // 右
    private final int SHAPE_LEFT = 3;   // 左

    private Paint fillPaint = new Paint();
    private int fillColor = 0xff000000; // 填充颜色
    /**
     * Pixel defaults used when no attribute is given. getDimension returns pixels as a float,
     * truncated here to int.
     */
    private int triangleWidth = 35;     // 底部宽度
    private int triangleHeight = 25;    // 高
    private int direction = SHAPE_UP;   // 默认向上

    public SanJiaoView(Context context)
    {
        super(context);
    }

    public SanJiaoView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SanJiaoView, 0, 0);
        fillColor = ta.getColor(R.styleable.SanJiaoView_triangleColor, fillColor);
        triangleWidth = (int) ta.getDimension(R.styleable.SanJiaoView_triangleWidth, triangleWidth);
        triangleHeight = (int) ta
                .getDimension(R.styleable.SanJiaoView_triangleHeight, triangleHeight);
        direction = ta.getInt(R.styleable.SanJiaoView_triangleDirection, direction);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);               //去掉边缘锯齿
        fillPaint.setStyle(Paint.Style.FILL);       //填充
        Path path = new Path();
        // With the defaults pointing up, the base runs from (0,25) to (35,25) and the apex sits at
        // (17,0), because 35 / 2 is integer division.
        switch (direction)
        {
            case SHAPE_UP:
                path.moveTo(0, triangleHeight);
                path.lineTo(triangleWidth, triangleHeight);
                path.lineTo(triangleWidth / 2, 0);
                break;

            case SHAPE_DOWN:
                path.moveTo(0, 0);
                path.lineTo(triangleWidth / 2, triangleHeight);
                path.lineTo(triangleWidth, 0);
                break;

            case SHAPE_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(0, triangleHeight);
                path.lineTo(triangleWidth, triangleHeight / 2);
                break;

            case SHAPE_LEFT:
                path.moveTo(0, triangleHeight / 2);
                path.lineTo(triangleWidth, triangleHeight);
                path.lineTo(triangleWidth, 0);
                break;
        }
        path.close();
        //绘制三角形
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides whatever super.onMeasure chose, so layout_width, layout_height and padding do
        // not change the view's size.
        setMeasuredDimension(triangleWidth, triangleHeight);
    }
}
