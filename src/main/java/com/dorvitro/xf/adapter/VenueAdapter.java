/*
 * Binds product records to the cells of a two-column grid. Each cell gets alternating side
 * margins, a cover image, an optional discount tag, a title led by a platform icon, a
 * struck-through original price, a subsidy tag, a current price with a smaller decimal part and a
 * sold count. Margins are computed once in the constructor and applied on every bind. The coupon
 * area is always hidden.
 */
package com.dorvitro.xf.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.widgets.CenterImgSpan;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.List;

public class VenueAdapter extends BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Pixel sizes of 10dp and 5dp, converted once from the application context so each bind can
     * reuse them.
     */
    private int largeMargin;
    private int smallMargin;

    public VenueAdapter(@Nullable List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        super(R.layout.item_venue, data);
        largeMargin = DpUtils.dp2px(MyApplication.getInstance(), 10);
        smallMargin = DpUtils.dp2px(MyApplication.getInstance(), 5);

    }

    @Override
    public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {

        Activity m = (Activity) helper.itemView.getContext();
        // The cast requires the RecyclerView to use a GridLayoutManager; other layout managers
        // make it throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // Odd positions get a 10dp left margin and a 5dp right margin, and even positions the
        // reverse. For example, position 3 gets left 10dp and right 5dp.
        if (helper.getLayoutPosition() % 2 != 0) {
            params.leftMargin = largeMargin;
            params.rightMargin = smallMargin;
        } else {
            params.rightMargin = largeMargin;
            params.leftMargin = smallMargin;
        }
        // Writing the params back is what makes the new margins take effect.
        helper.itemView.setLayoutParams(params);

        //商品封面图
        GlideUtil.loadWithActivity(m, item.getItempictUrl(), (ImageView) helper.getView(R.id.img_shop_chart));
        //折扣
        if (item.getDiscount() == null || item.getDiscount().isEmpty()) {
            // A null or empty discount hides the tag.
            helper.getView(R.id.tv_Fold).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_Fold).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_Fold, item.getDiscount());
        }
        //商品标题
        CenterImgSpan imageSpan = null;

        // The type letter picks the platform icon. A null or unknown type leaves imageSpan null,
        // and the short title is then shown instead of the full title.
        if ("J".equals(item.getItemType())) {
            imageSpan = new CenterImgSpan(mContext, R.mipmap.ic_jd_icon);
        } else if ("P".equals(item.getItemType())) {
            imageSpan = new CenterImgSpan(mContext, R.mipmap.ic_pdd_icon);
        } else if ("C".equals(item.getItemType())) {
            imageSpan = new CenterImgSpan(mContext, R.mipmap.ic_taobao_icon);
        } else if ("B".equals(item.getItemType())) {
            imageSpan = new CenterImgSpan(mContext, R.mipmap.ic_tmall_icon);
        }
        if (imageSpan != null) {
            // Four leading spaces are added and the span covers only the first one (0..1). The
            // icon replaces that space, and the other three leave a gap before the title.
            SpannableString spannableString = new SpannableString("    " + item.getItemTitle());
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_home_title, spannableString);
        } else {
            helper.setText(R.id.tv_home_title, item.getItemShortTitle());
        }

        //原价
        if (item.getItemPrice() == null || item.getItemPrice() == 0) {

            // A null or zero original price hides the field.
            helper.getView(R.id.tv_itemPrice).setVisibility(View.GONE);
        } else {

            String itemPrice = NumFormat.getNum(item.getItemPrice());
            TextView cancelPrice = helper.getView(R.id.tv_itemPrice);
            // setFlags replaces the paint's flag set with just the strike-through flag.
            cancelPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.getView(R.id.tv_itemPrice).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_itemPrice, "¥" + itemPrice);
        }
        //优惠券
        helper.getView(R.id.rl_coupon).setVisibility(View.GONE);
        //返利
        if (item.getFanliMoney() != null) {
            if (item.getFanliMoney() != 0) {
                helper.getView(R.id.tv_fanli_Money).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fanli_Money, "补贴" + item.getFanliMoney());
            } else {
                // INVISIBLE keeps the tag's space in the layout, unlike GONE, so cells line up
                // whether or not a subsidy is shown.
                helper.getView(R.id.tv_fanli_Money).setVisibility(View.INVISIBLE);
            }
        } else {
            // A null subsidy is treated the same as a zero one.
            helper.getView(R.id.tv_fanli_Money).setVisibility(View.INVISIBLE);
        }


        //现价
        if (item.getTheirPriceMoney() != 0) {
            helper.getView(R.id.tv_coupon_Money).setVisibility(View.VISIBLE);
            String num = NumFormat.getNumtwo1(item.getTheirPriceMoney());
            SpannableString sp = new SpannableString(num);
            // For example, "39.9" has its point at index 2, so ".9" is drawn at 14dip and "39"
            // keeps the view's size.
            if (num.contains(".")) {
                int PointOne = num.indexOf(".");
                sp.setSpan(new AbsoluteSizeSpan(14, true), PointOne, num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
                helper.setText(R.id.tv_coupon_Money, sp);
            } else {
                helper.setText(R.id.tv_coupon_Money, num);
            }
        } else {
            helper.getView(R.id.tv_coupon_Money).setVisibility(View.GONE);
        }
        //已抢
        double item_buy = item.getItemSale() / 10000d;
        if (item_buy >= 1) {
            String itemSale = NumFormat.getNumtwo1(item_buy);
            helper.setText(R.id.tv_item_Sale, "已抢" + itemSale + "万件");
        } else {

            String itemSale = NumFormat.getNum(item.getItemSale());
            helper.setText(R.id.tv_item_Sale, "已抢" + itemSale + "件");
        }

    }

}
