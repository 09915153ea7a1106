/*
 * Typed view holder for the activity_earnings layout: a tab strip, a NoScrollViewPager, two
 * divider views and the included black top bar as a nested binding. It declares no bindable
 * variable, so callers only inflate or bind it and then use the fields.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.NoScrollViewPager;

public abstract class ActivityEarningsBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included top_bar_black layout, reached through its own fields.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * topBar comes first among the view parameters, ahead of the other views; subclasses must follow
   * this order.
   */
  public ActivityEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding topBar, View line1, View line2, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this method or the overload below, which inflate
    // R.layout.activity_earnings.
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, null, false, component);
  }

  public static ActivityEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree whose root was inflated from activity_earnings.
    return (ActivityEarningsBinding)bind(component, view, R.layout.activity_earnings);
  }
}
