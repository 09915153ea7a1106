/*
 * Gives typed access to the activity_attention layout and to its one variable, an
 * AttentionViewModel. The static inflate and bind methods fill in the default binding component
 * and then hand off to ViewDataBinding, which builds the concrete binding for this layout id.
 * setCtrl is left to that subclass, which stores the model and queues a rebind; getCtrl reads back
 * the stored field.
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

import com.dorvitro.xf.R;

import app.ui.viewmodel.AttentionViewModel;

/**
 * Binding for R.layout.activity_attention. It has no view fields; the layout variable "ctrl" wires
 * the open-WeChat and save-QR-code buttons.
 */
public abstract class ActivityAttentionBinding extends ViewDataBinding {
  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected AttentionViewModel mCtrl;

  /**
   * Passes the component, root view and count of observed local fields straight to
   * ViewDataBinding; the subclass passes zero because nothing in this layout is observed.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can store the model, set its dirty bit and queue a
   * rebind in one step.
   */
  public abstract void setCtrl(@Nullable AttentionViewModel ctrl);

  @Nullable
  public AttentionViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with a null parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to it, so
    // the cast holds only for this layout id.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_attention layout.
   */
  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id, so a view from any other layout cannot yield
    // this type.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
