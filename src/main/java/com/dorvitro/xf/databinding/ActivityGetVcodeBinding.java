/*
 * Declares the views of activity_get_vcode as final fields: an OK button, a VerificationCodeView,
 * phone number and timer texts, and an included black top bar binding. It adds static inflate and
 * bind factories keyed to R.layout.activity_get_vcode. It declares no bindable variables.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.tuo.customview.VerificationCodeView;

public abstract class ActivityGetVcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final VerificationCodeView verificationCode;

  @NonNull
  public final TopBarBlackBinding topBar;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView timeView;

  /**
   * The toolbar parameter fills topBar and time fills timeView. A subclass passes the views in
   * this order.
   */
  public ActivityGetVcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, VerificationCodeView verificationCode, TopBarBlackBinding toolbar,
      TextView phoneNum, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.verificationCode = verificationCode;
    this.topBar = toolbar;
    this.phoneNum = phoneNum;
    this.timeView = time;
  }

  /**
   * Uses the default binding component and no parent, so the inflated root is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetVcodeBinding>inflateInternal(inflater, R.layout.activity_get_vcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetVcodeBinding>inflateInternal(inflater, R.layout.activity_get_vcode, null, false, component);
  }

  public static ActivityGetVcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetVcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetVcodeBinding)bind(component, view, R.layout.activity_get_vcode);
  }
}
