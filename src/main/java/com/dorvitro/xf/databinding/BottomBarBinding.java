/*
 * Gives typed access to the bottom_bar layout through one field, the RadioButton mainBtnId, and
 * static factories that either inflate the layout or wrap a view already built from it. Each short
 * factory fills in DataBindingUtil's default component and forwards to its longer twin, which
 * calls the library's inflateInternal or bind with R.layout.bottom_bar.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for bottom_bar, the tab bar included by activity_main2; the tab buttons themselves are
 * looked up by id in Main2Activity.
 */
public abstract class BottomBarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated tree and never reassigned, so it is usable as
   * soon as inflate or bind returns.
   */
  @NonNull
  public final RadioButton mainBtnId;

  protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mainBtnId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBtnId = mainBtnId;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, null, false, component);
  }

  public static BottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomBarBinding)bind(component, view, R.layout.bottom_bar);
  }
}
