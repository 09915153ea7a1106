/*
 * Concrete binding for free_pdd_fragment. It maps the inflated views into the parent's fields,
 * with the root SmartRefreshLayout itself becoming refreshLayout. setVariable routes binding id 4
 * to setViewCtrl, which only stores the controller. Nothing in executeBindings reads that
 * controller, so the invalidateAll, requestRebind and executeBindings cycle only sets and clears a
 * dirty flag.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class FreePddFragmentBindingImpl extends FreePddFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns array slots 1 to 5 to the id-bearing views. The root is not listed because
        // mapBindings always puts the root in slot 0.
        sViewsWithIds.put(R.id.no_data_layout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.text11, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.free_rec, 5);
    }

    public FreePddFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreePddFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, here cast to SmartRefreshLayout, so refreshLayout is also the
        // root view. The other views follow sViewsWithIds: R.id.free_rec maps to 5, so bindings[5]
        // becomes freeRec.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // refreshLayout is the root, so its layout tag is cleared here before setRootTag stores
        // this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the pending bit. hasPendingBindings only tests for any nonzero
                // value, and executeBindings clears every bit.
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
        // 4 is the binding id of the viewCtrl variable
        if (4 == variableId) {
            // A null variable passes the cast and clears the controller. An object of another type
            // throws ClassCastException.
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.FreePddCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.FreePddCtrl ViewCtrl) {
        // Only stores the reference. It sets no dirty bit, requests no rebind and notifies no
        // listener, so no view changes as a result of this call.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the local field count passed to the parent was 0, so there are no
        // observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and it returns hasPendingBindings to
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
