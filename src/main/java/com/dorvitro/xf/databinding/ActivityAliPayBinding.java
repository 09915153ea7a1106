/*
 * Gives typed access to the views of the Alipay form layout and to its ctrl variable. The
 * constructor stores the id-bearing views passed in by ActivityAliPayBindingImpl. setCtrl is left
 * to that subclass, which also fills mCtrl, and the static inflate and bind methods create or
 * attach a binding through DataBindingUtil with the default component.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.TimeButton;

import app.ui.viewmodel.AliPayViewModel;

/**
 * Binding for R.layout.activity_ali_pay: the Alipay account, real name, phone and code inputs, the
 * phone and code rows, and the send-code timer button.
 */
public abstract class ActivityAliPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText aliAccountEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TimeButton codeTimerView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText realNameEdit;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected AliPayViewModel mCtrl;

  /**
   * Parameters follow the layout ids (account, code, layout5, layout6, name, phone, time_button);
   * each is stored under the name the view model reads.
   */
  protected ActivityAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, EditText code, LinearLayout layout5, LinearLayout layout6, EditText name,
      EditText phone, TimeButton timeButton) {
    // _localFieldCount is the number of observed fields; the subclass passes 0, so no field of
    // ctrl is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliAccountEdit = account;
    this.codeEdit = code;
    // layout5 fills phoneLayout and layout6 fills codeLayout, so swapping these ids in the layout
    // changes which row each field refers to.
    this.phoneLayout = layout5;
    this.codeLayout = layout6;
    this.realNameEdit = name;
    this.phoneEdit = phone;
    this.codeTimerView = timeButton;
  }

  /**
   * Implementations store the model in mCtrl and schedule a rebind; null removes every click
   * handler on the next bind.
   */
  public abstract void setCtrl(@Nullable AliPayViewModel ctrl);

  @Nullable
  public AliPayViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the root of the returned binding has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ali_pay and creates its binding; attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<ActivityAliPayBinding>inflateInternal(inflater, R.layout.activity_ali_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAliPayBinding>inflateInternal(inflater, R.layout.activity_ali_pay, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivityAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_ali_pay layout.
   */
  @Deprecated
  public static ActivityAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAliPayBinding)bind(component, view, R.layout.activity_ali_pay);
  }
}
