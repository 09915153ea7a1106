/*
 * Concrete binding for home_rec_two_item that finds its views by slot, passes them to the parent
 * constructor, and tracks pending rebinds in a long of dirty flags. Construction maps 12 slots,
 * clears the root's tag, tags the root with this binding, and then invalidates, leaving the flags
 * at 0x2. executeBindings resets the flags to 0, and setItem stores the item without touching
 * them.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeRecTwoItemBindingImpl extends HomeRecTwoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the named views and slot 0 is the root, which is why mapBindings is
        // asked for 12 entries. For example, R.id.rec_ll sits at 5, and bindings[5] becomes the
        // recLl argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutll, 1);
        sViewsWithIds.put(R.id.no_data_tv, 2);
        sViewsWithIds.put(R.id.rec_img, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rec_ll, 5);
        sViewsWithIds.put(R.id.rec_quan, 6);
        sViewsWithIds.put(R.id.rec_bu, 7);
        sViewsWithIds.put(R.id.rec_ss, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.rec_yiqin, 10);
        sViewsWithIds.put(R.id.original_price, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeRecTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeRecTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not the slot numbers. For example,
        // originalPrice is slot 11 but is passed as the third argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root RelativeLayout in slot 0 is kept in this private field, not in a public one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, replacing that with 0x2
        // and requesting a rebind.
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
            // True for the initial all-ones value and for 0x2; false only after executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the item variable
        if (3 == variableId) {
            // Ids other than 3 return false without touching the item. A non-null value of another
            // type fails this cast.
            setItem((com.dorvitro.xf.viewModel.CommoDetail.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.CommoDetail.DataBeanX.DataBean Item) {
        // No flag is set and no rebind is requested here.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
