/*
 * Declares the binding type for the red_task_rec layout: four TextViews and two ImageViews as
 * final fields, plus a bindable mItem of type TypeAllModel1.DataBean.ListBean. Subclasses must
 * implement setItem, and getItem returns the last stored item or null. Static factories inflate
 * red_task_rec through ViewDataBinding.inflateInternal, optionally attaching it to a parent, or
 * bind an already-inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads.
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
import com.dorvitro.xf.viewModel.TypeAllModel1;

public abstract class RedTaskRecBinding extends ViewDataBinding {
  @Bindable
  public TypeAllModel1.DataBean.ListBean mItem;

  @NonNull
  public final TextView btn;

  /**
   * An ImageView, unlike btn, which is a TextView.
   */
  @NonNull
  public final ImageView btn1;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  /**
   * The parameters run btn, btn1, content, img, money, title, alphabetically; a subclass must pass
   * views in this order.
   */
  public RedTaskRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView btn1, TextView content, ImageView img, TextView money,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btn1 = btn1;
    this.content = content;
    this.img = img;
    this.money = money;
    this.title = title;
  }

  /**
   * RedTaskRecBindingImpl's setVariable forwards to this method for its item id.
   */
  public abstract void setItem(@Nullable TypeAllModel1.DataBean.ListBean item);

  @Nullable
  public TypeAllModel1.DataBean.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static RedTaskRecBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return RedTaskRecBinding.inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedTaskRecBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return RedTaskRecBinding.inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedTaskRecBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return (RedTaskRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.red_task_rec, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RedTaskRecBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (RedTaskRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.red_task_rec, root, attachToRoot, _bindingComponent);
  }

  public static RedTaskRecBinding bindLayout(@NonNull View view) {
    return RedTaskRecBinding.bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedTaskRecBinding bindLayout(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from red_task_rec instead of inflating a new one.
    return (RedTaskRecBinding)bind(_bindingComponent, view, R.layout.red_task_rec);
  }
}
