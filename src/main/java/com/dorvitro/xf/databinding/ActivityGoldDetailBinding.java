/*
 * Declares the views of activity_gold_detail as final fields, plus a bindable GoldDetailPresenter,
 * mViewCtrl, which subclasses set through setViewCtrl. The overloads that take a component call
 * inflateInternal directly with R.layout.activity_gold_detail. The others supply DataBindingUtil's
 * default component, and without a parent they leave the root unattached. bind wraps a view
 * already inflated from that layout.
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

import app.ui.viewmodel.GoldDetailPresenter;

/**
 * Base binding for R.layout.activity_gold_detail. It holds the gold count text, the list inside a
 * SmartRefreshLayout, emptyLayout, the included red top bar and the viewCtrl variable.
 */
public abstract class ActivityGoldDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView img;

  /**
   * Binding for the included red top bar; the views inside that include are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final TopBarRedBinding topBar;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Read back by getViewCtrl; subclasses write it in their setViewCtrl.
   */
  @Bindable
  public GoldDetailPresenter mViewCtrl;

  /**
   * Several parameter names differ from the fields they fill: toolbar goes to topBar, noDataLayout
   * to emptyLayout, taskRec to recyclerView, layout_1 to layout1, and text_one and text_two to
   * textOne and textTwo. The order is what a subclass
   * relies on when passing views by position.
   */
  public ActivityGoldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldNum, ImageView img, TopBarRedBinding toolbar, RelativeLayout layout_1,
      RelativeLayout noDataLayout, SmartRefreshLayout refreshLayout, RecyclerView taskRec,
      TextView text_one, TextView text_two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldNum = goldNum;
    this.img = img;
    this.topBar = toolbar;
    this.layout1 = layout_1;
    this.emptyLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = taskRec;
    this.textOne = text_one;
    this.textTwo = text_two;
  }

  @Nullable
  public GoldDetailPresenter getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Each subclass decides whether setting the presenter marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewCtrl(@Nullable GoldDetailPresenter viewCtrl);

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the layout is inflated with no parent
    // and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout unattached; with a root and true,
    // the root becomes its parent.
    return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, R.layout.activity_gold_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, R.layout.activity_gold_detail, null, false, component);
  }

  public static ActivityGoldDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_gold_detail.
    return (ActivityGoldDetailBinding)bind(component, view, R.layout.activity_gold_detail);
  }
}
