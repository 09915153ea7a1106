/*
 * Declares the typed fields and the WithdrawPresenter variable for the activity_wechat_wirthdraw
 * layout, with the concrete binding left to fill in setWithdrawCtrl. Most fields are views, but
 * topBar is a nested TopBarBlackBinding for an included top bar, so its own views are reached
 * through it. The static inflate and bind helpers all end at inflateInternal or bind with
 * R.layout.activity_wechat_wirthdraw, and the short forms supply DataBindingUtil's default
 * component.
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
import com.dorvitro.xf.widgets.flowtaglayout.TagFlowLayout;

import app.ui.viewmodel.WithdrawPresenter;

public abstract class ActivityWechatWirthdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView accumulatedEntry;

  @NonNull
  public final Button btn;

  /**
   * A TagFlowLayout from the app's widgets package, typed so that callers can use its own API
   * without a cast.
   */
  @NonNull
  public final TagFlowLayout idFlowLayout;

  @NonNull
  public final ImageView img;

  /**
   * Holds the included layout's binding object rather than a view, so the top bar's views are
   * found as fields of this object.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rules1;

  @NonNull
  public final TextView rules2;

  @NonNull
  public final TextView rules4;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView withdrawable1;

  /**
   * getWithdrawCtrl returns this field, and only the abstract setter is expected to write it.
   */
  @Bindable
  public WithdrawPresenter mWithdrawCtrl;

  /**
   * The parameter named include is stored as topBar, and the names accumulatedentry and
   * idFlowlayout map to differently cased fields; arguments must follow this exact order.
   */
  public ActivityWechatWirthdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accumulatedentry, Button btn, TagFlowLayout idFlowlayout,
      ImageView img, TopBarBlackBinding include, RelativeLayout layout, RelativeLayout layout1,
      RelativeLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5,
      LinearLayout layout6, RelativeLayout load, TextView money, TextView rules1, TextView rules2,
      TextView rules4, TextView text, TextView text1, TextView text3, TextView text4,
      TextView withdrawable1) {
    // _localFieldCount sizes the parent's table of observed fields before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedEntry = accumulatedentry;
    this.btn = btn;
    this.idFlowLayout = idFlowlayout;
    this.img = img;
    this.topBar = include;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.load = load;
    this.money = money;
    this.rules1 = rules1;
    this.rules2 = rules2;
    this.rules4 = rules4;
    this.text = text;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.withdrawable1 = withdrawable1;
  }

  /**
   * Implemented by the concrete binding, which decides how setting the presenter refreshes the
   * views.
   */
  public abstract void setWithdrawCtrl(@Nullable WithdrawPresenter withdrawCtrl);

  @Nullable
  public WithdrawPresenter getWithdrawCtrl() {
    return mWithdrawCtrl;
  }

  /**
   * Routes to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, so the caller must attach the returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatWirthdrawBinding>inflateInternal(inflater, R.layout.activity_wechat_wirthdraw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWechatWirthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name the activity_wechat_wirthdraw layout, which keeps the returned type
    // consistent.
    return ViewDataBinding.<ActivityWechatWirthdrawBinding>inflateInternal(inflater, R.layout.activity_wechat_wirthdraw, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating another one.
   */
  public static ActivityWechatWirthdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatWirthdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wechat_wirthdraw.
    return (ActivityWechatWirthdrawBinding)bind(component, view, R.layout.activity_wechat_wirthdraw);
  }
}
