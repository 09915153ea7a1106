/*
 * Typed handle for the activity_meeting layout. It holds six view references, stored once at
 * construction: two ImageViews, a LinearLayout, a RecyclerView and two TextViews. The inflate
 * overloads lead into the four-argument one, which passes R.layout.activity_meeting to
 * ViewDataBinding.inflateInternal, while bind wraps an existing tree. No bindable variable is
 * declared, so this binding only gives typed access to views.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

public abstract class ActivityMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout llToApp;

  @NonNull
  public final RecyclerView recGood;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView toWphText;

  /**
   * Arguments are stored in the order given, so the subclass must pass views that match each
   * parameter's type and position.
   */
  public ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, ImageView backIcon, LinearLayout llToApp, RecyclerView recGood,
      TextView ruleText, TextView toWphText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.backIcon = backIcon;
    this.llToApp = llToApp;
    this.recGood = recGood;
    this.ruleText = ruleText;
    this.toWphText = toWphText;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up the default component set on DataBindingUtil, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the root comes back without a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent true, the root is added to that parent. With false, the
    // parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflate overloads reach this line with the activity_meeting layout id.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, parent, attachToParent, component);
  }

  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_meeting.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
