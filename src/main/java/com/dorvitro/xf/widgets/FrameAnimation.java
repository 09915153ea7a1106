package com.dorvitro.xf.widgets;

import android.widget.ImageView;

/**
 * Plays a frame animation on an ImageView from a list of drawable resources, starting as soon as
 * it is built: each frame shows for duration ms; with repeat it loops, otherwise it stops on the
 * last frame. An empty list plays nothing.
 */
public class FrameAnimation {
    private final ImageView imageView;
    private final int[] frameRes;
    private final int duration;
    private final boolean repeat;
    private int index;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            showFrame();
        }
    };

    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean repeat) {
        this.imageView = imageView;
        this.frameRes = frameRes;
        this.duration = duration;
        this.repeat = repeat;
        // With a null view or an empty or null list nothing runs, so showFrame never indexes an
        // empty array.
        if (imageView != null && frameRes != null && frameRes.length > 0) {
            index = 0;
            showFrame();
        }
    }

    /**
     * Shows the current frame and posts the next one duration ms later. After the last frame it
     * posts again from index 0 only with repeat; otherwise nothing more is posted and the last
     * frame stays.
     */
    private void showFrame() {
        imageView.setImageResource(frameRes[index]);
        index++;
        if (index >= frameRes.length) {
            if (!repeat) {
                return;
            }
            index = 0;
        }
        imageView.postDelayed(nextFrame, duration);
    }
}
