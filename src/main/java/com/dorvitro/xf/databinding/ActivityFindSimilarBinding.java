/*
 * Declares the view handles for the similar-goods screen, the viewCtrl variable and the static
 * factories. The inflate overloads without a component fall through to the default binding
 * component and inflate R.layout.activity_find_similar. bind wraps an already inflated root. A
 * concrete subclass supplies setViewCtrl and passes the looked-up views into the constructor.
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
import com.dorvitro.xf.activity.viewctrl.FindSimilarCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_find_similar: the refreshable list of similar goods and the empty
 * view.
 */
public abstract class ActivityFindSimilarBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor, and the binding never swaps them
   * afterwards.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView similarRec;

  /**
   * The layout variable "viewCtrl"; set through setViewCtrl().
   */
  @Bindable
  protected FindSimilarCtrl mViewCtrl;

  /**
   * Argument order must match the subclass call, which passes binding slots 3, 1 and 2 for these
   * three views.
   */
  protected ActivityFindSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, SmartRefreshLayout refreshLayout, RecyclerView similarRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.similarRec = similarRec;
  }

  /**
   * The subclass records the controller and schedules a rebind; this class only holds it for
   * getViewCtrl.
   */
  public abstract void setViewCtrl(@Nullable FindSimilarCtrl viewCtrl);

  @Nullable
  public FindSimilarCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; this path ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityFindSimilarBinding>inflateInternal(inflater, R.layout.activity_find_similar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindSimilarBinding>inflateInternal(inflater, R.layout.activity_find_similar, null, false, component);
  }

  public static ActivityFindSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_find_similar layout.
   */
  @Deprecated
  public static ActivityFindSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_find_similar.
    return (ActivityFindSimilarBinding)bind(component, view, R.layout.activity_find_similar);
  }
}
