/*
 * Holds the single image view of the red bar's left part and the static ways to inflate
 * top_bar_red_left or bind an existing view of it. The concrete subclass finds the view and passes
 * it up through the protected constructor.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for top_bar_red_left, the left (back) image of the red top bar.
 */
public abstract class TopBarRedLeftBinding extends ViewDataBinding {
  /**
   * Receives the ImageView whose id is left_tv, as the subclass's id table shows.
   */
  @NonNull
  public final ImageView leftImage;

  /**
   * Called only from subclasses with views already located; the local field count passes straight
   * to ViewDataBinding.
   */
  protected TopBarRedLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftTv;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root at once.
   */
  @NonNull
  public static TopBarRedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarRedLeftBinding>inflateInternal(inflater, R.layout.top_bar_red_left, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRedLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return ViewDataBinding.<TopBarRedLeftBinding>inflateInternal(inflater, R.layout.top_bar_red_left, null, false, component);
  }

  public static TopBarRedLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRedLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build this binding type for a view inflated from
    // top_bar_red_left.
    return (TopBarRedLeftBinding)bind(component, view, R.layout.top_bar_red_left);
  }
}
