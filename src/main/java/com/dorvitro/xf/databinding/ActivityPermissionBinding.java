/*
 * Declares typed view references for the activity_permission layout: six RelativeLayouts, six
 * ImageViews and twelve TextViews. It also holds one PermissionViewModel variable named ctrl. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. That subclass fills every final field through the constructor and implements
 * setCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.PermissionViewModel;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final TextView cunChuStatus;

  @NonNull
  public final TextView devicesStatus;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final TextView micStatus;

  @NonNull
  public final TextView noticeStatus;

  @NonNull
  public final TextView picStatus;

  /**
   * The six rl* containers are the only views the subclass attaches ctrl click listeners to; the
   * TextView and ImageView fields get no bindings there.
   */
  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCunChu;

  @NonNull
  public final RelativeLayout rlDevices;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @Bindable
  public PermissionViewModel mCtrl;

  /**
   * The 24 view parameters must arrive in exactly this order; many share a type, so a swapped
   * argument would still compile and bind the wrong view.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraStatus, TextView cunChuStatus, TextView devicesStatus, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
      TextView micStatus, TextView noticeStatus, TextView picStatus, RelativeLayout rlCamera,
      RelativeLayout rlCunChu, RelativeLayout rlDevices, RelativeLayout rlMic,
      RelativeLayout rlNotice, RelativeLayout rlPic, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraStatus = cameraStatus;
    this.cunChuStatus = cunChuStatus;
    this.devicesStatus = devicesStatus;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.micStatus = micStatus;
    this.noticeStatus = noticeStatus;
    this.picStatus = picStatus;
    this.rlCamera = rlCamera;
    this.rlCunChu = rlCunChu;
    this.rlDevices = rlDevices;
    this.rlMic = rlMic;
    this.rlNotice = rlNotice;
    this.rlPic = rlPic;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  public abstract void setCtrl(@Nullable PermissionViewModel ctrl);

  @Nullable
  public PermissionViewModel getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_permission; the cast relies on the view having
   * come from that layout.
   */
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
