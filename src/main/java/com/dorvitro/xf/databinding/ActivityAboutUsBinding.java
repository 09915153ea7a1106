/*
 * Gives typed access to the activity_about_us layout. It exposes the layout's views as fields, the
 * included top bar as its own nested binding, and one bindable variable, the AboutUsViewModel held
 * in mCtrl. inflate and bind get an instance through ViewDataBinding for that layout id. The
 * concrete subclass supplies setCtrl, which stores the model and schedules the view updates that
 * read from it.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgs;

  /**
   * This is a nested binding for the included top_bar_black layout rather than a plain view, so it
   * keeps its own dirty state and is driven by the enclosing binding.
   */
  @NonNull
  public final TopBarBlackBinding topBarBlack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final RelativeLayout xieyiRl;

  @NonNull
  public final RelativeLayout yinsi;

  /**
   * The binding expressions read this field. Assign it through setCtrl, because writing the field
   * directly neither marks the binding dirty nor requests a rebind.
   */
  @Bindable
  public AboutUsViewModel mCtrl;

  /**
   * Stores the views found by the subclass; the parameter order must match the order in which the
   * subclass passes its bindings slots.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgs, TopBarBlackBinding topBarBlack, ImageView iv, ImageView iv2,
      RelativeLayout layout0, RelativeLayout layout1, RelativeLayout layout4,
      RelativeLayout layout5, View line2, View line3, View line5, Button loginOut,
      RelativeLayout xieyiRl, RelativeLayout yinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgs = imgs;
    this.topBarBlack = topBarBlack;
    this.iv = iv;
    this.iv2 = iv2;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.loginOut = loginOut;
    this.xieyiRl = xieyiRl;
    this.yinsi = yinsi;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both four-argument overloads delegate here with R.layout.activity_about_us, so the class
    // created is the one registered for that layout.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_about_us layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }

  @Nullable
  public AboutUsViewModel getCtrl() {
    // Returns null until setCtrl is called, and again after it is called with null.
    return mCtrl;
  }

  /**
   * Implementations assign mCtrl and request a rebind. Passing null clears the version text and
   * the row click handlers on the next executeBindings.
   */
  public abstract void setCtrl(@Nullable AboutUsViewModel Ctrl);
}
