/*
 * Builds the binding for today_fragment_layout: it finds the seven views with ids in a single pass
 * and keeps a dirty-flag word under the instance lock. mapBindings fills an eight-slot array
 * following sViewsWithIds, with slot 0 holding the root RelativeLayout. The private constructor
 * casts each slot to its view type and passes them to the parent in field order, then tags the
 * root and requests a rebind. setViewCtrl and executeBindings touch no views, so a rebind only
 * clears the flags.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class TodayFragmentLayoutBindingImpl extends TodayFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.life_rec, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.text11, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TodayFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TodayFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order rather than slot order, so bindings[5] (img) comes
        // first and bindings[3] (top) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single set bit; any nonzero value
                // still counts as pending for hasPendingBindings.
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
        // Only variable id 4 is accepted; for any other id the method returns false without
        // casting, so a wrong-typed object passed under another id causes no ClassCastException.
        if (4 == variableId) {
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.TodayFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.TodayFragmentCtrl ViewCtrl) {
        // Assignment only: the dirty flags stay unchanged and no rebind is requested.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, because no view in this layout depends on
            // mViewCtrl.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
