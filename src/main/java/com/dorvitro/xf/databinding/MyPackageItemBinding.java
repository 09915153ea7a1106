/*
 * Holds typed references to the views of R.layout.my_package_item and the list entry bound to
 * them. It also offers static factories that inflate that layout or attach to an existing view of
 * it. The convenience overloads supply DataBindingUtil's default component and forward to the
 * component-taking versions. Those call ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. The concrete subclass implements setItem, and getItem reads mItem back.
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
import com.dorvitro.xf.remote.ListEntity;

public abstract class MyPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView goldenIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView redPackAmountTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout textLy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView useBtn;

  /**
   * The entry bound to the row. It is null until setItem assigns it.
   */
  @Bindable
  public ListEntity mItem;

  /**
   * Every view is assigned once and never replaced. _localFieldCount is passed to the base class
   * to size its observable-field tracking.
   */
  public MyPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, ImageView goldenIv, LinearLayout layout, RelativeLayout layout2,
      TextView redPackAmountTv, TextView text, RelativeLayout textLy, TextView textTitle,
      TextView time, ImageView useBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.goldenIv = goldenIv;
    this.layout = layout;
    this.layout2 = layout2;
    this.redPackAmountTv = redPackAmountTv;
    this.text = text;
    this.textLy = textLy;
    this.textTitle = textTitle;
    this.time = time;
    this.useBtn = useBtn;
  }

  /**
   * Implemented by the concrete binding, which writes the value into mItem.
   */
  public abstract void setItem(@Nullable ListEntity item);

  @Nullable
  public ListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPackageItemBinding>inflateInternal(inflater, R.layout.my_package_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPackageItemBinding>inflateInternal(inflater, R.layout.my_package_item, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.my_package_item. The component overload binds against that
   * layout id and casts the result to this type.
   */
  public static MyPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPackageItemBinding)bind(component, view, R.layout.my_package_item);
  }
}
