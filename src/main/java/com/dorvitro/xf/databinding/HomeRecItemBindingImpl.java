/*
 * Concrete binding for home_rec_item: it finds each view of the inflated tree by slot, hands the
 * views to the parent constructor, and keeps a long of dirty flags that tracks whether a rebind is
 * pending. Construction runs mapBindings over the root with the id table, clears the root's tag,
 * tags the root with this binding, and then calls invalidateAll, which sets 0x2 and asks for a
 * rebind. executeBindings resets the flags to 0, and setItem stores the item without touching
 * them. Every read and write of the flags happens under the binding's own lock.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeRecItemBindingImpl extends HomeRecItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved
        // for the root, so the slots run from 1 to 36. For example, R.id.flow_layout is put at 21,
        // and bindings[21] becomes the flowLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.flow_layout, 21);
        sViewsWithIds.put(R.id.flow_text1, 22);
        sViewsWithIds.put(R.id.flow_rec, 23);
        sViewsWithIds.put(R.id.flow_layout2, 24);
        sViewsWithIds.put(R.id.flow_text2, 25);
        sViewsWithIds.put(R.id.flow_rec2, 26);
        sViewsWithIds.put(R.id.video_layout, 27);
        sViewsWithIds.put(R.id.video_img, 28);
        sViewsWithIds.put(R.id.video_title, 29);
        sViewsWithIds.put(R.id.video_text, 30);
        sViewsWithIds.put(R.id.img_layout2, 31);
        sViewsWithIds.put(R.id.layout_img2, 32);
        sViewsWithIds.put(R.id.layout_img3, 33);
        sViewsWithIds.put(R.id.layout_img4, 34);
        sViewsWithIds.put(R.id.layout_img5, 35);
        sViewsWithIds.put(R.id.layout_img6, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 37 is one more than the highest slot in sViewsWithIds, leaving room for the root at 0 and
     * for slot 36.
     */
    public HomeRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HomeRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that id in sViewsWithIds, and the arguments must
        // follow the parent constructor's parameter order, not slot order; 0 is the local field
        // count. Swapping two indices of the same view type still compiles but wires the wrong
        // view into a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[3]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[32]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[33]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[34]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[35]
            , (com.dorvitro.xf.widgets.RatioImageView) bindings[36]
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
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 holds the root RelativeLayout. It is kept privately, and its tag is cleared once
        // the views are mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // Called last, after every field is set. The field initializer has already made the flags
        // all ones, and this call replaces that with 0x2, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. Only zero versus nonzero
                // matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and leaves the item unchanged for any id other than 3.
        boolean variableSet = true;
        // 3 is the binding id of the item variable
        if (3 == variableId) {
            // For id 3, null passes through, but a value of another type throws ClassCastException
            // at this cast.
            setItem((com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Stores the reference only. It sets no dirty flag and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole rebind here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
