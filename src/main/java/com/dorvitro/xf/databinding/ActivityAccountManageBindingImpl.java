/*
 * Binds the account-manage layout through fixed slot tables. The root is slot 0, an included
 * top_bar_black binding is slot 1, and the more_rl and iv_more views are slots 2 and 3.
 * mapBindings uses these tables to fill a four-entry array for the private constructor. The class
 * declares no variables of its own, so its dirty flags only mark a change reported by the top bar
 * (0x1) or a full invalidation (0x2). executeBindings clears them and hands the work to the top
 * bar, which also gets the lifecycle owner and invalidation calls.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.more_rl, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views indexed by the slot numbers in the static
        // tables, so the casts of bindings[1] to bindings[3] below hold only while those numbers
        // match the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local-field slots; slot 0 is taken by the included top
        // bar through setContainedBinding, and its changes come back as onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout-time marker once the view is mapped; setRootTag
        // then tags root with this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBarBlack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x2 is set, which replaces the all-ones starting value of
                // mDirtyFlags; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        topBarBlack.invalidateAll();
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
        if (topBarBlack.hasPendingBindings()) {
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
        topBarBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarBlack((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarBlack(com.dorvitro.xf.databinding.TopBarBlackBinding TopBarBlack, int fieldId) {
        // fieldId 0 is the whole-object change; only that sets bit 0x1, and returning true asks
        // the base class for a rebind.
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
            // No expression in this layout reads a variable, so the only work is to clear the
            // flags and run the top bar's own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBarBlack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBarBlack
        flag 1 (0x2L): null
    flag mapping end*/
}
