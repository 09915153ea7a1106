/*
 * Wires the activity_large layout to its base binding, with the top_bar_black layout included as a
 * child binding in slot 1. The only local field is that child. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to it, so parent and child stay in step. A binding pass
 * updates no views of this layout itself; it clears the dirty bits and runs the child's bindings.
 * The controller given to setCtrl is only stored.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ui.viewmodel.LargeCouponController;

public class ActivityLargeBindingImpl extends ActivityLargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root, index 0, includes one layout, top_bar_black, whose binding fills slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.large_rec, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_data_layout, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text11, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, the included bar at 1, and the six id-mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the child; topBar must already be set here because
        // invalidateAll below calls topBar.invalidateAll.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also redraws the top bar.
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
        // Pending work in the child counts as pending for the whole layout, even when this
        // binding's own bits are 0.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and goes to setCtrl.
        if (2 == variableId) {
            setCtrl((LargeCouponController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable LargeCouponController ViewCtrl) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mCtrl = ViewCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar uses the same lifecycle owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only fieldId 0 from the top bar sets bit 0x1.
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
        // No view here reads the bits, so they are just cleared before the child's bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
