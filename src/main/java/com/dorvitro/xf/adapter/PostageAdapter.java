/*
 * Binds product records to list rows in a free-shipping listing. Each row shows either a no-data
 * placeholder or the product's picture, sold count, a title led by an inline icon, and a sale
 * price whose label is drawn smaller. The list starts empty and is filled through the base
 * adapter, which calls convert for each row it binds.
 */
package com.dorvitro.xf.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.ArrayList;

public class PostageAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The caller chooses the row layout; the backing list starts as an empty mutable ArrayList.
     */
    public PostageAdapter(int layoutId) {
        super(layoutId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        // A null item returns early and leaves the row as it was last bound.
        if (item == null) return;
        // An item whose id equals this fixed string is shown as the placeholder row. getItemId()
        // must not be null, since equals is called on it.
        boolean isBad = item.getItemId().equals("20000000");
        // Both visibilities are set on every bind so a recycled row never shows both views or
        // neither.
        helper.getView(R.id.layoutll).setVisibility(isBad ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(isBad ? View.VISIBLE : View.GONE);
        if (!isBad) {
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // The prefix means "sold"; the count is formatted by NumFormat.
            helper.setText(R.id.rec_yiqin, "已售" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            String itemShortTitle;
            // The short title is preferred, and the full title is the fallback when the short one
            // is empty.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                itemShortTitle = item.getItemShortTitle();
            } else {
                itemShortTitle = item.getItemTitle();
            }
            String str = "";
            Drawable drawable;
            // getItemType() must not be null here, since equals is called on it.
            if (item.getItemType().equals("B")) {
                str = "包邮 " + itemShortTitle;
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_postage_type);
                str = "包邮 " + itemShortTitle;
            }
            SpannableString spannableString = new SpannableString(str);
            // ImageSpan measures the drawable from its bounds, so they are set to the intrinsic
            // size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The range 0..2 covers exactly the two characters "包邮", which the icon replaces on
            // screen.
            spannableString.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, spannableString);
            str = "特卖价¥" + NumFormat.getNum(item.getTheirPriceMoney());
            spannableString = new SpannableString(str);
            int intNum = 11;
            // The range 0..3 covers "特卖价" at 11dip (true means dip units), while "¥" and the
            // amount keep the TextView's own size.
            spannableString.setSpan(new AbsoluteSizeSpan(intNum, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.rec_price, spannableString);
        }
    }
}
