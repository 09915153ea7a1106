/*
 * Declares the abstract binding for R.layout.activity_setting_notice, a screen with the included
 * top bar, a LinearLayout row and an ImageView. It also carries the same SettingViewModel variable
 * as the main settings binding. The inflate and bind overloads route to the library with this
 * layout id and return the concrete subclass, whose constructor fills these final fields. setCtrl
 * is left to that subclass.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.SettingViewModel;

public abstract class ActivitySettingNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llPush;

  /**
   * Holds the model passed to setCtrl, null until one is set; getCtrl returns it as stored.
   */
  @Bindable
  public SettingViewModel mCtrl;

  @NonNull
  public final TopBarBlackBinding topBar;

  /**
   * The include argument becomes topBar, and _localFieldCount is passed through; the subclass
   * gives 1, for the top bar.
   */
  public ActivitySettingNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding include, ImageView ivOpen, LinearLayout llPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen = ivOpen;
    this.llPush = llPush;
    this.topBar = include;
  }

  public abstract void setCtrl(@Nullable SettingViewModel ctrl);

  @Nullable
  public SettingViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting_notice and casts the result to this type; every inflate overload
    // reaches this call or the one below.
    return (ActivitySettingNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_notice, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_setting_notice, using the default component.
   */
  public static ActivitySettingNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingNoticeBinding)bind(component, view, R.layout.activity_setting_notice);
  }
}
