/*
 * Typed handle for incoming_layout that exposes a RecyclerView, a SmartRefreshLayout and a
 * TextView named service, all set once through the protected constructor. The static factories
 * inflate the layout or bind an existing view; the short forms add DataBindingUtil's default
 * component before delegating.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorvitro.xf.R;

/**
 * Binding for incoming_layout: the list of orders being credited, with pull to refresh and a
 * customer service button.
 */
public abstract class IncomingLayoutBinding extends ViewDataBinding {
  /**
   * Set once. The implementation binds no data, so callers must set the adapter and items on this
   * field themselves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is typed as SmartRefreshLayout, so the view in the layout must be that class or a
   * subclass, or the implementation's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView service;

  protected IncomingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.service = service;
  }

  @NonNull
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root is used only for
    // layout params.
    return ViewDataBinding.<IncomingLayoutBinding>inflateInternal(inflater, R.layout.incoming_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncomingLayoutBinding>inflateInternal(inflater, R.layout.incoming_layout, null, false, component);
  }

  public static IncomingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from incoming_layout.
    return (IncomingLayoutBinding)bind(component, view, R.layout.incoming_layout);
  }
}
