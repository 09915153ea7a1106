/*
 * Declares the abstract binding for the my_order_rec layout. It holds final references to the
 * layout's views, among them a SwipeLayout, plus the bindable order entry mItem. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which builds the concrete
 * binding registered for that layout. Callers then set an entry through setItem and read it back
 * with getItem; what setItem does to the views is left to the subclass.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.MyOrderModel;
import com.dorvitro.xf.widgets.swipelayout.SwipeLayout;

@SuppressWarnings("unchecked")
public abstract class MyOrderRecBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView copy;

  /**
   * Root view of the layout, received from the subclass like the other views.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recTime;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView sure;

  @NonNull
  public final SwipeLayout swipeRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView wen;

  /**
   * Order entry set by the subclass setItem and returned by getItem.
   */
  @Bindable
  public MyOrderModel.DataBean mItem;

  /**
   * Stores each of the twenty-one views in its same-named field. Many share the TextView type, so
   * a caller swapping two of them would still compile, which makes the argument order the rule to
   * keep.
   */
  public MyOrderRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, TextView copy, RelativeLayout itemRoot, RelativeLayout layout1,
      View line1, View line2, TextView name, TextView price, ImageView recImg, TextView recSs,
      TextView recTime, LinearLayout right, TextView sure, SwipeLayout swipeRefreshLayout,
      TextView text, TextView text1, TextView text3, TextView text4, TextView text5, TextView tvDelete,
      ImageView wen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copy = copy;
    this.itemRoot = itemRoot;
    this.layout1 = layout1;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.price = price;
    this.recImg = recImg;
    this.recSs = recSs;
    this.recTime = recTime;
    this.right = right;
    this.sure = sure;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text = text;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvDelete = tvDelete;
    this.wen = wen;
  }

  /**
   * Implemented by the subclass, which decides whether a new item marks anything dirty.
   */
  public abstract void setItem(@Nullable MyOrderModel.DataBean item);

  @Nullable
  public MyOrderModel.DataBean getItem() {
    return mItem;
  }

  /**
   * Inflates an unattached tree with the default component; no parent layout params reach the
   * root.
   */
  @NonNull
  public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MyOrderRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_order_rec, null, false, bindingComponent);
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * params.
   */
  @NonNull
  public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component as Object and forwards it unchanged to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static MyOrderRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (MyOrderRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_order_rec, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from my_order_rec; the layout id lets ViewDataBinding choose the
   * matching binding class.
   */
  public static MyOrderRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderRecBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MyOrderRecBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_order_rec);
  }
}
