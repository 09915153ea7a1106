/*
 * Keeps the left-column row's text in step with its item through a two-bit dirty mask: setItem
 * sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits under the
 * object's lock, then writes item.mainName into the text view. Rebinds are scheduled through
 * requestRebind rather than run inline, so several changes before the next pass collapse into one
 * write.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuperLeftRecBindingImpl extends SuperLeftRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 of the mapped array hold these views; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 1);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SuperLeftRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 entries, indexed by the
        // numbers registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuperLeftRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first pass writes the text even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit; 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // 3 is the generated id of the item variable (BR.item); any other id is rejected.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, using the same id as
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
            // Copying and zeroing the flags inside the lock means a setItem arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.viewModel.SuperSearchModel.DataBeanX item = mItem;
        java.lang.String itemMainName = null;

        // Example: after setItem only, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the name is read;
        // after a pass with no change the flags are 0 and the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemMainName null, so the text view is set to null and shows
                // nothing.
                if (item != null) {
                    // read item.mainName
                    itemMainName = item.getMainName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // text: the category name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemMainName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
