/*
 * Declares the typed view handles for the postage_rec_item layout, with static inflate and bind
 * factories that create an instance through ViewDataBinding. This class has no bound variable, so
 * it has no setter or getter, and its seven views are the only state it holds. Overloads without a
 * component forward to the ones that take DataBindingUtil's default component. Those overloads
 * pass R.layout.postage_rec_item to ViewDataBinding and cast the result.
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

public abstract class PostageRecItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ImageView recImg;

  @NonNull
  public final TextView recPrice;

  @NonNull
  public final TextView recSs;

  @NonNull
  public final TextView recYiqin;

  @NonNull
  public final TextView title;

  /**
   * Views are taken in name order; the first parameter, named layoutll, is stored in the field
   * layout.
   */
  public PostageRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutll, TextView noDataTv, ImageView recImg, TextView recPrice, TextView recSs,
      TextView recYiqin, TextView title) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layoutll;
    this.noDataTv = noDataTv;
    this.recImg = recImg;
    this.recPrice = recPrice;
    this.recSs = recSs;
    this.recYiqin = recYiqin;
    this.title = title;
  }

  @NonNull
  public static PostageRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostageRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // itself.
    return (PostageRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postage_rec_item, null, false, component);
  }

  @NonNull
  public static PostageRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostageRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with true the view is
    // also added to that root.
    return (PostageRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postage_rec_item, root, attachToRoot, component);
  }

  public static PostageRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostageRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from postage_rec_item.
    return (PostageRecItemBinding) ViewDataBinding.bind(component, view, R.layout.postage_rec_item);
  }
}
