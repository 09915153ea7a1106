/*
 * Declares the typed handles for the record screen's list, empty view and refresh layout, the
 * viewCtrl presenter variable, and factories that inflate R.layout.activity_for_record or wrap an
 * existing root. The constructor maps the layout-id parameters onto the public field names, so
 * callers read recyclerView and emptyView. A concrete subclass passes the views in and implements
 * setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.viewmodel.RecordPresenter;

/**
 * Binding for R.layout.activity_for_record: the refreshable record list and the no-data view.
 */
public abstract class ActivityForRecordBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, in the constructor.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout variable "viewCtrl"; set through setViewCtrl().
   */
  @Bindable
  protected RecordPresenter mViewCtrl;

  /**
   * Parameters follow the layout ids (common_rec, no_data_layout, refreshLayout).
   */
  protected ActivityForRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonRec, LinearLayout noDataLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // common_rec is exposed as recyclerView and no_data_layout as emptyView. The subclass passes
    // slots 2, 3 and 1 in that parameter order.
    this.recyclerView = commonRec;
    this.emptyView = noDataLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass; the base class only holds the value for getViewCtrl.
   */
  public abstract void setViewCtrl(@Nullable RecordPresenter viewCtrl);

  @Nullable
  public RecordPresenter getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityForRecordBinding>inflateInternal(inflater, R.layout.activity_for_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForRecordBinding>inflateInternal(inflater, R.layout.activity_for_record, null, false, component);
  }

  public static ActivityForRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_for_record layout.
   */
  @Deprecated
  public static ActivityForRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_for_record.
    return (ActivityForRecordBinding)bind(component, view, R.layout.activity_for_record);
  }
}
