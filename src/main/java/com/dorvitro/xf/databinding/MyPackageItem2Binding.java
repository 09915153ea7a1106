/*
 * Declares the view handles and the bound list entry for R.layout.my_package_item2, and offers
 * static ways to inflate or bind that layout. Each overload without a component fills in
 * DataBindingUtil's default component and passes on to the overload that takes one. That overload
 * resolves the layout id and casts the result to this type. setItem is left to the concrete
 * subclass, and getItem reads mItem directly.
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

public abstract class MyPackageItem2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView goldenIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layout11;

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
   * The entry the row represents. It stays null until setItem assigns it, so getItem can return
   * null.
   */
  @Bindable
  public ListEntity mItem;

  /**
   * Assigns each view reference exactly once. _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  public MyPackageItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, ImageView goldenIv, LinearLayout layout, RelativeLayout layout11,
      RelativeLayout layout2, TextView redPackAmountTv, TextView text, RelativeLayout textLy,
      TextView textTitle, TextView time, ImageView useBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.goldenIv = goldenIv;
    this.layout = layout;
    this.layout11 = layout11;
    this.layout2 = layout2;
    this.redPackAmountTv = redPackAmountTv;
    this.text = text;
    this.textLy = textLy;
    this.textTitle = textTitle;
    this.time = time;
    this.useBtn = useBtn;
  }

  /**
   * The concrete binding implements this and stores the value in mItem.
   */
  public abstract void setItem(@Nullable ListEntity item);

  @Nullable
  public ListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPackageItem2Binding>inflateInternal(inflater, R.layout.my_package_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyPackageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPackageItem2Binding>inflateInternal(inflater, R.layout.my_package_item2, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from R.layout.my_package_item2,
   * because that layout id is what the component overload binds against.
   */
  public static MyPackageItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPackageItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MyPackageItem2Binding)bind(component, view, R.layout.my_package_item2);
  }
}
