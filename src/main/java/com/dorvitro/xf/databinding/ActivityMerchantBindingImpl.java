/*
 * Concrete binding for activity_merchant that contains the top_bar_black binding. mapBindings
 * fills a six-slot array: the root in slot 0, the included bar in slot 1, and four views with ids
 * in slots 2 to 5. The bar is registered as the single observed field. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all passed down to it. A change the bar
 * reports sets bit 0x1 here and asks for a rebind.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

public class ActivityMerchantBindingImpl extends ActivityMerchantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in total. The include sits under the root (index 0), is named top_bar_black, lands
    // in slot 1 and uses R.layout.top_bar_black.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar_black"},
        new int[] {1},
        new int[] {com.dorvitro.xf.R.layout.top_bar_black});
    // The plain views take slots 2 to 5. Slot 1 belongs to the include, so numbering here starts
    // at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.layout1, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.submit, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMerchantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, for the included bar. contentText reads bindings[4] (R.id.content) and
    // submitButton reads bindings[5] (R.id.submit), so the id table and these casts must change
    // together.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TopBarBlackBinding) bindings[1]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (Button) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers topBar as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the bar as well, so the next pass rebinds both.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the bar counts as pending here.
    if (topBar.hasPendingBindings()) {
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
    // The bar observes with the same lifecycle owner as this binding.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the top bar.
        return onChangeTopBar((TopBarBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(TopBarBlackBinding TopBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 marks a change to the whole bar; this bit keeps hasPendingBindings true
            // until the next pass.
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
    // Runs the bar's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(topBar);
  }
  // all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
