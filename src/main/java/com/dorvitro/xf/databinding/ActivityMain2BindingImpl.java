/*
 * Concrete binding for activity_main2 that nests the bottom_bar binding inside its own. The
 * include table puts the child binding in slot 1 of the bindings array and the frame in slot 2.
 * The constructor registers the child as this binding's single observed field. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are all forwarded to the child, so the
 * two stay in step. A change the child reports marks this binding dirty.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: root, included bottom bar, and fragment frame. The include sits under the root
    // (index 0), is named bottom_bar, goes to slot 1 and uses R.layout.bottom_bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"bottom_bar"},
        new int[] {1},
        new int[] {com.dorvitro.xf.R.layout.bottom_bar});
    sViewsWithIds = new SparseIntArray();
    // fragment_content is the only plain view with an id that needs a field.
    sViewsWithIds.put(R.id.fragment_content, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, which setContainedBinding fills with the bottom bar at index 0.
    super(bindingComponent, root, 1
        , (BottomBarBinding) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the child, so its changes arrive in onFieldChange as local field 0. Without this
    // call, updates in the child would not mark this binding dirty.
    setContainedBinding(this.bottomBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so one full rebind covers both layouts.
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same owner, so both bindings observe under one lifecycle.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the bottom bar registered by setContainedBinding.
        return onChangeBottomBar((BottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(BottomBarBinding BottomBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 means the whole child changed. This sets bit 0x1, and returning true makes
            // ViewDataBinding request a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings within this pass, after this binding's flags are cleared.
    executeBindingsOn(bottomBar);
  }
  // all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
