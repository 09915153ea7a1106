/*
 * Wraps a small layout that exposes one ImageView. Instances come from inflating that layout or
 * from binding an existing root of it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with one fixed layout id.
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

public abstract class TopBarBlackLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  /**
   * No bindable property is declared, so callers only read leftImage after construction.
   */
  public TopBarBlackLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftTv;
  }

  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding built for this layout id is not a
    // TopBarBlackLeftBinding.
    return (TopBarBlackLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_black_left, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TopBarBlackLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TopBarBlackLeftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_black_left, null, false, bindingComponent);
  }

  public static TopBarBlackLeftBinding bind(@NonNull View view) {
    // Binds the default component to a view that should already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarBlackLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TopBarBlackLeftBinding)bind(bindingComponent, view, R.layout.top_bar_black_left);
  }
}
