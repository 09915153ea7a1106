/*
 * Holds typed, non-null references to the eleven views of the earning_fragment2 layout, plus one
 * bindable variable, mCtrl, of type EarningCtrl2. The static methods inflate the layout or attach
 * to an existing view. Each goes through a component-taking variant, with DataBindingUtil's
 * default component, and finally reaches inflateInternal or bind with the earning_fragment2 id.
 * Writing the variable is left to the subclass through setCtrl, and getCtrl reads the field back.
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
import com.dorvitro.xf.activity.viewctrl.EarningCtrl2;

/**
 * Abstract, so the static methods below are how callers obtain an instance.
 */
public abstract class EarningFragment2Binding extends ViewDataBinding {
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
   * Stays null until setCtrl or setVariable assigns it. The field is public, so code that writes
   * it directly bypasses the subclass setter.
   */
  @Bindable
  public EarningCtrl2 mCtrl;

  /**
   * Every view argument goes straight into its same-named final field. The subclass passes them in
   * this exact order, so changing the list means editing this signature and that super call
   * together.
   */
  public EarningFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass decides what setting the controller does. A null argument is allowed.
   */
  public abstract void setCtrl(@Nullable EarningCtrl2 ctrl);

  @Nullable
  public EarningCtrl2 getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static EarningFragment2Binding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarningFragment2Binding inflateFromWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateFromWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component variants are the ones that actually inflate, so the non-deprecated
   * methods depend on them.
   */
  @Deprecated
  @NonNull
  public static EarningFragment2Binding inflateFromWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarningFragment2Binding>inflateInternal(inflater, R.layout.earning_fragment2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EarningFragment2Binding inflateFromWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarningFragment2Binding>inflateInternal(inflater, R.layout.earning_fragment2, null, false, component);
  }

  /**
   * The view must be the root of an earning_fragment2 inflation, since bind looks it up by that
   * layout id.
   */
  public static EarningFragment2Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningFragment2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.earning_fragment2);
  }
}
