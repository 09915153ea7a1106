package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.FeedbackPresenter;

/**
 * Binding for R.layout.activity_feedback: the feedback text and its remaining-characters count, the
 * picture grid and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * feedbackContent and feedbackInput hold the same EditText, message_edt.
   */
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final GridView imageGrid;

  @NonNull
  public final TextView submitButton;

  /**
   * Bound to R.id.tipsss_tv, the remaining-characters text.
   */
  @NonNull
  public final TextView wordCount;

  /**
   * The layout variable "viewCtrl"; set through setViewCtrl().
   */
  @Bindable
  protected FeedbackPresenter mViewCtrl;

  /**
   * Parameters follow the layout ids (image_grid, message_edt, submit_button, tipsss_tv). The text
   * input is stored twice: the presenter watches it as feedbackContent and the screen reads it as
   * feedbackInput.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView imageGrid, EditText messageEdt, TextView submitButton, TextView tipsssTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGrid = imageGrid;
    this.feedbackContent = messageEdt;
    this.feedbackInput = messageEdt;
    this.submitButton = submitButton;
    this.wordCount = tipsssTv;
  }

  /**
   * Implementations store the presenter and request a rebind, which reattaches its click handlers.
   */
  public abstract void setViewCtrl(@Nullable FeedbackPresenter viewCtrl);

  @Nullable
  public FeedbackPresenter getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view must belong to R.layout.activity_feedback, or the binding cast fails.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_feedback layout.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound to another layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
