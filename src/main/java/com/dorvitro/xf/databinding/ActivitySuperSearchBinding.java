/*
 * Exposes the super search layout as eight typed views, among them a search EditText, a delete
 * button and two RecyclerViews, plus a bindable SuperSearchCtrl slot. Construction stores each
 * view once. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_super_search, and the bind overloads look up an existing view tree for that
 * layout. setViewCtrl is abstract, so a concrete subclass decides how the controller is applied,
 * while getViewCtrl only returns mViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SuperSearchCtrl;

public abstract class ActivitySuperSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView superRecLeft;

  @NonNull
  public final RecyclerView superRecRight;

  /**
   * Null until a subclass's setViewCtrl stores a controller.
   */
  @Bindable
  public SuperSearchCtrl mViewCtrl;

  /**
   * Arguments are stored under different field names (cancle becomes cancel, delete becomes
   * deleteBtn, edt becomes searchEdit, layout1 becomes searchLayout, layoutEdt becomes editLayout,
   * leftTv becomes leftIcon), so callers must pass views by position, not by the names used here.
   */
  public ActivitySuperSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, ImageView delete, EditText edt, RelativeLayout layout1,
      LinearLayout layoutEdt, ImageView leftTv, RecyclerView superRecLeft,
      RecyclerView superRecRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancle;
    this.deleteBtn = delete;
    this.searchEdit = edt;
    this.searchLayout = layout1;
    this.editLayout = layoutEdt;
    this.leftIcon = leftTv;
    this.superRecLeft = superRecLeft;
    this.superRecRight = superRecRight;
  }

  public abstract void setViewCtrl(@Nullable SuperSearchCtrl viewCtrl);

  @Nullable
  public SuperSearchCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperSearchBinding>inflateInternal(inflater, R.layout.activity_super_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySuperSearchBinding>inflateInternal(inflater, R.layout.activity_super_search, null, false, component);
  }

  public static ActivitySuperSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_super_search for the cast to this type to hold.
    return (ActivitySuperSearchBinding)bind(component, view, R.layout.activity_super_search);
  }
}
