/*
 * Shows browsing history grouped into sections. Header rows show the section title. Content rows
 * show either a "no data" view for a placeholder goods id or a goods card. A card has a rounded
 * thumbnail, a title whose leading platform word is drawn over by an icon span, coupon and subsidy
 * badges hidden at zero, a struck-through original price, and a discounted price whose decimal
 * part is drawn smaller.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.HistorySection;

import app.image.glide.transform.RoundedCornersTransform;

import java.util.List;

public class HistoryAdapter extends BaseSectionQuickAdapter<HistorySection, BaseViewHolder> {

    public HistoryAdapter(int layoutResId, int sectionHeadResId, List<HistorySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convertHead(BaseViewHolder helper, HistorySection item) {
        // item.header holds the section title for header rows.
        helper.setText(R.id.header, item.header);

    }

    @Override
    public void convert(BaseViewHolder helper, HistorySection item) {
        // Rows without goods data are left as they are.
        if (item.t == null)
            return;
        // The goods id "20000000" marks a placeholder row, so the card is hidden and the empty
        // message shown; getGoodsId must not be null.
        if (item.t.getGoodsId().equals("20000000")) {
            helper.getView(R.id.layoutll).setVisibility(View.GONE);
            helper.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layoutll).setVisibility(View.VISIBLE);
            helper.getView(R.id.no_data_tv).setVisibility(View.GONE);
            // skipMemoryCache(false) keeps the memory cache on, and thumbnail(0.1f) shows a
            // tenth-size preview while the full image loads.
            RequestOptions cropOptions = new RequestOptions()
                    .skipMemoryCache(false);
            Glide.with(mContext)
                    .load(item.t.getGoodsPicture())
                    .apply(cropOptions)
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f)
                    .into((ImageView) helper.getView(R.id.rec_img));

            String title = item.t.getGoodsName();
            Drawable drawable;
            // Shop type 2 gets the first platform prefix and icon; any other value gets the
            // second.
            if (item.t.getGoodsShopType() == 2) {
                title = "天猫" + " " + title;
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                title = "淘宝" + " " + title;
            }
            // Both prefixes are two characters, so the image span on indexes 0 to 2 draws the icon
            // in place of the word, and the following space separates it from the name.
            SpannableString spannableString = new SpannableString(title);
            // An ImageSpan draws only within the drawable's bounds, so they are set to its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, spannableString);

            // The coupon is compared exactly with 0, so any non-zero amount shows the badge.
            if (item.t.getGoodsCoupon() == 0d) {
                helper.getView(R.id.layout).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, StringUtil.subZeroAndDot(String.valueOf(item.t.getGoodsCoupon())) + "元券");
            }


            // The subsidy is tested after formatting, so any amount that NumFormat.getNum renders
            // as "0" hides the badge.
            if ("0".equals(NumFormat.getNum(item.t.getGoodsSubsidies()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "约补贴" + NumFormat.getNum(item.t.getGoodsSubsidies()) + "元");
            }


            TextView rec_yuan = helper.getView(R.id.original_price);
            // ORing keeps the view's existing paint flags and adds strike-through.
            rec_yuan.setPaintFlags(rec_yuan.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            rec_yuan.setText(String.format("¥%s", NumFormat.getNum(item.t.getGoodsPrice())));
            String price = String.valueOf(NumFormat.getNum(item.t.getGoodsTkPrice()));
            SpannableString span = new SpannableString(price);
            // For price "29.9" the dot sits at index 2, so ".9" is drawn at 14dp while "29" keeps
            // the view's own size; prices without a dot are set as plain text.
            if (price.contains(".")) {
                int wzIndex = price.indexOf(".");//第一次出现的位置
                span.setSpan(new AbsoluteSizeSpan(14, true),
                        wzIndex,
                        price.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, span);
            } else {
                helper.setText(R.id.rec_price, price);
            }
            helper.c(R.id.tv_delete);

            helper.c(R.id.center);
        }
    }
}
