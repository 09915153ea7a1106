/*
 * Gives typed access to the home_rec_item2 layout: seventeen non-null views (two LinearLayouts,
 * one RelativeLayout, one ImageView and thirteen TextViews) and a bindable item of type
 * NewCommoDetailModel.DataBeanX.DataBean. Instances come from the static inflate and bind
 * overloads, which name the layout resource and hand off to ViewDataBinding. The subclass fills
 * the view fields through the constructor and implements setItem.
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
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class HomeRecItem2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutLl;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  /**
   * Despite its name, recImg1 is a TextView, not an ImageView.
   */
  @NonNull
  public final TextView recImg1;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recText;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView recYuan;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Holds the current row data, which getItem returns. It is null until setItem or setVariable
   * supplies a value.
   */
  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * Most of these arguments share the TextView type, so reordering them would still compile while
   * binding the wrong views to fields such as recPrice and recOldPrice.
   */
  public HomeRecItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv,
      TextView originalPrice, TextView recBu, ImageView recImg, TextView recImg1,
      TextView recOldPrice, TextView recPrice, TextView recQuan, TextView recSs, TextView recText,
      TextView recYiqin, TextView recYuan, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    // layoutLl comes from the parameter layoutll and lLayout from llayout. The names differ only
    // in letter case, so keep each pair matched when editing.
    this.layoutLl = layoutll;
    this.lLayout = llayout;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg1 = recImg1;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.text = text;
    this.title = title;
  }

  /**
   * The subclass controls what storing the item triggers, so assign it through this method or
   * setVariable rather than writing mItem directly.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component on to the deprecated two-argument overload, so the row
    // is inflated detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a free-standing view that the
    // caller must attach.
    return (HomeRecItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_rec_item2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false supplies layout parameters while leaving the view
    // detached.
    return (HomeRecItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_rec_item2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated against home_rec_item2, using the default component.
   */
  public static HomeRecItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (HomeRecItem2Binding)ViewDataBinding.bind(component, view, R.layout.home_rec_item2);
  }
}
