/*
 * A full-width pager of share images with an "n/total" counter. Outside touches don't close it,
 * but tapping any page's image dismisses it. setAdapter must run after findView: it builds a
 * PagerAdapter over the given list, selects the starting page, and updates the counter whenever
 * the selection changes.
 */
package com.dorvitro.xf.mvvm.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.CreatShareModel;

import java.util.List;

public class ShareBigPicDialog extends BaseDialog {

    private TextView num;
    private ViewPager viewPager;
    /**
     * Mirrors the selected page. Only the page change listener writes it, and it stays 0 until the
     * first selection.
     */
    private int pos = 0;
    private Context context;

    public ShareBigPicDialog(Context context) {
        super(context,R.layout.share_big_pic_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        viewPager = view.findViewById(R.id.viewpager);
        num = view.findViewById(R.id.number);
    }

    /**
     * currentItem is zero-based. With currentItem 2 and five images, the counter reads "3/5" and
     * the third page is selected.
     */
    public void setAdapter(final List<CreatShareModel> images, int currentItem){
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is the View returned by instantiateItem, so a plain identity
                // check is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without a parent and then added to the container by hand, and
                // destroyItem removes that same view.
                View view = LayoutInflater.from(context).inflate(R.layout.share_big_pic_item, null);
                ImageView imageView = view.findViewById(R.id.show_picture_iv);
                // The first entry loads from getBitmap, and every later entry loads from getUrl.
                if (position==0){
                    Glide.with(context).load(images.get(position).getBitmap()).into(imageView);
                }else {
                    Glide.with(context).load(images.get(position).getUrl()).into(imageView);
                }
                container.addView(view);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        num.setText( (currentItem+1)+"/"+images.size());
        viewPager.setCurrentItem(currentItem);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the counter adds one.
                pos = position;
                num.setText((pos+1)+"/"+images.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setListener() {

    }
}
