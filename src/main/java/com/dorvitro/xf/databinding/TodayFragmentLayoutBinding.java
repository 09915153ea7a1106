/*
 * Exposes the seven views of today_fragment_layout that have ids, among them the lifeRec
 * RecyclerView and the noDataLayout container, together with a nullable TodayFragmentCtrl
 * variable. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.today_fragment_layout, and they cast the concrete binding back to this type.
 * Callers usually inflate once, then call setViewCtrl and work with the public fields, which are
 * final and set only by the constructor. The overloads without a component argument delegate to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.TodayFragmentCtrl;

public abstract class TodayFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView lifeRec;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final ImageView top;

  @Bindable
  public TodayFragmentCtrl mViewCtrl;

  /**
   * The parameters follow field-name order rather than their order in the layout, so a subclass
   * must pass each view in this exact position.
   */
  public TodayFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, RelativeLayout layout, RecyclerView lifeRec, RelativeLayout noDataLayout,
      TextView text1, TextView text11, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layout = layout;
    this.lifeRec = lifeRec;
    this.noDataLayout = noDataLayout;
    this.text1 = text1;
    this.text11 = text11;
    this.top = top;
  }

  /**
   * Left abstract so the concrete binding decides what happens when a controller is assigned;
   * getViewCtrl returns whatever mViewCtrl holds, which may be null.
   */
  public abstract void setViewCtrl(@Nullable TodayFragmentCtrl viewCtrl);

  @Nullable
  public TodayFragmentCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TodayFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_fragment_layout, null, false, component);
  }

  /**
   * When attachToRoot is true the layout is added to root immediately; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TodayFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.today_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from today_fragment_layout; a view from another layout fails at
   * this cast or inside the library's bind.
   */
  public static TodayFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TodayFragmentLayoutBinding)bind(component, view, R.layout.today_fragment_layout);
  }
}
