/*
 * Holds typed references to the views of one free-list row, a RelativeLayout, an ImageView and six
 * TextViews. It also holds the row's data item, a BackFreeeModel.DataBean.FreeListBean kept in
 * mItem. A subclass stores the item through setItem, and getItem reads it back. @Bindable marks
 * mItem as a bindable property for the data-binding framework. The static bind and inflate methods
 * attach to or inflate R.layout.free_dia_rec_item and use the default component unless one is
 * given. They cast the result to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.BackFreeeModel;

public abstract class FreeDiaRecItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView recImage;

  @NonNull
  public final TextView recNum;

  @NonNull
  public final TextView recNumText;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Null until setItem or setVariable supplies a row; getItem returns this same reference.
   */
  @Bindable
  public BackFreeeModel.DataBean.FreeListBean mItem;

  /**
   * The parameter names follow the layout ids (layoutll, recImg) while the fields use other names.
   * Callers must pass the views in exactly this order, and the subclass maps array slots onto it.
   */
  public FreeDiaRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutll, ImageView recImg, TextView recNum, TextView recNumText,
      TextView recPrice, TextView recSs, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = layoutll;
    this.recImage = recImg;
    this.recNum = recNum;
    this.recNumText = recNumText;
    this.recPrice = recPrice;
    this.recSs = recSs;
    this.text = text;
    this.title = title;
  }

  /**
   * The subclass implements this; setVariable routes the item's variable id here too.
   */
  public abstract void setItem(@Nullable BackFreeeModel.DataBean.FreeListBean item);

  @Nullable
  public BackFreeeModel.DataBean.FreeListBean getItem() {
    return mItem;
  }

  public static FreeDiaRecItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeDiaRecItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from free_dia_rec_item.
    return (FreeDiaRecItemBinding)bind(component, view, R.layout.free_dia_rec_item);
  }

  @NonNull
  public static FreeDiaRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeDiaRecItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeDiaRecItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FreeDiaRecItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_dia_rec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeDiaRecItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and left unattached, so a list adapter can add it itself.
    return (FreeDiaRecItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_dia_rec_item, null, false, component);
  }
}
