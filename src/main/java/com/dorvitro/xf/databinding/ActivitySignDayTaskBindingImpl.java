/*
 * Concrete binding for the sign-day task layout that maps the inflated tree into four slots and
 * keeps a dirty-flag word guarded by synchronized(this). The constructor fills the slots,
 * registers the included top bar as a contained binding and calls invalidateAll, which marks this
 * binding dirty, invalidates the top bar and schedules a rebind. executeBindings then clears the
 * flags and forwards to the top bar. No view here takes a value from the controller, so setting it
 * only stores the reference.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

import app.ui.viewmodel.SignDayTaskController;

public class ActivitySignDayTaskBindingImpl extends ActivitySignDayTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included top_bar_red, 2 refreshLayout and
        // 3 task_rec; setIncludes(0, ...) declares the include under slot 0's view and places it
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_red"},
            new int[] {1},
            new int[] {R.layout.top_bar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.task_rec, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the top bar binding, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dorvitro.xf.databinding.TopBarRedBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Runs last so every field, including topBar, is set before the first rebind is scheduled;
        // invalidateAll dereferences topBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Pending work in the included bar counts too, so a caller waiting on this binding also
        // waits for the top bar.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewCtrl variable
        if (4 == variableId) {
            setViewCtrl((SignDayTaskController) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SignDayTaskController ViewCtrl) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarRedBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change with field id 0 from the top bar ORs in 0x1, keeping any bits
                    // already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar follows the same lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during the pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
