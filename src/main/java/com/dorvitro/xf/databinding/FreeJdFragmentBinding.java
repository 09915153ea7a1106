/*
 * Gives typed access to the free_jd_fragment views: a RecyclerView, an ImageView, a
 * RelativeLayout, a SmartRefreshLayout and two TextViews. It also holds a FreeJdCtrl in the
 * @Bindable field mViewCtrl, which the subclass sets through setViewCtrl and getViewCtrl returns.
 * The static bind and inflate methods create the binding for R.layout.free_jd_fragment. They use
 * DataBindingUtil's default component unless one is passed, and cast the result to this type.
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
import com.dorvitro.xf.activity.viewctrl.FreeJdCtrl;

public abstract class FreeJdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView freeRec;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  /**
   * Null until a controller is set; getViewCtrl hands back the same reference.
   */
  @Bindable
  public FreeJdCtrl mViewCtrl;

  /**
   * The img parameter is stored as imageView. Callers pass views in this fixed order, and the
   * subclass matches it by slot index.
   */
  public FreeJdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView freeRec, ImageView img, RelativeLayout noDataLayout,
      SmartRefreshLayout refreshLayout, TextView text1, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRec = freeRec;
    this.imageView = img;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text11 = text11;
  }

  /**
   * The subclass also reaches this through setVariable with the controller's variable id.
   */
  public abstract void setViewCtrl(@Nullable FreeJdCtrl viewCtrl);

  @Nullable
  public FreeJdCtrl getViewCtrl() {
    return mViewCtrl;
  }

  public static FreeJdFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeJdFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from free_jd_fragment.
    return (FreeJdFragmentBinding)bind(component, view, R.layout.free_jd_fragment);
  }

  @NonNull
  public static FreeJdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeJdFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeJdFragmentBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FreeJdFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_jd_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeJdFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params that need a parent are not
    // resolved here.
    return (FreeJdFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.free_jd_fragment, null, false, component);
  }
}
