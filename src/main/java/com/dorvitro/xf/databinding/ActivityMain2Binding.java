/*
 * Typed handle for the activity_main2 layout. It exposes the binding of an included bottom_bar
 * layout and a FrameLayout that holds fragment content. The inflate overloads lead into the
 * four-argument one, which passes R.layout.activity_main2 to ViewDataBinding.inflateInternal. The
 * bind overloads wrap a tree that is already inflated.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  /**
   * Holds the binding of the included bottom_bar layout rather than a plain view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * The subclass passes the included binding first and the frame second.
   */
  public ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, FrameLayout fragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fragmentContent = fragmentContent;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and nothing is attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends here with the activity_main2 layout id.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, parent, attachToParent, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main2.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
