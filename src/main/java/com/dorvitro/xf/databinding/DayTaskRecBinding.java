/*
 * Typed entry point for the day_task_rec layout. It declares no view fields, so callers reach the
 * row only through the root the base class keeps. The static factories inflate the layout or wrap
 * an existing view, and each short form forwards with DataBindingUtil's default component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for day_task_rec, the task row that the task lists fill through their adapters' view
 * holders.
 */
public abstract class DayTaskRecBinding extends ViewDataBinding {
  protected DayTaskRecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayTaskRecBinding>inflateInternal(inflater, R.layout.day_task_rec, root, attachToRoot, component);
  }

  @NonNull
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayTaskRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DayTaskRecBinding>inflateInternal(inflater, R.layout.day_task_rec, null, false, component);
  }

  public static DayTaskRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayTaskRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from day_task_rec, and the layout id lets
    // the library choose this binding for it.
    return (DayTaskRecBinding)bind(component, view, R.layout.day_task_rec);
  }
}
