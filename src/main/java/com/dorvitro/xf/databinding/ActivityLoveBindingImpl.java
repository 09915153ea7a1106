/*
 * Concrete binding for activity_love that finds its views by id in a single tree walk and hands
 * them to the parent constructor. sViewsWithIds gives each id a slot in the bindings array, with
 * slot 0 holding the root. The binding has no observed fields, and its binding pass only clears
 * the dirty flags. So the presenter stored through setControl never touches a view.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.LoveListPresenter;

public class ActivityLoveBindingImpl extends ActivityLoveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so ids start at 1, and eleven entries need twelve slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.layout1, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.layout, 6);
    sViewsWithIds.put(R.id.life_rec, 7);
    sViewsWithIds.put(R.id.no_data_layout, 8);
    sViewsWithIds.put(R.id.img, 9);
    sViewsWithIds.put(R.id.text11, 10);
    sViewsWithIds.put(R.id.text1, 11);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityLoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root once and returns a 12-element array: one slot for each id
      // above, plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange never gets callbacks. Each cast picks its slot from the
    // id table, for example bindings[9] is R.id.img and bindings[4] is R.id.iv_back. Editing that
    // table means editing these indexes too.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[8]
        , (SmartRefreshLayout) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (Toolbar) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag on the root view; setRootTag then records this binding on the root, so a
    // later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // Id 2 is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows it was ignored.
    if (2 == variableId) {
      setControl((LoveListPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setControl(@Nullable LoveListPresenter Control) {
    // Only stores the reference for getControl; the dirty flags stay unchanged and no rebind is
    // requested.
    this.mControl = Control;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire binding pass; no view is updated here.
        mDirtyFlags = 0;
    }
  }
  // all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
