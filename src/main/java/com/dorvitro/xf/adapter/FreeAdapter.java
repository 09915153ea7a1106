/*
 * Binds zero-price goods rows. Each row has a rounded picture, a title with an icon drawn over its
 * "0元购" prefix, the "付款" label, the end price and a fixed subsidy amount. buildSizedSpannable is a
 * separate helper that shrinks the text after a ¥ sign; convert does not call it.
 */
package com.dorvitro.xf.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.viewModel.FreeModel;

import com.dorvitro.xf.widgets.CenterImgSpan;
import app.ui.RoundedCornersTransform;

import java.util.ArrayList;

public class FreeAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {
  public FreeAdapter(int layoutResId) {
    super(layoutResId, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder holder, FreeModel.DataBean.ListBean listBean) {
    if (listBean == null) {
      return;
    }
    // The picture gets a 5-radius rounded transform and a 10% thumbnail that shows while the full
    // image loads.
    Glide.with(mContext).load(listBean.getPrintUrl()).transform(new RoundedCornersTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) holder.getView(R.id.rec_img));
    int icon = 0;
    String tv1 = null;
    String string = null;
    // Platforms 1 and 2, and any other value, fill the title the same way, so string is never
    // null when new SpannableString is called.
    if (listBean.getGoodsPlatform() == 2) {
      string = "0元购 " + listBean.getGoodsName();
      icon = R.mipmap.iocn_free_img;
      tv1 = "付款";
    } else {
      string = "0元购 " + listBean.getGoodsName();
      icon = R.mipmap.iocn_free_img;
      tv1 = "付款";
    }

    // The title is the goods name after "0元购 ". For example, the name "杯子" gives "0元购 杯子".
    SpannableString spannableString = new SpannableString(string);
    CenterImgSpan roundSpan = new CenterImgSpan(mContext, icon);
    // Characters 0 to 3 are exactly "0元购", so the icon replaces that prefix and the following
    // space keeps it apart from the name.
    spannableString.setSpan(roundSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.setText(R.id.title, spannableString);
    holder.setText(R.id.tv1, tv1);
    ((TextView) holder.getView(R.id.rec_price)).setText(NumFormat.getNum(listBean.getItemendprice()));

    // The subsidy is the fixed amount, formatted by NumFormat.getNum and prefixed with "补贴¥".
    holder.setText(R.id.rec_bu, "补贴¥" + NumFormat.getNum(listBean.getFixedAmount()));

  }

  /**
   * 将 ¥ 之后的文本设置为指定字号
   *
   * @param priceStr 价格字符串
   * @param smallTextSize 字号（单位：sp）
   * @return 带有字号效果的 Spannable；不含 ¥ 时原样返回
   */
  public Spannable buildSizedSpannable(String priceStr, int smallTextSize) {
    // Only the first ¥ counts. For example, "¥19.9" has its ¥ at index 0, so the span runs from 1
    // to 5 and covers "19.9".
    if (priceStr.contains("¥")) {
      Spannable spannable = new SpannableString(priceStr);
      int index = priceStr.indexOf("¥");
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(smallTextSize, true);
      // ¥ 之后的文本使用指定字号
      spannable.setSpan(sizeSpan, index + 1, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      return spannable;
    } else {
      return new SpannableString(priceStr);
    }
  }
}
