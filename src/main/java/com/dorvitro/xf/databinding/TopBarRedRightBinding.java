/*
 * Declares the text and image views of the red bar's right part, plus static helpers that inflate
 * top_bar_red_right or bind a view already inflated from it. The overloads without a component use
 * the default DataBindingComponent.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for top_bar_red_right, the right-hand text and help image of the red top bar.
 */
public abstract class TopBarRedRightBinding extends ViewDataBinding {
  /**
   * Taken from the view with id right_text.
   */
  @NonNull
  public final TextView rightText;

  /**
   * Taken from the ImageView with id wenhao_iv, passed in as the constructor's wenhaoIv argument.
   */
  @NonNull
  public final ImageView helpImage;

  /**
   * Arguments arrive in the order the subclass lists them: the right_text TextView first, then the
   * wenhao_iv ImageView.
   */
  protected TopBarRedRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, ImageView wenhaoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.helpImage = wenhaoIv;
  }

  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<TopBarRedRightBinding>inflateInternal(inflater, R.layout.top_bar_red_right, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarRedRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TopBarRedRightBinding>inflateInternal(inflater, R.layout.top_bar_red_right, null, false, component);
  }

  public static TopBarRedRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRedRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from top_bar_red_right.
    return (TopBarRedRightBinding)bind(component, view, R.layout.top_bar_red_right);
  }
}
