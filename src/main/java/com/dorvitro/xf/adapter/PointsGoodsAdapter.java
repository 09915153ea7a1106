/*
 * Binds points-exchange goods to rows. Each row gets a picture, the points cost, the original
 * price and the stock-limit text, an exchange image chosen by the buy flag, and a title that
 * starts with a platform tag drawn by a RoundBackgroundSpan.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.data.bean.PointsGoods;
import com.dorvitro.xf.utils.StringUtil;

import app.ui.RoundBackgroundSpan;

import java.util.ArrayList;

public class PointsGoodsAdapter extends BaseItemDraggableAdapter<PointsGoods.DataBean.ListBean, BaseViewHolder> {

    public PointsGoodsAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointsGoods.DataBean.ListBean item) {
        if (item == null) {
            return;
        }
        ImageView goodsPic = helper.getView(R.id.goodsPic);
        // thumbnail(0.2f) shows the same image at a fifth of its size while the full one loads.
        Glide.with(mContext).load(item.getGoodsPictureUrl()).thumbnail(0.2f).into(goodsPic);
        // The %d pattern requires getNumber() to be an integer type; the points value uses %s, so
        // any type works, e.g. 500 is shown as "500" followed by the points word.
        helper.setText(R.id.itemPoints,String.format("%s积分",item.getIntegralNumber()))
                .setText(R.id.oriPrice,"原价"+ StringUtil.getString(item.getItemPrice()))
                .setText(R.id.goodsNum, String.format("仅限%d件",item.getNumber()));
        // A buy flag of "0" shows the exchange-now image and any other value shows the other
        // image. The flag must be non-null because equals is called on it.
        if (item.isBuy().equals("0")){
            helper.setImageResource(R.id.itemExchange,R.mipmap.exchange_now);
        }else{
            helper.setImageResource(R.id.itemExchange,R.mipmap.exchange_cant);
        }
        String goodsPlatform = item.getGoodsPlatform();
        TextView goodsName = helper.getView(R.id.goodsName);
        // Platform "1" gets the first tag; every other value, including unknown ones, gets the
        // second tag.
        if (goodsPlatform.equals("1")){
            String tag = "淘宝" + item.getGoodsTitle();
            SpannableString spannableString = new SpannableString(tag);
            RoundBackgroundSpan imgSpan = new RoundBackgroundSpan(mContext, Color.parseColor("#ff384f"),"淘宝", 10, mContext.getResources().getColor(R.color.white));
            // The span covers only the two-character tag: for a title X, the text is the tag plus
            // X and the span runs from 0 to 2. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            spannableString.setSpan(imgSpan, 0, "淘宝".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsName.setText(spannableString);
        }else{
            String tag = "天猫" + item.getGoodsTitle();
            SpannableString spannableString = new SpannableString(tag);
            RoundBackgroundSpan imgSpan = new RoundBackgroundSpan(mContext, Color.parseColor("#ff384f"),"天猫", 10, mContext.getResources().getColor(R.color.white));
            spannableString.setSpan(imgSpan, 0, "天猫".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsName.setText(spannableString);
        }

    }
}
