/*
 * Gives typed handles to the views of the head_venue layout, which are six image views and a
 * search row. A caller gets an instance in one of two ways: by inflating through an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with R.layout.head_venue, or by
 * wrapping an already inflated view through bind. The concrete subclass sets the final fields once
 * through the constructor.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class HeadVenueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSecondLeft;

  @NonNull
  public final ImageView ivSecondRight;

  @NonNull
  public final ImageView ivThirdLeft;

  @NonNull
  public final ImageView ivThirdMid;

  @NonNull
  public final ImageView ivThirdRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The views are stored exactly as passed, and _localFieldCount tells ViewDataBinding how many
   * observable fields this binding may track.
   */
  public HeadVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSecondLeft, ImageView ivSecondRight, ImageView ivThirdLeft, ImageView ivThirdMid,
      ImageView ivThirdRight, ImageView ivTop, LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSecondLeft = ivSecondLeft;
    this.ivSecondRight = ivSecondRight;
    this.ivThirdLeft = ivThirdLeft;
    this.ivThirdMid = ivThirdMid;
    this.ivThirdRight = ivThirdRight;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
  }

  @NonNull
  public static HeadVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadVenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadVenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to it.
    return ViewDataBinding.<HeadVenueBinding>inflateInternal(inflater, R.layout.head_venue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadVenueBinding>inflateInternal(inflater, R.layout.head_venue, null, false, component);
  }

  public static HeadVenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadVenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated head_venue layout. The library picks the binding
    // class from the layout id, and the result is cast to this type.
    return (HeadVenueBinding)bind(component, view, R.layout.head_venue);
  }
}
