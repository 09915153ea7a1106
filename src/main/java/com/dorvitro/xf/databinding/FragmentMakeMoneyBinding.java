/*
 * Declares typed view fields for the make-money layout (a TextView, a Toolbar and a MyVideoPlayer)
 * and the static ways to create a binding for R.layout.fragment_make_money. bind wraps a view tree
 * that is already inflated, and the inflate variants create a new one. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its WithComponent counterpart. That
 * counterpart calls ViewDataBinding's bind or inflateInternal and casts the result to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.MyVideoPlayer;

public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView intoTaoBao;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MyVideoPlayer videoView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found and cast, and each is kept in a final field for the binding's life.
   */
  public FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intoTaoBao, Toolbar toolBar, MyVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intoTaoBao = intoTaoBao;
    this.toolBar = toolBar;
    this.videoView = videoView;
  }

  public static FragmentMakeMoneyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeMoneyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from fragment_make_money; a view from another layout yields
    // a binding of another type.
    return (FragmentMakeMoneyBinding)bind(component, view, R.layout.fragment_make_money);
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMakeMoneyBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakeMoneyBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return (FragmentMakeMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMakeMoneyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back unattached, and XML layout params
    // that need a parent are not resolved.
    return (FragmentMakeMoneyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_money, null, false, component);
  }
}
