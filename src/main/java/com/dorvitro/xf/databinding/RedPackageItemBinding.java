/*
 * Declares the binding type for the red_package_item layout: nine final view fields and a bindable
 * mItem holding a ListEntity. Subclasses must implement setItem. getItem returns whatever was last
 * stored, or null before any store. The static factories either inflate red_package_item through
 * ViewDataBinding.inflateInternal, with or without attaching it to a parent, or bind a view
 * already inflated from it. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.ListEntity;

public abstract class RedPackageItemBinding extends ViewDataBinding {
  @Bindable
  public ListEntity mItem;

  @NonNull
  public final TextView daojishiTv;

  @NonNull
  public final ImageView goldenIv;

  @NonNull
  public final ImageView receivedIv;

  @NonNull
  public final TextView redPackAmountTv;

  @NonNull
  public final LinearLayout redStateLy;

  @NonNull
  public final TextView redStateTv;

  @NonNull
  public final TextView redType;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textLy;

  /**
   * The parameters run alphabetically by field name, from daojishiTv to textLy. Subclasses must
   * pass views in this order, which differs from their slot order.
   */
  public RedPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daojishiTv, ImageView goldenIv, ImageView receivedIv, TextView redPackAmountTv,
      LinearLayout redStateLy, TextView redStateTv, TextView redType, TextView text,
      LinearLayout textLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daojishiTv = daojishiTv;
    this.goldenIv = goldenIv;
    this.receivedIv = receivedIv;
    this.redPackAmountTv = redPackAmountTv;
    this.redStateLy = redStateLy;
    this.redStateTv = redStateTv;
    this.redType = redType;
    this.text = text;
    this.textLy = textLy;
  }

  /**
   * RedPackageItemBindingImpl's setVariable forwards to this method when given its item id.
   */
  public abstract void setItem(@Nullable ListEntity item);

  @Nullable
  public ListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static RedPackageItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates using the default component.
    return RedPackageItemBinding.inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedPackageItemBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RedPackageItemBinding.inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedPackageItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return (RedPackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.red_package_item, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RedPackageItemBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (RedPackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.red_package_item, root, attachToRoot, _bindingComponent);
  }

  public static RedPackageItemBinding bindLayout(@NonNull View view) {
    return RedPackageItemBinding.bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPackageItemBinding bindLayout(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from red_package_item instead of inflating a new one.
    return (RedPackageItemBinding)bind(_bindingComponent, view, R.layout.red_package_item);
  }
}
