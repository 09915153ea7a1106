/*
 * Declares the typed binding for the activity_takeout layout, exposing its RecyclerView and the
 * binding of its included top bar. Each static inflate and bind overload ends in ViewDataBinding
 * with that layout id and uses the default binding component unless one is passed.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

public abstract class ActivityTakeoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recTakeout;

  /**
   * This is a nested binding for the included top bar, not a View, so the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final TopBarBlackBinding title;

  /**
   * The generated Impl calls this with views it has already looked up; _localFieldCount sizes the
   * observable slots kept by the base class.
   */
  public ActivityTakeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recTakeout, TopBarBlackBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recTakeout = recTakeout;
    this.title = title;
  }

  @NonNull
  public static ActivityTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new layout root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with layout activity_takeout.
    return ViewDataBinding.<ActivityTakeoutBinding>inflateInternal(inflater, R.layout.activity_takeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeoutBinding>inflateInternal(inflater, R.layout.activity_takeout, null, false, component);
  }

  public static ActivityTakeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_takeout layout.
    return (ActivityTakeoutBinding)bind(component, view, R.layout.activity_takeout);
  }
}
