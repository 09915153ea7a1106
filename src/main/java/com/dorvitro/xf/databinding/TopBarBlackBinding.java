/*
 * Gives typed access to the top_bar_black layout: the toolbar container, the title text and two
 * nested bindings for the left and right buttons. Unlike the item bindings, it declares no
 * bindable variable and no setter, so it only holds views. The static inflate and bind overloads
 * each resolve to ViewDataBinding with R.layout.top_bar_black and cast the result to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class TopBarBlackBinding extends ViewDataBinding {
  /**
   * A binding object for the left-button part of the layout, not a view; use its own fields or
   * getRoot to reach that part's views.
   */
  @NonNull
  public final TopBarBlackLeftBinding leftBtn;

  @NonNull
  public final TopBarRightBinding rightBtn;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView title;

  /**
   * Parameter names differ from the field names they fill (for example rlToolbar goes into
   * toolbar), so the order of the parameters, not their names, decides which field gets which
   * value.
   */
  public TopBarBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarBlackLeftBinding leftBtnId, TopBarRightBinding rightBtnId, RelativeLayout rlToolbar,
      TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtn = leftBtnId;
    this.rightBtn = rightBtnId;
    this.toolbar = rlToolbar;
    this.title = titleId;
  }

  /**
   * Delegates with the default component; the returned root is not attached to any parent.
   */
  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TopBarBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_black, null, false, component);
  }

  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopBarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopBarBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_black, root, attachToRoot, component);
  }

  public static TopBarBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed to the base class's bind together with the layout id, which
   * selects the concrete binding for this cast.
   */
  @Deprecated
  public static TopBarBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TopBarBlackBinding)bind(component, view, R.layout.top_bar_black);
  }
}
