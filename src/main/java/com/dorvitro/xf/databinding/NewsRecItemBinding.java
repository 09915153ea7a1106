/*
 * Declares the typed view handles and the item variable for the news_rec_item layout, together
 * with static factories that create a binding for it. Each inflate or bind overload without a
 * component forwards to the matching overload that takes DataBindingUtil's default component. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and
 * casts the result. The seven view fields are final and filled once by a subclass constructor;
 * mItem changes only through the abstract setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.MessageModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewsRecItemBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final TextView newInform;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  /**
   * Marked Bindable as the layout's item variable; getItem returns it, and it stays null until
   * setItem stores a value.
   */
  @Bindable
  public MessageModel.DataBean mItem;

  /**
   * The views arrive in name order, not layout order, so a subclass must pass them in exactly this
   * sequence; the four TextViews could be swapped without a compile error.
   */
  public NewsRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView img, RelativeLayout layout, ImageView newImg, TextView newInform,
      TextView newsContent, TextView newsTime, TextView newsTitle) {
    // The local field count is the number of observable fields the subclass tracks;
    // NewsRecItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.newImg = newImg;
    this.newInform = newInform;
    this.newsContent = newsContent;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
  }

  public abstract void setItem(@Nullable MessageModel.DataBean item);

  @Nullable
  public MessageModel.DataBean getItem() {
    return mItem;
  }

  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller must add it
    // to a view hierarchy itself.
    return (NewsRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_rec_item, null, false, component);
  }

  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return (NewsRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_rec_item, root, attachToRoot, component);
  }

  public static NewsRecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsRecItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from news_rec_item.
    return (NewsRecItemBinding) ViewDataBinding.bind(component, view, R.layout.news_rec_item);
  }
}
