/*
 * Binds the views of one inflated layout and wires five click actions of a HomeFragmentCtrl
 * controller onto seven of those views. The public constructor maps the view tree into a 36-slot
 * array and hands the typed views to the superclass, then marks everything dirty. setViewCtrl (or
 * setVariable with id 4) stores the controller and raises a dirty bit. executeBindings later
 * clears those bits and reinstalls the listeners. The five nested forwarder classes are cached per
 * binding and retargeted on each pass, and each one relays a click to a different controller
 * method.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeFragment3BindingImpl extends HomeFragment3Binding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: views with ids take slots 9 to 35.
        // Slots 0 to 8 are not listed here, so mapBindings fills them from the binding tags in the
        // layout instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_layout, 9);
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.used_id, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.layout3, 16);
        sViewsWithIds.put(R.id.one_ly, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.text1, 19);
        sViewsWithIds.put(R.id.ly2, 20);
        sViewsWithIds.put(R.id.img2, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.ly3, 23);
        sViewsWithIds.put(R.id.img3, 24);
        sViewsWithIds.put(R.id.text3, 25);
        sViewsWithIds.put(R.id.toolbaretail, 26);
        sViewsWithIds.put(R.id.layout11, 27);
        sViewsWithIds.put(R.id.tab, 28);
        sViewsWithIds.put(R.id.viewpager, 29);
        sViewsWithIds.put(R.id.top, 30);
        sViewsWithIds.put(R.id.bootm, 31);
        sViewsWithIds.put(R.id.no_net_layout, 32);
        sViewsWithIds.put(R.id.no_net_img, 33);
        sViewsWithIds.put(R.id.no_net_text1, 34);
        sViewsWithIds.put(R.id.no_net_text2, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * These four views have no id. mboundView5 and mboundView6 receive click listeners in
     * executeBindings; mboundView0 and mboundView1 only have their tags cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    // cached click listeners
    private ClickForwarderB mClickForwarderB;
    /**
     * Each forwarder is created on the first executeBindings pass that has a non-null controller,
     * then reused on later passes and retargeted through withCtrl.
     */
    private ClickForwarderK mClickForwarderK;
    private ClickForwarderH mClickForwarderH;
    private ClickForwarderJ mClickForwarderJ;
    private ClickForwarderI mClickForwarderI;

    /**
     * The slot count 36 must cover the highest index used, 35 in sViewsWithIds, or the casts in
     * the private constructor would read past the array.
     */
    public HomeFragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order, and
     * passes 0 local fields because nothing here is observed.
     */
    private HomeFragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Clearing the tags strips the binding markers that mapBindings used to find these views,
        // leaving their tags free for other use.
        this.bar.setTag(null);
        this.btn.setTag(null);
        this.img.setTag(null);
        this.layout.setTag(null);
        this.layout1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Raises bit 0x2, so the first executeBindings installs listeners even if no controller is
        // ever set; in that case all of them are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This is harmless
                // because executeBindings tests both bits with the same mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll or setViewCtrl call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl ViewCtrl) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 also sees
        // this controller. Null is accepted and clears the listeners on that pass.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of that property see the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under one lock means a setViewCtrl during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl viewCtrl = this.mViewCtrl;
        ClickForwarderB viewCtrlOnRefreshClickAndroidViewViewAndroidViewOnClickListener = null;
        ClickForwarderK viewCtrlOnTutorialClickAndroidViewViewAndroidViewOnClickListener = null;
        ClickForwarderH viewCtrlOnCategoryClickAndroidViewViewAndroidViewOnClickListener = null;
        ClickForwarderJ viewCtrlShowSuperSearchPopupAndroidViewViewAndroidViewOnClickListener = null;
        ClickForwarderI viewCtrlOnSearchClickAndroidViewViewAndroidViewOnClickListener = null;

        // Mask 0x3 covers both bits. After the constructor, flags are 0x2 and 0x2 & 0x3 = 2; after
        // setViewCtrl alone, flags are 0x1 and 0x1 & 0x3 = 1. Either way the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller all five locals stay null, so the block below clears
                // every listener.
                if (viewCtrl != null) {
                    // The ternary creates the forwarder once and keeps it in the field. withCtrl
                    // then points it at the current controller and returns it.
                    viewCtrlOnRefreshClickAndroidViewViewAndroidViewOnClickListener = (((mClickForwarderB == null) ? (mClickForwarderB = new ClickForwarderB()) : mClickForwarderB).withCtrl(viewCtrl));
                    viewCtrlOnTutorialClickAndroidViewViewAndroidViewOnClickListener = (((mClickForwarderK == null) ? (mClickForwarderK = new ClickForwarderK()) : mClickForwarderK).withCtrl(viewCtrl));
                    viewCtrlOnCategoryClickAndroidViewViewAndroidViewOnClickListener = (((mClickForwarderH == null) ? (mClickForwarderH = new ClickForwarderH()) : mClickForwarderH).withCtrl(viewCtrl));
                    viewCtrlShowSuperSearchPopupAndroidViewViewAndroidViewOnClickListener = (((mClickForwarderJ == null) ? (mClickForwarderJ = new ClickForwarderJ()) : mClickForwarderJ).withCtrl(viewCtrl));
                    viewCtrlOnSearchClickAndroidViewViewAndroidViewOnClickListener = (((mClickForwarderI == null) ? (mClickForwarderI = new ClickForwarderI()) : mClickForwarderI).withCtrl(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bar.setOnClickListener(viewCtrlShowSuperSearchPopupAndroidViewViewAndroidViewOnClickListener);
            this.btn.setOnClickListener(viewCtrlOnRefreshClickAndroidViewViewAndroidViewOnClickListener);
            this.img.setOnClickListener(viewCtrlOnTutorialClickAndroidViewViewAndroidViewOnClickListener);
            this.layout.setOnClickListener(viewCtrlOnCategoryClickAndroidViewViewAndroidViewOnClickListener);
            this.layout1.setOnClickListener(viewCtrlOnSearchClickAndroidViewViewAndroidViewOnClickListener);
            // mboundView5 shares the tutorial forwarder with img, and mboundView6 shares the
            // search forwarder with layout1, so seven views use five forwarders.
            this.mboundView5.setOnClickListener(viewCtrlOnTutorialClickAndroidViewViewAndroidViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlOnSearchClickAndroidViewViewAndroidViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickForwarderB implements android.view.View.OnClickListener{
        /**
         * The controller this forwarder relays to; it is replaced on every executeBindings pass
         * that has a controller.
         */
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public ClickForwarderB withCtrl(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller installs no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls withCtrl only with a non-null
            // controller before installing this forwarder.
            this.value.onRefreshClick(arg0); 
        }
    }
    /**
     * Same pattern as ClickForwarderB; it relays clicks to onTutorialClick.
     */
    public static class ClickForwarderK implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public ClickForwarderK withCtrl(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTutorialClick(arg0); 
        }
    }
    /**
     * Same pattern as ClickForwarderB; it relays clicks to onCategoryClick.
     */
    public static class ClickForwarderH implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public ClickForwarderH withCtrl(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClick(arg0); 
        }
    }
    /**
     * Same pattern as ClickForwarderB; it relays clicks to showSuperSearchPopup.
     */
    public static class ClickForwarderJ implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public ClickForwarderJ withCtrl(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSuperSearchPopup(arg0); 
        }
    }
    /**
     * Same pattern as ClickForwarderB; it relays clicks to onSearchClick.
     */
    public static class ClickForwarderI implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public ClickForwarderI withCtrl(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
