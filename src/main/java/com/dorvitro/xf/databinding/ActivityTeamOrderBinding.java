/*
 * Declares the typed binding for the activity_team_order layout. It holds a RelativeLayout
 * container, two plain Views named lineTop and lineBottom, a TabLayout, a NoScrollViewPager and
 * the binding of the included top bar. The static inflate and bind overloads create or attach an
 * instance for that layout through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.NoScrollViewPager;

public abstract class ActivityTeamOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding for the included top bar, not a View, so the top bar's views are
   * reached through it.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * topBar comes first here, unlike in the field order; callers must keep this order, and because
   * lineBottom and lineTop are both View, swapping them would still compile.
   */
  public ActivityTeamOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding topBar, RelativeLayout layoutContainer, View lineBottom, View lineTop,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with layout activity_team_order.
    return ViewDataBinding.<ActivityTeamOrderBinding>inflateInternal(inflater, R.layout.activity_team_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamOrderBinding>inflateInternal(inflater, R.layout.activity_team_order, null, false, component);
  }

  public static ActivityTeamOrderBinding bind(@NonNull View view) {
    // Binds an already inflated activity_team_order root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamOrderBinding)bind(component, view, R.layout.activity_team_order);
  }
}
