/*
 * Gives typed access to six views of the zong_fragment layout: two RecyclerViews, the empty-state
 * LinearLayout, a SmartRefreshLayout, a TextView and an ImageView. It also offers the ways to get
 * a binding, by inflating the layout or by binding an existing root. The concrete subclass
 * supplies the views already cast. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin passes
 * R.layout.zong_fragment to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dorvitro.xf.R;

/**
 * Binding for zong_fragment, the overall tab of the search results: a top list, the goods list, an
 * empty state and a back-to-top image.
 */
public abstract class ZongFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lifeRecycler;

  @NonNull
  public final RecyclerView lifeRecycler2;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * Nothing is looked up here; the caller must pass the views in this parameter order, because two
   * arguments share the RecyclerView type and a swap would not be caught at compile time.
   */
  protected ZongFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifeRecycler, RecyclerView lifeRecycler2, LinearLayout noDataLayout,
      SmartRefreshLayout refreshLayout, TextView titleText, ImageView topImage) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeRecycler = lifeRecycler;
    this.lifeRecycler2 = lifeRecycler2;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For a fragment's onCreateView, pass the container with attachToRoot false so the layout
    // params resolve against it while the fragment manager adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZongFragmentBinding>inflateInternal(inflater, R.layout.zong_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZongFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not resolved.
    return ViewDataBinding.<ZongFragmentBinding>inflateInternal(inflater, R.layout.zong_fragment, null, false, component);
  }

  public static ZongFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZongFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of a zong_fragment inflation.
    return (ZongFragmentBinding)bind(component, view, R.layout.zong_fragment);
  }
}
