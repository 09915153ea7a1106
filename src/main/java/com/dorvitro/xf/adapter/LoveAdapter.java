/*
 * Binds product records into a draggable list row that starts from an empty list. A placeholder
 * item id switches the row to a no-data message. Otherwise it loads the picture and an optional
 * label image and shows a sold count. It prefixes the title with the first label from the item's
 * label list, styled by which label it is, and toggles coupon and subsidy views. It then writes
 * the original price with a marketplace prefix, the current price with a smaller fractional part,
 * and the shop name.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import app.ui.RoundBackgroundSpan;

import java.util.ArrayList;

public class LoveAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public LoveAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        // A null item returns before touching any view, leaving the row as an earlier bind left
        // it.
        if (item == null) {
            return;
        }
        // The id "20000000" marks a placeholder row; the id must not be null because equals is
        // called on it.
        boolean isNoDate = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(isNoDate ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(isNoDate ? View.VISIBLE : View.GONE);
        if (!isNoDate) {
            GlideUtil.load(mContext, item.getItempictUrl(), helper.getView(R.id.rec_img));
            if (StringUtil.isNotNull(item.getLableUrl())) {
                helper.setGone(R.id.rec_img2, true);
                GlideUtil.load(mContext, item.getLableUrl(), helper.getView(R.id.rec_img2));
            } else {
                helper.setGone(R.id.rec_img2, false);
            }
            // The sold count is formatted by NumFormat.getPersonNumberStr3 and placed after the
            // fixed prefix.
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            String sNmae = "";
            // The short title is used when present; otherwise the full title is used.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                sNmae = item.getItemShortTitle();
            } else {
                sNmae = item.getItemTitle();
            }
            // The label list must not be null. Only its first entry is used, and the span covers
            // exactly its characters at the start of the title.
            if (item.getLabelTypeTitle().size() > 0) {
                String name = item.getLabelTypeTitle().get(0) + sNmae;
                SpannableString msp = new SpannableString(name);
                // "上新" gets a light background with accent text, "百亿补贴" gets a second background
                // with white text, and any other label gets a third background with white text.
                if (item.getLabelTypeTitle().get(0).equals("上新")) {
                    msp.setSpan(new RoundBackgroundSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.colorAccent)), 0, item.getLabelTypeTitle().get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, msp);
                } else if (item.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                    msp.setSpan(new RoundBackgroundSpan(mContext, Color.parseColor("#ECB67D"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, msp);
                } else {
                    msp.setSpan(new RoundBackgroundSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11, mContext.getResources().getColor(R.color.white)), 0, item.getLabelTypeTitle().get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, msp);
                }
            } else {
                helper.setText(R.id.title, sNmae);
            }

            // Only the exact string "0" hides the coupon view.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            // The subsidy view hides only when the formatted amount reads "0"; otherwise it shows
            // the formatted amount after a fixed prefix.
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));

            }
            TextView yuanjia = helper.getView(R.id.rec_yuan);
            // Original price is set only when a type is present; otherwise the view is cleared.
            if (StringUtil.isNotNull(item.getItemType())) {
                // Type "B" takes the first prefix and all other types the second. getItemPrice()
                // must be non-null, since doubleValue() is called on it.
                if (item.getItemType().equals("B")) {
                    yuanjia.setText("天猫¥" + NumFormat.getNum(item.getItemPrice().doubleValue()));
                } else {
                    yuanjia.setText("淘宝¥" + NumFormat.getNum(item.getItemPrice().doubleValue()));
                }
            } else {
                // Clearing matters because rows are reused, and another item's price would
                // otherwise stay visible.
                yuanjia.setText("");
            }
            // From the dot onward the text shrinks to 14dp, so "8.5" draws "8" at full size and
            // ".5" smaller.
            String s = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString reckProcingSp = new SpannableString(s);
            if (s.contains(".")) {
                int indexof = s.indexOf(".");
                reckProcingSp.setSpan(new AbsoluteSizeSpan(14, true), indexof, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, reckProcingSp);
            } else {
                helper.setText(R.id.rec_price, s);
            }
            // The shop name is written only when present, so an empty name leaves the text from an
            // earlier bind.
            if (StringUtil.isNotNull(item.getShopName())) {
                helper.setText(R.id.rec_text, item.getShopName());
            }
        }
    }


}
