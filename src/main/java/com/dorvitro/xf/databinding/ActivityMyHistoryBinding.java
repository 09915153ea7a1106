/*
 * Declares the typed handle for the activity_my_history layout: four view fields assigned once in
 * the constructor, and a HistoryPageController slot that subclasses fill through setCtrl. The
 * static inflate and bind methods pass the layout id to the ViewDataBinding helpers. The one- and
 * three-argument forms supply DataBindingUtil's default component and call the deprecated forms
 * that take it explicitly.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorvitro.xf.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.viewmodel.HistoryPageController;

/**
 * Binding for R.layout.activity_my_history: the back button, the manage button, the tabs and the
 * pager.
 */
public abstract class ActivityMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected HistoryPageController mCtrl;

  /**
   * Parameters follow the layout ids (iv_back, tablayout, tv_manage, vp).
   */
  protected ActivityMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tablayout, TextView tvManage, ViewPager vp) {
    // The subclass passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = ivBack;
    this.tabLayout = tablayout;
    // editBtn holds the tv_manage view and backBtn holds iv_back; the names differ from the layout
    // ids, so match them by parameter order.
    this.editBtn = tvManage;
    this.viewPager = vp;
  }

  public abstract void setCtrl(@Nullable HistoryPageController ctrl);

  @Nullable
  public HistoryPageController getCtrl() {
    // Null until setCtrl has been called.
    return mCtrl;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to a parent; the caller adds the root where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, R.layout.activity_my_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ActivityMyHistoryBinding>inflateInternal(inflater, R.layout.activity_my_history, null, false, component);
  }

  public static ActivityMyHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_my_history layout.
   */
  @Deprecated
  public static ActivityMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for activity_my_history.
    return (ActivityMyHistoryBinding)bind(component, view, R.layout.activity_my_history);
  }
}
