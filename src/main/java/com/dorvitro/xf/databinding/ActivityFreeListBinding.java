/*
 * Declares the views of activity_free_list as final fields, plus a bindable FreeRecordPresenter.
 * It offers static inflate and bind factories that all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_free_list. A subclass supplies setViewModel and passes the views to
 * the constructor by position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.FreeRecordPresenter;

public abstract class ActivityFreeListBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public FreeRecordPresenter viewModel;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RelativeLayout includeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  /**
   * Several parameters are renamed when stored: img to imgView, include to includeLayout, layout3
   * to emptyLayout, lifeRec to recyclerView, text to textView and title to titleView.
   * _localFieldCount goes to the superclass as the number of observable slots.
   */
  public ActivityFreeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout include, ImageView ivBack, RelativeLayout layout3,
      RecyclerView lifeRec, SmartRefreshLayout refreshLayout, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = img;
    this.includeLayout = include;
    this.ivBack = ivBack;
    this.emptyLayout = layout3;
    this.recyclerView = lifeRec;
    this.refreshLayout = refreshLayout;
    this.textView = text;
    this.titleView = title;
  }

  @Nullable
  public FreeRecordPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FreeRecordPresenter viewModel);

  /**
   * Inflates with no parent and the default binding component, through the two-argument component
   * overload below.
   */
  @NonNull
  public static ActivityFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default binding component and defers to the four-argument overload, which decides
   * attachment from attachToRoot.
   */
  @NonNull
  public static ActivityFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeListBinding>inflateInternal(inflater, R.layout.activity_free_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeListBinding>inflateInternal(inflater, R.layout.activity_free_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_free_list; the cast assumes that layout.
   */
  public static ActivityFreeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeListBinding)bind(component, view, R.layout.activity_free_list);
  }
}
