/*
 * Gives typed access to the four id-carrying views of the super_left_rec layout and to its item
 * variable, and leaves writing the views to the subclass that implements setItem. Instances come
 * only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * ViewDataBinding then creates the binding for that id and fills the view fields once, in the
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperSearchModel;

/**
 * Binding for super_left_rec, one category in the left column of the category pages.
 */
public abstract class SuperLeftRecBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  /**
   * Only this view is written by the implementation; layout, line and title are exposed for
   * outside code to use.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /** The category the row shows; its mainName is the row's text. */
  @Bindable
  protected SuperSearchModel.DataBeanX mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected SuperLeftRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, View line, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.line = line;
    this.text = text;
    this.title = title;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the text changes on
   * the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable SuperSearchModel.DataBeanX item);

  @Nullable
  public SuperSearchModel.DataBeanX getItem() {
    return mItem;
  }

  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuperLeftRecBinding>inflateInternal(inflater, R.layout.super_left_rec, root, attachToRoot, component);
  }

  @NonNull
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuperLeftRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<SuperLeftRecBinding>inflateInternal(inflater, R.layout.super_left_rec, null, false, component);
  }

  public static SuperLeftRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperLeftRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from super_left_rec instead of inflating a new one; the lookup
    // goes by that layout id.
    return (SuperLeftRecBinding)bind(component, view, R.layout.super_left_rec);
  }
}
