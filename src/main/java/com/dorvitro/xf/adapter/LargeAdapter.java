/*
 * Binds product records into a draggable list row; the adapter starts with an empty list. Each
 * bind first checks a placeholder item id to choose between the product layout and a no-data
 * message. For real products it loads the picture and an optional label image, writes a sales
 * line, and prefixes the title with a marketplace badge span. It then toggles the coupon and
 * subsidy views and renders the price with a smaller fractional part.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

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

public class LargeAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    public LargeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        // A null item returns at once, so the row keeps whatever an earlier bind left in its
        // views.
        if (item == null) {
            return;
        }
        // The id "20000000" marks a placeholder row; equals is called on the id itself, so a null
        // id would throw.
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
            // The cast makes the division fractional. For example, 25000 sales give 2.5, which is
            // above 1, so the ten-thousand form is used. Exactly 10000 gives 1, which is not above
            // 1, so the plain count is shown.
            double num = (double) item.getItemSale() / 10000;
            if (((double) item.getItemSale() / 10000) > 1) {
                helper.setText(R.id.rec_yiqin, "爆卖" + (NumFormat.getNum(NumFormat.getNumtwo(num))) + "万件");
            } else {
                helper.setText(R.id.rec_yiqin, "爆卖" + NumFormat.getNum(item.getItemSale()) + "件");
            }
            String name = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                name = item.getItemShortTitle();
            } else {
                name = item.getItemTitle();
            }
            String sType;
            String sName;
            // Type "B" gets the first badge text and every other type gets the second. The span
            // below covers index 0 to sType.length(), which is exactly the badge prefix.
            if (item.getItemType().equals("B")) {
                sType = "天猫";
                sName = sType + name;
            } else {
                sType = "淘宝";
                sName = sType + name;
            }
            SpannableString msp = new SpannableString(sName);

            msp.setSpan(new RoundBackgroundSpan(mContext, Color.parseColor("#FF0029"), sType, 11, mContext.getResources().getColor(R.color.white)), 0, sType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.title, msp);
            // Only the exact string "0" hides the coupon view; any other text, including an empty
            // one, keeps it visible.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            // The check compares formatted text, so the subsidy view hides only when
            // NumFormat.getNum renders the amount as "0".
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));

            }
            // From the dot to the end the text is drawn at 14dp. For example, "19.9" keeps "19" at
            // the layout size and shrinks ".9"; whole amounts skip the span.
            String s = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString reckProcingSp = new SpannableString(s);
            if (s.contains(".")) {
                int indexof = s.indexOf(".");
                reckProcingSp.setSpan(new AbsoluteSizeSpan(14, true), indexof, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, reckProcingSp);
            } else {
                helper.setText(R.id.rec_price, s);
            }
        }
    }
}
