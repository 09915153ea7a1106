/*
 * Binds the sign-day task screen layout to typed view fields and a controller slot. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_sign_day_task. The bind overloads wrap a view that already holds that layout.
 * The concrete subclass supplies the views through the constructor and implements setViewCtrl,
 * while getViewCtrl here only reads the shared mViewCtrl field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.SignDayTaskController;

public abstract class ActivitySignDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final TopBarRedBinding topBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by setViewCtrl in the subclass and read back by getViewCtrl; it stays null until a
   * controller is set.
   */
  @Bindable
  public SignDayTaskController mViewCtrl;

  public ActivitySignDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarRedBinding include, SmartRefreshLayout refreshLayout, RecyclerView taskRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = include;
    this.refreshLayout = refreshLayout;
    this.recyclerView = taskRec;
  }

  public abstract void setViewCtrl(@Nullable SignDayTaskController viewCtrl);

  @Nullable
  public SignDayTaskController getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivitySignDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached (null root, attachToRoot false) through
    // the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the binding type returned is chosen by the layout id, so
    // this class must stay paired with activity_sign_day_task.
    return ViewDataBinding.<ActivitySignDayTaskBinding>inflateInternal(inflater, R.layout.activity_sign_day_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignDayTaskBinding>inflateInternal(inflater, R.layout.activity_sign_day_task, null, false, component);
  }

  public static ActivitySignDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id on the given view; the
    // view must come from activity_sign_day_task for the cast to hold.
    return (ActivitySignDayTaskBinding)bind(component, view, R.layout.activity_sign_day_task);
  }
}
