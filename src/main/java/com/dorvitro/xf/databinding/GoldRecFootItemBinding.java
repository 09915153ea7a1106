/*
 * Declares the typed binding for the gold_rec_foot_item layout, with three public view fields and
 * a bindable NewCommoDetailModel.DataBeanX.DataBean item. Static factories inflate that layout or
 * attach to an already inflated view. Each factory without a component delegates to its deprecated
 * overload, passing DataBindingUtil's default component. The concrete subclass implements setItem.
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
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class GoldRecFootItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView telephoneText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView useText;

  /**
   * Holds the row's data item; the subclass writes it in setItem and getItem only reads it back.
   */
  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Receives views already located by the subclass constructor, in the order telephone text, text
   * layout, use text.
   */
  public GoldRecFootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView telephoneText, LinearLayout textLayout, TextView useText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telephoneText = telephoneText;
    this.textLayout = textLayout;
    this.useText = useText;
  }

  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root; when false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldRecFootItemBinding>inflateInternal(inflater, R.layout.gold_rec_foot_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldRecFootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<GoldRecFootItemBinding>inflateInternal(inflater, R.layout.gold_rec_foot_item, null, false, component);
  }

  public static GoldRecFootItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldRecFootItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from gold_rec_foot_item, casting the generic
    // result to this type.
    return (GoldRecFootItemBinding)bind(component, view, R.layout.gold_rec_foot_item);
  }
}
