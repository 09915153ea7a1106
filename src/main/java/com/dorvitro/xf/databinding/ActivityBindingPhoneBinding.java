/*
 * Exposes the title, tip, phone input and get-code button of R.layout.activity_binding_phone as
 * final fields, with no layout variables. The static inflate and bind methods fall back to the
 * default binding component and let ViewDataBinding create the concrete binding. Nothing is bound
 * from data, so whatever these views show has to be set through the fields.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * Binding for R.layout.activity_binding_phone: the title, the tip, the phone input and the get-code
 * button. It declares no variables.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleText;

  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeButton, EditText phoneEdit, TextView tipView, TextView titleText) {
    // The four views are stored in parameter order; the subclass supplies them from its id-mapped
    // slots 4, 3, 2 and 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeButton = getCodeButton;
    this.phoneEdit = phoneEdit;
    this.tipView = tipView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need only the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_binding_phone layout.
   */
  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup by layout id; it is this type only for a view
    // inflated from activity_binding_phone.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
