/*
 * Wraps a small layout that exposes a TextView and an ImageView. Instances come from inflating
 * that layout or from binding an existing root of it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with one fixed layout id.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class TopBarRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView helpImage;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile
   * instead of binding silently.
   */
  public TopBarRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, ImageView wenhaoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.helpImage = wenhaoIv;
  }

  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TopBarRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_right, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root null and attachToRoot false give an unattached view with no parent layout params.
    return (TopBarRightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_right, null, false, bindingComponent);
  }

  public static TopBarRightBinding bind(@NonNull View view) {
    // Binds the default component to a view that should already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopBarRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding for this layout id is not a
    // TopBarRightBinding.
    return (TopBarRightBinding)bind(bindingComponent, view, R.layout.top_bar_right);
  }
}
