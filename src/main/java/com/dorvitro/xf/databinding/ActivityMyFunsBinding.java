/*
 * Declares the typed handle for the activity_my_funs layout. The constructor fills three final
 * view fields once, and the presenter slot mCtrl is stored by subclasses through setCtrl and read
 * back by getCtrl. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * helpers, which build the concrete binding. The short overloads supply DataBindingUtil's default
 * component to the longer ones.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.viewmodel.MyFansPresenter;

/**
 * Binding for R.layout.activity_my_funs (my team): the user-id search input and the refreshable
 * fans list.
 */
public abstract class ActivityMyFunsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected MyFansPresenter mCtrl;

  /**
   * Parameters follow the layout ids (life_rec, refreshLayout, used_id).
   */
  protected ActivityMyFunsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lifeRec, SmartRefreshLayout refreshLayout, EditText usedId) {
    // The local field count tells the base class how many observables the subclass may register;
    // the subclass passes 1 here.
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the layout ids: recyclerView holds the life_rec view and searchEdit
    // holds the used_id view, so match them by parameter order.
    this.recyclerView = lifeRec;
    this.refreshLayout = refreshLayout;
    this.searchEdit = usedId;
  }

  public abstract void setCtrl(@Nullable MyFansPresenter ctrl);

  @Nullable
  public MyFansPresenter getCtrl() {
    // Returns whatever setCtrl last stored, or null before the first call.
    return mCtrl;
  }

  @NonNull
  public static ActivityMyFunsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, so the layout is inflated with no parent and
    // is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following the usual
    // LayoutInflater rule.
    return ViewDataBinding.<ActivityMyFunsBinding>inflateInternal(inflater, R.layout.activity_my_funs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyFunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFunsBinding>inflateInternal(inflater, R.layout.activity_my_funs, null, false, component);
  }

  public static ActivityMyFunsBinding bind(@NonNull View view) {
    // Delegates with the default component; the cast in the two-argument form expects the view to
    // be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_my_funs layout.
   */
  @Deprecated
  public static ActivityMyFunsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFunsBinding)bind(component, view, R.layout.activity_my_funs);
  }
}
