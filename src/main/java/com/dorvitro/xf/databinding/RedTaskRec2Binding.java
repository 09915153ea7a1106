/*
 * Declares the binding type for the red_task_rec2 layout: four TextViews and one ImageView as
 * final fields, plus a bindable mItem of type TypeAllModel2.DataBean.ListBean. Subclasses
 * implement setItem, and getItem returns the stored item or null. Static factories inflate
 * red_task_rec2 through ViewDataBinding.inflateInternal, optionally attaching it to a parent, or
 * bind an already-inflated view. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.TypeAllModel2;

public abstract class RedTaskRec2Binding extends ViewDataBinding {
  @Bindable
  public TypeAllModel2.DataBean.ListBean mItem;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  /**
   * The parameters run btn, content, img, money, title, alphabetically; a subclass must pass views
   * in this order whatever their slots are.
   */
  public RedTaskRec2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView content, ImageView img, TextView money, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.content = content;
    this.img = img;
    this.money = money;
    this.title = title;
  }

  /**
   * RedTaskRec2BindingImpl's setVariable forwards to this method for its item id.
   */
  public abstract void setItem(@Nullable TypeAllModel2.DataBean.ListBean item);

  @Nullable
  public TypeAllModel2.DataBean.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static RedTaskRec2Binding inflateLayout(@NonNull LayoutInflater inflater) {
    return RedTaskRec2Binding.inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedTaskRec2Binding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RedTaskRec2Binding.inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedTaskRec2Binding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return (RedTaskRec2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.red_task_rec2, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RedTaskRec2Binding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (RedTaskRec2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.red_task_rec2, root, attachToRoot, _bindingComponent);
  }

  public static RedTaskRec2Binding bindLayout(@NonNull View view) {
    return RedTaskRec2Binding.bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedTaskRec2Binding bindLayout(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from red_task_rec2 instead of inflating a new one.
    return (RedTaskRec2Binding)bind(_bindingComponent, view, R.layout.red_task_rec2);
  }
}
