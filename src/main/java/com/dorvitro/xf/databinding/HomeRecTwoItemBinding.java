/*
 * Holds typed references to the eleven named views of home_rec_two_item plus one nullable
 * CommoDetail.DataBeanX.DataBean item, and builds itself through static inflate and bind
 * overloads. Every overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.home_rec_two_item. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The item type differs from the one in
 * HomeRecItemBinding, so the two bindings cannot stand in for each other.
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
import com.dorvitro.xf.viewModel.CommoDetail;

/**
 * Abstract because setItem has no body here, so instances are always a subclass.
 */
public abstract class HomeRecTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutll;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final LinearLayout recLl;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView title;

  /**
   * Starts null; it is written through setItem and read back by getItem.
   */
  @Bindable
  public CommoDetail.DataBeanX.DataBean mItem;

  /**
   * Parameters arrive in field declaration order, and each is copied into the field of the same
   * name.
   */
  public HomeRecTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutll, TextView noDataTv, TextView originalPrice, TextView recBu,
      ImageView recImg, LinearLayout recLl, TextView recPrice, TextView recQuan, TextView recSs,
      TextView recYiqin, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutll = layoutll;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recLl = recLl;
    this.recPrice = recPrice;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recYiqin = recYiqin;
    this.title = title;
  }

  public abstract void setItem(@Nullable CommoDetail.DataBeanX.DataBean item);

  @Nullable
  public CommoDetail.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other parent with attachToRoot false to get its layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecTwoItemBinding>inflateInternal(inflater, R.layout.home_rec_two_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeRecTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecTwoItemBinding>inflateInternal(inflater, R.layout.home_rec_two_item, null, false, component);
  }

  public static HomeRecTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of home_rec_two_item instead of inflating a new one. The cast types
    // the result as this class.
    return (HomeRecTwoItemBinding)bind(component, view, R.layout.home_rec_two_item);
  }
}
