/*
 * Holds typed references to the views of the home_rec_item layout and one nullable
 * NewCommoDetailModel.DataBeanX.DataBean item, and offers static ways to build that holder. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.home_rec_item, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The constructor fills the view fields
 * once and they are never reassigned, while the item is stored by the subclass's setItem and read
 * back through getItem.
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
import com.dorvitro.xf.widgets.RatioImageView;

/**
 * Abstract because setItem has no body here, so every instance is a subclass that implements it.
 */
public abstract class HomeRecItemBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null. The constructor takes them in the same
   * order they are declared, so adding or moving a view means changing both this field list and
   * the constructor parameters.
   */
  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout flowLayout2;

  @NonNull
  public final RecyclerView flowRec;

  @NonNull
  public final RecyclerView flowRec2;

  @NonNull
  public final TextView flowText1;

  @NonNull
  public final TextView flowText2;

  @NonNull
  public final LinearLayout imgLayout2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final RatioImageView layoutImg1;

  @NonNull
  public final RatioImageView layoutImg2;

  @NonNull
  public final RatioImageView layoutImg3;

  @NonNull
  public final RatioImageView layoutImg4;

  @NonNull
  public final RatioImageView layoutImg5;

  @NonNull
  public final RatioImageView layoutImg6;

  @NonNull
  public final RelativeLayout layoutll;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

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

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoTitle;

  @Bindable
  public NewCommoDetailModel.DataBeanX.DataBean mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive already cast to the
   * field types and in declaration order, because each parameter is copied into the field of the
   * same name.
   */
  public HomeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flowLayout, LinearLayout flowLayout2, RecyclerView flowRec,
      RecyclerView flowRec2, TextView flowText1, TextView flowText2, LinearLayout imgLayout2,
      LinearLayout layout, LinearLayout layoutImg, RatioImageView layoutImg1,
      RatioImageView layoutImg2, RatioImageView layoutImg3, RatioImageView layoutImg4,
      RatioImageView layoutImg5, RatioImageView layoutImg6, RelativeLayout layoutll,
      LinearLayout llayout, TextView noDataTv, TextView originalPrice, TextView recBu,
      ImageView recImg, ImageView recImg2, TextView recOldPrice, TextView recPrice,
      TextView recPriceFu, TextView recQuan, TextView recSs, TextView recText, TextView recYiqin,
      TextView recYuan, TextView text, TextView title, ImageView videoImg,
      RelativeLayout videoLayout, TextView videoText, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.flowLayout2 = flowLayout2;
    this.flowRec = flowRec;
    this.flowRec2 = flowRec2;
    this.flowText1 = flowText1;
    this.flowText2 = flowText2;
    this.imgLayout2 = imgLayout2;
    this.layout = layout;
    this.layoutImg = layoutImg;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
    this.layoutImg3 = layoutImg3;
    this.layoutImg4 = layoutImg4;
    this.layoutImg5 = layoutImg5;
    this.layoutImg6 = layoutImg6;
    this.layoutll = layoutll;
    this.llayout = llayout;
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
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
    this.videoText = videoText;
    this.videoTitle = videoTitle;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

  @Nullable
  public NewCommoDetailModel.DataBeanX.DataBean getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }

  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, a null parent with
    // attachToRoot false, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root view
    // without adding it. This is the usual choice when inflating rows for a RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_rec_item and returns its binding. The explicit type argument ties the
    // result to this class.
    return ViewDataBinding.<HomeRecItemBinding>inflateInternal(inflater, R.layout.home_rec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecItemBinding>inflateInternal(inflater, R.layout.home_rec_item, null, false, component);
  }

  public static HomeRecItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_rec_item. The result is typed as this abstract
    // class, so callers never need to name the subclass.
    return (HomeRecItemBinding)bind(component, view, R.layout.home_rec_item);
  }
}
