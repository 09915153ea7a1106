/*
 * Concrete binding for subsidy_detail_rec: mapBindings finds the root RelativeLayout and six
 * id-tagged views, the root is kept in a private field and the rest go to the parent. A dirty-flag
 * word records whether a rebind is pending. setItem only stores the item, and executeBindings
 * touches no view, so the row's views are not filled from the item here.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.TypeAllModel1;

public class SubsidyDetailRecBindingImpl extends SubsidyDetailRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings; slot 0 is the root and has no id entry, so with slots 1 to
        // 6 the array size is 7.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.layout2, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.money1, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SubsidyDetailRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-slot view array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubsidyDetailRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content maps to slot 2, so bindings[2] becomes content; each cast must match the table
        // above.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then links the root to this binding so bind can find it.
        setRootTag(root);
        // Runs after the field initializer, setting mDirtyFlags to 0x2 and scheduling a rebind.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only one accepted; other ids return false, and a wrong value type throws
        // ClassCastException.
        if (3 == variableId) {
            setItem((TypeAllModel1.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TypeAllModel1.DataBean.ListBean Item) {
        // Plain assignment: no dirty bit, no notifyPropertyChanged and no rebind request follow.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, 0x2 once the constructor's invalidateAll runs, and 0 after
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
