/*
 * Exposes the pull-to-refresh container and the order list of the team_order_fragment layout, plus
 * a TeamOrderCtrl variable that the owning screen can attach. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which creates the binding and fills both view fields
 * once, in the constructor. Filling the list and handling refresh are left to code outside the
 * binding.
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
import com.dorvitro.xf.activity.viewctrl.TeamOrderCtrl;

/**
 * Binding for team_order_fragment: the team's orders of one status, with pull to refresh.
 */
public abstract class TeamOrderFragmentBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or data on this list.
   */
  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The controller for this layout; it is only kept here, and the binding writes nothing from it
   * to the views.
   */
  @Bindable
  protected TeamOrderCtrl mCtrl;

  protected TeamOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifeRec, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations only store the controller; no rebind follows, because no view depends on it.
   */
  public abstract void setCtrl(@Nullable TeamOrderCtrl ctrl);

  @Nullable
  public TeamOrderCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root at once; false uses root only for layout params.
    return ViewDataBinding.<TeamOrderFragmentBinding>inflateInternal(inflater, R.layout.team_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are left to whoever adds it later.
    return ViewDataBinding.<TeamOrderFragmentBinding>inflateInternal(inflater, R.layout.team_order_fragment, null, false, component);
  }

  public static TeamOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a team_order_fragment inflation, since the binding is looked up
    // by that layout id.
    return (TeamOrderFragmentBinding)bind(component, view, R.layout.team_order_fragment);
  }
}
