/*
 * Declares the typed binding for the head_limite_fragment layout, exposing its root
 * RelativeLayout, a RecyclerView and a bindable HeadLimiteViewCtrl. Static inflate and bind
 * helpers create or attach the binding for that layout. The short forms forward DataBindingUtil's
 * default component to the deprecated overloads, and the subclass implements setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

import app.ui.main.fragment.viewmodel.HeadLimiteViewCtrl;

public abstract class HeadLimiteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  /**
   * The RecyclerView found by id rec_goods, taken from slot 1 of the mapped bindings.
   */
  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * Controller assigned through setViewCtrl and returned unchanged by getViewCtrl.
   */
  @Bindable
  public HeadLimiteViewCtrl mViewCtrl;

  public HeadLimiteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, RecyclerView goodsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.goodsRecycler = goodsRecycler;
  }

  public abstract void setViewCtrl(@Nullable HeadLimiteViewCtrl viewCtrl);

  @Nullable
  public HeadLimiteViewCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadLimiteFragmentBinding>inflateInternal(inflater, R.layout.head_limite_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadLimiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result must be added to a container by the caller.
    return ViewDataBinding.<HeadLimiteFragmentBinding>inflateInternal(inflater, R.layout.head_limite_fragment, null, false, component);
  }

  public static HeadLimiteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadLimiteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from head_limite_fragment, casting the generic binding to
    // this type.
    return (HeadLimiteFragmentBinding)bind(component, view, R.layout.head_limite_fragment);
  }
}
