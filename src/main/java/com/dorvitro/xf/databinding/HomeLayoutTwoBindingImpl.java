/*
 * Builds the concrete binding for home_layout_two. One mapBindings pass collects the
 * RelativeLayout root and five tagged child views, which are then handed to the abstract parent.
 * Pending work is tracked in a single dirty-flag word. The only variable accepted is the HomeFCtrl
 * controller, which is stored but not read by executeBindings, so a rebind just clears the flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeLayoutTwoBindingImpl extends HomeLayoutTwoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.app_bar, 1);
      sViewsWithIds.put(R.id.toolbar_layout, 2);
      sViewsWithIds.put(R.id.super_rec, 3);
      sViewsWithIds.put(R.id.tablayout, 4);
      sViewsWithIds.put(R.id.life_rec, 5);
  }

  /**
   * Every bit is set at first, and the constructor's call to invalidateAll then narrows the value
   * to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public HomeLayoutTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root once and fills a 6-element array. For example, the view with
      // R.id.app_bar lands in slot 1 and becomes appBar below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeLayoutTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The zero means no observable fields are tracked, which is why onFieldChange can always
      // return false.
      super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      );
      this.mboundView0 = (RelativeLayout) bindings[0];
      // Clears the root's tag before setRootTag places this binding on it.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the only dirty bit this class sets. Any nonzero value makes
              // hasPendingBindings return true until executeBindings runs.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only variable id 4 is accepted, and it goes to setViewCtrl. Any other id returns false so
      // the caller can tell the variable is not part of this layout.
      if (4 == variableId) {
          setViewCtrl((com.dorvitro.xf.activity.viewctrl.HomeFCtrl) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.HomeFCtrl ViewCtrl) {
      // Only stores the reference. No dirty bit is set and requestRebind is not called, so the
      // views are left as they are.
      this.mViewCtrl = ViewCtrl;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // There are no bound expressions, so executing bindings reduces to zeroing the dirty
          // word, after which hasPendingBindings returns false.
          mDirtyFlags = 0;
      }
  }
}
