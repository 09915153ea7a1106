/*
 * Concrete invite_rec_item binding. One scan of the inflated tree fills a 7-slot array with the
 * root and six id-mapped views, which the constructor casts and passes up as the parent's typed
 * fields. Nothing is bound from data, so once the first pass clears the dirty flag the binding
 * stays idle until invalidateAll is called.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InviteRecItemBindingImpl extends InviteRecItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.goods_img, 1);
        sViewsWithIds.put(com.dorvitro.xf.R.id.goods_name, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.original_price, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.progress_bg, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.sold_count, 5);
        // Slots 1 to 6 are in id-map order. sold_count is slot 5 and share_btn is slot 6, which is
        // the reverse of their order in the parent's constructor.
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InviteRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException. bindings[6] goes to shareBtn and bindings[5] goes to soldCount,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll only marks the pass and schedules it, so no binding work runs inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout has no variables, so any id is accepted and ignored.
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // Clears the pending flag; there are no view updates to make.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
