/*
 * Concrete binding for limite_goods_item. It gathers the inflated views into a slot array, passes
 * them to the abstract parent in parameter order, and tracks pending rebinds in one dirty-flag
 * word. There is no variable to bind, so executeBindings only resets the flags. Each method that
 * touches mDirtyFlags holds this object's monitor, and invalidateAll marks the binding dirty
 * before asking for a rebind.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class LimiteGoodsItemBindingImpl extends LimiteGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout declares no include tags.
        sIncludes = null;
        // Slot 0 is kept for the root, so the 17 ids take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.btn_reserve, 2);
        sViewsWithIds.put(R.id.img_rl, 3);
        sViewsWithIds.put(R.id.rec_img, 4);
        sViewsWithIds.put(R.id.rec_img1, 5);
        sViewsWithIds.put(R.id.rec_img2, 6);
        sViewsWithIds.put(R.id.item_bck, 7);
        sViewsWithIds.put(R.id.progress_bar_h, 8);
        sViewsWithIds.put(R.id.rec_yiqin, 9);
        sViewsWithIds.put(R.id.rec_time, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.rec_ss, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.rec_price, 15);
        sViewsWithIds.put(R.id.new_price, 16);
        sViewsWithIds.put(R.id.original_price, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LimiteGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 18-slot array from the tree under root: the root view plus one view per mapped
        // id. For example, R.id.btn goes to slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LimiteGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: bindings[7] becomes
        // itemBck and bindings[16] becomes newPrice. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ProgressBar) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        // The root's tag is cleared before setRootTag links the root to this binding.
        // invalidateAll then schedules the first pass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
        // No variable ids are handled; the method returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
