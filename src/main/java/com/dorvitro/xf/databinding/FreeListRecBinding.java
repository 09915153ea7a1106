/*
 * Exposes the image view and the two text views of the free_list_rec layout as final fields. A
 * concrete subclass finds those views and sets each field once in its constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the free_list_rec layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class FreeListRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * The fields are assigned only here and are final, so the view references never change for the
   * life of the binding. _localFieldCount tells the base class how many observed fields to track.
   */
  public FreeListRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = iv1;
    this.text = text;
    this.text2 = text2;
  }

  @NonNull
  public static FreeListRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeListRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeListRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeListRecBinding>inflateInternal(inflater, R.layout.free_list_rec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeListRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeListRecBinding>inflateInternal(inflater, R.layout.free_list_rec, null, false, component);
  }

  public static FreeListRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeListRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the free_list_rec layout id and casts the base-typed result back to
    // this class.
    return (FreeListRecBinding)bind(component, view, R.layout.free_list_rec);
  }
}
