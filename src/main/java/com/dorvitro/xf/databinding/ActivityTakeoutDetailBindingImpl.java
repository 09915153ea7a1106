/*
 * Implements the takeout detail binding, which has no bound variables. It finds the layout's views
 * and the included top bar once, then keeps the top bar binding in step with itself. mapBindings
 * fills a 21-slot array from sIncludes and sViewsWithIds, and the constructor hands each slot to
 * its parent field. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on titleBar. Bit 0x1 is set when titleBar reports a change and bit 0x2 by
 * invalidateAll.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class ActivityTakeoutDetailBindingImpl extends ActivityTakeoutDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root, 1 the included top bar and 2 to 20 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 contains one include of top_bar_black, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Rolling, 2);
        sViewsWithIds.put(R.id.img_top, 3);
        sViewsWithIds.put(R.id.img_guide, 4);
        sViewsWithIds.put(R.id.packet_ll, 5);
        sViewsWithIds.put(R.id.tip_ll, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.rv_sign_plan, 8);
        sViewsWithIds.put(R.id.ll_order, 9);
        sViewsWithIds.put(R.id.img_order, 10);
        sViewsWithIds.put(R.id.img_packet, 11);
        sViewsWithIds.put(R.id.img_share_up, 12);
        sViewsWithIds.put(R.id.ll_share_Medium, 13);
        sViewsWithIds.put(R.id.tv_tkl, 14);
        sViewsWithIds.put(R.id.ll_share_Low, 15);
        sViewsWithIds.put(R.id.img_Copy, 16);
        sViewsWithIds.put(R.id.img_mini, 17);
        sViewsWithIds.put(R.id.img_rule, 18);
        sViewsWithIds.put(R.id.ll_mt_Suspension, 19);
        sViewsWithIds.put(R.id.img_Suspension_Close, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTakeoutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills all 21 slots from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTakeoutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks its slot by index; for
        // example R.id.img_Copy maps to slot 16 above, and bindings[16] is the second argument,
        // imgCopy.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as local field 0, which matches case 0 in onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty, so the first pass also runs the top bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh reaches the top bar's views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the top bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.dorvitro.xf.databinding.TopBarBlackBinding Title, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions of its own, so clearing the flags is all this binding does
            // before running titleBar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
