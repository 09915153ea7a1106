/*
 * Holds typed, non-null references to the eleven views of the earning_fragment layout, together
 * with one bindable variable, mCtrl, of type EarningCtrl. Static methods inflate the layout or
 * bind an existing view. They pass through component-taking variants, using DataBindingUtil's
 * default component, and end in inflateInternal or bind keyed on the earning_fragment id. A
 * subclass defines setCtrl, and getCtrl returns the stored field.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.EarningCtrl;

/**
 * Abstract; callers get instances through the static methods below.
 */
public abstract class EarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * null until setCtrl or setVariable stores a controller. Because the field is public, a direct
   * write skips the subclass setter.
   */
  @Bindable
  public EarningCtrl mCtrl;

  /**
   * Stores each view argument in the final field of the same name. The subclass's super call must
   * match this parameter order exactly.
   */
  public EarningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView btn1, EditText edt, ImageView img, RelativeLayout layout1,
      RelativeLayout layout3, RecyclerView lifeRec, SmartRefreshLayout refreshLayout,
      ScrollView swipeTarget, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btn1 = btn1;
    this.edt = edt;
    this.img = img;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.lifeRec = lifeRec;
    this.refreshLayout = refreshLayout;
    this.swipeTarget = swipeTarget;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * Implemented by the subclass, and null is accepted.
   */
  public abstract void setCtrl(@Nullable EarningCtrl ctrl);

  @Nullable
  public EarningCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static EarningFragmentBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarningFragmentBinding inflateFromWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFromWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated variants perform the inflation that the non-deprecated methods rely on.
   */
  @Deprecated
  @NonNull
  public static EarningFragmentBinding inflateFromWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarningFragmentBinding>inflateInternal(inflater, R.layout.earning_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EarningFragmentBinding inflateFromWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarningFragmentBinding>inflateInternal(inflater, R.layout.earning_fragment, null, false, component);
  }

  /**
   * Expects the root view of an earning_fragment inflation, because bind resolves the binding by
   * that layout id.
   */
  public static EarningFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.earning_fragment);
  }
}
