/*
 * Connects the team order fragment layout to its binding without writing any values into it: two
 * views are mapped, and the controller is stored without triggering a rebind. The dirty mask has a
 * single invalidate-all bit, which executeBindings simply clears. As a result hasPendingBindings
 * is true only between an invalidateAll and the next pass.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TeamOrderFragmentBindingImpl extends TeamOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 1);
        // Slot 1 is the refresh layout and slot 2 the list; the constructor hands them to the
        // superclass in list-then-refresh order.
        sViewsWithIds.put(com.dorvitro.xf.R.id.life_rec, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0 and the two views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // 2 is the variable id for ctrl; any other id returns false, so callers know it was not
        // accepted.
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.TeamOrderCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.TeamOrderCtrl Ctrl) {
        // Only stored: no dirty bit, no property notification and no rebind, since executeBindings
        // reads nothing from the controller.
        this.mCtrl = Ctrl;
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
            // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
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
