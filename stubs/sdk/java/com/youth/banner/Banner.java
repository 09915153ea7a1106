// Stand-in for banner 1.4 (com.youth.banner.Banner).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager with one ImageView per image, filled by the ImageLoader, with a
 * dot or "n/total" indicator, turning to the next page every delay while auto play is on.
 * Banner styles: 0 no indicator, 1 dots, 2 number. Indicator gravity: 5 left, 6 centre, 7 right.
 */
public class Banner extends FrameLayout {

    private static final int STYLE_CIRCLE_INDICATOR = 1;
    private static final int STYLE_NUM_INDICATOR = 2;
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_RIGHT = 7;

    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<Object> imageUrls = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = STYLE_CIRCLE_INDICATOR;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private boolean started = false;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = imageViews.size();
            if (count > 1 && isAutoPlay) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // After the last page this jumps straight back to page 0 without animation, while
                // the library's Banner adds extra wrap-around pages so that it keeps scrolling
                // forward smoothly.
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    private final ViewPager.OnPageChangeListener pageChange = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showIndicator(position);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        // The attrs are passed on to FrameLayout only, so the library's banner attributes such as
        // delay_time and is_auto_play are not read here, and only the setters change these values.
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(pageChange);

        int pad = dp(10);
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numIndicator.setGravity(Gravity.CENTER);
        numIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBackground = new GradientDrawable();
        numBackground.setColor(0x66000000);
        numBackground.setCornerRadius(dp(10));
        numIndicator.setBackground(numBackground);
        LayoutParams numParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        numParams.setMargins(pad, pad, pad, pad);
        addView(numIndicator, numParams);
        numIndicator.setVisibility(GONE);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean isScroll) {
        viewPager.scrollable = isScroll;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // This throws, while the library's Banner only logs an error and carries on without a
            // transformer.
            throw new IllegalArgumentException("cannot create page transformer " + transformer, e);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Replaces the images and shows them from the first one. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    /** Builds the pages from the images set so far and starts auto play. */
    public Banner start() {
        stopAutoPlay();
        imageViews.clear();
        Context context = getContext();
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            if (imageLoader != null) {
                imageLoader.displayImage(context, imageUrls.get(i), imageView);
            }
            imageViews.add(imageView);
        }
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>(imageViews)));
        viewPager.setCurrentItem(0, false);
        showIndicator(0);
        started = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (isAutoPlay && imageViews.size() > 1) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int count = imageViews.size();
        // Only styles 1 and 2 show an indicator here, so the library's title styles (3 to 5) show
        // neither an indicator nor a title in this stub.
        indicator.setVisibility(bannerStyle == STYLE_CIRCLE_INDICATOR && count > 1 ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == STYLE_NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        if (indicatorGravity == GRAVITY_LEFT) {
            indicator.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (indicatorGravity == GRAVITY_RIGHT) {
            indicator.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            indicator.setGravity(Gravity.CENTER);
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) indicator.getChildAt(i).getBackground();
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        numIndicator.setText((position + 1) + "/" + imageViews.size());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** ViewPager whose swiping can be switched off. */
    private static final class BannerViewPager extends ViewPager {
        boolean scrollable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }
    }

    private static final class BannerPagerAdapter extends PagerAdapter {
        private final List<ImageView> pages;

        BannerPagerAdapter(List<ImageView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = pages.get(position);
            if (page.getParent() == null) {
                container.addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
