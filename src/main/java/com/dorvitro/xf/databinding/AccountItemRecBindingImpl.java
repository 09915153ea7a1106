/*
 * Concrete binding for account_item_rec, which declares no variables or observable fields. The
 * constructor maps views that have ids into an array, passes six of them to the parent's fields
 * and keeps the root. executeBindings then has nothing to push and only clears the dirty flag that
 * invalidateAll set.
 */
package com.dorvitro.xf.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class AccountItemRecBindingImpl extends AccountItemRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot indexes into the bindings array; slot 0 is kept
        // for the root.
        android.util.SparseIntArray Sparse2RoomViews = new android.util.SparseIntArray();
        sViewsWithIds = Sparse2RoomViews;
        Sparse2RoomViews.put(R.id.layout1,1);
        Sparse2RoomViews.put(R.id.rec_img,2);
        Sparse2RoomViews.put(R.id.name,3);
        Sparse2RoomViews.put(R.id.status,4);
        Sparse2RoomViews.put(R.id.btn,5);
        Sparse2RoomViews.put(R.id.line2,6);
    }


    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;


    public AccountItemRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountItemRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // runs after all variables and listeners are set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no variable to track separately;
            // hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads a variable, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
