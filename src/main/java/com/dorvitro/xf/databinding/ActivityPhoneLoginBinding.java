/*
 * Declares typed view references for the activity_phone_login layout: two EditTexts, a TimeButton
 * from the app's widgets package, and several plain layouts, images, lines and texts. It also
 * holds one PhoneLoginViewModel variable named ctrl. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete subclass. That subclass fills these
 * final fields through the constructor and implements setCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.widgets.TimeButton;

import app.ui.viewmodel.PhoneLoginViewModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Exposed as plain EditText; nothing in this class binds their text to the model, so reading the
   * input is left to the caller or subclass.
   */
  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TimeButton timeButton;

  @Bindable
  public PhoneLoginViewModel mCtrl;

  /**
   * Thirteen view parameters follow _localFieldCount; their order must match the subclass's call,
   * since several share a type and a swap would still compile.
   */
  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img2, ImageView img3, LinearLayout layout, LinearLayout layout1,
      LinearLayout layout5, View line, View line1, EditText phoneEt, EditText pwdEt, TextView text,
      TextView text2, TextView text7, TimeButton timeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img2 = img2;
    this.img3 = img3;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout5 = layout5;
    this.line = line;
    this.line1 = line1;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.text = text;
    this.text2 = text2;
    this.text7 = text7;
    this.timeButton = timeButton;
  }

  public abstract void setCtrl(@Nullable PhoneLoginViewModel ctrl);

  @Nullable
  public PhoneLoginViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_phone_login; the cast relies on the view having
   * come from that layout.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
