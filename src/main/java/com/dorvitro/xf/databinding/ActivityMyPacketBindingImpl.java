/*
 * Concrete binding for activity_my_packet. It maps the inflated tree into 8 slots once, passes
 * them to the superclass fields and tracks dirtiness in a long guarded by this. The
 * MyPacketPresenter variable can be set directly or through setVariable, but it is only stored.
 * executeBindings does nothing beyond clearing flags and running the included top bar binding.
 * That top bar binding also receives invalidation, the lifecycle owner and pending-state checks.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

import app.ui.viewmodel.MyPacketPresenter;

public class ActivityMyPacketBindingImpl extends ActivityMyPacketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root LinearLayout, 1 is the top_bar_black include, and 2 to 7 are the
        // views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.text1 maps to 7 and R.id.text11 to 6, which the constructor passes on
        // as textPrimary and textSecondary.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.packet_rec, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.text11, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }
    /**
     * All bits are set at first, so the binding is dirty until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the top bar. The cast order must match the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Links the top bar as a child before invalidateAll touches it.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the 0x1 set by top bar changes; any non-zero value
                // reads as pending.
                mDirtyFlags = 0x4L;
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Its object is cast, so a value of another type throws
        // ClassCastException, while null passes through. Other ids return false.
        if (4 == variableId) {
            setViewCtrl((MyPacketPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable MyPacketPresenter ViewCtrl) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // A top bar change with field id 0 marks bit 0x1 and returns true so a rebind follows;
        // other ids are ignored.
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
            // Cleared before the pass so a change arriving meanwhile marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
