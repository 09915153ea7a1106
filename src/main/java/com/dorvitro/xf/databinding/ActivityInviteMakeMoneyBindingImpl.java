/*
 * Fills the invite screen binding from its layout and keeps it in step with the included black top
 * bar. The static tables give mapBindings eight slots, and the private constructor casts them to
 * the base fields. The only observed field is the top bar, so a change there sets bit 0 and
 * schedules a rebind. executeBindings clears the flags and runs the top bar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to titleBar.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInviteMakeMoneyBindingImpl extends ActivityInviteMakeMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the top bar include, and 2 to 7 the
        // id-keyed views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include hangs off slot 0 and fills slot 1 with the top_bar_black binding.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.vp, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.vps, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_link_btn, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_bill_btn, 7);
    }

    public ActivityInviteMakeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInviteMakeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is slot 0 here, so it also becomes relativeLayout. Arguments follow the
        // base constructor's order, so slot 7 comes before slot 6.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.relativeLayout.setTag(null);
        // Makes top-bar changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh bit in this binding, and plain assignment overwrites
                // any pending bit 0.
                mDirtyFlags = 0x2L;
        }
        // The top bar's flags are separate, so it must be invalidated too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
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
        // Passes the owner on, so the included bar sees the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dorvitro.xf.databinding.TopBarBlackBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Any top-bar change arrives as field id 0; it sets bit 0 and returns true.
            case 0: {
                synchronized(this) {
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
            // Clears the flags under the lock. No view here reads a flag, so the top bar's run is
            // the only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // bit 0: the contained title bar changed; bit 1: a full rebind was requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
