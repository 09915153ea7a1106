/*
 * Declares the view handles and the PostageViewModel2 variable for the postage_fragment_layout
 * layout: a RelativeLayout, a RecyclerView and an ImageView. Static inflate and bind factories
 * create an instance from a LayoutInflater or from an already-inflated view. Overloads without a
 * component forward to the ones that take DataBindingUtil's default component. Those overloads
 * call ViewDataBinding with R.layout.postage_fragment_layout and cast the result. The view fields
 * are final, and mViewCtrl changes only through the abstract setViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

import app.ui.viewmodel.PostageViewModel2;

public abstract class PostageFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final ImageView top;

  /**
   * Marked Bindable as the layout's view-model variable; getViewCtrl returns it, null until
   * setViewCtrl runs.
   */
  @Bindable
  public PostageViewModel2 mViewCtrl;

  /**
   * Views arrive in name order, so a subclass must pass layout, lifeRec and top in that sequence.
   */
  public PostageFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, RecyclerView lifeRec, ImageView top) {
    // PostageFragmentLayoutBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.lifeRec = lifeRec;
    this.top = top;
  }

  public abstract void setViewCtrl(@Nullable PostageViewModel2 viewCtrl);

  @Nullable
  public PostageViewModel2 getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static PostageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root must be attached by the caller.
    return (PostageFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postage_fragment_layout, null, false, component);
  }

  @NonNull
  public static PostageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent.
    return (PostageFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postage_fragment_layout, root, attachToRoot, component);
  }

  public static PostageFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostageFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from postage_fragment_layout.
    return (PostageFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.postage_fragment_layout);
  }
}
