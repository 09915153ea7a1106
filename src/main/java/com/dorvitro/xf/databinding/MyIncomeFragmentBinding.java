/*
 * Declares the views of the my_income_fragment layout as public fields and keeps one MyIncomeCtrl
 * variable, leaving setCtrl abstract. The static inflate and bind methods build or attach a
 * binding for that layout, using the default binding component unless one is passed in. A subclass
 * fills the view fields through the constructor and sets the controller.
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
import com.dorvitro.xf.activity.viewctrl.MyIncomeCtrl;

public abstract class MyIncomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Read by getCtrl; it changes only through a subclass's setCtrl.
   */
  @Bindable
  public MyIncomeCtrl mCtrl;

  /**
   * Stores each view once; the local field count is passed on to the superclass.
   */
  public MyIncomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView img, RecyclerView incomeRec, RelativeLayout layout1,
      SmartRefreshLayout refreshLayout, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = btn;
    this.image = img;
    this.recycler = incomeRec;
    this.container = layout1;
    this.refreshLayout = refreshLayout;
    this.firstText = text;
    this.secondText = text1;
  }

  public abstract void setCtrl(@Nullable MyIncomeCtrl ctrl);

  @Nullable
  public MyIncomeCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads only add the default component and pass the call on to the versions
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyIncomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_income_fragment into root, attaching it when attachToRoot is true.
    return ViewDataBinding.<MyIncomeFragmentBinding>inflateInternal(inflater, R.layout.my_income_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyIncomeFragmentBinding>inflateInternal(inflater, R.layout.my_income_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyIncomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists to this layout and casts the result to this type.
    return (MyIncomeFragmentBinding)bind(component, view, R.layout.my_income_fragment);
  }
}
