/*
 * Concrete binding for dingtuitui_item. A static table maps each view id to a slot index,
 * mapBindings walks the inflated tree and fills a 31-slot array, and the private constructor casts
 * those slots to the view types the base class expects. Slot 0 holds the root RelativeLayout. One
 * long dirty flag tracks pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it. No variables or expressions exist here, so a binding pass writes
 * nothing to any view.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvitro.xf.R;

public class DingtuituiItemBindingImpl extends DingtuituiItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices 1 to 30 in the bindings array, with index 0
     * kept for the root. For example, R.id.layout_img1 maps to 3, so bindings[3] becomes the
     * layoutImg1 field. Each index must be unique.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layout_img, 2);
        sViewsWithIds.put(R.id.layout_img1, 3);
        sViewsWithIds.put(R.id.layoutll, 4);
        sViewsWithIds.put(R.id.rec_img, 5);
        sViewsWithIds.put(R.id.rec_img2, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.rec_ss, 9);
        sViewsWithIds.put(R.id.rec_price_fu, 10);
        sViewsWithIds.put(R.id.rec_price, 11);
        sViewsWithIds.put(R.id.original_price, 12);
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.rec_old_price, 14);
        sViewsWithIds.put(R.id.rec_text, 15);
        sViewsWithIds.put(R.id.llayout, 16);
        sViewsWithIds.put(R.id.rec_yuan, 17);
        sViewsWithIds.put(R.id.rec_quan, 18);
        sViewsWithIds.put(R.id.rec_bu, 19);
        sViewsWithIds.put(R.id.rec_yiqin, 20);
        sViewsWithIds.put(R.id.video_layout, 21);
        sViewsWithIds.put(R.id.video_img, 22);
        sViewsWithIds.put(R.id.video_title, 23);
        sViewsWithIds.put(R.id.video_text, 24);
        sViewsWithIds.put(R.id.img_layout2, 25);
        sViewsWithIds.put(R.id.layout_img2, 26);
        sViewsWithIds.put(R.id.layout_img3, 27);
        sViewsWithIds.put(R.id.layout_img4, 28);
        sViewsWithIds.put(R.id.layout_img5, 29);
        sViewsWithIds.put(R.id.layout_img6, 30);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DingtuituiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 covers root slot 0 plus the 30 table entries. It has to stay above the largest
        // index in sViewsWithIds, because the array has exactly that many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DingtuituiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, so bindings[25] becomes
        // imgLayout2 and bindings[1] becomes noDataTv. A layout view whose type does not match its
        // cast fails here with ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so that a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, the same lock that hasPendingBindings and executeBindings
        // take, so flag reads and writes do not interleave.
        synchronized(this) {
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
        // Nothing is stored, because this layout declares no variables. The result is true
        // whatever id or value comes in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
