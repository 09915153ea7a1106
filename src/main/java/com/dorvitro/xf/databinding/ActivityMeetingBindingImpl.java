/*
 * Concrete binding for activity_meeting. One walk of the view tree fills a seven-slot array, with
 * the root in slot 0 and the six views with ids in slots 1 to 6. The constructor casts these into
 * the parent's fields. There are no variables and no observed fields, so only invalidateAll raises
 * the dirty flags, and executeBindings clears them.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;

public class ActivityMeetingBindingImpl extends ActivityMeetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers decide which bindings index each constructor argument reads, for example
    // iv_back is slot 1 and img_top is slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_rule, 2);
    sViewsWithIds.put(R.id.rec_good, 3);
    sViewsWithIds.put(R.id.img_top, 4);
    sViewsWithIds.put(R.id.ll_toapp, 5);
    sViewsWithIds.put(R.id.tv_to_wph, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Seven slots: six ids plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMeetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. The order follows the parent's parameters, not the slot numbers: imgTop
    // reads bindings[4] and backIcon reads bindings[1].
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root is a LinearLayout here. Its tag is cleared before setRootTag records this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is enough, since only a full invalidation can dirty this binding.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no changes are ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind; the pass only clears the flags so hasPendingBindings turns
        // false.
        mDirtyFlags = 0;
    }
  }
  // all bits set until the first binding pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
