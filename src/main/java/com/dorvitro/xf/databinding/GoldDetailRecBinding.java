/*
 * Describes one row of the gold_detail_rec layout: five views held as final fields and a bindable
 * item of type TypeAllModel1.DataBean.ListBean. Instances come from inflate, which builds the row
 * from the layout resource, or from bind, which wraps a row view that is already inflated.
 * Overloads without a component use DataBindingUtil's default one. A concrete subclass fills the
 * views in constructor order and implements setItem.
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
import com.dorvitro.xf.viewModel.TypeAllModel1;

public abstract class GoldDetailRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @Bindable
  public TypeAllModel1.DataBean.ListBean mItem;

  /**
   * Each view is stored as given, so the argument order content, icon, layout2, money, time must
   * match what the subclass passes.
   */
  public GoldDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView icon, RelativeLayout layout2, TextView money, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.layout2 = layout2;
    this.money = money;
    this.time = time;
  }

  /**
   * getItem returns mItem as last stored, or null before any call.
   */
  public abstract void setItem(@Nullable TypeAllModel1.DataBean.ListBean item);

  @Nullable
  public TypeAllModel1.DataBean.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoldDetailRecBinding>inflateInternal(inflater, R.layout.gold_detail_rec, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GoldDetailRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldDetailRecBinding>inflateInternal(inflater, R.layout.gold_detail_rec, root, attachToRoot, component);
  }

  public static GoldDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GoldDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating anything; the layout id selects which binding the
    // library creates.
    return (GoldDetailRecBinding)bind(component, view, R.layout.gold_detail_rec);
  }
}
