/*
 * Wraps a layout that exposes a single ImageView, and makes instances by inflating that layout or
 * by binding an existing root of it. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding directly with one fixed layout id.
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

public abstract class CommDetailRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and the one view is kept in a final
   * field.
   */
  public CommDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = img;
  }

  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommDetailRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_detail_rec, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root null and attachToRoot false give an unattached view with no parent layout params.
    return (CommDetailRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comm_detail_rec, null, false, bindingComponent);
  }

  public static CommDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDetailRecBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of this layout, and the cast throws ClassCastException if the
    // binding for it is another type.
    return (CommDetailRecBinding)bind(bindingComponent, view, R.layout.comm_detail_rec);
  }
}
