/*
 * Concrete binding for super_item_rec that keeps the name TextView in step with the item. setItem
 * stores the item, sets dirty bit 0x1, notifies id 3 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock, then, if either bit is
 * set, reads sonName from the item and writes it into name. The image view is passed to the parent
 * but never written here.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperSearchModel;

public class SuperItemRecBindingImpl extends SuperItemRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so item_img and name take slots 1 and 2 and the array
        // size is 3.
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public SuperItemRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3-slot array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuperItemRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then links the root to this binding so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x2, so the first executeBindings writes name even if
        // no item is set yet.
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
        // Only id 3 is routed to setItem; other ids return false, and a value of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setItem((SuperSearchModel.DataBeanX.DataBean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SuperSearchModel.DataBeanX.DataBean.InfoBean Item) {
        // The name is bound here; the image is loaded by the adapter.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change; it is ORed in so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 3, the same id setVariable maps to the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem call during the binding
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperSearchModel.DataBeanX.DataBean.InfoBean item = mItem;
        java.lang.String itemSonName = null;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // this branch runs; with no item yet, itemSonName stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.sonName
                    itemSonName = item.getSonName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same mask, so name is written on every item change and after each full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemSonName);
        }
    }

    /**
     * All ones at first; the constructor sets 0x2, setItem adds 0x1, and executeBindings sets it
     * back to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
