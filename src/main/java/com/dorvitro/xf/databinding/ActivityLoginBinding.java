/*
 * Holds the views of one inflated login layout and a nullable LoginPresenter, giving callers typed
 * fields instead of view lookups. Instances come from inflating the layout or from binding a view
 * that already holds it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.LoginPresenter;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final CheckBox wechatCheckBox;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final GifImageView loadingGif;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @Bindable
  public LoginPresenter mViewModel;

  /**
   * Views arrive by position and are stored once in final fields; img2 and img3 are both
   * ImageView, as are the last three TextViews, so swapping same-typed arguments still compiles
   * but binds the wrong widget.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageView cancle, CheckBox cbWechat, ImageView img2,
      ImageView img3, LinearLayout layout2, LinearLayout layoutCheck, GifImageView load,
      RelativeLayout loginRl, TextView phoneLogin, TextView text, TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = btn;
    this.cancelImage = cancle;
    this.wechatCheckBox = cbWechat;
    this.secondImage = img2;
    this.thirdImage = img3;
    this.layoutTwo = layout2;
    this.checkLayout = layoutCheck;
    this.loadingGif = load;
    this.loginLayout = loginRl;
    this.phoneLoginText = phoneLogin;
    this.textFirst = text;
    this.textSecond = text1;
    this.textThird = text2;
  }

  /**
   * Abstract, so a concrete subclass decides how the presenter is stored and applied; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable LoginPresenter viewModel);

  @Nullable
  public LoginPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to inflateInternal with root null and attachToRoot false,
    // so the returned root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the binding built for this layout id being an ActivityLoginBinding; any
    // other type throws ClassCastException here.
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of this same layout; unlike the inflate results, neither bind
    // overload is annotated @NonNull.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
