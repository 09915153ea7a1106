/*
 * Keeps the sub-category block's title equal to its item's nextName through a two-bit dirty mask:
 * setItem sets 0x1 and invalidateAll sets 0x2. requestRebind defers the write. executeBindings
 * copies and clears the mask under the object's lock, reads nextName when either bit is set and
 * pushes it into the title. The grid is mapped but never written here.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuperRightRecBindingImpl extends SuperRightRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title maps to slot 1 and the grid to slot 2; the constructor passes them to the
        // superclass in the grid-then-title order it declares.
        sViewsWithIds.put(com.dorvitro.xf.R.id.title, 1);
        sViewsWithIds.put(com.dorvitro.xf.R.id.super_rec_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuperRightRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root LinearLayout at slot 0 plus the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuperRightRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while mapping; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in its invalidate-all state, so the title is written on the first pass
        // even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; 0x2 alone still satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, item or invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the item variable (BR.item); any other id is rejected.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the item property change to observers of this binding with id 3, matching
        // setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a concurrent setItem from losing its
            // bit: the bit either lands before the copy or starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX.DataBean item = mItem;
        java.lang.String itemNextName = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the title is rewritten
        // from whatever item is current, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemNextName stays null and the title is set to null, showing
                // no text.
                if (item != null) {
                    // read item.nextName
                    itemNextName = item.getNextName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // title: the sub-category name over its grid
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNextName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
