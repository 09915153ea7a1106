/*
 * Gives typed access to the views of the mine_new_fragment layout, plus a bindable
 * MineFragmentCtrl variable, on top of ViewDataBinding. The static factories either inflate that
 * layout through ViewDataBinding.inflateInternal or wrap an already inflated view through bind,
 * then cast the result to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The constructor receives every view already looked up and stores each in a final field.
 * setViewCtrl is abstract and left to a concrete subclass, while getViewCtrl only reads mViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.activity.viewctrl.MineFragmentCtrl;
import com.dorvitro.xf.widgets.ImageAdView;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public abstract class MineNewFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final Banner bannerMine;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout inviteLy;

  @NonNull
  public final RelativeLayout inviteLy2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final GifImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout1ss;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MarqueeView mine;

  @NonNull
  public final RelativeLayout mineInvite;

  @NonNull
  public final ImageView mineLogin;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineNotification;

  @NonNull
  public final RelativeLayout mineTop;

  @NonNull
  public final TextView moneyPackage;

  @NonNull
  public final TextView redNumIv;

  @NonNull
  public final RelativeLayout redPackLy;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlWxService;

  @NonNull
  public final LinearLayout sanjiao;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvServiceCopy;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView versionStatus;

  @NonNull
  public final TextView withdrawable1;

  @NonNull
  public final TextView withdrawable2;

  @NonNull
  public final TextView withdrawable3;

  @NonNull
  public final TextView wxServiceText;

  @NonNull
  public final TextView wxServiceText2;

  /**
   * This field is public and non-final and has no initializer, so it holds null until something
   * assigns it. Code outside this class can write it directly, bypassing setViewCtrl.
   */
  @Bindable
  public MineFragmentCtrl mViewCtrl;

  /**
   * The views arrive positionally, and many share a type, such as the many TextView and ImageView
   * parameters. Swapping two arguments of the same type would still compile but would silently
   * point the fields at the wrong views, so the caller's argument order must match this parameter
   * list exactly. _localFieldCount is handed straight to ViewDataBinding and not used here.
   */
  public MineNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, Banner bannerMine, TextView feedText,
      ImageAdView imageAdView, ImageView imageView4, RelativeLayout inviteLy,
      RelativeLayout inviteLy2, ImageView iv1, ImageView iv10, ImageView iv11, ImageView iv12,
      ImageView iv2, ImageView iv22, ImageView iv4, GifImageView iv5, ImageView iv6, ImageView iv9,
      ImageView ivHistory, ImageView ivRight, LinearLayout layout1, LinearLayout layout1ss,
      View line1, LinearLayout ll, MarqueeView mine, RelativeLayout mineInvite, ImageView mineLogin,
      TextView mineName, TextView mineNotification, RelativeLayout mineTop, TextView moneyPackage,
      TextView redNumIv, RelativeLayout redPackLy, ImageView rightIv, RelativeLayout rlWxService,
      LinearLayout sanjiao, Toolbar toolBar, TextView tvServiceCopy, TextView tvWithdraw,
      TextView versionStatus, TextView withdrawable1, TextView withdrawable2, TextView withdrawable3,
      TextView wxServiceText, TextView wxServiceText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerMine = bannerMine;
    this.feedText = feedText;
    this.imageAdView = imageAdView;
    this.imageView4 = imageView4;
    this.inviteLy = inviteLy;
    this.inviteLy2 = inviteLy2;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv9 = iv9;
    this.ivHistory = ivHistory;
    this.ivRight = ivRight;
    this.layout1 = layout1;
    this.layout1ss = layout1ss;
    this.line1 = line1;
    this.ll = ll;
    this.mine = mine;
    this.mineInvite = mineInvite;
    this.mineLogin = mineLogin;
    this.mineName = mineName;
    this.mineNotification = mineNotification;
    this.mineTop = mineTop;
    this.moneyPackage = moneyPackage;
    this.redNumIv = redNumIv;
    this.redPackLy = redPackLy;
    this.rightIv = rightIv;
    this.rlWxService = rlWxService;
    this.sanjiao = sanjiao;
    this.toolBar = toolBar;
    this.tvServiceCopy = tvServiceCopy;
    this.tvWithdraw = tvWithdraw;
    this.versionStatus = versionStatus;
    this.withdrawable1 = withdrawable1;
    this.withdrawable2 = withdrawable2;
    this.withdrawable3 = withdrawable3;
    this.wxServiceText = wxServiceText;
    this.wxServiceText2 = wxServiceText2;
  }

  /**
   * A null argument is allowed. The concrete subclass decides how the value is stored and what it
   * triggers.
   */
  public abstract void setViewCtrl(@Nullable MineFragmentCtrl viewCtrl);

  /**
   * Returns whatever mViewCtrl currently holds, which may be null, with no extra logic.
   */
  @Nullable
  public MineFragmentCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * This goes through the overload at 247 with the default component. The result has no parent:
   * root is null and attachToRoot is false.
   */
  @NonNull
  public static MineNewFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed unchanged to inflateInternal, together with the default
   * component taken from DataBindingUtil.
   */
  @NonNull
  public static MineNewFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineNewFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if inflateInternal returns a binding of this type or a subclass for this
    // layout id. Any other type would throw ClassCastException here.
    return (MineNewFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.mine_new_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineNewFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root and false means the inflated root view is not attached to any container.
    // It gets no layout params from a parent, so the caller must add it to a hierarchy itself.
    return (MineNewFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.mine_new_fragment, null, false, bindingComponent);
  }

  public static MineNewFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineNewFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // bind is ViewDataBinding's static helper. The layout id tells it which binding to build for
    // the given view, and the cast carries the same ClassCastException risk as the inflate path.
    return (MineNewFragmentBinding)bind(bindingComponent, view, com.dorvitro.xf.R.layout.mine_new_fragment);
  }
}
