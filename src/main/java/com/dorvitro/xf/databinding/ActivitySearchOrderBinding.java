/*
 * Provides a typed handle for R.layout.activity_search_order. It holds final references to twelve
 * views, among them an EditText, a SmartRefreshLayout and a RecyclerView, plus a bindable
 * SearchClickHandler. All the static inflate and bind overloads pass that layout id to the data
 * binding library, which returns a concrete subclass that implements setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.ui.SearchOrderActivity;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrder;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Set only through the abstract setViewCtrl. getViewCtrl returns it as is, and it stays null
   * until it is set.
   */
  @Bindable
  public SearchOrderActivity.SearchClickHandler viewCtrl;

  /**
   * Views arrive already cast, and each parameter goes to the field of the same name.
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  public ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrder, FrameLayout frame, ImageView img, ImageView iv,
      SmartRefreshLayout refreshLayout, RecyclerView searchRec, TextView text, Toolbar toolBar,
      TextView tvSearch, TextView tvSubsidy, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrder = etOrder;
    this.frame = frame;
    this.img = img;
    this.iv = iv;
    this.refreshLayout = refreshLayout;
    this.searchRec = searchRec;
    this.text = text;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvSubsidy = tvSubsidy;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Abstract so that the subclass can store the handler and request a rebind together.
   */
  public abstract void setViewCtrl(@Nullable SearchOrderActivity.SearchClickHandler viewCtrl);

  @Nullable
  public SearchOrderActivity.SearchClickHandler getViewCtrl() {
    return viewCtrl;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below. inflateInternal inflates
    // R.layout.activity_search_order and returns the library's binding for it.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, using the default component.
   */
  public static ActivitySearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_search_order.
    return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
  }
}
