/*
 * An image view whose height follows its width through the ratioAspect attribute, read by the two
 * attribute-taking constructors. A ratio of 0, the default and the only value the context-only
 * constructor has, leaves measuring to the superclass.
 */
package com.dorvitro.xf.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvitro.xf.R;

/**
 * 根据比列自动调整宽高比例
 */


public class RatioImageView extends androidx.appcompat.widget.AppCompatImageView {

    private float aspectRatio = 0.0f;

    public RatioImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (aspectRatio != 0.0f) {
            // Height is width divided by the ratio, truncated: width 300 px with ratio 1.5 gives
            // an exact height of 200 px. The width spec's mode is not looked at, only its size.
            int height = (int) (width / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        aspectRatio = typedArray.getFloat(R.styleable.RatioImageView_ratioAspect, 0.0f);
        typedArray.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        aspectRatio = typedArray.getFloat(R.styleable.RatioImageView_ratioAspect, 0.0f);
        typedArray.recycle();
    }
}
