/*
 * Holds typed handles to the eleven views of the free_rec_item2 layout: four RelativeLayout
 * containers, two ImageViews and five TextViews. The concrete subclass assigns each handle once
 * from the views it found in the inflated tree. This layout has no bindable variable. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.free_rec_item2, and the
 * bind overloads end in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FreeRecItem2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final TextView recBu;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final ImageView recImg1;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass picks each
   * argument from the mapped array by its slot, so reordering the parameters here means reordering
   * the arguments there.
   */
  public FreeRecItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgRl, RelativeLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, TextView recBu, ImageView recImg, ImageView recImg1,
      TextView recPrice, TextView text, TextView title, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRl = imgRl;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.recBu = recBu;
    this.recImg = recImg;
    this.recImg1 = recImg1;
    this.recPrice = recPrice;
    this.text = text;
    this.title = title;
    this.tv1 = tv1;
  }

  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and with attachToRoot
    // false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FreeRecItem2Binding>inflateInternal(inflater, R.layout.free_rec_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeRecItem2Binding>inflateInternal(inflater, R.layout.free_rec_item2, null, false, component);
  }

  public static FreeRecItem2Binding bind(@NonNull View view) {
    // Uses the default component and then the layout-id lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeRecItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of the lookup by R.layout.free_rec_item2 is cast back to this class.
    return (FreeRecItem2Binding)bind(component, view, R.layout.free_rec_item2);
  }
}
