/*
 * Declares the view holder for the activity_withdraw layout. It holds typed, non-null references
 * to the included top bar, containers, list, dividers, refresh layout and text views, plus the
 * bindable WirhdrawCtrl that the concrete subclass applies. The static inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_withdraw. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RecyclerView lifeRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Null until a controller is stored; getCtrl returns it as is.
   */
  @Bindable
  public WirhdrawCtrl mCtrl;

  /**
   * Arguments are matched by position, and some names differ from the fields they fill (include
   * becomes topBar, lifeRec becomes lifeRecycler), so argument order decides which view lands
   * where.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackBinding include, RelativeLayout layout1, LinearLayout layout2,
      RecyclerView lifeRec, View line, View line1, SmartRefreshLayout refreshLayout,
      TextView text, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = include;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.lifeRecycler = lifeRec;
    this.line = line;
    this.line1 = line1;
    this.refreshLayout = refreshLayout;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * The subclass stores the controller, marks it dirty and requests a rebind so the layout's
   * expressions pick it up.
   */
  public abstract void setCtrl(@Nullable WirhdrawCtrl ctrl);

  @Nullable
  public WirhdrawCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_withdraw, the layout id
    // passed to the base bind.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
