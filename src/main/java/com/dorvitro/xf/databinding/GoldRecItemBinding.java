/*
 * Declares the typed binding for the gold_rec_item layout, exposing a money TextView, a use
 * TextView and a bindable NewCommoDetailModel.DataBeanX.DataBean item. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts do the work for layout gold_rec_item, and the subclass supplies
 * setItem.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class GoldRecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView useText;

  /**
   * Shared item field; the subclass's setItem assigns it and getItem returns it.
   */
  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Views arrive already located by the subclass constructor, money first, then use.
   */
  public GoldRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.useText = useText;
  }

  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static GoldRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldRecItemBinding>inflateInternal(inflater, R.layout.gold_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoldRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<GoldRecItemBinding>inflateInternal(inflater, R.layout.gold_rec_item, null, false, component);
  }

  public static GoldRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from gold_rec_item, casting the generic binding to this type.
    return (GoldRecItemBinding)bind(component, view, R.layout.gold_rec_item);
  }
}
