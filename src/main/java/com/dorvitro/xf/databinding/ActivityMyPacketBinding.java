/*
 * Declares typed references to the views of activity_my_packet. These are an included top bar
 * binding, a SmartRefreshLayout, a RecyclerView, a RelativeLayout, an ImageView and two TextViews.
 * It also declares one bindable MyPacketPresenter variable. The static inflate and bind methods
 * pass that layout resource to ViewDataBinding and cast the result, and
 * ActivityMyPacketBindingImpl supplies the abstract setter.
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

import app.ui.viewmodel.MyPacketPresenter;

public abstract class ActivityMyPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView packetRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Last value given to setViewCtrl; getViewCtrl returns it and it may be null.
   */
  @Bindable
  public MyPacketPresenter mViewCtrl;

  /**
   * Parameter names follow the layout ids while the fields are renamed: text1 becomes textPrimary
   * and text11 becomes textSecondary. ActivityMyPacketBindingImpl passes these from slots 7 and 6.
   */
  public ActivityMyPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TopBarBlackBinding include, RelativeLayout noDataLayout,
      RecyclerView packetRec, SmartRefreshLayout refreshLayout, TextView text1,
      TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = img;
    this.topBar = include;
    this.noDataLayout = noDataLayout;
    this.packetRec = packetRec;
    this.refreshLayout = refreshLayout;
    this.textPrimary = text1;
    this.textSecondary = text11;
  }

  /**
   * Implemented by the subclass, which also receives the same object through setVariable.
   */
  public abstract void setViewCtrl(@Nullable MyPacketPresenter viewCtrl);

  @Nullable
  public MyPacketPresenter getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating activity_my_packet. attachToRoot true adds the view to root,
    // while false only uses root for layout parameters.
    return (ActivityMyPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_packet, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyPacketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_packet, null,
        false, component);
  }

  /**
   * Binds an existing inflated activity_my_packet view using the default component.
   */
  public static ActivityMyPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyPacketBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_packet);
  }
}
