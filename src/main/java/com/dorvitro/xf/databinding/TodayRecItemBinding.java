/*
 * Gives typed access to the eighteen views of today_rec_item that have ids (images, price texts,
 * labels and nested layouts) plus one nullable NewCommoDetailModel.DataBeanX.DataBean variable.
 * The constructor simply stores each view it receives into a final public field. Code outside then
 * reads those fields to fill in or show and hide the row. The static inflate overloads create the
 * view tree from R.layout.today_rec_item, while the bind overloads wrap an existing tree. Every
 * path goes through ViewDataBinding and casts the concrete binding back to this type. setItem is
 * abstract, and getItem returns the stored reference, which may be null.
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

public abstract class TodayRecItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutll;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final ImageView recImg2;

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
  public final TextView text;

  @NonNull
  public final TextView title;

  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Eighteen view parameters in field-name order; the subclass must match this order exactly,
   * because neighbouring parameters share types and a swap would still compile but wire the wrong
   * view.
   */
  public TodayRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv,
      TextView originalPrice, TextView recBu, ImageView recImg, ImageView recImg2,
      TextView recOldPrice, TextView recPrice, TextView recPriceFu, TextView recQuan, TextView recSs,
      TextView recText, TextView recYiqin, TextView recYuan, TextView text, TextView title) {
    // Called before the fields are assigned, so while the base class is being set up every view
    // field here is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutll = layoutll;
    this.llayout = llayout;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg2 = recImg2;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recPriceFu = recPriceFu;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.text = text;
    this.title = title;
  }

  /**
   * The concrete subclass decides whether setting the item affects the views; passing null is
   * allowed by the annotation.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  /**
   * Inflates without a parent, so root-level layout_ attributes in today_rec_item are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TodayRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_rec_item, null, false, component);
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller still owns adding the
   * returned root to a parent.
   */
  @NonNull
  public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component that is passed straight to inflateInternal; the cast holds because
   * that call builds the concrete binding registered for this layout.
   */
  @Deprecated
  @NonNull
  public static TodayRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodayRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_rec_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from today_rec_item; a view from another layout does not yield
   * this type.
   */
  public static TodayRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on to the base class's bind together with the layout id,
   * which selects the concrete binding.
   */
  @Deprecated
  public static TodayRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodayRecItemBinding)bind(component, view, R.layout.today_rec_item);
  }
}
