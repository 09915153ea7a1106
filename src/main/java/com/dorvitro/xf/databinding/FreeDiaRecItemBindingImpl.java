/*
 * Builds the free-list row binding from an inflated free_dia_rec_item layout. mapBindings fills a
 * nine-slot array, with the root RelativeLayout at slot 0 and eight views with ids at slots 1 to
 * 8. The private constructor passes the slots to the superclass in its parameter order. The row
 * item arrives through setVariable or setItem and is only stored, because executeBindings writes
 * nothing to the views. A dirty flag, guarded by the instance lock, records whether a rebind is
 * pending.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

@SuppressWarnings("unchecked")
public class FreeDiaRecItemBindingImpl extends FreeDiaRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here fix the indexes read in the private constructor, so changing one means
        // changing both.
        sViewsWithIds.put(R.id.layoutll, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rec_num_text, 5);
        sViewsWithIds.put(R.id.rec_num, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FreeDiaRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FreeDiaRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the superclass order: layoutll 1, rec_img 2, rec_num 6,
        // rec_num_text 5, rec_price 8, rec_ss 7, text 3, title 4.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit set before a rebind; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Variable id 3 is the item, and any other id is refused with false so the caller knows it
        // was not taken. A value of another type fails the cast with ClassCastException, while
        // null passes.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.BackFreeeModel.DataBean.FreeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.BackFreeeModel.DataBean.FreeListBean Item) {
        // Stores the reference only; it neither changes mDirtyFlags nor requests a rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps the flag consistent with invalidateAll called from
            // another thread.
            mDirtyFlags = 0;
        }
    }
}
