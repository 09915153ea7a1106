/*
 * Holds typed handles to the sixteen views of the free_rec_item layout: four ImageViews, two
 * RelativeLayouts and ten TextViews. The concrete subclass sets each handle once in the
 * constructor, and afterward each handle is read-only. This layout carries no bindable variable.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.free_rec_item, and the bind overloads end in ViewDataBinding.bind. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class FreeRecItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final RelativeLayout itemBck;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final ImageView recImg1;

  @NonNull
  public final ImageView recImg2;

  @NonNull
  public final TextView recOldPrice;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recQuan;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  /**
   * Parameters are in alphabetical field order, from btn to tv. The subclass supplies each one
   * from the mapped array by slot number, so adding or reordering a view means changing this
   * signature and the subclass's argument list together.
   */
  public FreeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, RelativeLayout imgRl, RelativeLayout itemBck, TextView originalPrice,
      TextView recBu, ImageView recImg, ImageView recImg1, ImageView recImg2,
      TextView recOldPrice, TextView recPrice, TextView recQuan, TextView recSs,
      TextView recYiqin, TextView text, TextView title, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.imgRl = imgRl;
    this.itemBck = itemBck;
    this.originalPrice = originalPrice;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg1 = recImg1;
    this.recImg2 = recImg2;
    this.recOldPrice = recOldPrice;
    this.recPrice = recPrice;
    this.recQuan = recQuan;
    this.recSs = recSs;
    this.recYiqin = recYiqin;
    this.text = text;
    this.title = title;
    this.tv = tv;
  }

  @NonNull
  public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. With false, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<FreeRecItemBinding>inflateInternal(inflater, R.layout.free_rec_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeRecItemBinding>inflateInternal(inflater, R.layout.free_rec_item, null, false, component);
  }

  public static FreeRecItemBinding bind(@NonNull View view) {
    // Falls back to the default component before the layout-id lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by R.layout.free_rec_item is cast back to this class.
    return (FreeRecItemBinding)bind(component, view, R.layout.free_rec_item);
  }
}
