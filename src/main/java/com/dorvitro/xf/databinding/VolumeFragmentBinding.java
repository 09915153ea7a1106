/*
 * Exposes six views of volume_fragment as public final fields and offers static inflate and bind
 * helpers for that layout. The subclass finds the views by id and passes them through the
 * protected constructor. Callers then reach the lists, the refresh container, the empty-state
 * layout, the text and the image through these fields; the binding holds no data of its own.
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
 * Binding for volume_fragment, the sales-sorted tab of the search results: a top list, the goods
 * list, an empty state and a back-to-top image.
 */
public abstract class VolumeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lifeRecycler;

  @NonNull
  public final RecyclerView lifeRecycler2;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * SmartRefreshLayout from the SmartRefreshLayout library, id refreshLayout; the subclass takes
   * it from slot 1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * The argument order is lifeRecycler, lifeRecycler2, noDataLayout, refreshLayout, titleText,
   * topImage, which differs from the slot order in the subclass's id table.
   */
  protected VolumeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifeRecycler, RecyclerView lifeRecycler2, LinearLayout noDataLayout,
      SmartRefreshLayout refreshLayout, TextView titleText, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeRecycler = lifeRecycler;
    this.lifeRecycler2 = lifeRecycler2;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @NonNull
  public static VolumeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false, the parent is used
    // only for layout params.
    return ViewDataBinding.<VolumeFragmentBinding>inflateInternal(inflater, R.layout.volume_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VolumeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root are not applied by the
    // inflater.
    return ViewDataBinding.<VolumeFragmentBinding>inflateInternal(inflater, R.layout.volume_fragment, null, false, component);
  }

  public static VolumeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VolumeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the lookup that returns or creates the binding for a view inflated from
    // volume_fragment.
    return (VolumeFragmentBinding)bind(component, view, R.layout.volume_fragment);
  }
}
