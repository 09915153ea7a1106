/*
 * Declares the binding type for the rec_time_item layout, holding its root RelativeLayout and two
 * TextViews as final fields that the constructor sets once. Static factories either inflate that
 * layout through ViewDataBinding.inflateInternal, optionally attaching it to a parent, or bind a
 * view that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Each result is cast to this type, so the
 * layout id must map to a subclass of it.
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

public abstract class RecTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * RecTimeItemBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  public RecTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView text, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static RecTimeItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return RecTimeItemBinding.inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecTimeItemBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RecTimeItemBinding.inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecTimeItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return (RecTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_time_item, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecTimeItemBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (RecTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rec_time_item, root, attachToRoot, _bindingComponent);
  }

  public static RecTimeItemBinding bindLayout(@NonNull View view) {
    return RecTimeItemBinding.bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecTimeItemBinding bindLayout(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from rec_time_item instead of inflating a new one.
    return (RecTimeItemBinding)bind(_bindingComponent, view, R.layout.rec_time_item);
  }
}
