/*
 * Binds the home fragment layout to a NewHomeFragmentCtrl controller by putting click listeners on
 * its views and passing the controller on to the included home_head_two binding. The static tables
 * tell mapBindings where each view goes in a 53-slot array, and the private constructor hands
 * those slots to the parent class and to five private view fields. setViewCtrl, onChangeHomeHead
 * and invalidateAll record changes as bits in mDirtyFlags, and each of them requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reapplies only what they
 * cover, and binds the included layout last.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Describes included layouts for mapBindings; the size 53 matches the slot count passed in the
     * public constructor, so every index used in these tables must stay below 53.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The view at slot 1 holds one include of home_head_two, whose binding is stored at slot
        // 10; the parent constructor later reads slot 10 as the HomeHeadTwoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"home_head_two"},
            new int[] {10},
            new int[] {com.dorvitro.xf.R.layout.home_head_two});
        // Maps view ids to array slots 9 and 11 to 52; slots 0 to 8 are not listed here, and slot
        // 10 is filled by the include above. Adding a view id needs a free slot below 53 and a
        // matching read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.anim_layout, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.ll_content, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.toolBar, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.appbar, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.collapsingToolbar, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.title, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.search_key, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.used_id, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.one_ly, 22);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img1, 23);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 24);
        sViewsWithIds.put(com.dorvitro.xf.R.id.ly2, 25);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img2, 26);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text2, 27);
        sViewsWithIds.put(com.dorvitro.xf.R.id.ly3, 28);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img3, 29);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text3, 30);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout_banner, 31);
        sViewsWithIds.put(com.dorvitro.xf.R.id.banner2, 32);
        sViewsWithIds.put(com.dorvitro.xf.R.id.limite_layout, 33);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_bg, 34);
        sViewsWithIds.put(com.dorvitro.xf.R.id.inform_limite, 35);
        sViewsWithIds.put(com.dorvitro.xf.R.id.home_content, 36);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gif_banner, 37);
        sViewsWithIds.put(com.dorvitro.xf.R.id.banner, 38);
        sViewsWithIds.put(com.dorvitro.xf.R.id.banner1, 39);
        sViewsWithIds.put(com.dorvitro.xf.R.id.webView_layout, 40);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 41);
        sViewsWithIds.put(com.dorvitro.xf.R.id.toolbaretail, 42);
        sViewsWithIds.put(com.dorvitro.xf.R.id.search_key2, 43);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tool_vs, 44);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout11, 45);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab, 46);
        sViewsWithIds.put(com.dorvitro.xf.R.id.viewpager, 47);
        sViewsWithIds.put(com.dorvitro.xf.R.id.iv_to_top, 48);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_net_layout, 49);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_net_img, 50);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_net_text1, 51);
        sViewsWithIds.put(com.dorvitro.xf.R.id.no_net_text2, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 3, 4, 5 and 7 are held privately here rather than in the parent; executeBindings gives
     * 3 and 4 the same tutorial listener and gives 5 the search listener that linearLayoutFirst
     * also gets.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    private ImageClickListener mViewCtrlSaveMoneyTutorialClickAndroidViewViewOnClickListener;
    /**
     * Each listener stub is created on the first bind with a non-null controller and then reused,
     * with setValue swapping in the current controller on every later bind.
     */
    private TitleClickListener mViewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener;
    private GifClickListener mViewCtrlOnRetryClickAndroidViewViewOnClickListener;
    private LayoutClickListener mViewCtrlOnSearchClickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeHead
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 53-entry array using
        // sIncludes and sViewsWithIds; the private constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent expects, so an index that points at a view of
     * another type throws ClassCastException here.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; homeHead is the only one and arrives as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[37]
            , (com.dorvitro.xf.widgets.MarqueeTextView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[48]
            , (com.dorvitro.xf.databinding.HomeHeadTwoBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (com.androidkun.xtablayout.XTabLayout) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.dorvitro.xf.widgets.VerticalScrollTextLayout) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (com.dorvitro.xf.widgets.VerticalScrollTextLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            );
        this.actionButton.setTag(null);
        this.topBar.setTag(null);
        // Makes homeHead a contained binding of this one, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
        setContainedBinding(this.homeHead);
        this.layoutSecond.setTag(null);
        this.linearLayoutFirst.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the listeners even when no
        // controller has been set; in that case the listeners it applies are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and replaces the all-ones start value; through
                // the 0x6 mask in executeBindings it forces every listener to be rebuilt.
                mDirtyFlags = 0x4L;
        }
        homeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any local bit is set or when the included binding has
            // pending changes of its own; the local check holds the same lock that the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the same id that setViewCtrl announces, is accepted; any other id returns
        // false and changes nothing, and a non-controller object passed with id 4 fails the cast.
        if (4 == variableId) {
            setViewCtrl((com.dorvitro.xf.home.NewHomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.home.NewHomeFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 on its own is enough for executeBindings to rebuild every listener and pass
            // the controller to homeHead.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 and schedules a rebind; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is homeHead, the single field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeHead((com.dorvitro.xf.databinding.HomeHeadTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeHead(com.dorvitro.xf.databinding.HomeHeadTwoBinding HomeHead, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (_all) sets bit 0x1 and returns true; other field ids
            // from the child return false, so they cause no rebind here.
            case com.dorvitro.xf.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe on the same
        // lifecycle.
        homeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.home.NewHomeFragmentCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlOnSaveMoneyTutorialClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlOnRetryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlOnSearchClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the controller bit and the full-invalidate bit, so bit 0x1 from homeHead
        // alone skips this block. Example: after setViewCtrl the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the listeners are rebuilt; after only a homeHead change the flags are 0x1, and
        // 0x1 & 0x6 = 0, so only the child is bound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller all four locals stay null, so the views below get null
                // listeners.
                if (viewCtrl != null) {
                    // read viewCtrl::onSaveMoneyTutorialClick(View)
                    viewCtrlOnSaveMoneyTutorialClickAndroidViewViewOnClickListener = ((mViewCtrlSaveMoneyTutorialClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSaveMoneyTutorialClickAndroidViewViewOnClickListener = new ImageClickListener()) : mViewCtrlSaveMoneyTutorialClickAndroidViewViewOnClickListener).setValue(viewCtrl);
                }
                if (viewCtrl != null) {
                    // read viewCtrl::showSuperSearchPopup(View)
                    viewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener = ((mViewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener == null) ? (mViewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener = new TitleClickListener()) : mViewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener).setValue(viewCtrl);
                }
                if (viewCtrl != null) {
                    // read viewCtrl::onRetryClick(View)
                    viewCtrlOnRetryClickAndroidViewViewOnClickListener = ((mViewCtrlOnRetryClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnRetryClickAndroidViewViewOnClickListener = new GifClickListener()) : mViewCtrlOnRetryClickAndroidViewViewOnClickListener).setValue(viewCtrl);
                }
                if (viewCtrl != null) {
                    // read viewCtrl::onSearchClick(View)
                    viewCtrlOnSearchClickAndroidViewViewOnClickListener = ((mViewCtrlOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewCtrlOnSearchClickAndroidViewViewOnClickListener = new LayoutClickListener()) : mViewCtrlOnSearchClickAndroidViewViewOnClickListener).setValue(viewCtrl);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask as the block above, so each view's listener is replaced
            // whenever the controller changes, including with null.
            this.actionButton.setOnClickListener(viewCtrlOnRetryClickAndroidViewViewOnClickListener);
            this.topBar.setOnClickListener(viewCtrlShowSuperSearchPopupAndroidViewViewOnClickListener);
            // homeHead gets the controller here, so its own bindings, run just below, see the new
            // value.
            this.homeHead.setViewCtrl(viewCtrl);
            this.linearLayoutFirst.setOnClickListener(viewCtrlOnSearchClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlOnSaveMoneyTutorialClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlOnSaveMoneyTutorialClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlOnSearchClickAndroidViewViewOnClickListener);
        }
        // Runs the child's pending bindings after this layout's on every pass, whichever bits were
        // set.
        executeBindingsOn(homeHead);
    }
    // Listener Stub Implementations
    public static class TitleClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the controller that clicks are forwarded to; onClick calls showSuperSearchPopup on
         * it.
         */
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public TitleClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller assign the result straight to a
            // view and so clear its listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the controller from the latest setValue; executeBindings attaches this stub
            // only after a non-null setValue.
            this.value.showSuperSearchPopup(arg0); 
        }
    }
    /**
     * Follows the TitleClickListener pattern but forwards clicks to onSaveMoneyTutorialClick.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public ImageClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveMoneyTutorialClick(arg0); 
        }
    }
    /**
     * Follows the TitleClickListener pattern but forwards clicks to onRetryClick.
     */
    public static class GifClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public GifClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Follows the TitleClickListener pattern but forwards clicks to onSearchClick.
     */
    public static class LayoutClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public LayoutClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
}
