/*
 * Declares the typed view fields of the red title bar and the static entry points that inflate
 * top_bar_red or bind a view already inflated from it. Every overload ends in ViewDataBinding with
 * R.layout.top_bar_red, and the concrete subclass supplies the views through the protected
 * constructor.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for top_bar_red, the red title bar; leftBtn and rightBtn are the bindings of its two
 * included layouts.
 */
public abstract class TopBarRedBinding extends ViewDataBinding {
  @NonNull
  public final TopBarRedLeftBinding leftBtn;

  @NonNull
  public final TopBarRedRightBinding rightBtn;

  /**
   * Root RelativeLayout of the layout, filled from the constructor's rlToolbar argument.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * sizes the superclass's table of observed objects.
   */
  protected TopBarRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarRedLeftBinding leftBtnId, TopBarRedRightBinding rightBtnId, RelativeLayout rlToolbar,
      TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtn = leftBtnId;
    this.rightBtn = rightBtnId;
    this.toolbar = rlToolbar;
    this.title = titleId;
  }

  /**
   * Convenience form that uses the app-wide default DataBindingComponent.
   */
  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<TopBarRedBinding>inflateInternal(inflater, R.layout.top_bar_red, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return ViewDataBinding.<TopBarRedBinding>inflateInternal(inflater, R.layout.top_bar_red, null, false, component);
  }

  public static TopBarRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns or creates the binding for a view inflated from top_bar_red; the cast holds only for
    // views of that layout.
    return (TopBarRedBinding)bind(component, view, R.layout.top_bar_red);
  }
}
