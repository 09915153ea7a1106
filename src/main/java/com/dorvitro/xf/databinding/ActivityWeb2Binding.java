/*
 * Declares the typed view fields and the WebViewModel variable for the activity_web2 layout, and
 * leaves setWebCtrl to the subclass that writes the views. Every static inflate and bind helper
 * ends at inflateInternal or bind with R.layout.activity_web2, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.WebViewModel;

public abstract class ActivityWeb2Binding extends ViewDataBinding {
  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RelativeLayout gif;

  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final ImageView leftTv;

  @NonNull
  public final ImageView leftTv1;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView webView;

  /**
   * getWebCtrl returns this field, and the subclass's setter writes it before marking the binding
   * dirty.
   */
  @Bindable
  public WebViewModel mWebCtrl;

  /**
   * Each view argument is stored in the final field of the same name, so callers must pass them in
   * this parameter order.
   */
  public ActivityWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishTv, RelativeLayout gif, RelativeLayout include, ImageView leftTv,
      ImageView leftTv1, TextView right, TextView text, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishTv = finishTv;
    this.gif = gif;
    this.include = include;
    this.leftTv = leftTv;
    this.leftTv1 = leftTv1;
    this.right = right;
    this.text = text;
    this.webView = webView;
  }

  public abstract void setWebCtrl(@Nullable WebViewModel webCtrl);

  @Nullable
  public WebViewModel getWebCtrl() {
    return mWebCtrl;
  }

  /**
   * Passes the default component to the four-argument overload.
   */
  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeb2Binding>inflateInternal(inflater, R.layout.activity_web2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_web2.
    return (ActivityWeb2Binding)bind(component, view, R.layout.activity_web2);
  }
}
