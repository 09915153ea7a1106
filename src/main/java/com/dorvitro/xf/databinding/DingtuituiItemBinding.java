/*
 * Holds typed, non-null references to the views of the dingtuitui_item layout, so callers reach
 * each view through a field instead of looking it up by id. The static methods either inflate that
 * layout or attach to a view that is already inflated. Each one passes through a variant that
 * takes a binding component, using DataBindingUtil's default when none is given, and ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The constructor only stores the
 * views a subclass hands it, and the class declares no bindable variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Abstract, so every instance is a subclass object, and the static methods below are how callers
 * obtain one.
 */
public abstract class DingtuituiItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgLayout2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final ImageView layoutImg1;

  @NonNull
  public final ImageView layoutImg2;

  @NonNull
  public final ImageView layoutImg3;

  @NonNull
  public final ImageView layoutImg4;

  @NonNull
  public final ImageView layoutImg5;

  @NonNull
  public final ImageView layoutImg6;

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

  /**
   * Each view argument is stored unchanged in the final field of the same name. A subclass
   * supplies them in exactly this order, so adding, removing or reordering a view means changing
   * this signature and the subclass's super call together. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields to track.
   */
  public DingtuituiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgLayout2, LinearLayout layout, LinearLayout layoutImg, ImageView layoutImg1,
      ImageView layoutImg2, ImageView layoutImg3, ImageView layoutImg4, ImageView layoutImg5,
      ImageView layoutImg6, RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv,
      TextView originalPrice, TextView recBu, ImageView recImg, ImageView recImg2,
      TextView recOldPrice, TextView recPrice, TextView recPriceFu, TextView recQuan,
      TextView recSs, TextView recText, TextView recYiqin, TextView recYuan, TextView text,
      TextView title, ImageView videoImg, RelativeLayout videoLayout, TextView videoText,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Inflates with no parent, so the new root gets no layout params from a container. This is the
   * same as inflateFromWithComponent with the default component.
   */
  @NonNull
  public static DingtuituiItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given and attachToRoot is true, the inflated tree is added to root. If root is
   * null, attachToRoot has no container to attach to and the view comes back detached.
   */
  @NonNull
  public static DingtuituiItemBinding inflateFromWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFromWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated component variants are the real endpoints that the non-deprecated methods
   * call, so they must stay while those methods do.
   */
  @Deprecated
  @NonNull
  public static DingtuituiItemBinding inflateFromWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DingtuituiItemBinding>inflateInternal(inflater, R.layout.dingtuitui_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DingtuituiItemBinding inflateFromWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view, matching what inflateFrom promises its callers.
    return ViewDataBinding.<DingtuituiItemBinding>inflateInternal(inflater, R.layout.dingtuitui_item, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating. The view must be the root of a dingtuitui_item
   * inflation, because the lookup in bind is keyed on that layout id.
   */
  public static DingtuituiItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DingtuituiItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The inflate methods and this one share a single layout id.
    return bind(component, view, R.layout.dingtuitui_item);
  }
}
