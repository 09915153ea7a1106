/*
 * Holds typed references to the views of the per-day sign-in layout, with no bindable variable:
 * the ten view fields are set once in the constructor and never reassigned. Callers get an
 * instance through the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_sign_per_day. They can also call bind on a view already inflated from that
 * layout. The subclass decides which mapped view fills each constructor argument.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

public abstract class ActivitySignPerDayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout coinLayout;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * Set from the reccycleView argument; taskRecycleView is a separate list.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView signNote;

  @NonNull
  public final RecyclerView taskRecycleView;

  @NonNull
  public final ImageView withdraw;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * Arguments are taken by position in the order the subclass passes its slots; swapping two
   * same-typed arguments, such as the two RecyclerViews or any of the four TextViews, would still
   * compile but attach fields to the wrong views.
   */
  public ActivitySignPerDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RelativeLayout coinLayout, TextView coinNum, LinearLayout moneyLayout,
      RecyclerView reccycleView, TextView rules, TextView signNote,
      RecyclerView taskRecycleView, ImageView withdraw, TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkbox;
    this.coinLayout = coinLayout;
    this.coinNum = coinNum;
    this.moneyLayout = moneyLayout;
    this.recycleView = reccycleView;
    this.rules = rules;
    this.signNote = signNote;
    this.taskRecycleView = taskRecycleView;
    this.withdraw = withdraw;
    this.withdrawMoney = withdrawMoney;
  }

  @NonNull
  public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates unattached (null root, attachToRoot
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding wraps
    // the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the per-day layout id.
    return ViewDataBinding.<ActivitySignPerDayBinding>inflateInternal(inflater, R.layout.activity_sign_per_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignPerDayBinding>inflateInternal(inflater, R.layout.activity_sign_per_day, null, false, component);
  }

  public static ActivitySignPerDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignPerDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_sign_per_day for the cast to this type to
    // hold.
    return (ActivitySignPerDayBinding)bind(component, view, R.layout.activity_sign_per_day);
  }
}
