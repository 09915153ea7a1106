/*
 * Holds the views of the free_tb_fragment layout as final fields, plus one bindable controller,
 * mViewCtrl. Callers get an instance by inflating the layout or by wrapping a view that is already
 * inflated with bind. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work through ViewDataBinding. A concrete subclass
 * supplies setViewCtrl and passes the six views in constructor order.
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
import com.dorvitro.xf.activity.viewctrl.FreeTbCtrl;

public abstract class FreeTbFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView freeRec;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @Bindable
  public FreeTbCtrl mViewCtrl;

  /**
   * Views arrive already resolved. The constructor only forwards the component, root and
   * observable-field count to ViewDataBinding and keeps each view, so argument order must match
   * what the subclass passes.
   */
  public FreeTbFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView freeRec, ImageView img, RelativeLayout noDataLayout,
      SmartRefreshLayout refreshLayout, TextView text1, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRec = freeRec;
    this.img = img;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text11 = text11;
  }

  /**
   * Abstract, so the subclass decides whether setting the controller also schedules a rebind;
   * getViewCtrl reads mViewCtrl directly and returns null until one is set.
   */
  public abstract void setViewCtrl(@Nullable FreeTbCtrl viewCtrl);

  @Nullable
  public FreeTbCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static FreeTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeTbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FreeTbFragmentBinding>inflateInternal(inflater, R.layout.free_tb_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FreeTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeTbFragmentBinding>inflateInternal(inflater, R.layout.free_tb_fragment, root, attachToRoot, component);
  }

  public static FreeTbFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FreeTbFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is then cast
    // to this type.
    return (FreeTbFragmentBinding)bind(component, view, R.layout.free_tb_fragment);
  }
}
