/*
 * Binds product records to rows in a "today hot" list. Each row shows either a no-data placeholder
 * or the product's picture, an optional label image, sold count, a title led by a rounded label
 * badge, coupon and subsidy badges, the platform-prefixed original price, a sale price with a
 * smaller decimal part and the shop name. convert runs once per bound row. The list starts empty
 * and is filled through the base adapter.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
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

public class TodayHotAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {
    public TodayHotAdapter(int layoutId) {
        super(layoutId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null) return;

        // Items with this exact id become the placeholder row. getItemId() must not be null.
        boolean isBad = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(isBad ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(isBad ? View.VISIBLE : View.GONE);
        if (!isBad) {
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // The label image is shown only when its URL is present. It is hidden otherwise, so a
            // recycled row does not show a stale label.
            if (StringUtil.isNotNull(item.getLableUrl())) {
                helper.setVisible(R.id.rec_img2, true);
                GlideUtil.load(mContext, item.getLableUrl(), (ImageView) helper.getView(R.id.rec_img2));
            } else {
                helper.setVisible(R.id.rec_img2, false);
            }
            // The prefix means "grabbed"; the count is formatted by NumFormat.
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));

            String itemShortTitle;
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                itemShortTitle = item.getItemShortTitle();
            } else {
                itemShortTitle = item.getItemTitle();
            }


                // getLabelTypeTitle() must not be null. Only the first label is used: it is
                // prepended to the title, and the badge span covers exactly its characters. For
                // example, "上新" has length 2, so the span is 0..2.
                if (item.getLabelTypeTitle().size() > 0) {
                    String str = item.getLabelTypeTitle().get(0) + itemShortTitle;
                    SpannableString spannableString = new SpannableString(str);
                    // The badge colours depend on the label: "上新" gets a light pink fill with
                    // accent text, "百亿补贴" gets a tan fill with white text, and any other label
                    // gets a red fill with white text.
                    if (item.getLabelTypeTitle().get(0).equals("上新")) {
                        float spaceNum = 11.0f;
                        RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#FFDFE4"), item.getLabelTypeTitle().get(0), spaceNum, mContext.getResources().getColor(R.color.colorAccent));
                        spannableString.setSpan(span, 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.title, spannableString);


                    } else if (item.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                        RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#ECB67D"), item.getLabelTypeTitle().get(0), 11.0f, mContext.getResources().getColor(R.color.white));
                        spannableString.setSpan(span, 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.title, spannableString);
                    }  else {
                        RoundBackgroundSpan span = new RoundBackgroundSpan(mContext, Color.parseColor("#FF394F"), item.getLabelTypeTitle().get(0), 11.0f, mContext.getResources().getColor(R.color.white));
                        spannableString.setSpan(span, 0, item.getLabelTypeTitle().get(0).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.title, spannableString);
                    }


                } else {
                    // With no labels, the title is plain text with no badge.
                    helper.setText(R.id.title, itemShortTitle);
                }

            // The coupon text is always set, but it is hidden when the coupon amount string is
            // exactly "0". getCouponMoney() must not be null.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            String bu = NumFormat.getNum(item.getFanliMoney());
            // The check compares the formatted value, so any subsidy that formats to "0" hides the
            // badge.
            if ("0".equals(bu)) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }
            TextView rec_yuan = helper.getView(R.id.rec_yuan);
            // If the item type is empty, the original-price text is cleared.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    // Type "B" gets a "天猫" prefix and any other non-empty type gets "淘宝".
                    // getItemPrice() must not be null, since doubleValue is called on it.
                    rec_yuan.setText("天猫¥" + NumFormat.getNum(item.getItemPrice().doubleValue()));
                } else {
                    rec_yuan.setText("淘宝¥" + NumFormat.getNum(item.getItemPrice().doubleValue()));
                }
            } else {
                rec_yuan.setText("");
            }
            int intNum = 14;
            String str = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString sp = new SpannableString(str);
            // Only the decimal part is shrunk. For example, "19.9" gives indexOf 2, so the span
            // 2..4 draws ".9" at 14dip and "19" keeps the view's size.
            if (str.contains(".")) {
                int PointOne = str.indexOf(".");
                sp.setSpan(new AbsoluteSizeSpan(intNum, true), PointOne, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
                helper.setText(R.id.rec_price, sp);
            } else {
                helper.setText(R.id.rec_price, str);
            }

            // The shop name is written only when present; otherwise the text view keeps whatever
            // it last showed.
            if (StringUtil.isNotNull(item.getShopName())) {
                helper.setText(R.id.rec_text, item.getShopName());
            }
        }
    }
}
