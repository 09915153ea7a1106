/*
 * Declares the typed handle for the activity_love layout. It holds eleven view references,
 * captured once at construction, plus a presenter variable that getControl reads. The static
 * inflate overloads all lead into the four-argument form, which passes R.layout.activity_love to
 * ViewDataBinding.inflateInternal. The bind overloads instead attach to a view tree that is
 * already inflated. Subclasses supply the views in constructor order and must implement
 * setControl, so any instance a caller receives is a concrete subclass.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.LoveListPresenter;

public abstract class ActivityLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView lifeRecycler;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView titleText;

  /**
   * Presenter variable. It starts null, and getControl returns whatever is currently stored here.
   */
  @Bindable
  public LoveListPresenter mControl;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields this binding tracks.
   * The view arguments are stored as given, so their order must match the casts the subclass
   * applies to its bindings array.
   */
  public ActivityLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView backImageView, RelativeLayout topLayout,
      LinearLayout linearLayout, RecyclerView lifeRecycler, RelativeLayout noDataLayout,
      SmartRefreshLayout refreshLayout, TextView firstText, TextView secondText, Toolbar toolBar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.backImageView = backImageView;
    this.topLayout = topLayout;
    this.linearLayout = linearLayout;
    this.lifeRecycler = lifeRecycler;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.toolBar = toolBar;
    this.titleText = titleText;
  }

  @Nullable
  public LoveListPresenter getControl() {
    return mControl;
  }

  /**
   * The concrete binding implements this, and callers use it to attach the presenter to this
   * layout.
   */
  public abstract void setControl(@Nullable LoveListPresenter control);

  @NonNull
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless the
    // app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the inflated root comes back detached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.activity_love and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityLoveBinding>inflateInternal(inflater, R.layout.activity_love, parent, attachToParent, component);
  }

  public static ActivityLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree; the cast relies on that view having been inflated from
    // activity_love.
    return (ActivityLoveBinding)bind(component, view, R.layout.activity_love);
  }
}
