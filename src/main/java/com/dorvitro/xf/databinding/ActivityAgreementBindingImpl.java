/*
 * Binds the activity_agreement layout through fixed slot tables. The root is slot 0, an included
 * top_bar_black binding is slot 1, and the img view is slot 2, which mapBindings fills into a
 * three-entry array. There are no variables of its own. Dirty bit 0x1 marks a change reported by
 * the top bar and 0x2 a full invalidation, and executeBindings clears both and runs the top bar's
 * bindings.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, taken by the included top bar through setContainedBinding; its
        // changes come back as onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit and also
                // invalidates the top bar, so hasPendingBindings stays true until both have
                // rebound.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included bar counts as pending here, because this binding runs
        // it from executeBindings.
        if (include.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dorvitro.xf.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
