/*
 * Exposes typed references to the home_f_layout views: a coordinator, an app bar, a collapsing
 * toolbar, a tab layout, two RecyclerViews, a loading RelativeLayout and a LinearLayout. It also
 * holds a bindable NewHomeFCtrl variable. Instances come from the inflate overloads, which lead
 * into ViewDataBinding.inflateInternal with R.layout.home_f_layout, or from bind on an existing
 * view. The view fields are final and set once by the subclass constructor, and afterwards only
 * mViewCtrl changes.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.home.NewHomeFCtrl;

public abstract class HomeFLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coorlayout;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout reLayout;

  @NonNull
  public final RecyclerView superRec;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The field is public and can be written directly, but a direct write skips setViewCtrl, so read
   * it through getViewCtrl and set it through the setter.
   */
  @Bindable
  public NewHomeFCtrl mViewCtrl;

  public HomeFLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coorlayout, RecyclerView lifeRec, RelativeLayout loading,
      LinearLayout reLayout, RecyclerView superRec, TabLayout tablayout,
      CollapsingToolbarLayout toolbarLayout) {
    // Views are stored exactly as passed. The subclass decides which inflated view goes into each
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coorlayout = coorlayout;
    this.lifeRec = lifeRec;
    this.loading = loading;
    this.reLayout = reLayout;
    this.superRec = superRec;
    this.tablayout = tablayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFLayoutBinding>inflateInternal(inflater, R.layout.home_f_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<HomeFLayoutBinding>inflateInternal(inflater, R.layout.home_f_layout, null, false, component);
  }

  public static HomeFLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_f_layout. The library matches the layout id to
    // the binding class, and the result is cast.
    return (HomeFLayoutBinding)bind(component, view, R.layout.home_f_layout);
  }

  @Nullable
  public NewHomeFCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * The concrete class decides how the value is stored and whether storing it triggers a rebind.
   */
  public abstract void setViewCtrl(@Nullable NewHomeFCtrl viewCtrl);
}
