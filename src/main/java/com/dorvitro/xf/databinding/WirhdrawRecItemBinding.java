/*
 * Gives typed access to the four text views of the wirhdraw_rec_item row and offers two ways to
 * get a binding: inflating that layout, or binding a view already inflated from it. The concrete
 * subclass hands the views in through the protected constructor. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin passes R.layout.wirhdraw_rec_item to
 * ViewDataBinding.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for wirhdraw_rec_item, one row of the withdrawal records: time, amount, status and
 * remark.
 */
public abstract class WirhdrawRecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  protected WirhdrawRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView remarkText, TextView statusText, TextView timeText) {
    // _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WirhdrawRecItemBinding>inflateInternal(inflater, R.layout.wirhdraw_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirhdrawRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater has no container to resolve the root's XML layout
    // parameters against, and the row is not attached anywhere.
    return ViewDataBinding.<WirhdrawRecItemBinding>inflateInternal(inflater, R.layout.wirhdraw_rec_item, null, false, component);
  }

  public static WirhdrawRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WirhdrawRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of a wirhdraw_rec_item
    // inflation.
    return (WirhdrawRecItemBinding)bind(component, view, R.layout.wirhdraw_rec_item);
  }
}
