/*
 * Exposes the views of the subsidy detail layout as typed fields plus a bindable
 * SubsidyDetailPresenter slot. The constructor stores ten views, one of them the included top
 * bar's binding. The static inflate and bind overloads all resolve
 * R.layout.activity_subsidy_detail through ViewDataBinding, so any instance they return was built
 * for that layout. The subclass implements setViewCtrl, and getViewCtrl reads the same mViewCtrl
 * field that it writes.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.SubsidyDetailPresenter;

public abstract class ActivitySubsidyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView img;

  /**
   * A nested binding for the included top_bar_red layout, received as the include argument.
   */
  @NonNull
  public final TopBarRedBinding topBar;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskRec;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  /**
   * Null until setViewCtrl is called; getViewCtrl returns whatever was last stored.
   */
  @Bindable
  public SubsidyDetailPresenter mViewCtrl;

  /**
   * Ten view arguments in a fixed order; several share a type (two ImageViews, two
   * RelativeLayouts, three TextViews), so a reordered call still compiles but binds the wrong
   * views.
   */
  public ActivitySubsidyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btn, ImageView img, TopBarRedBinding include,
      RelativeLayout layout1, TextView money, RelativeLayout noDataLayout,
      SmartRefreshLayout refreshLayout, RecyclerView taskRec, TextView text1, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.img = img;
    this.topBar = include;
    this.layout1 = layout1;
    this.money = money;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.taskRec = taskRec;
    this.text1 = text1;
    this.text11 = text11;
  }

  public abstract void setViewCtrl(@Nullable SubsidyDetailPresenter viewCtrl);

  @Nullable
  public SubsidyDetailPresenter getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the subsidy detail layout id.
    return ViewDataBinding.<ActivitySubsidyDetailBinding>inflateInternal(inflater, R.layout.activity_subsidy_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyDetailBinding>inflateInternal(inflater, R.layout.activity_subsidy_detail, null, false, component);
  }

  public static ActivitySubsidyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_subsidy_detail inflation for this cast to
    // succeed.
    return (ActivitySubsidyDetailBinding)bind(component, view, R.layout.activity_subsidy_detail);
  }
}
