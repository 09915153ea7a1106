/*
 * Declares the invite_steps_item binding around one bindable variable, ctrl, of type
 * NewInviteCtrl. The parent stores the variable in mCtrl and exposes getCtrl, but leaves setCtrl
 * abstract so the concrete binding can mark itself dirty and schedule a rebind. The static
 * factories inflate the layout or bind an existing view.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewInviteCtrl;

/**
 * Binding for invite_steps_item, the invite steps block of the invite page; it shows the step texts
 * its ctrl loads.
 */
public abstract class InviteStepsItemBinding extends ViewDataBinding {
  /**
   * Written only through setCtrl, and null until a ctrl is set. It is protected so the concrete
   * binding can read it when it computes the texts.
   */
  @Bindable
  protected NewInviteCtrl mCtrl;

  protected InviteStepsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mCtrl and trigger a rebind; passing null makes the step
   * texts bind to null.
   */
  public abstract void setCtrl(@Nullable NewInviteCtrl ctrl);

  @Nullable
  public NewInviteCtrl getCtrl() {
    // Returns the last value given to setCtrl, or null if none was set.
    return mCtrl;
  }

  @NonNull
  public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteStepsItemBinding>inflateInternal(inflater, R.layout.invite_steps_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteStepsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InviteStepsItemBinding>inflateInternal(inflater, R.layout.invite_steps_item, null, false, component);
  }

  public static InviteStepsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteStepsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviteStepsItemBinding)bind(component, view, R.layout.invite_steps_item);
  }
}
