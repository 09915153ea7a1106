/*
 * Implements the new_home_fragment binding: the public constructor maps the inflated tree into a
 * 24-slot view array, passes the slots to NewHomeFragmentBinding in that constructor's parameter
 * order, and marks everything dirty. setViewCtrl and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits, and
 * when either is set it wraps the current HomeFragmentCtrl in four reusable click handlers
 * attached to bar, btn, img and layout1. Each handler forwards a click to one controller method,
 * and a null controller leaves all four views without a listener.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class NewHomeFragmentBindingImpl extends NewHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.used_id, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.one_ly, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.ly2, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.ly3, 14);
        sViewsWithIds.put(R.id.text3, 15);
        sViewsWithIds.put(R.id.layout11, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.no_net_layout, 20);
        sViewsWithIds.put(R.id.no_net_img, 21);
        sViewsWithIds.put(R.id.no_net_text1, 22);
        sViewsWithIds.put(R.id.no_net_text2, 23);
    }
    /**
     * Each handler is created the first time executeBindings needs it and then reused, with only
     * its controller replaced on later passes.
     */
    private TutorialClickHandler mViewCtrlOnTutorialClickAndroidViewView;
    private SuperSearchPopupClickHandler mViewCtrlShowSuperSearchPopupAndroidViewView;
    private SearchClickHandler mViewCtrlOnSearchClickAndroidViewView;
    private RefreshClickHandler mViewCtrlOnRefreshClickAndroidViewView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2; bits
     * then stay set until executeBindings zeroes the word.
     */
    private long mDirtyFlags = -1L;

    public NewHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views the layout puts in each slot; for example slot 0 becomes
        // refreshLayout and slot 19 becomes viewPager.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the tags of the five views in slots 0 to 4, the ones absent from sViewsWithIds,
        // before setRootTag tags the root with this binding.
        this.bar.setTag(null);
        this.btn.setTag(null);
        this.img.setTag(null);
        this.layout1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x2, so the first executeBindings attaches listeners even if no
        // controller is ever set; with viewCtrl null they are attached as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 is replaced by 0x2, which still passes
                // the 0x3 test in executeBindings.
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
        this.viewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl viewCtrl = this.viewCtrl;
        SuperSearchPopupClickHandler viewCtrlShowSuperSearchPopupAndroidViewView = null;
        RefreshClickHandler viewCtrlOnRefreshClickAndroidViewView = null;
        TutorialClickHandler viewCtrlOnTutorialClickAndroidViewView = null;
        SearchClickHandler viewCtrlOnSearchClickAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller all four locals stay null, so each view below gets a null
                // listener and its previous handler is dropped.
                if (viewCtrl != null) {
                    // read viewCtrl::showSuperSearchPopup(android.view.View)
                    viewCtrlShowSuperSearchPopupAndroidViewView = (((mViewCtrlShowSuperSearchPopupAndroidViewView == null) ? (mViewCtrlShowSuperSearchPopupAndroidViewView = new SuperSearchPopupClickHandler()) : mViewCtrlShowSuperSearchPopupAndroidViewView).setValue(viewCtrl));
                    // read viewCtrl::onRefreshClick(android.view.View)
                    viewCtrlOnRefreshClickAndroidViewView = (((mViewCtrlOnRefreshClickAndroidViewView == null) ? (mViewCtrlOnRefreshClickAndroidViewView = new RefreshClickHandler()) : mViewCtrlOnRefreshClickAndroidViewView).setValue(viewCtrl));
                    // read viewCtrl::onTutorialClick(android.view.View)
                    viewCtrlOnTutorialClickAndroidViewView = (((mViewCtrlOnTutorialClickAndroidViewView == null) ? (mViewCtrlOnTutorialClickAndroidViewView = new TutorialClickHandler()) : mViewCtrlOnTutorialClickAndroidViewView).setValue(viewCtrl));
                    // read viewCtrl::onSearchClick(android.view.View)
                    viewCtrlOnSearchClickAndroidViewView = (((mViewCtrlOnSearchClickAndroidViewView == null) ? (mViewCtrlOnSearchClickAndroidViewView = new SearchClickHandler()) : mViewCtrlOnSearchClickAndroidViewView).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bar calls showSuperSearchPopup, btn onRefreshClick, img onTutorialClick and layout1
            // onSearchClick.
            this.bar.setOnClickListener(viewCtrlShowSuperSearchPopupAndroidViewView);
            this.btn.setOnClickListener(viewCtrlOnRefreshClickAndroidViewView);
            this.img.setOnClickListener(viewCtrlOnTutorialClickAndroidViewView);
            this.layout1.setOnClickListener(viewCtrlOnSearchClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class TutorialClickHandler implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        /**
         * Returns null for a null controller so no listener is attached; otherwise returns this
         * same instance, now pointing at the new controller.
         */
        public TutorialClickHandler setValue(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this handler is attached, because setValue hands the
            // instance out only for a non-null controller.
            this.value.onTutorialClick(arg0); 
        }
    }
    /**
     * Same pattern as TutorialClickHandler, forwarding to showSuperSearchPopup.
     */
    public static class SuperSearchPopupClickHandler implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public SuperSearchPopupClickHandler setValue(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSuperSearchPopup(arg0); 
        }
    }
    /**
     * Same pattern as TutorialClickHandler, forwarding to onSearchClick.
     */
    public static class SearchClickHandler implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public SearchClickHandler setValue(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern as TutorialClickHandler, forwarding to onRefreshClick.
     */
    public static class RefreshClickHandler implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value;
        public RefreshClickHandler setValue(com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0); 
        }
    }
}
