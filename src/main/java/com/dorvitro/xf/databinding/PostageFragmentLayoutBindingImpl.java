/*
 * Ties an inflated postage_fragment_layout view to PostageFragmentLayoutBinding. mapBindings fills
 * a four-slot array, with the root at index 0 and three mapped ids after it. The private
 * constructor casts those slots into the superclass's layout, lifeRec and top fields. A dirty-flag
 * word, guarded by this object's lock, marks a pending rebind. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.PostageViewModel2;

public class PostageFragmentLayoutBindingImpl extends PostageFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3 because slot 0 holds the root, which gives the array
        // size of 4 used below.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.life_rec, 2);
        sViewsWithIds.put(R.id.top, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PostageFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostageFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: life_rec is slot 2, so bindings[2] becomes the RecyclerView
        // lifeRec.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer has set all flag bits, replacing them with 0x2 and scheduling
        // the first rebind.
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
        // This binding accepts variable id 4 rather than 3; any other id returns false, and a
        // value that isn't a PostageViewModel2 fails the cast.
        if (4 == variableId) {
            setViewCtrl((PostageViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable PostageViewModel2 ViewCtrl) {
        // Stores the view model reference without marking flags or requesting a rebind.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written from mViewCtrl.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
