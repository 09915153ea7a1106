/*
 * Binds the favourites list, which can be swiped and dragged through BaseItemDraggableAdapter. In
 * edit mode each row shows a checkbox. A row whose goods id is the no-data marker shows only a
 * placeholder text. Every other row shows a goods card: a rounded picture, the title with a shop
 * badge, the sales count, coupon and subsidy tags, a struck-out original price and the
 * after-coupon price. editMode and each bean's delete flag are the shared state. setDeleteMode and
 * selectAll change them, then redraw every row through notifyDataSetChanged.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.CollectionModel;

import app.ui.RoundBackgroundSpan;
import app.ui.RoundedCornersTransform;

import java.util.List;

public class CollectionAdapter extends BaseItemDraggableAdapter<CollectionModel.DataBean.CollectListBean, BaseViewHolder> {
  /**
   * Controls whether the checkbox on each row is visible. It changes only through setDeleteMode,
   * which also redraws the list.
   */
  private boolean editMode = false;

  public CollectionAdapter(int layoutResId, List<CollectionModel.DataBean.CollectListBean> data) {
    super(layoutResId, data);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder holder, CollectionModel.DataBean.CollectListBean collectListBean) {
    // A null item returns at once and leaves the recycled row showing whatever it held before.
    if (collectListBean == null) {
      return;
    }
    if (editMode) {
      holder.getView(R.id.check_collection).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.check_collection).setVisibility(View.GONE);
    }
    // The checkbox selection mirrors the bean's delete flag, so a change made by selectAll shows
    // up after the redraw.
    holder.getView(R.id.check_collection).setSelected(collectListBean.isDelete());

    // Marker rows return after the placeholder is shown. They skip all goods binding, including
    // the child click registration at the end.
    if (collectListBean.getGoodsId().equals(ConstantString.NO_DATA_GOODS_ID)) {
      holder.getView(R.id.layoutll).setVisibility(View.GONE);
      holder.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.layoutll).setVisibility(View.VISIBLE);
      holder.getView(R.id.no_data_tv).setVisibility(View.GONE);
      ImageView recImg = holder.getView(R.id.rec_img);
      // The tag records which bean this view is bound to. An image callback that arrives after the
      // view was rebound for another item can then detect this and drop its result.
      recImg.setTag(R.id.rec_img, collectListBean);
      // Clearing cancels any load still pending for this view before the new one starts.
      Glide.with(mContext).clear(recImg);
      // Loads the picture as a bitmap with a 10-radius rounded transform and a 10% thumbnail into
      // a custom target. The target sets the bitmap by hand after the tag check.
      Glide.with(mContext).asBitmap().load(collectListBean.getGoodsPicture()).skipMemoryCache(false).transform(new RoundedCornersTransform(mContext, 10)).thumbnail(0.1f).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          // If the view now belongs to another bean, the finished bitmap is dropped so it does not
          // overwrite that row's picture.
          if (recImg.getTag(R.id.rec_img) != collectListBean)
            return;
          recImg.setImageBitmap(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
          super.onLoadFailed(errorDrawable);
          if (recImg.getTag(R.id.rec_img) != collectListBean)
            return;
          // No retry is made when StringUtil.isNotNull rejects the picture address.
          if (!StringUtil.isNotNull(collectListBean.getGoodsPicture()))
            return;
          // The retry loads the same address straight into the view with a 5-radius transform.
          // This request has no tag check on its result.
          Glide.with(mContext).load(collectListBean.getGoodsPicture()).skipMemoryCache(false).transform(new RoundedCornersTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) holder.getView(R.id.rec_img));
        }
      });
      String Label = null;
      float CornerRadius = 0;
      String Brand_Color = null;
      String url = null;
      String text = collectListBean.getGoodsName();
      // Each shop type sets the title label, its colour and corner radius, and the price prefix.
      // url holds the title as the label followed by the goods name; any other type gets the
      // plain name and a bare "¥" prefix.
      if (collectListBean.getGoodsShopType() == 2) {//天猫
        Label = "天猫";
        CornerRadius = 10;
        Brand_Color = "#FF0029";
        url = text;
        text = ConstantString.TMALL_PRICE_PREFIX;
        url = "天猫 " + url;
      } else if (collectListBean.getGoodsShopType() == 1) {//淘宝
        Label = "淘宝";
        CornerRadius = 10;
        Brand_Color = "#FF621B";
        url = text;
        text = ConstantString.TAOBAO_PRICE_PREFIX;
        url = "淘宝 " + url;
      } else if (collectListBean.getGoodsShopType() == 3) {//拼多多
        Label = "拼多多";
        CornerRadius = 2;
        Brand_Color = "#E12A1F";
        url = text;
        text = "拼多多¥";
        url = "拼多多" + url;
      } else if (collectListBean.getGoodsShopType() == 4) {//京东
        Label = "京东";
        CornerRadius = 2;
        Brand_Color = "#CB111A";
        url = text;
        text = "京东¥";
        url = "京东" + url;
      } else if (collectListBean.getGoodsShopType() == 5) {//唯品会
        Label = "唯品会";
        Brand_Color = "#E4007F";
        CornerRadius = 2;
        url = text;
        text = "唯品会¥";
        url = "唯品会" + url;
      } else if (collectListBean.getGoodsShopType() == 6) {//抖音
        Label = "抖音";
        Brand_Color = "#000000";
        CornerRadius = 2;
        url = text;
        text = "抖音";
        url = "抖音" + url;
      } else {//其他平台：无角标
        url = text;
        text = "¥";
      }

      if (TextUtils.isEmpty(collectListBean.getDiffer())) {
        holder.getView(R.id.tv_differ).setVisibility(View.GONE);
      } else {
        holder.getView(R.id.tv_differ).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_differ, collectListBean.getDiffer());
      }

      holder.setText(R.id.tv_shop, collectListBean.getShopName());

      // When sales is empty, num stays 0 and the label is hidden. The text set for that case is
      // not visible.
      double num = 0;
      if (!TextUtils.isEmpty(collectListBean.getItemSale())) {
        // Double.parseDouble accepts only numeric text. Any other non-empty sales value throws
        // here.
        num = Double.parseDouble(collectListBean.getItemSale());
        holder.setGone(R.id.yiQiang, true);
      } else {
        holder.setGone(R.id.yiQiang, false);
      }
      // Sales above ten thousand are shown in units of 万. For example, "25000" gives 2.5 and shows
      // "已抢" plus NumFormat.getNumtwo(2.5) plus "万件". Exactly "10000" gives 1, which is not
      // greater than 1, so it shows "已抢10000件".
      double sale = num / 10000;
      if (sale > 1) {
        holder.setText(R.id.yiQiang, "已抢" + NumFormat.getNumtwo(sale) + "万件");
      } else {
        holder.setText(R.id.yiQiang, "已抢" + collectListBean.getItemSale() + "件");
      }

      SpannableString spannableString = new SpannableString(url);
      // The badge covers exactly the label characters at the start of url, which is why url begins
      // with Label. A shop type without a label shows the plain goods name.
      if (Label != null) {
        // The badge is drawn in the shop colour, with white text at size 12 and the corner radius
        // chosen above.
        RoundBackgroundSpan roundSpan = new RoundBackgroundSpan(mContext, Color.parseColor(Brand_Color), Label, 12, mContext.getResources().getColor(R.color.white), CornerRadius);
        spannableString.setSpan(roundSpan, 0, Label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      holder.setText(R.id.title, spannableString);

      // The prefix depends on the shop type. For example, type 3 shows "拼多多¥" followed by the
      // price, and type 6 shows "抖音" followed by the price with no ¥ sign.
      holder.setText(R.id.rec_old_price, text + collectListBean.getGoodsPrice());

      //如果优惠券金额为0 就隐藏这个优惠券
      if (collectListBean.getGoodsCoupon() == 0) {
        holder.getView(R.id.rec_quan).setVisibility(View.GONE);
      } else {
        holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
        holder.setText(R.id.rec_quan, StringUtil.subZeroAndDot(String.valueOf(collectListBean.getGoodsCoupon())) + "元券");
      }
      // The subsidy tag is hidden only when the formatted subsidy equals "0".
      if (!ConstantString.ZERO.equals(NumFormat.getNum(collectListBean.getGoodsSubsidies()))) {
        holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
        holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(collectListBean.getGoodsSubsidies()));
      } else {
        holder.getView(R.id.rec_bu).setVisibility(View.GONE);
      }
      //原价划掉
      TextView original_price = holder.getView(R.id.original_price);
      // OR-ing in the strike-through flag keeps the paint flags the view already has.
      original_price.setPaintFlags(original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      original_price.setText(String.format("¥%s", NumFormat.getNum(collectListBean.getGoodsPrice())));
      //券后价
      String theirPriceMoney = NumFormat.getNum(collectListBean.getGoodsTkPrice()) + "";
      SpannableString spannableString1 = new SpannableString(theirPriceMoney);
      // The after-coupon price draws its decimal part at 14dp. For example, "9.90" shrinks ".90",
      // and a price with no dot is set as plain text.
      if (theirPriceMoney.contains(".")) {
        int index = theirPriceMoney.indexOf(".");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
        spannableString1.setSpan(sizeSpan, index, theirPriceMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.rec_price, spannableString1);
      } else {
        holder.setText(R.id.rec_price, theirPriceMoney);
      }

      // Both branches hide handle_search, so only iv_useless depends on whether the jump type is
      // 1.
      if (collectListBean.getJumpType() == 1) {
        holder.getView(R.id.handle_search).setVisibility(View.GONE);
        holder.getView(R.id.iv_useless).setVisibility(View.GONE);
      } else {
        holder.getView(R.id.handle_search).setVisibility(View.GONE);
        holder.getView(R.id.iv_useless).setVisibility(View.VISIBLE);
      }


      // Registering these ids sends taps on the buy, search, delete, centre and checkbox views to
      // the host's child-click listener.
      holder.addOnClickListener(R.id.handle_buy);
      holder.addOnClickListener(R.id.handle_search);
      holder.addOnClickListener(R.id.tv_delete);
      holder.addOnClickListener(R.id.center);
      holder.addOnClickListener(R.id.check_collection);
    }
  }

  /**
   * Sets the delete flag on every loaded bean, including no-data marker rows, then redraws the
   * list so each checkbox shows the new state.
   */
  public void selectAll(boolean isChecked) {
    for (CollectionModel.DataBean.CollectListBean bean : getData()) {
      bean.setDelete(isChecked);
    }
    notifyDataSetChanged();
  }

  /**
   * Switches checkbox visibility for the whole list. The full redraw is needed because each row
   * reads editMode only while it is being bound.
   */
  public void setDeleteMode(boolean deleteMode) {
    editMode = deleteMode;
    notifyDataSetChanged();
  }
}
