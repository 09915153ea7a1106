/*
 * Fills the ActivityFreeListBinding fields from a view tree and tracks bind state in mDirtyFlags,
 * but maps no presenter data onto views: executeBindings only clears the flags. setViewModel
 * stores the presenter without marking anything dirty. No observables are registered, so
 * onFieldChange never reports a change.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.ui.viewmodel.FreeRecordPresenter;

public class ActivityFreeListBindingImpl extends ActivityFreeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them. The id table fills
        // slots 1 to 8, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.include, 1);
        sViewsWithIds.put(com.dorvitro.xf.R.id.title, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv_back, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.life_rec, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFreeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFreeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and asks for a rebind. hasPendingBindings then stays true until executeBindings
     * zeroes the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setViewModel((FreeRecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FreeRecordPresenter ViewModel) {
        this.viewModel = ViewModel;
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
    /* flag mapping
        flag 0 (0x1L): ViewModel
    flag mapping end*/
}
