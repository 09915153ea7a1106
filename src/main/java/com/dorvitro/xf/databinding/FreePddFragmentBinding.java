/*
 * Holds typed references to the views of the free_pdd_fragment layout: a SmartRefreshLayout, a
 * RecyclerView, a RelativeLayout for the no-data state, an image and two text views. It also
 * carries one bindable variable, mViewCtrl of type FreePddCtrl. The setter for that variable is
 * abstract and is filled in by the concrete subclass. The static inflate and bind factories create
 * instances through ViewDataBinding and use the default component when none is given.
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
import com.dorvitro.xf.activity.viewctrl.FreePddCtrl;

public abstract class FreePddFragmentBinding extends ViewDataBinding {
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

  /**
   * Starts null until setViewCtrl is called. Because the field is public, it can also be read or
   * written directly, bypassing getViewCtrl and setViewCtrl.
   */
  @Bindable
  public FreePddCtrl mViewCtrl;

  /**
   * Each view reference is assigned once here from the subclass's mapped array. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  public FreePddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass implements this, and its setVariable calls it when given the viewCtrl binding id.
   */
  public abstract void setViewCtrl(@Nullable FreePddCtrl viewCtrl);

  @Nullable
  public FreePddCtrl getViewCtrl() {
    // Returns null until a controller has been set.
    return mViewCtrl;
  }

  @NonNull
  public static FreePddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreePddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreePddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflater. With attachToRoot true, the inflated tree
    // is added to root. With false, root only supplies layout parameters, and it may be null.
    return ViewDataBinding.<FreePddFragmentBinding>inflateInternal(inflater, R.layout.free_pdd_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreePddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreePddFragmentBinding>inflateInternal(inflater, R.layout.free_pdd_fragment, null, false, component);
  }

  public static FreePddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreePddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the free_pdd_fragment layout id and casts the base-typed result to
    // this class.
    return (FreePddFragmentBinding)bind(component, view, R.layout.free_pdd_fragment);
  }
}
