/*
 * Creates the free_jd_fragment binding from an inflated view tree. The root at slot 0 is the
 * SmartRefreshLayout, so refreshLayout is also the root and no separate root field exists. The
 * other five views come from slots 1 to 5 through sViewsWithIds. The controller is accepted
 * through setVariable id 4 or setViewCtrl and is stored. The dirty flag, guarded by the instance
 * lock, tracks only whether a rebind was requested.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

@SuppressWarnings("unchecked")
public class FreeJdFragmentBindingImpl extends FreeJdFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data_layout, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.text11, 3);
        sViewsWithIds.put(R.id.text1, 4);
        // free_rec sits at slot 5 yet is passed first, because the superclass constructor takes
        // freeRec first.
        sViewsWithIds.put(R.id.free_rec, 5);
    }

    private long mDirtyFlags = -1L;

    public FreeJdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the refresh-layout root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FreeJdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // refreshLayout is the root, so its tag is cleared before setRootTag stores this binding
        // there; the reverse order would wipe the binding tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings resets it to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 selects the controller; other ids return false and leave mViewCtrl unchanged, and a
        // wrong type fails the cast.
        if (4 == variableId) {
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.FreeJdCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.FreeJdCtrl ViewCtrl) {
        // Stores the controller only; the dirty flag is untouched and no rebind is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset happens under the same lock as invalidateAll; no view is written, since none
        // depends on the controller here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
