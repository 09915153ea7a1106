/*
 * Exposes the grid RecyclerView and the title TextView of the super_right_rec layout, together
 * with the sub-category item variable. How the item reaches the views is left to the subclass's
 * setItem. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the binding and sets both view fields once, in the constructor.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperSearchModel;

/**
 * Binding for super_right_rec, one sub-category block (a title over a grid) in the right column of
 * the category pages.
 */
public abstract class SuperRightRecBinding extends ViewDataBinding {
  /**
   * Nothing in the binding fills this grid; its adapter and data must be set from outside.
   */
  @NonNull
  public final RecyclerView superRecItem;

  /**
   * Receives the item's nextName on each rebind.
   */
  @NonNull
  public final TextView title;

  /** The sub-category the block shows; its nextName is the block's title. */
  @Bindable
  protected SuperSearchModel.DataBeanX.DataBean mItem;

  protected SuperRightRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView superRecItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superRecItem = superRecItem;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind, so the title changes on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable SuperSearchModel.DataBeanX.DataBean item);

  @Nullable
  public SuperSearchModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated block is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SuperRightRecBinding>inflateInternal(inflater, R.layout.super_right_rec, root, attachToRoot, component);
  }

  @NonNull
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperRightRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SuperRightRecBinding>inflateInternal(inflater, R.layout.super_right_rec, null, false, component);
  }

  public static SuperRightRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperRightRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from super_right_rec, since the lookup goes by that layout id.
    return (SuperRightRecBinding)bind(component, view, R.layout.super_right_rec);
  }
}
