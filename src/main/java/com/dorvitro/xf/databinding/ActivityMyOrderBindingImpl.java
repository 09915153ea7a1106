/*
 * Concrete binding for activity_my_order. At construction it walks the inflated view tree once
 * into a 40-slot array, using the static tables to know which slot each view and the included top
 * bar land in. It then hands those slots to the superclass fields. Its only bound state is the
 * included top bar, so dirty tracking is a single long of bit flags guarded by this.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * top bar binding. Changes the top bar reports set a flag, which leads to a later pass that just
 * re-runs the child.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the slot count given to mapBindings. Slot 0 is the root, and its
        // include of top_bar_black is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        // Maps each view id to its slot, starting at 2 because 0 and 1 are taken. For example
        // R.id.tab_img1 maps to 5, so bindings[5] becomes the tabImg1 field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.scroll_view, 2);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout1, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img1, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text1, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line1, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line1, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout2, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img2, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text2, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line2, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line2, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout3, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img3, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text3, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line3, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line3, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout4, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img4, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text4, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line4, 22);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line4, 23);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout5, 24);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img5, 25);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text5, 26);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line5, 27);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line5, 28);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout6, 29);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_img6, 30);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_text6, 31);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_line6, 32);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_line6, 33);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout_tab, 34);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tablayout, 35);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line2, 36);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 37);
        sViewsWithIds.put(com.dorvitro.xf.R.id.imageAdView, 38);
        sViewsWithIds.put(com.dorvitro.xf.R.id.fragment_content, 39);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until a binding pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree; any id not found in the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, with the top bar at local id 0. The
        // remaining arguments are slot casts in superclass parameter order, so moving a slot must
        // be mirrored both here and in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[39]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[36]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            );
        // Registers the top bar as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag left on the root view by inflation.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup from the view finds it.
        setRootTag(root);
        // Runs last, after the fields and tags exist, because it touches topBar and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a different bit from the 0x1 that top bar changes set; either way the
                // value becomes non-zero and reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the top bar.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the top bar reports pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless of the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included top bar uses the same one.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is handled; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding Include, int fieldId) {
        // Only field id 0 from the top bar marks bit 0x1 and returns true, which lets
        // ViewDataBinding schedule a rebind; other ids change nothing.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the pass sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the top bar's pending bindings.
        executeBindingsOn(topBar);
    }
}
