/*
 * Wraps an inflated accumilated_rec_item view tree. The constructor resolves its root LinearLayout
 * and the three TextViews recTitle, recRemark and recTime into fields, and the static inflate and
 * bind methods are the ways to create it. One IncomeModel.DataBean.HbsrBean can be stored as the
 * ctrl variable, but executeBindings pushes nothing into the views, so callers fill the TextViews
 * directly. The dirty flags link invalidateAll, hasPendingBindings and executeBindings, and they
 * are read and written under the instance lock.
 */
package com.dorvitro.xf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.IncomeModel;

public class AccumilatedRecItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the array that mapBindings returns; slot 0
        // is the root, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_title, 1);
        sViewsWithIds.put(R.id.rec_remark, 2);
        sViewsWithIds.put(R.id.rec_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private IncomeModel.DataBean.HbsrBean mCtrl;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccumilatedRecItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding listens to; it is zero
        // here, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three TextViews listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recRemark = (android.widget.TextView) bindings[2];
        this.recTime = (android.widget.TextView) bindings[3];
        this.recTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag in the flag mapping below.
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
        // Id 1 is the only variable this layout declares; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setCtrl((IncomeModel.DataBean.HbsrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable IncomeModel.DataBean.HbsrBean Ctrl) {
        this.mCtrl = Ctrl;
    }
    @Nullable
    public IncomeModel.DataBean.HbsrBean getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives afterwards sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AccumilatedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccumilatedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AccumilatedRecItemBinding>inflate(inflater, R.layout.accumilated_rec_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccumilatedRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccumilatedRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params are applied; use the overload
        // that takes a ViewGroup when the view will be attached.
        return bind(inflater.inflate(R.layout.accumilated_rec_item, null, false), bindingComponent);
    }
    @NonNull
    public static AccumilatedRecItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccumilatedRecItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag, so a view inflated from any other layout fails
        // here instead of being cast into the wrong fields.
        if (!"layout/accumilated_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccumilatedRecItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
    public final TextView recRemark;
    public final TextView recTime;
    public final TextView recTitle;

}
