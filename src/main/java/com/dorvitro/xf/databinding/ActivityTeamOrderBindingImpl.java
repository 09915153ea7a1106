/*
 * Binds the team-order layout: a RelativeLayout root holding an included top bar binding plus
 * divider, tab, container and pager views. The static tables tell mapBindings which of seven array
 * slots each view goes to, and the private constructor hands those slots to the parent type in a
 * fixed order. This layout has no binding expressions of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to the nested top
 * bar binding, and the top bar is refreshed along with this binding.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeamOrderBindingImpl extends ActivityTeamOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the included top bar, and 2 to 6 are the ids in
        // sViewsWithIds. setIncludes(0, ...) records that the include tagged top_bar_black sits
        // under the view at index 0 and that its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must match the bindings[] index the constructor casts, e.g.
        // R.id.vp at 6 becomes the NoScrollViewPager argument.
        sViewsWithIds.put(com.dorvitro.xf.R.id.line1, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tablayout, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line2, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.vp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTeamOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeamOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives the top bar one observable slot;
        // onFieldChange routes that slot, id 0, to onChangeTopBar.
        super(bindingComponent, root, 1
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.dorvitro.xf.widgets.NoScrollViewPager) bindings[6]
            );
        // Links the top bar to this binding as its container, so a rebind the top bar requests is
        // handled through this binding.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's binding tag after mapping; setRootTag then tags root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null entry in the flag mapping below and acts as a general dirty
                // mark; the top bar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested binding counts as pending here, even when mDirtyFlags is
        // zero.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the top bar uses the same lifecycle owner as this binding.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the top bar sets flag 0 (topBar) and returns true;
                        // any other id is ignored and returns false.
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
            // Flags are cleared first, then only the top bar is executed, since no view in this
            // layout has an expression.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
