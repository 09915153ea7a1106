/*
 * Shows a vertically sliding banner of text lines paired with images, cycling every three seconds.
 * setList and setImageList store the caller's lists, then startScroll shows the first item and
 * posts switchBanner on a Handler. Each switchBanner call fills one of two stacked layouts with
 * the current item and the other with the next one, slides both up by slideDistance pixels, and
 * reposts itself. flipped alternates which layout enters, and textIndex and imageIndex advance in
 * step; stopScroll removes the pending post.
 */
package com.dorvitro.xf.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    private List<String> textList;
    private List<String> imageList;
    private boolean flipped = false;
    private int textIndex = 0;
    private int imageIndex = 0;
    private TextView textView1, textView2;
    private ImageView imageView1, imageView2;
    private View layout1, layout2;
    private int ly1StartY, ly1EndY;
    private int ly2StartY, ly2EndY;
    private int slideDistance = 100;
    private Handler handler;
    private Runnable scrollRunnable;
    private boolean running = false;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated with this view as its root, so the layout's children become
        // children of this LinearLayout.
        View view = LayoutInflater.from(MyApplication.getInstance().getApplicationContext()).inflate(R.layout.widget_scroll_text_layout, this);

        textView1 = view.findViewById(R.id.tv_banner1);
        textView2 = view.findViewById(R.id.tv_banner2);
        imageView1 = view.findViewById(R.id.iv_banner1);
        imageView2 = view.findViewById(R.id.iv_banner2);

        layout1 = view.findViewById(R.id.ly1);
        layout2 = view.findViewById(R.id.ly2);

        // A Handler built this way is bound to the looper of the thread running the constructor,
        // so switchBanner runs on that thread.
        handler = new Handler();
        scrollRunnable = this::switchBanner;
    }

    private void switchBanner() {
        flipped = !flipped;
        // The index resets to 0 on reaching the last slot, before it is used. Example: [A,B,C] is
        // stored as [A,B,C,A], so successive calls show A to B, B to C and C to A. Then the index
        // equals size-1, which is 3, and resets to 0, so the next call shows A to B again.
        if (textIndex == textList.size() - 1) {
            textIndex = 0;
        }
        if (imageIndex == imageList.size() - 1) {
            imageIndex = 0;
        }
        // When flipped, layout1 holds the outgoing item and layout2 the incoming one; otherwise
        // the roles swap, matching the slide directions below.
        if (flipped) {
            textView1.setText(textList.get(textIndex++));
            textView2.setText(textList.get(textIndex));
            ImageLoader.getInstance().displayImage(imageList.get(imageIndex++), imageView1, getOptions());
            ImageLoader.getInstance().displayImage(imageList.get(imageIndex), imageView2, getOptions());
        } else {
            textView2.setText(textList.get(textIndex++));
            textView1.setText(textList.get(textIndex));
            ImageLoader.getInstance().displayImage(imageList.get(imageIndex++), imageView2, getOptions());
            ImageLoader.getInstance().displayImage(imageList.get(imageIndex), imageView1, getOptions());
        }
        // With slideDistance at 100, a flipped call moves layout1 from 0 up to -100 while layout2
        // rises from 100 to 0; the unflipped call mirrors this.
        ly1StartY = flipped ? 0 : slideDistance;
        ly1EndY = flipped ? -slideDistance : 0;
        ObjectAnimator slide1 = ObjectAnimator.ofFloat(layout1, "translationY", ly1StartY, ly1EndY)
                .setDuration(300);
        slide1.start();
        ly2StartY = flipped ? slideDistance : 0;
        ly2EndY = flipped ? 0 : -slideDistance;
        ObjectAnimator slide2 = ObjectAnimator.ofFloat(layout2, "translationY", ly2StartY, ly2EndY)
                .setDuration(300);
        slide2.start();
        // Reposting here keeps the cycle going until stopScroll removes the callback; the 300 ms
        // slides end well inside the 3000 ms gap.
        handler.postDelayed(scrollRunnable, 3000);
    }

    /**
     * Builds new options on each call: empty or failed URIs show the placeholder icon, and loaded
     * bitmaps are cached in memory and faded in over 1000 ms.
     */
    public static DisplayImageOptions getOptions() {
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.icon_img)
                .showImageOnFail(R.mipmap.icon_img)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .cacheInMemory(true)
                .displayer(new FadeInBitmapDisplayer(1000))
                .build();
    }

    public List<String> getList() {
        return textList;
    }

    /**
     * Appends a copy of the first element to the caller's own list when it has more than one item,
     * which lets switchBanner wrap from the last item back to the first.
     */
    public void setImageList(List<String> list) {
        this.imageList = list;
        if (list.size() > 1) list.add(list.get(0));
    }

    /**
     * Appends in the same way as setImageList, so getList returns the list with that extra
     * trailing copy.
     */
    public void setList(List<String> list) {
        this.textList = list;
        if (list.size() > 1) list.add(list.get(0));
    }

    public void setTextColor(int color) {
        this.textView1.setTextColor(color);
        this.textView2.setTextColor(color);
    }

    /**
     * Both lists must be set and non-empty first. switchBanner moves both lists on together, so
     * the cycle runs only while each has more than one item. The running guard stops a second
     * post, so a repeated call does not speed up the cycle.
     */
    public void startScroll() {
        textView1.setText(textList.get(0));
        ImageLoader.getInstance().displayImage(imageList.get(0), imageView1, getOptions());
        if (textList.size() > 1) {
            if (!running) {
                running = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            running = false;
        }
        // A single item in either list stops a cycle already posted, as switchBanner moves both on.
        if (imageList.size() > 1 && textList.size() > 1) {
            if (!running) {
                running = true;
                handler.postDelayed(scrollRunnable, 3000);
            }
        } else {
            stopScroll();
        }
    }

    /**
     * Removing the callback only cancels the pending post; a slide animation already started still
     * runs to its end.
     */
    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
        running = false;
    }

}
