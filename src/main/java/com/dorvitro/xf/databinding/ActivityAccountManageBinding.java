/*
 * Gives typed access to the activity_account_manage layout. It holds the included top bar as a
 * nested binding plus an image and a row layout, and declares no bindable variable. The inflate
 * and bind overloads all end in ViewDataBinding calls given R.layout.activity_account_manage, so
 * the object returned is the concrete binding registered for that layout.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBlackBinding topBarBlack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout moreRl;

  /**
   * Only stores the views the subclass supplies; it does no lookup of its own.
   */
  public ActivityAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBarBlackBinding topBarBlack, ImageView ivMore,
      RelativeLayout moreRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarBlack = topBarBlack;
    this.ivMore = ivMore;
    this.moreRl = moreRl;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The shorter overloads reach this path with DataBindingUtil.getDefaultComponent() as the
    // component.
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_account_manage layout.
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
