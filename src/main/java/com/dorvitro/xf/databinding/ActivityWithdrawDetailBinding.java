/*
 * Declares the view holder for the activity_withdraw_detail layout. It holds non-null references
 * to the name, phone and label text views, a button, an ImageAdView, three images, the included
 * top bar, containers, a divider, a Switch and its row, plus the bindable WithdrawDetailPresenter.
 * The static inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_withdraw_detail. Variants without a component use DataBindingUtil's default
 * component, and applying the presenter to the views is left to a subclass through setCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.ImageAdView;

import app.ui.viewmodel.WithdrawDetailPresenter;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayName;

  @NonNull
  public final TextView alipayName1;

  @NonNull
  public final TextView alipayPhone;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final ImageView autoWithdrawImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final View line;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView usedText;

  /**
   * Null until a presenter is stored; getCtrl returns it as is.
   */
  @Bindable
  public WithdrawDetailPresenter mCtrl;

  /**
   * Arguments are matched by position, and several names differ from the fields they fill: btn to
   * button, imageAutowithdraw to autoWithdrawImage, img to image, imgRight to rightImage, include
   * to topBar, mySwitch to switchView, rlSwitch to switchLayout and usedId to usedText.
   */
  public ActivityWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alipayName, TextView alipayName1, TextView alipayPhone,
      TextView alipayText, Button btn, ImageAdView imageAdView, ImageView imageAutowithdraw,
      ImageView img, ImageView imgRight, TopBarBlackBinding include, RelativeLayout layout,
      RelativeLayout layout1, RelativeLayout layout3, View line, Switch mySwitch,
      RelativeLayout rlSwitch, TextView text, TextView text1, TextView text2, TextView text3,
      TextView usedId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayName = alipayName;
    this.alipayName1 = alipayName1;
    this.alipayPhone = alipayPhone;
    this.alipayText = alipayText;
    this.button = btn;
    this.imageAdView = imageAdView;
    this.autoWithdrawImage = imageAutowithdraw;
    this.image = img;
    this.rightImage = imgRight;
    this.topBar = include;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.line = line;
    this.switchView = mySwitch;
    this.switchLayout = rlSwitch;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.usedText = usedId;
  }

  /**
   * Declared abstract, so applying a new presenter to the views is up to the concrete subclass.
   */
  public abstract void setCtrl(@Nullable WithdrawDetailPresenter ctrl);

  @Nullable
  public WithdrawDetailPresenter getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree rooted at this binding's
    // root.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id; only the parent, attach flag and
    // component differ.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_withdraw_detail, the layout id passed to
    // the base bind.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
