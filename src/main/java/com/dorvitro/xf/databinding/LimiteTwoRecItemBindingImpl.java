/*
 * Concrete binding for limite_two_rec_item. It maps the inflated views into slots, passes them to
 * the abstract parent in parameter order, and keeps one dirty-flag word that records whether a
 * rebind is pending. With no variables declared, executeBindings only resets that word. Each
 * method that reads or writes mDirtyFlags holds this object's monitor.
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

public class LimiteTwoRecItemBindingImpl extends LimiteTwoRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout declares no include tags.
        sIncludes = null;
        // Slot 0 belongs to the root view, so the 17 mapped ids use slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rl, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.rec_img1, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.new_price, 10);
        sViewsWithIds.put(R.id.original_price, 11);
        sViewsWithIds.put(R.id.btn, 12);
        sViewsWithIds.put(R.id.rec_old_price, 13);
        sViewsWithIds.put(R.id.rec_quan, 14);
        sViewsWithIds.put(R.id.rec_bu, 15);
        sViewsWithIds.put(R.id.item_bck, 16);
        sViewsWithIds.put(R.id.rec_yiqin, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LimiteTwoRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array from the tree under root. For example, R.id.img_rl
        // lands in slot 1 and R.id.rec_yiqin in slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LimiteTwoRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: bindings[12] becomes btn
        // and bindings[16] becomes itemBck. A view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // The root RelativeLayout's tag is cleared, then setRootTag links the root to this
        // binding, and invalidateAll schedules the first pass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass; hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
