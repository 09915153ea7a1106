/*
 * Concrete binding for large_rec_item. It collects the inflated views into an array indexed by
 * slot, hands them to the abstract parent in the parent's parameter order, and tracks pending work
 * in one dirty-flag word. The item reaches mItem through setVariable or setItem. executeBindings
 * only clears the flags, so hasPendingBindings stays false until invalidateAll marks the binding
 * dirty again. Each method that reads or writes mDirtyFlags holds this object's monitor while
 * doing so.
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

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public class LargeRecItemBindingImpl extends LargeRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout declares no include tags, so mapBindings gets null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids fill slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price_fu, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_text, 13);
        sViewsWithIds.put(R.id.llayout, 14);
        sViewsWithIds.put(R.id.rec_yuan, 15);
        sViewsWithIds.put(R.id.rec_quan, 16);
        sViewsWithIds.put(R.id.rec_bu, 17);
        sViewsWithIds.put(R.id.rec_yiqin, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LargeRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 19-slot array: slot 0 holds the root
        // view and one slot holds each id in sViewsWithIds. For example, R.id.layout lands in slot
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LargeRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type and passed in the parent's order, which differs
        // from slot order: bindings[11] becomes layout and bindings[2] becomes layoutll. A view
        // whose type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, then setRootTag links the root to
        // this binding, and invalidateAll schedules the first pass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, because hasPendingBindings only
                // compares the flags with zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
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
        // Only variable id 3 is handled. Its value is cast to DataBean, so null passes but an
        // object of another type throws ClassCastException. Any other id makes the method return
        // false.
        if (3 == variableId) {
            setItem((NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Stores the reference only; the dirty flags are left unchanged.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed and this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
