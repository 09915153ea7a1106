/*
 * Typed handle for invite_rec_item with six views: the ImageView goodsImg, the TextViews
 * goodsName, originalPrice, soldCount and shareBtn, and a plain View named progressBg. Each is
 * handed in once through the protected constructor and kept final. The static factories inflate
 * the layout or bind an existing view, and the short ones supply DataBindingUtil's default
 * component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for invite_rec_item, one goods row of the invite page's list.
 */
public abstract class InviteRecItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView originalPrice;

  /**
   * Typed as View rather than a widget class, so any view type in the layout fits, but callers get
   * only generic View methods such as size and background.
   */
  @NonNull
  public final View progressBg;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView soldCount;

  /**
   * The parameters are in alphabetical field order, which differs from the id-map order the
   * implementation uses; here shareBtn comes before soldCount.
   */
  protected InviteRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, TextView goodsName, TextView originalPrice, View progressBg,
      TextView shareBtn, TextView soldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.originalPrice = originalPrice;
    this.progressBg = progressBg;
    this.shareBtn = shareBtn;
    this.soldCount = soldCount;
  }

  @NonNull
  public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteRecItemBinding>inflateInternal(inflater, R.layout.invite_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so the row's layout params are not resolved.
    return ViewDataBinding.<InviteRecItemBinding>inflateInternal(inflater, R.layout.invite_rec_item, null, false, component);
  }

  public static InviteRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviteRecItemBinding)bind(component, view, R.layout.invite_rec_item);
  }
}
