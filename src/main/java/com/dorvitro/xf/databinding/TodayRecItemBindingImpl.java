/*
 * Creates the today_rec_item binding by mapping eighteen ids into a nineteen-slot array in one
 * traversal, with slot 0 holding the root RelativeLayout. It then casts and passes the slots to
 * the parent in field order, not slot order. A single dirty-flag word, read and written under the
 * instance lock, tells the library whether a rebind is pending. invalidateAll runs during
 * construction, so a new binding starts out pending. executeBindings only clears that word, since
 * the stored item is not read by any view.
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

public class TodayRecItemBindingImpl extends TodayRecItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data_tv, 1);
        sViewsWithIds.put(R.id.layoutll, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.rec_price_fu, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_text, 13);
        sViewsWithIds.put(R.id.llayout, 14);
        sViewsWithIds.put(R.id.rec_yuan, 15);
        sViewsWithIds.put(R.id.rec_quan, 16);
        sViewsWithIds.put(R.id.rec_bu, 17);
        sViewsWithIds.put(R.id.rec_yiqin, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TodayRecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root in slot 0 plus eighteen ids in slots 1 to 18; the array
        // is only indexed up to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TodayRecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which differs from slot order: layout
        // comes first from slot 11, and title comes last from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the word back to 0.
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
        // Accepts only variable id 3; the cast fails with ClassCastException if an object of
        // another type is passed under that id.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.NewCommoDetailModel.DataBeanX.DataBean Item) {
        // Stores the item for getItem only, without marking anything dirty or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so no field change can
        // reach here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
