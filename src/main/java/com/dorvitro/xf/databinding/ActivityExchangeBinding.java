/*
 * Declares the abstract binding for activity_exchange, holding the code-entry field, the included
 * top-bar binding and the viewCtrl variable. A generated subclass implements setViewCtrl and the
 * rebinding. Callers get an instance through the static inflate or bind methods. These fall back
 * to DataBindingUtil's default component and return the concrete subclass created for the layout.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.ExchangePresenter;

/**
 * Binding for R.layout.activity_exchange: the included title bar and the redeem-code input.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText cdkeyEdit;

  /**
   * A child binding rather than a view; the subclass registers it as contained, so the bar is
   * rebound along with this binding.
   */
  @NonNull
  public final TopBarBlackBinding titleBar;

  /**
   * The layout variable "viewCtrl"; set through setViewCtrl().
   */
  @Bindable
  protected ExchangePresenter mViewCtrl;

  /**
   * Parameters follow the layout ids (et_conversion_code, title_bar).
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConversionCode, TopBarBlackBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdkeyEdit = etConversionCode;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the presenter in mViewCtrl, so getViewCtrl returns the last value set,
   * or null before any set.
   */
  public abstract void setViewCtrl(@Nullable ExchangePresenter viewCtrl);

  @Nullable
  public ExchangePresenter getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and, when attachToRoot is true,
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_exchange layout.
   */
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts it to this type.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
