/*
 * Typed handle for the activity_merchant layout. It holds a TextView, two containers, a Button and
 * the binding of an included top_bar_black layout. The inflate overloads lead into the
 * four-argument one, which passes R.layout.activity_merchant to ViewDataBinding.inflateInternal.
 * The bind overloads wrap a tree already inflated from that layout.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivityMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Binding of the included top_bar_black layout; the views inside that layout are reached through
   * this object.
   */
  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the arguments as given. The subclass passes them in this parameter order, which differs
   * from the slot order of its bindings array.
   */
  public ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TopBarBlackBinding topBar, RelativeLayout relativeLayout,
      LinearLayout linearLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.topBar = topBar;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Final step for every inflate overload, using the activity_merchant layout id.
    return ViewDataBinding.<ActivityMerchantBinding>inflateInternal(inflater, R.layout.activity_merchant, parent, attachToParent, component);
  }

  public static ActivityMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_merchant.
    return (ActivityMerchantBinding)bind(component, view, R.layout.activity_merchant);
  }
}
