/*
 * Gives typed access to the seven id-carrying views of one team order row, for the code that fills
 * the row. The layout declares no variables, so the binding carries no data, and all text and
 * images are set from outside through these fields. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the binding and sets the fields once.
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

/**
 * Binding for team_order_rec, one order of the team order list.
 */
public abstract class TeamOrderRecBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView funsTypeTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recTime;

  @NonNull
  public final TextView text;

  /**
   * Parameters arrive in alphabetical field order while the mapped slots follow the layout; the
   * implementation maps one onto the other by slot number.
   */
  protected TeamOrderRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView funsTypeTv, TextView price, ImageView recImg, TextView recSs,
      TextView recTime, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.funsTypeTv = funsTypeTv;
    this.price = price;
    this.recImg = recImg;
    this.recSs = recSs;
    this.recTime = recTime;
    this.text = text;
  }

  @NonNull
  public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the row is added to
    // it.
    return ViewDataBinding.<TeamOrderRecBinding>inflateInternal(inflater, R.layout.team_order_rec, root, attachToRoot, component);
  }

  @NonNull
  public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamOrderRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is returned unattached and without container layout params.
    return ViewDataBinding.<TeamOrderRecBinding>inflateInternal(inflater, R.layout.team_order_rec, null, false, component);
  }

  public static TeamOrderRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamOrderRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view already inflated from team_order_rec.
    return (TeamOrderRecBinding)bind(component, view, R.layout.team_order_rec);
  }
}
