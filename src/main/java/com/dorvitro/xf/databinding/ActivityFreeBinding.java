/*
 * Declares the free-order zone's view handles, the FreeViewModel variable and the factories that
 * inflate or bind R.layout.activity_free. The constructor takes twenty-one views plus the included
 * top bar binding. It stores each under a field name, several of which differ from the layout id.
 * The inflate overloads without a component use the default binding component, and bind wraps an
 * already inflated root.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.viewmodel.FreeViewModel;

/**
 * Binding for R.layout.activity_free (the free-order zone): the free-count text, the H5 and
 * free-list entries, the three platform tabs, the refresh layout and the fragment container, with
 * the included top bar.
 */
public abstract class ActivityFreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout freeListLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tab1Line to tab3Line hold the lin1 to lin3 views and pair by number with tab1Tv to tab3Tv and
   * tabLayout1 to tabLayout3.
   */
  @NonNull
  public final View tab1Line;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final View tab2Line;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final View tab3Line;

  @NonNull
  public final TextView tab3Tv;

  /**
   * tablayout (lowercase l) is a separate container from tabLayout1 to tabLayout3; the names
   * differ only in case.
   */
  @NonNull
  public final LinearLayout tablayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final LinearLayout tabLayout2;

  @NonNull
  public final LinearLayout tabLayout3;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final LinearLayout tips;

  /**
   * This is the binding of the included top bar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView freeCountTv;

  @NonNull
  public final TextView tvTip;

  /**
   * The view model variable (id 2); set through setViewModel().
   */
  @Bindable
  protected FreeViewModel viewModel;

  /**
   * Parameters follow the layout ids, in the order the subclass passes them. The free-count text is
   * stored twice: the subclass binds it as tvCount and the view model writes it as freeCountTv.
   */
  protected ActivityFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, TextView freeCount, LinearLayout h5Layout,
      TopBarBlackBinding include, View lin1, View lin2, View lin3, View line1, View line11,
      View line2, RelativeLayout reLayout1, SmartRefreshLayout refreshLayout, TextView tab1,
      TextView tab2, TextView tab3, LinearLayout tabLayout1, LinearLayout tabLayout2,
      LinearLayout tabLayout3, LinearLayout tablayout, LinearLayout textLayout, LinearLayout tips,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.tvCount = freeCount;
    this.freeCountTv = freeCount;
    // Parameters are named after layout ids and several are stored under other names: h5Layout
    // becomes clickLayout, include becomes topBar, and reLayout1 becomes freeListLayout.
    this.clickLayout = h5Layout;
    this.topBar = include;
    this.tab1Line = lin1;
    this.tab2Line = lin2;
    this.tab3Line = lin3;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.freeListLayout = reLayout1;
    this.refreshLayout = refreshLayout;
    this.tab1Tv = tab1;
    this.tab2Tv = tab2;
    this.tab3Tv = tab3;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tablayout = tablayout;
    this.textLayout = textLayout;
    this.tips = tips;
    this.tvTip = tvTip;
  }

  /**
   * The subclass implements this; the base class only holds the value for getViewModel.
   */
  public abstract void setViewModel(@Nullable FreeViewModel viewModel);

  @Nullable
  public FreeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeBinding>inflateInternal(inflater, R.layout.activity_free, null, false, component);
  }

  public static ActivityFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_free layout.
   */
  @Deprecated
  public static ActivityFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_free.
    return (ActivityFreeBinding)bind(component, view, R.layout.activity_free);
  }
}
