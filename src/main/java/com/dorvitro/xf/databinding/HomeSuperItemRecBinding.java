/*
 * Holds references to an image, a name text and the RelativeLayout of home_super_item_rec,
 * together with one nullable SuperCategoryModel.DataBean item. Static inflate overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in ViewDataBinding.bind. Both use
 * R.layout.home_super_item_rec and, unless a component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperCategoryModel;

public abstract class HomeSuperItemRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  /**
   * In the concrete subclass this field is the root view itself, taken from slot 0, not a child
   * view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView name;

  /**
   * Null until setItem stores a value; getItem returns it as is.
   */
  @Bindable
  public SuperCategoryModel.DataBean mItem;

  public HomeSuperItemRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, RelativeLayout layout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.layout = layout;
    this.name = name;
  }

  public abstract void setItem(@Nullable SuperCategoryModel.DataBean item);

  @Nullable
  public SuperCategoryModel.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since it passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent with attachToRoot false applies its layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSuperItemRecBinding>inflateInternal(inflater, R.layout.home_super_item_rec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeSuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSuperItemRecBinding>inflateInternal(inflater, R.layout.home_super_item_rec, null, false, component);
  }

  public static HomeSuperItemRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSuperItemRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_super_item_rec.
    return (HomeSuperItemRecBinding)bind(component, view, R.layout.home_super_item_rec);
  }
}
