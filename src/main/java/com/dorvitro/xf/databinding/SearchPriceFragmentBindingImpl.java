/*
 * Concrete binding for search_price_fragment: mapBindings finds the root and nine id-tagged views,
 * the private constructor hands them to the parent, and a dirty-flag word tracks whether a rebind
 * is pending. The controller is stored but not read here, so setViewCtrl is a plain assignment.
 * onFieldChange never handles a field, and executeBindings changes no view and only clears the
 * flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SearchPriceCtrl;

public class SearchPriceFragmentBindingImpl extends SearchPriceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot table for mapBindings; slot 0 is the root and has no entry. Here
        // life_rec2 takes slot 8 and top slot 9, so the casts below must use those same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.no_data_layout, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text11, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.life_rec2, 8);
        sViewsWithIds.put(R.id.top, 9);
    }

    public SearchPriceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot for the root plus the nine ids in the table,
        // before the private constructor uses it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchPriceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to: life_rec2 is 8, so bindings[8] becomes
        // lifeRec2, and slot 0, the root, is the SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            );
        this.refreshLayout.setTag(null);
        // After clearing the root's tag, links the root view to this binding so bind on that view
        // returns it.
        setRootTag(root);
        // The field initializer has already run, so this changes mDirtyFlags from all ones to 0x2
        // and requests a rebind.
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
        // Only id 4 is routed to setViewCtrl. Any other id yields false, and a value that is not a
        // SearchPriceCtrl throws ClassCastException.
        if (4 == variableId) {
            setViewCtrl((SearchPriceCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable SearchPriceCtrl ViewCtrl) {
        // No dirty bit and no rebind request follow this assignment.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to
        // handle and the result is always false.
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
     * Begins as all ones, becomes 0x2 in the constructor, and returns to 0 after executeBindings;
     * hasPendingBindings is true exactly while it is non-zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
