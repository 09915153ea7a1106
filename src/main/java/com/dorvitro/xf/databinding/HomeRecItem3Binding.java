/*
 * Gives typed access to the home_rec_item3 layout: twenty-four non-null views (four LinearLayouts,
 * one RelativeLayout, two RecyclerViews, two ImageViews and fifteen TextViews) and a bindable
 * NewCommoDetailModel.DataBeanX.DataBean item. Compared with the home_rec_item2 binding, it adds
 * two groups of LinearLayout, TextView and RecyclerView, replaces recImg1 with a second ImageView,
 * and adds recPriceFu. Instances come from the static inflate and bind overloads, which name the
 * layout resource and hand off to ViewDataBinding. The subclass fills the fields through the
 * constructor and implements setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class HomeRecItem3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout flowLayout2;

  /**
   * flowRec and flowRec2 are plain RecyclerView references. Each needs its own adapter and layout
   * manager from the caller before it can show rows.
   */
  @NonNull
  public final RecyclerView flowRec;

  @NonNull
  public final RecyclerView flowRec2;

  @NonNull
  public final TextView flowText1;

  @NonNull
  public final TextView flowText2;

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
   * Unlike recImg1 in the home_rec_item2 binding, recImg2 is an ImageView.
   */
  @NonNull
  public final ImageView recImg2;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recPriceFu;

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
   * Many arguments share the TextView type, and two share the RecyclerView type. A reordered call
   * would still compile while crossing views such as flowRec and flowRec2, or recPrice and
   * recPriceFu.
   */
  public HomeRecItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flowLayout, LinearLayout flowLayout2, RecyclerView flowRec,
      RecyclerView flowRec2, TextView flowText1, TextView flowText2, LinearLayout layout,
      RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv, TextView originalPrice,
      TextView recBu, ImageView recImg, ImageView recImg2, TextView recOldPrice, TextView recPrice,
      TextView recPriceFu, TextView recQuan, TextView recSs, TextView recText, TextView recYiqin,
      TextView recYuan, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.flowRec = flowRec;
    this.flowRec2 = flowRec2;
    this.flowText1 = flowText1;
    this.flowText2 = flowText2;
    this.layout = layout;
    // layoutLl comes from the parameter layoutll and lLayout from llayout. The pairs differ only
    // in letter case.
    this.layoutLl = layoutll;
    this.lLayout = llayout;
    this.noDataTv = noDataTv;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg2 = recImg2;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recPriceFu = recPriceFu;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recText = recText;
    this.recYiqin = recYiqin;
    this.recYuan = recYuan;
    this.text = text;
    this.title = title;
  }

  /**
   * The subclass controls what storing the item triggers, so use this method or setVariable rather
   * than writing mItem directly.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a free-standing view that the
    // caller must attach.
    return (HomeRecItem3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_rec_item3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeRecItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false supplies layout parameters but leaves the view
    // detached.
    return (HomeRecItem3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_rec_item3, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated home_rec_item3 view using the default component.
   */
  public static HomeRecItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecItem3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (HomeRecItem3Binding)ViewDataBinding.bind(component, view, R.layout.home_rec_item3);
  }
}
