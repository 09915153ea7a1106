/*
 * Gives typed access to the account_item_rec layout. The inflate overloads create views from that
 * layout, and bind wraps a view that is already inflated. Either route returns an instance whose
 * public fields point at the layout's views. Every overload ends in a ViewDataBinding call given
 * R.layout.account_item_rec, so the concrete subclass returned is the one registered for that
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class AccountItemRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView status;

  /**
   * Receives views that the subclass has already located and stores them; _localFieldCount is the
   * number of observable slots handed up to ViewDataBinding.
   */
  public AccountItemRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, RelativeLayout layout1, View line2, TextView name, ImageView recImg,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.layout1 = layout1;
    this.line2 = line2;
    this.name = name;
    this.recImg = recImg;
    this.status = status;
  }

  @NonNull
  public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once; false uses parent only for layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<AccountItemRecBinding>inflateInternal(inflater, R.layout.account_item_rec, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountItemRecBinding>inflateInternal(inflater, R.layout.account_item_rec, null, false, component);
  }

  public static AccountItemRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an account_item_rec layout.
    return (AccountItemRecBinding)bind(component, view, R.layout.account_item_rec);
  }
}
