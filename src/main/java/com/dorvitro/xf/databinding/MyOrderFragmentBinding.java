/*
 * Declares the abstract binding for the my_order_fragment layout. It holds final references to the
 * layout's views and the bindable MyOrderPresenter. The static inflate and bind factories hand the
 * work to ViewDataBinding, which builds the concrete binding for that layout id. Callers create
 * views with inflate, or wrap an existing tree with bind, and then call setCtrl; the subclass
 * decides what setting the presenter does to the views.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.MyOrderPresenter;

@SuppressWarnings("unchecked")
public abstract class MyOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchOrder;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final TextView text;

  /**
   * Stored by the subclass setCtrl and returned by getCtrl.
   */
  @Bindable
  public MyOrderPresenter mCtrl;

  /**
   * Receives views already located by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable registrations to reserve, and the view arguments must arrive in exactly this
   * order.
   */
  public MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, EditText edt, ImageView img, RelativeLayout layout1, RelativeLayout layout3,
      RecyclerView lifeRec, SmartRefreshLayout refreshLayout, ImageView searchOrder,
      ScrollView swipeTarget, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edt = edt;
    this.img = img;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
    this.searchOrder = searchOrder;
    this.swipeTarget = swipeTarget;
    this.text = text;
  }

  /**
   * Implemented by the subclass, which decides whether a new presenter marks bindings dirty.
   */
  public abstract void setCtrl(@Nullable MyOrderPresenter ctrl);

  @Nullable
  public MyOrderPresenter getCtrl() {
    return mCtrl;
  }

  /**
   * Inflates an unattached tree with the default component; since no parent is passed, no parent
   * layout params are applied to the root.
   */
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyOrderFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_order_fragment, null, false, bindingComponent);
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as Object and passes it unchanged to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (MyOrderFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_order_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from my_order_fragment; the layout id lets ViewDataBinding pick
   * the matching binding class.
   */
  public static MyOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MyOrderFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_order_fragment);
  }
}
