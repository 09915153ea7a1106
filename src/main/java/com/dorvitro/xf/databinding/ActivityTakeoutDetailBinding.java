/*
 * Declares the typed binding for the activity_takeout_detail layout: nineteen public view
 * references plus titleBar, the binding of the included top bar. All of them are set once in the
 * constructor and marked non-null. The static inflate and bind overloads create or attach an
 * instance for that layout and fall back to DataBindingUtil's default component. The Impl subclass
 * supplies the views by slot index.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

public abstract class ActivityTakeoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView Rolling;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgMini;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPacket;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final ImageView imgShareUp;

  @NonNull
  public final ImageView imgSuspensionClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llMtSuspension;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShareLow;

  @NonNull
  public final LinearLayout llShareMedium;

  @NonNull
  public final LinearLayout packetLl;

  @NonNull
  public final RecyclerView rvSignPlan;

  @NonNull
  public final LinearLayout tipLl;

  /**
   * This is a nested binding for the included top bar, not a View; the top bar's views and state
   * are reached through it.
   */
  @NonNull
  public final TopBarBlackBinding titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTkl;

  /**
   * Callers must pass arguments in exactly this order; many parameters share a type, so two
   * swapped views would still compile but would land in the wrong fields.
   */
  public ActivityTakeoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView Rolling, ImageView imgCopy, ImageView imgGuide, ImageView imgMini,
      ImageView imgOrder, ImageView imgPacket, ImageView imgRule, ImageView imgShareUp,
      ImageView imgSuspensionClose, ImageView imgTop, LinearLayout llMtSuspension,
      LinearLayout llOrder, LinearLayout llShareLow, LinearLayout llShareMedium,
      LinearLayout packetLl, RecyclerView rvSignPlan, LinearLayout tipLl, TopBarBlackBinding titleBar,
      TextView tvTip, TextView tvTkl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Rolling = Rolling;
    this.imgCopy = imgCopy;
    this.imgGuide = imgGuide;
    this.imgMini = imgMini;
    this.imgOrder = imgOrder;
    this.imgPacket = imgPacket;
    this.imgRule = imgRule;
    this.imgShareUp = imgShareUp;
    this.imgSuspensionClose = imgSuspensionClose;
    this.imgTop = imgTop;
    this.llMtSuspension = llMtSuspension;
    this.llOrder = llOrder;
    this.llShareLow = llShareLow;
    this.llShareMedium = llShareMedium;
    this.packetLl = packetLl;
    this.rvSignPlan = rvSignPlan;
    this.tipLl = tipLl;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvTkl = tvTkl;
  }

  @NonNull
  public static ActivityTakeoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with layout activity_takeout_detail.
    return ViewDataBinding.<ActivityTakeoutDetailBinding>inflateInternal(inflater, R.layout.activity_takeout_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTakeoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeoutDetailBinding>inflateInternal(inflater, R.layout.activity_takeout_detail, null, false, component);
  }

  public static ActivityTakeoutDetailBinding bind(@NonNull View view) {
    // Binds an already inflated activity_takeout_detail root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeoutDetailBinding)bind(component, view, R.layout.activity_takeout_detail);
  }
}
