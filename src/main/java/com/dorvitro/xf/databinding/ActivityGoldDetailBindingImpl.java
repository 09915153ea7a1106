/*
 * Binds the gold detail layout to its views and keeps it in step with the included red top bar.
 * The static tables tell mapBindings which slot of the bindings array each view lands in, and the
 * private constructor passes those slots to the base class. Work is scheduled by setting bits in
 * mDirtyFlags and calling requestRebind. executeBindings then clears the bits and runs the top
 * bar's pending bindings, because no view here reads a variable. Invalidation, pending checks and
 * the lifecycle owner are each forwarded to topBar, so the pair behaves as one.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoldDetailBindingImpl extends ActivityGoldDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root LinearLayout, 1 the included top bar, and 2 to 9 the
        // id-keyed views below. This size must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0, the root, and fills slot 1 with a TopBarRedBinding built
        // from the top_bar_red layout.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_red"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gold_num, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.task_rec, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_data_layout, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text11, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGoldDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-element array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGoldDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the contained top bar,
        // matching the case in onFieldChange. Arguments follow the base constructor's order, not
        // slot order, so slot 5 (gold_num) comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.dorvitro.xf.databinding.TopBarRedBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the top bar as contained, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.topBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, which requests a full refresh; plain assignment rather than
                // OR drops any pending bit 0, since the refresh covers it.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the contained top bar counts as pending here too, even when this
        // binding's own flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 leaves variableSet false, so an unknown variable is reported as not
        // accepted.
        boolean variableSet = true;
        // 4 is the id of the viewCtrl variable
        if (4 == variableId) {
            setViewCtrl((app.ui.viewmodel.GoldDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable app.ui.viewmodel.GoldDetailPresenter ViewCtrl) {
        // Only stores the presenter. executeBindings reads no variable, so no flag is set and no
        // rebind is requested.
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
                // Local field 0 is the contained top bar registered in the constructor; any other
                // id is ignored.
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarRedBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change on the top bar. It sets bit 0 and returns true, so
            // a rebind follows.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The only work is running the top bar's own pending bindings.
        executeBindingsOn(topBar);
    }
    // bit 0: the contained top bar changed; bit 2: a full rebind was requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
