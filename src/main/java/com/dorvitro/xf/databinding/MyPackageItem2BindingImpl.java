/*
 * Fills the MyPackageItem2Binding view fields from one scan of the inflated root, and keeps a
 * dirty flag that shows when a rebind is pending. Views with ids take bindings slots 1 to 10, and
 * the root LinearLayout takes slot 0. The constructor casts them into superclass order, clears the
 * root tag, registers the binding on the root and invalidates. setVariable routes the list entry
 * to setItem, which stores it without touching the flag.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.ListEntity;

public class MyPackageItem2BindingImpl extends MyPackageItem2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each layout id to a bindings slot. A new view must take the next free slot, and the count
   * passed to mapBindings must grow with it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout11, 1);
    sViewsWithIds.put(R.id.layout2, 2);
    sViewsWithIds.put(R.id.golden_iv, 3);
    sViewsWithIds.put(R.id.text_ly, 4);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.amount_layout, 7);
    sViewsWithIds.put(R.id.red_pack_amount_tv, 8);
    sViewsWithIds.put(R.id.time, 9);
    sViewsWithIds.put(R.id.use_btn, 10);
  }

  public MyPackageItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root in slot 0 plus ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MyPackageItem2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order. For example, R.id.amount_layout is slot 7 and becomes
    // amountLayout, the first view argument, and slot 0, the root, becomes layout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    // Drops the tag that inflation left on the root. setRootTag then links this binding to the
    // root view.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero value, so hasPendingBindings reports true until executeBindings resets
        // the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((com.dorvitro.xf.remote.ListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ListEntity Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
