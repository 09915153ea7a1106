/*
 * Holds typed references to the views of activity_my_red_package and to the included top bar
 * binding. It also holds one bindable MyRedPackageCtrl variable whose setter a subclass provides.
 * Every inflate and bind overload ends in ViewDataBinding with that layout resource and casts the
 * result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.MyRedPackageCtrl;

public abstract class ActivityMyRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TopBarBlackBinding topBar;

  /**
   * Holds whatever setViewCtrl last received; getViewCtrl returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public MyRedPackageCtrl mViewCtrl;

  /**
   * Fields are renamed from the parameters: btn goes to button, img to image, layout1 to layout,
   * lifeRec to recycler and title to topBar.
   */
  public ActivityMyRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView img, RelativeLayout layout1, RecyclerView lifeRec,
      SmartRefreshLayout refreshLayout, TextView text, TextView text1,
      TopBarBlackBinding title) {
    // The three leading arguments go to ViewDataBinding, where _localFieldCount is the number of
    // local fields it will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = btn;
    this.image = img;
    this.layout = layout1;
    this.recycler = lifeRec;
    this.refreshLayout = refreshLayout;
    this.text = text;
    this.text1 = text1;
    this.topBar = title;
  }

  /**
   * Left to a subclass, which decides whether setting the variable leads to a rebind.
   */
  public abstract void setViewCtrl(@Nullable MyRedPackageCtrl viewCtrl);

  @Nullable
  public MyRedPackageCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_red_package through ViewDataBinding.inflateInternal and casts the
    // returned binding.
    return (ActivityMyRedPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_red_package,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, the same as the one-argument form but with a caller-chosen
    // component.
    return (ActivityMyRedPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_red_package,
        null, false, component);
  }

  /**
   * Default-component form of bind for an already inflated view.
   */
  public static ActivityMyRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRedPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an existing view of activity_my_red_package through ViewDataBinding
    // and casts it to this type.
    return (ActivityMyRedPackageBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_red_package);
  }
}
