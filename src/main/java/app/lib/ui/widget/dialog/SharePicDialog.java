/*
 * Shows a swipeable full-width gallery of share pictures with a "current/total" counter. findView
 * must run before showPictures, which builds a PagerAdapter over the given list and opens it at
 * the requested page. It also keeps the counter and currentIndex in step with the selected page.
 * Tapping any picture closes the dialog; touching outside is turned off, but setCancelable is not
 * called here.
 */
package app.lib.ui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.dialog.BaseDialog;
import com.dorvitro.xf.viewModel.CreatShareModel;

import java.util.List;

public class SharePicDialog extends BaseDialog {

    private Context context;
    private ViewPager viewPager;
    private TextView numberText;
    private int currentIndex = 0;

    public SharePicDialog(Context context) {
        super(context, R.layout.share_big_pic_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
    }

    /**
     * position is zero-based: opening at 2 in a list of 5 shows the third picture and the counter
     * "3/5". The adapter reads the captured list on every getCount and page creation.
     */
    public void showPictures(final List<CreatShareModel> pictures, int position){
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without a parent and added to the container by hand. The
                // same view is returned, so isViewFromObject's identity check matches it.
                View view = LayoutInflater.from(context).inflate(R.layout.share_big_pic_item, null);
                ImageView showPictureIV = view.findViewById(R.id.show_picture_iv);
                // the first page shows a locally generated bitmap, the others load from their URL
                if (position == 0){
                    Glide.with(context).load(pictures.get(position).getBitmap()).into(showPictureIV);
                }else {
                    Glide.with(context).load(pictures.get(position).getUrl()).into(showPictureIV);
                }
                container.addView(view);
                showPictureIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                return view;
            }

            // Destroyed pages are removed from the container; each page revisited after being
            // destroyed is inflated and added again.
            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }
        };
        viewPager.setAdapter(adapter);
        numberText.setText((position+1) + "/"
                + pictures.size());
        // The counter is set by hand because setCurrentItem runs before the page listener is
        // added, so onPageSelected never reports this first position.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentIndex is written only here; the counter shows it plus one over the list
                // size.
                currentIndex = i;
                numberText.setText((currentIndex + 1) + "/"
                        + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void findView(View contentView) {
        viewPager = contentView.findViewById(R.id.viewpager);
        numberText = contentView.findViewById(R.id.number);
    }

    /**
     * Empty because the only close action is the per-picture click set in instantiateItem.
     */
    @Override
    public void setListener() {

    }
}
