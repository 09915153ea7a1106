/*
 * Typed view holder for the activity_day_task layout. It exposes the layout's views, including two
 * recycler lists and a SmartRefreshLayout, as public final fields and the included red top bar as
 * a nested binding. A bindable presenter is held here but set only through the abstract setter,
 * which the concrete subclass uses to mark the binding dirty. Static inflate and bind factories
 * all resolve to the ViewDataBinding helpers with R.layout.activity_day_task.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.ui.viewmodel.DayTaskPresenter;

public abstract class ActivityDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView footRec;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final RecyclerView goldRec;

  @NonNull
  public final RelativeLayout huaFei;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding for the included top_bar_red layout, not a plain view.
   */
  @NonNull
  public final TopBarRedBinding topBar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  /**
   * Null until setViewCtrl is called. Assigning this field directly bypasses the dirty bits, so
   * the click wiring would not be refreshed.
   */
  @Bindable
  public DayTaskPresenter mViewCtrl;

  @NonNull
  public final RelativeLayout reLayout1;

  @NonNull
  public final RelativeLayout recLayout;

  @NonNull
  public final RelativeLayout recLayout1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toRecordLayout;

  /**
   * Views must be passed in this parameter order, in which topBar sits sixth, and not in the order
   * of the field declarations. _localFieldCount is forwarded to the base class, which uses it to
   * size its observed fields.
   */
  public ActivityDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView footRec, TextView goldNum, RecyclerView goldRec, RelativeLayout huaFei,
      ImageView image, TopBarRedBinding topBar, LinearLayout layout, LinearLayout layout2,
      ImageView line, ImageView line2, RelativeLayout reLayout1, RelativeLayout recLayout,
      RelativeLayout recLayout1, SmartRefreshLayout refreshLayout, TextView text1,
      LinearLayout toRecordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footRec = footRec;
    this.goldNum = goldNum;
    this.goldRec = goldRec;
    this.huaFei = huaFei;
    this.image = image;
    this.topBar = topBar;
    this.layout = layout;
    this.layout2 = layout2;
    this.line = line;
    this.line2 = line2;
    this.reLayout1 = reLayout1;
    this.recLayout = recLayout;
    this.recLayout1 = recLayout1;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.toRecordLayout = toRecordLayout;
  }

  /**
   * Implemented by the concrete binding; null is allowed and clears the click wiring on the next
   * rebind.
   */
  public abstract void setViewCtrl(@Nullable DayTaskPresenter viewCtrl);

  @Nullable
  public DayTaskPresenter getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Supplies the default binding component and keeps the caller's choice of parent and attach
   * flag.
   */
  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this method or in the two-argument component variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, root, attachToRoot, component);
  }

  /**
   * Always inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, null, false, component);
  }

  public static ActivityDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from activity_day_task.
    return (ActivityDayTaskBinding)bind(component, view, R.layout.activity_day_task);
  }
}
