/*
 * Concrete binding for head_limite_fragment. It maps the root and the rec_goods view into a
 * two-slot array and passes both to the superclass. setViewCtrl only stores the controller; no
 * view reads it, so executeBindings has nothing to apply and just clears the dirty flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.main.fragment.viewmodel.HeadLimiteViewCtrl;

public class HeadLimiteFragmentBindingImpl extends HeadLimiteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rec_goods is found by id, in slot 1; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.rec_goods, 1);
    }
    // bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public HeadLimiteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeadLimiteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so the layout field and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to find the root.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so a first bind pass is scheduled and hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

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
        // Id 4 is the viewCtrl variable; any other id returns false.
        if (4 == variableId) {
            setViewCtrl((HeadLimiteViewCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller without setting a dirty bit, so no rebind follows.
     */
    @Override
    public void setViewCtrl(@Nullable HeadLimiteViewCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; no view depends on the controller.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
