/*
 * Customizes the jzvd standard player with its own layout and play icon and disables the base
 * touch handling. It also reports completion to one optional listener.
 */
package com.dorvitro.xf.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.dorvitro.xf.R;

public class MyVideoPlayer extends JzvdStd {
    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnCompleteListener completeListener;
    public LinearLayout mStartLayout;
    public FrameLayout mSurfaceContainer;
    public SeekBar mBottomSeekBar;
    public ImageView mStart;
    private ImageView coverImage;

    /**
     * Swaps in this layout, which must contain the ids looked up in init: surface_container,
     * start_layout and start.
     */
    @Override
    public int getLayoutId() {
        return R.layout.my_video_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId first, so findViewById can find the
        // views here. The custom play icon then replaces the default start image.
        super.init(context);
        mSurfaceContainer=findViewById(R.id.surface_container);
        mStartLayout=findViewById(R.id.start_layout);
        mStart=findViewById(R.id.start);
        mStart.setImageResource(R.mipmap.icon_play);
    }

    /**
     * The listener fires after the base class finishes its own completion handling.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    /**
     * Returning true reports every touch as consumed and never calls the base class's touch
     * handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * A null argument is ignored and keeps any earlier listener; one listener is held at a time.
     */
    public void setOnCompleteListener(MyVideoPlayer.OnCompleteListener listener) {
        if (listener != null) {
            this.completeListener = listener;
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }

}
