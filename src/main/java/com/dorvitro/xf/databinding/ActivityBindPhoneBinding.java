/*
 * Declares typed fields for the bind-phone screen's title, phone and code inputs and the countdown
 * send-code button, plus a BindPhoneViewModel layout variable. The constructor fills the final
 * fields once. The static inflate and bind methods supply the default component and let
 * ViewDataBinding produce the concrete binding for R.layout.activity_bind_phone.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.TimeButton;

import app.ui.viewmodel.BindPhoneViewModel;

/**
 * Binding for R.layout.activity_bind_phone: the title, the phone and code inputs and the send-code
 * timer button.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TimeButton tvGetCode;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected BindPhoneViewModel mCtrl;

  /**
   * Parameters follow the layout ids (phone_et, pwd_et, time_button, title).
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEt, EditText pwdEt, TimeButton timeButton, TextView title) {
    // The field names differ from the layout ids: phone_et becomes etPhone, pwd_et becomes etCode
    // and time_button becomes tvGetCode. Code that finds views by id must use the layout names.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = phoneEt;
    this.etCode = pwdEt;
    this.tvGetCode = timeButton;
    this.title = title;
  }

  /**
   * Abstract; the concrete binding stores the model, sets its dirty bit and queues the rebind that
   * attaches the click listeners.
   */
  public abstract void setCtrl(@Nullable BindPhoneViewModel ctrl);

  @Nullable
  public BindPhoneViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is sound only because inflateInternal looks the binding class up by this layout id.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_bind_phone layout.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_bind_phone maps to this type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
