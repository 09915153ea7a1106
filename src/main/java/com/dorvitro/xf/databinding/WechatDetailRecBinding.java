/*
 * Declares the two text views of wechat_detail_rec and the static helpers that inflate that layout
 * or bind a view already inflated from it. The concrete subclass supplies the views.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for wechat_detail_rec, one row of the WeChat withdrawal records.
 */
public abstract class WechatDetailRecBinding extends ViewDataBinding {
  /**
   * Receives the TextView with id money_text, found in slot 2.
   */
  @NonNull
  public final TextView moneyText;

  /**
   * Receives the TextView with id time_text, found in slot 1.
   */
  @NonNull
  public final TextView timeText;

  /**
   * moneyText comes first here, although its slot number is higher. Both are TextViews, so passing
   * them in the wrong order would compile and silently swap the two texts.
   */
  protected WechatDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.timeText = timeText;
  }

  @NonNull
  public static WechatDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through, so its layout params apply to the row's root.
    return ViewDataBinding.<WechatDetailRecBinding>inflateInternal(inflater, R.layout.wechat_detail_rec, root, attachToRoot, component);
  }

  @NonNull
  public static WechatDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WechatDetailRecBinding>inflateInternal(inflater, R.layout.wechat_detail_rec, null, false, component);
  }

  public static WechatDetailRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from wechat_detail_rec, creating it if needed.
    return (WechatDetailRecBinding)bind(component, view, R.layout.wechat_detail_rec);
  }
}
