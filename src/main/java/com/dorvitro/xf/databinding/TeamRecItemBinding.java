/*
 * Holds typed references to the four views of the team_rec_item layout that have ids, plus one
 * nullable FansModel.DataBean variable. It also offers static factories that either inflate that
 * layout or wrap a view that was already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.team_rec_item, and the result is cast to
 * this type. After construction, callers reach the views through the public final fields. setItem
 * is abstract, so storing the item is left to the concrete subclass.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.FansModel;

public abstract class TeamRecItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @Bindable
  public FansModel.DataBean mItem;

  /**
   * The views arrive already looked up by the subclass and are stored unchanged, so each field
   * refers to the same view for the life of the binding.
   */
  public TeamRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout4, View line, TextView money, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout4 = layout4;
    this.line = line;
    this.money = money;
    this.name = name;
  }

  public abstract void setItem(@Nullable FansModel.DataBean item);

  @Nullable
  public FansModel.DataBean getItem() {
    return mItem;
  }

  /**
   * Uses the library's default binding component; passing a null parent means any layout_
   * attributes on the layout's root are not applied against a container.
   */
  @NonNull
  public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeamRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_rec_item, null, false, component);
  }

  @NonNull
  public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TeamRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_rec_item, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from team_rec_item; a view from another layout fails at this cast or
   * inside the library's bind.
   */
  public static TeamRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamRecItemBinding)bind(component, view, R.layout.team_rec_item);
  }
}
