/*
 * Declares the abstract binding for the settings layout R.layout.activity_setting. It holds final
 * references to that layout's views, the TopBarBlackBinding of the included top bar, and the
 * bindable SettingViewModel kept in mCtrl. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Each path returns the concrete subclass, whose constructor fills these
 * fields. Callers then supply the model through setCtrl, which the subclass implements, and read
 * it back with getCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import app.ui.viewmodel.SettingViewModel;

/**
 * The view fields are public and final, so callers reach views directly; only mCtrl changes after
 * construction.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView alipayText1;

  @NonNull
  public final RelativeLayout checkRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgs;

  @NonNull
  public final ImageView imgsRight;

  /**
   * Holds the model last passed to setCtrl, and is null until one is set; the subclass writes it
   * there and reads it when wiring click listeners.
   */
  @Bindable
  public SettingViewModel mCtrl;

  /**
   * Binding of the included top bar, filled from the constructor's include argument rather than
   * from a parameter of the same name.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivYinsi;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final Button loginOut;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final RelativeLayout permissionRl;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlUserOut;

  @NonNull
  public final TextView tbText;

  @NonNull
  public final TextView tbText1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView versionStatus;

  @NonNull
  public final RelativeLayout xieyiRl;

  @NonNull
  public final RelativeLayout yinsiRl;

  /**
   * Takes every located view in this fixed parameter order. Among parameters of the same type, a
   * reordering that the subclass call does not match would silently store views in the wrong
   * fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipayText, TextView alipayText1, RelativeLayout checkRl, ImageView img,
      ImageView imgRight, ImageView imgs, ImageView imgsRight, TopBarBlackBinding include,
      ImageView iv, ImageView iv7, ImageView iv8, ImageView ivCheck, ImageView ivMore,
      ImageView ivRight, ImageView ivYinsi, RelativeLayout layout, RelativeLayout layout0,
      RelativeLayout layout1, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5,
      RelativeLayout layout6, RelativeLayout layout7, LinearLayout llPush, Button loginOut,
      RelativeLayout moreRl, RelativeLayout permissionRl, RelativeLayout rlIcon,
      RelativeLayout rlUserOut, TextView tbText, TextView tbText1, TextView tv, TextView tvVersionName,
      TextView versionStatus, RelativeLayout xieyiRl, RelativeLayout yinsiRl) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // settings subclass passes 1, for the top bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayText = alipayText;
    this.alipayText1 = alipayText1;
    this.checkRl = checkRl;
    this.img = img;
    this.imgRight = imgRight;
    this.imgs = imgs;
    this.imgsRight = imgsRight;
    // The include parameter is stored as topBar.
    this.topBar = include;
    this.iv = iv;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivCheck = ivCheck;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivYinsi = ivYinsi;
    this.layout = layout;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.llPush = llPush;
    this.loginOut = loginOut;
    this.moreRl = moreRl;
    this.permissionRl = permissionRl;
    this.rlIcon = rlIcon;
    this.rlUserOut = rlUserOut;
    this.tbText = tbText;
    this.tbText1 = tbText1;
    this.tv = tv;
    this.tvVersionName = tvVersionName;
    this.versionStatus = versionStatus;
    this.xieyiRl = xieyiRl;
    this.yinsiRl = yinsiRl;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so that the click listeners
   * are rewired on the next binding pass.
   */
  public abstract void setCtrl(@Nullable SettingViewModel ctrl);

  @Nullable
  public SettingViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting and casts the binding the library returns for that layout
    // to this type.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_setting instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
