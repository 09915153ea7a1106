/*
 * Connects a red_package_item view tree to RedPackageItemBinding's nine view fields, keeps the
 * root LinearLayout in mboundView0, and holds the item set through setVariable or setItem. The
 * constructor has mapBindings fill ten slots according to sViewsWithIds, passes them to the
 * superclass, and then calls invalidateAll. invalidateAll sets a dirty bit and schedules
 * executeBindings, which resets the flags. hasPendingBindings reports true until that reset has
 * run.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class RedPackageItemBindingImpl extends RedPackageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 after the root's slot 0, which is why mapBindings is asked
        // for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_type, 1);
        sViewsWithIds.put(R.id.golden_iv, 2);
        sViewsWithIds.put(R.id.text_ly, 3);
        sViewsWithIds.put(R.id.red_pack_amount_tv, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.red_state_ly, 6);
        sViewsWithIds.put(R.id.red_state_tv, 7);
        sViewsWithIds.put(R.id.received_iv, 8);
        sViewsWithIds.put(R.id.daojishi_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RedPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RedPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in the superclass's alphabetical order. For example, daojishiTv comes
        // from slot 9 first, goldenIv from slot 2, and textLy from slot 3 last; reordering either
        // list shifts views into the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Only variable id 3 is routed to setItem; a non-null value of another type fails the
        // cast. Other ids return false, so the caller can tell that the variable was not taken.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.remote.ListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.remote.ListEntity Item) {
        // Stores the reference that getItem returns. It sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions, so only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
