/*
 * Connects the views of an order row layout to the view fields of MyOrderRecBinding and tracks
 * whether a rebind is pending. The constructor finds all twenty-one views in one pass over the
 * root and casts each one into the superclass argument it belongs to. It then registers itself on
 * the root and marks itself dirty. The dirty state moves through three steps under the instance
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The one
 * bindable variable, the order bean, is only stored by setItem.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class MyOrderRecBindingImpl extends MyOrderRecBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root, so the ids fill slots 1 to 20 with no gaps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.rec_img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.rec_time, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.text5, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.sure, 16);
        sViewsWithIds.put(R.id.text4, 17);
        sViewsWithIds.put(R.id.wen, 18);
        sViewsWithIds.put(R.id.right, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
    }

    public MyOrderRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must be one more than the highest slot in sViewsWithIds (20), so that the
        // root in slot 0 and every mapped view fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyOrderRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // R.id.copy sits in slot 9 and is passed second as a TextView, while the root in slot 0 is
        // passed third. If a view's type in the layout differs from its cast, a ClassCastException
        // is thrown here. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.dorvitro.xf.widgets.swipelayout.SwipeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            );
        // Clears the tag left on the root by inflation. setRootTag then stores this binding on the
        // root, so the binding can be found from the view.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned: it marks the binding dirty and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a concurrent reader
        // sees either the old value or the new one.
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
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.MyOrderModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.MyOrderModel.DataBean Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
