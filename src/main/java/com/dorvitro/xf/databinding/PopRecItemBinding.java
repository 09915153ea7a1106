/*
 * Declares the seventeen typed view handles and the item variable for the pop_rec_item layout,
 * together with static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_rec_item and cast the
 * result to this type. The view fields are final and set once through the constructor. mItem holds
 * a NewCommoDetailModel.DataBeanX.DataBean and changes only through the abstract setItem.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class PopRecItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final ImageView itemWantBuy;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recPriceFu;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recText;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView recYuan;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  /**
   * Marked Bindable as the layout's item variable; getItem returns it, and it is null until
   * setItem stores one.
   */
  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Parameters are in name order, so a subclass must pass views in this sequence; several share
   * TextView or ImageView types, so a swapped argument would still compile and bind the wrong
   * view.
   */
  public PopRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBg, ImageView itemWantBuy, LinearLayout layout, LinearLayout llayout,
      TextView originalPrice, TextView recBu, ImageView recImg, TextView recOldPrice,
      TextView recPrice, TextView recPriceFu, TextView recQuan, TextView recSs, TextView recText,
      TextView recYiqin, TextView recYuan, TextView shopName, TextView title) {
    // The local field count is how many observable fields the subclass watches;
    // PopRecItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemWantBuy = itemWantBuy;
    this.layout = layout;
    this.llayout = llayout;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recPriceFu = recPriceFu;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.shopName = shopName;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any view
    // hierarchy yet.
    return (PopRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_rec_item, null, false, component);
  }

  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to that parent as part of this
    // call.
    return (PopRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_rec_item, root, attachToRoot, component);
  }

  public static PopRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from pop_rec_item for the cast to this type to hold.
    return (PopRecItemBinding) ViewDataBinding.bind(component, view, R.layout.pop_rec_item);
  }
}
