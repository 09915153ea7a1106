/*
 * Typed handle for img_rec_item that exposes two ImageViews, img and img1, and two
 * RelativeLayouts, layout1 and layout2. All four are passed once to the protected constructor and
 * kept in final fields. The static factories either inflate img_rec_item or attach to a view built
 * from it, and the short ones supply DataBindingUtil's default component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for img_rec_item: a single picture in layout1 or a grid picture in layout2.
 */
public abstract class ImgRecItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * The argument order matches the field order, so an implementation must pass the views as img,
   * img1, layout1, layout2.
   */
  protected ImgRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView img1, RelativeLayout layout1, RelativeLayout layout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img1 = img1;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }

  @NonNull
  public static ImgRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Calls the library with R.layout.img_rec_item; with attachToRoot false, root only supplies
    // layout params for the new item.
    return ViewDataBinding.<ImgRecItemBinding>inflateInternal(inflater, R.layout.img_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImgRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImgRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the item's own layout params are not resolved.
    return ViewDataBinding.<ImgRecItemBinding>inflateInternal(inflater, R.layout.img_rec_item, null, false, component);
  }

  public static ImgRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgRecItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImgRecItemBinding)bind(component, view, R.layout.img_rec_item);
  }
}
