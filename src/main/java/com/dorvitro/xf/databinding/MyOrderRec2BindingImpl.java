/*
 * Implements MyOrderRec2Binding for a layout without binding expressions: it finds the views and
 * keeps a dirty flag, but setting an item changes nothing on screen. The constructor maps the tree
 * into twenty-four slots, with the root in slot 0 serving as itemRoot, and then calls
 * invalidateAll. executeBindings only clears the flag. Nothing is observed, so onFieldChange
 * returns false.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class MyOrderRec2BindingImpl extends MyOrderRec2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The 23 ids fill slots 1 to 23, and slot 0 is the root, found by its binding tag. The
        // constructor's casts read these slot numbers, so renumbering here must be matched there.
        viewIdMap.put(R.id.swipe_refresh_layout, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.line1, 4);
        viewIdMap.put(R.id.layout1, 5);
        viewIdMap.put(R.id.rec_img, 6);
        viewIdMap.put(R.id.tlj_img, 7);
        viewIdMap.put(R.id.text, 8);
        viewIdMap.put(R.id.tlj_layout, 9);
        viewIdMap.put(R.id.tlj_price, 10);
        viewIdMap.put(R.id.rec_ss, 11);
        viewIdMap.put(R.id.copy, 12);
        viewIdMap.put(R.id.rec_time, 13);
        viewIdMap.put(R.id.line2, 14);
        viewIdMap.put(R.id.text1, 15);
        viewIdMap.put(R.id.price, 16);
        viewIdMap.put(R.id.text5, 17);
        viewIdMap.put(R.id.text3, 18);
        viewIdMap.put(R.id.sure, 19);
        viewIdMap.put(R.id.text4, 20);
        viewIdMap.put(R.id.wen, 21);
        viewIdMap.put(R.id.right, 22);
        viewIdMap.put(R.id.tv_delete, 23);
    }

    /**
     * Starts with all bits set; invalidateAll sets it to 0x2, the only bit used.
     */
    private long dirtyFlags = -1L;

    public MyOrderRec2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }
    private MyOrderRec2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed. The casts follow the superclass parameter
        // order: for example slot 2 (content) goes first and slot 0 (root) goes third as itemRoot.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.dorvitro.xf.widgets.swipelayout.SwipeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            );
        // itemRoot is the root view, so clearing its tag removes the binding marker used to find
        // it; no separate root field exists.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item variable. Other ids return false, and a value that is not a
        // DataBean fails the cast.
        if (3 == variableId) {
            setItem((com.dorvitro.xf.viewModel.MyOrderModel.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvitro.xf.viewModel.MyOrderModel.DataBean Item) {
        // Only stores the item: no flag is set and no rebind is requested, so no view is updated
        // from it here.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
