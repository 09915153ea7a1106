/*
 * Renders one goods card in a brand's nested list. It sets the title, the coupon text ("元券") and
 * the subsidy text ("补贴"), loads the picture, and draws the price with its decimal part in a
 * smaller size.
 */
package com.dorvitro.xf.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.List;

public class BrandChildAdapter extends BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

  public BrandChildAdapter(@Nullable List<NewCommoDetailModel.DataBeanX.DataBean> data) {
    super(R.layout.item_child_goodbrand, data);
  }

  @Override
  public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
    helper.setText(R.id.title_child_brand, item.getItemTitle())
            .setText(R.id.quan_child_brand, item.getCouponMoney() + "元券")
            .setText(R.id.fanliMoney_chilid_brand, "补贴" + item.getFanliMoney());
    Glide.with(mContext).load(item.getItempictUrl()).into((ImageView) helper.getView(R.id.pic_child_brand));
    // Appending an empty string turns the price into its text form, so the decimal point can be
    // searched for.
    String theirPriceMoney = item.getTheirPriceMoney() + "";
    SpannableString spannableString = new SpannableString(theirPriceMoney);
    // The span runs from the dot to the end of the text. For example, "12.5" has its dot at index
    // 2, so ".5" is drawn at 10dp while "12" keeps the layout's size.
    if (theirPriceMoney.contains(".")) {
      int index = theirPriceMoney.indexOf(".");
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
      spannableString.setSpan(sizeSpan, index, theirPriceMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      helper.setText(R.id.price_child_brand, spannableString);
    } else {
      // A price without a dot is set as plain text at the layout's size.
      helper.setText(R.id.price_child_brand, theirPriceMoney);
    }
  }
}
