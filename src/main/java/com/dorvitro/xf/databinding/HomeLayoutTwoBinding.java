/*
 * Gives typed access to the home_layout_two layout through five non-null view references and one
 * bindable HomeFCtrl controller slot. Callers obtain an instance from the static inflate or bind
 * overloads. Each overload names the layout resource and hands off to ViewDataBinding. The
 * concrete subclass supplies the view references through the constructor and implements
 * setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.HomeFCtrl;

public abstract class HomeLayoutTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final RecyclerView superRec;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Holds the controller that getViewCtrl returns. The subclass's setViewCtrl writes it, so it
   * stays null until a controller is supplied.
   */
  @Bindable
  public HomeFCtrl mViewCtrl;

  /**
   * Each view argument is stored exactly as given. lifeRec and superRec share the RecyclerView
   * type, so a call that swapped them would still compile and would silently exchange the two
   * lists.
   */
  public HomeLayoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView lifeRec, RecyclerView superRec, TabLayout tablayout,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lifeRec = lifeRec;
    this.superRec = superRec;
    // The parameter is spelled tablayout, but the field it fills is tabLayout.
    this.tabLayout = tablayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass decides what storing the controller triggers, so callers should go through this
   * method rather than assigning mViewCtrl directly.
   */
  public abstract void setViewCtrl(@Nullable HomeFCtrl viewCtrl);

  @Nullable
  public HomeFCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component on to the deprecated two-argument overload, which
    // inflates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must attach it.
    return (HomeLayoutTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_two, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent supplies only layout parameters
    // and the view stays detached.
    return (HomeLayoutTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_two, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and checks it against
   * home_layout_two using the default component.
   */
  public static HomeLayoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLayoutTwoBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_two);
  }
}
