/*
 * Exposes sixteen typed view references for R.layout.new_history_rec_item, plus the detail bean
 * bound to them, and provides static inflate and bind entry points. Callers that omit a component
 * get DataBindingUtil's default one. Those calls are forwarded to the overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id and then cast to this type. The root
 * view has no field here. setItem is abstract, and getItem returns mItem as stored.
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

public abstract class NewHistoryRecItemBinding extends ViewDataBinding {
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
  public final ImageView recImg1;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recText;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The detail bean bound to the row. It stays null until setItem runs, so getItem may return
   * null.
   */
  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Stores each of the sixteen views once. The root is not among them and is held by the concrete
   * subclass. _localFieldCount tells the base class how many observable fields to follow.
   */
  public NewHistoryRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv,
      TextView originalPrice, TextView recBu, ImageView recImg, ImageView recImg1,
      TextView recOldPrice, TextView recPrice, TextView recQuan, TextView recSs, TextView recText,
      TextView recYiqin, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutll = layoutll;
    this.llayout = llayout;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg1 = recImg1;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.text = text;
    this.title = title;
  }

  /**
   * The concrete binding implements this by assigning mItem.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewHistoryRecItemBinding>inflateInternal(inflater, R.layout.new_history_rec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewHistoryRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewHistoryRecItemBinding>inflateInternal(inflater, R.layout.new_history_rec_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated. The component overload binds against
   * R.layout.new_history_rec_item and casts to this type.
   */
  public static NewHistoryRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHistoryRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewHistoryRecItemBinding)bind(component, view, R.layout.new_history_rec_item);
  }
}
