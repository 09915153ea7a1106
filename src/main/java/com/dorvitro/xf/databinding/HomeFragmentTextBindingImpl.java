/*
 * Binds the home screen layout to a NewHomeFragmentCtrl by setting three click listeners from it
 * on fixed views and passing it down to an included head binding. mapBindings first fills a
 * 39-slot view array, which the private constructor hands to the superclass and then uses to keep
 * two more views of its own. Setting the controller or calling invalidateAll sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits, reassigns the listeners when needed and always calls executeBindingsOn for the head
 * binding. The head is a contained binding, so invalidation, pending checks and the lifecycle
 * owner are forwarded to it.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

public class HomeFragmentTextBindingImpl extends HomeFragmentTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The include table has 39 slots, matching the count passed to mapBindings. The
        // home_head_two layout sits inside the view at slot 1, and its binding is stored in slot
        // 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(39);
        includedLayouts.setIncludes(
            1, new String[] {"home_head_two"},
            new int[] {6}, new int[] {R.layout.home_head_two});
        // Maps view ids to slots 7 to 38. Slots 0 to 5 are not listed here, so mapBindings fills
        // them from the layout's binding tags instead.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolBar, 7);
        viewIdMap.put(R.id.appbar, 8);
        viewIdMap.put(R.id.collapsingToolbar, 9);
        viewIdMap.put(R.id.layout, 10);
        viewIdMap.put(R.id.title, 11);
        viewIdMap.put(R.id.search_key, 12);
        viewIdMap.put(R.id.used_id, 13);
        viewIdMap.put(R.id.layout2, 14);
        viewIdMap.put(R.id.layout3, 15);
        viewIdMap.put(R.id.one_ly, 16);
        viewIdMap.put(R.id.img1, 17);
        viewIdMap.put(R.id.text1, 18);
        viewIdMap.put(R.id.ly2, 19);
        viewIdMap.put(R.id.img2, 20);
        viewIdMap.put(R.id.text2, 21);
        viewIdMap.put(R.id.ly3, 22);
        viewIdMap.put(R.id.img3, 23);
        viewIdMap.put(R.id.text3, 24);
        viewIdMap.put(R.id.layout_banner, 25);
        viewIdMap.put(R.id.banner2, 26);
        viewIdMap.put(R.id.limite_layout, 27);
        viewIdMap.put(R.id.img_bg, 28);
        viewIdMap.put(R.id.inform_limite, 29);
        viewIdMap.put(R.id.home_content, 30);
        viewIdMap.put(R.id.gif_banner, 31);
        viewIdMap.put(R.id.banner, 32);
        viewIdMap.put(R.id.banner1, 33);
        viewIdMap.put(R.id.webView_layout, 34);
        viewIdMap.put(R.id.line, 35);
        viewIdMap.put(R.id.layout11, 36);
        viewIdMap.put(R.id.tab, 37);
        viewIdMap.put(R.id.viewpager, 38);
    }
    /**
     * Views from slots 3 and 4 are kept here because executeBindings sets their click listener.
     * Both receive the same SaveMoneyTutorialClickListener instance.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Listener objects are cached across rebinds. Each is created on the first bind with a
     * non-null controller, and after that only its target is replaced through setValue.
     */
    private SuperSearchPopupClickListener mViewCtrlSearchPopUpAndroidViewView;
    private SearchClickListener mViewCtrlOnSearchClickAndroidViewView;
    private SaveMoneyTutorialClickListener mViewCtrlOnSaveMoneyTutorialClickAndroidViewView;

    public HomeFragmentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field is set, so the private constructor receives a complete
        // view array. The 39 must match the slot count of includedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, viewIdMap));
    }
    private HomeFragmentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields. The only one is the included head
        // binding, which is observed as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.youth.banner.Banner) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[31]
            , (com.dorvitro.xf.widgets.MarqueeTextView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.dorvitro.xf.databinding.HomeHeadTwoBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.androidkun.xtablayout.XTabLayout) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.dorvitro.xf.widgets.VerticalScrollTextLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the tags on views that were found through them. It then registers the head
        // binding as contained, so its field changes reach onFieldChange with localFieldId 0.
        this.bar.setTag(null);
        setContainedBinding(this.jingangLayout);
        this.layout0.setTag(null);
        this.layout1.setTag(null);
        this.llContent.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag lets ViewDataBinding find this binding from the root view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them, leaving only the invalidateAll bit 0x4. The
        // 0x6 mask in executeBindings catches that bit, so the next pass assigns every listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The head is invalidated as well, so both layers rebind on the same pass.
        jingangLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts as pending here, because executeBindings is what drives
        // it.
        if (jingangLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The head receives the same owner, so it follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        jingangLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, which tells callers that nothing was set. The 4
        // is the same id that setViewCtrl passes to notifyPropertyChanged.
        boolean variableSet = true;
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
        // Sets bit 0x2, so the next executeBindings reassigns all three listeners and passes the
        // controller to the head. A null controller is accepted and clears the listeners on that
        // pass.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included head binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.dorvitro.xf.databinding.HomeHeadTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(HomeHeadTwoBinding JingangLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit alone lies outside the 0x6 mask, so it leads to
        // executeBindingsOn for the head but not to reassigning the listeners.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during binding
        // therefore sets fresh bits, which are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.home.NewHomeFragmentCtrl viewCtrl = mViewCtrl;
        SuperSearchPopupClickListener viewCtrlSearchPopUpAndroidViewView = null;
        SearchClickListener viewCtrlOnSearchClickAndroidViewView = null;
        SaveMoneyTutorialClickListener viewCtrlOnSaveMoneyTutorialClickAndroidViewView = null;

        // Example: after setViewCtrl the flags are 0x2, and 0x2 & 0x6 is 2, so this block runs.
        // After only a head change they are 0x1, and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null controller the three locals stay null. The block below then removes
                // the click listeners and hands null to the head.
                if (viewCtrl != null) {
                    // read viewCtrl::onSaveMoneyTutorialClick(android.view.View)
                    viewCtrlOnSaveMoneyTutorialClickAndroidViewView = (((mViewCtrlOnSaveMoneyTutorialClickAndroidViewView == null) ? (mViewCtrlOnSaveMoneyTutorialClickAndroidViewView = new SaveMoneyTutorialClickListener()) : mViewCtrlOnSaveMoneyTutorialClickAndroidViewView).setValue(viewCtrl));
                    // read viewCtrl::showSuperSearchPopup(android.view.View)
                    viewCtrlSearchPopUpAndroidViewView = ((mViewCtrlSearchPopUpAndroidViewView == null) ? (mViewCtrlSearchPopUpAndroidViewView = new SuperSearchPopupClickListener()) : mViewCtrlSearchPopUpAndroidViewView).setValue(viewCtrl);
                    // read viewCtrl::onSearchClick(android.view.View)
                    viewCtrlOnSearchClickAndroidViewView = (((mViewCtrlOnSearchClickAndroidViewView == null) ? (mViewCtrlOnSearchClickAndroidViewView = new SearchClickListener()) : mViewCtrlOnSearchClickAndroidViewView).setValue(viewCtrl));
                }


        }
        // The same listener instance goes to both mboundView3 and mboundView4, so a tap on either
        // calls onSaveMoneyTutorialClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bar.setOnClickListener(viewCtrlSearchPopUpAndroidViewView);
            this.jingangLayout.setViewCtrl(viewCtrl);
            this.layout1.setOnClickListener(viewCtrlOnSearchClickAndroidViewView);
            this.mboundView3.setOnClickListener(viewCtrlOnSaveMoneyTutorialClickAndroidViewView);
            this.mboundView4.setOnClickListener(viewCtrlOnSaveMoneyTutorialClickAndroidViewView);
        }
        // Runs the head's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(jingangLayout);
    }
    /**
     * Forwards clicks to the controller's onSearchClick. setValue returns null for a null
     * controller, so the caller installs no listener in that case.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public SearchClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showSuperSearchPopup. This listener is set on bar.
     */
    public static class SuperSearchPopupClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public SuperSearchPopupClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSuperSearchPopup(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSaveMoneyTutorialClick. This one instance is shared by two
     * views.
     */
    public static class SaveMoneyTutorialClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public SaveMoneyTutorialClickListener setValue(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveMoneyTutorialClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jingangLayout
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
