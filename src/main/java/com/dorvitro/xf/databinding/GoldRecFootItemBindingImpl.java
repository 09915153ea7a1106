/*
 * Concrete binding for gold_rec_foot_item. It locates the root and three id-bearing views, hands
 * those three to the superclass, and accepts an item through setVariable or setItem. No view reads
 * the item, so storing it schedules no rebind, and executeBindings only clears the dirty flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class GoldRecFootItemBindingImpl extends GoldRecFootItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids; slot 0 is the root, located by its binding tag.
        sViewsWithIds.put(R.id.text_layout, 1);
        sViewsWithIds.put(R.id.telephone, 2);
        sViewsWithIds.put(R.id.use, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public GoldRecFootItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoldRecFootItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: telephone sits in slot 2 and
        // text_layout in slot 1, so slot 2 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set until the first executeBindings clears it, so hasPendingBindings
        // reports true before then.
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
        // Variable id 3 is the item; any other id returns false so the caller knows this layout
        // lacks it.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the item; no flag is set and no rebind is requested.
     */
    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to update on screen, so it only zeroes the flags and hasPendingBindings then
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
