/*
 * Declares the abstract data-binding class for the activity_confirm_phone layout. It holds the two
 * views that carry ids and the ctrl variable, while a generated subclass implements setCtrl and
 * the rebinding. The static inflate and bind methods build an instance either from the layout
 * resource or from an existing view tree. When no component is given they fall back to
 * DataBindingUtil's default component, and they hand back the concrete binding created for the
 * layout.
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

import app.ui.viewmodel.ConfirmPhoneViewModel;

/**
 * Binding for R.layout.activity_confirm_phone: the recharge amount and the phone input.
 */
public abstract class ActivityConfirmPhoneBinding extends ViewDataBinding {
  /**
   * Filled from the view the layout tags phone_et and final, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Filled from the view with id money; the screen can write the recharge amount into it directly.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected ConfirmPhoneViewModel mCtrl;

  /**
   * Parameters follow the layout ids (money, phone_et).
   */
  protected ActivityConfirmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView money, EditText phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = money;
    this.etPhone = phoneEt;
  }

  /**
   * Implementations store the value in mCtrl and schedule a rebind, so getCtrl returns the last
   * value set, or null before any set.
   */
  public abstract void setCtrl(@Nullable ConfirmPhoneViewModel ctrl);

  @Nullable
  public ConfirmPhoneViewModel getCtrl() {
    return mCtrl;
  }

  /**
   * The name the screen calls to bind its controller; it sets the same variable as setCtrl.
   */
  public void i(@Nullable ConfirmPhoneViewModel ctrl) {
    setCtrl(ctrl);
  }

  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment, so the caller must
    // add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for its root,
    // cast to this type.
    return ViewDataBinding.<ActivityConfirmPhoneBinding>inflateInternal(inflater, R.layout.activity_confirm_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmPhoneBinding>inflateInternal(inflater, R.layout.activity_confirm_phone, null, false, component);
  }

  public static ActivityConfirmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_confirm_phone layout.
   */
  @Deprecated
  public static ActivityConfirmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource id and casts it, so a view from another
    // layout does not yield this type.
    return (ActivityConfirmPhoneBinding)bind(component, view, R.layout.activity_confirm_phone);
  }
}
