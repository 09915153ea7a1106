/*
 * Binds the home screen layout to a NewHomeFragmentCtrl. The constructor maps the inflated view
 * tree into an indexed array, passes most views to the parent class and keeps four root-side views
 * itself. setViewCtrl or setVariable marks dirty bits and schedules a rebind. executeBindings then
 * takes a snapshot of those bits and, when the controller changed or everything was invalidated,
 * routes five click handlers to the controller through reusable listener objects. The included
 * head layout is a nested binding that shares this binding's lifecycle owner, invalidation,
 * pending state and execution pass, and its own changes raise dirty bit 0x1.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class HomeFragment22BindingImpl extends HomeFragment22Binding {

    /**
     * Slot 5 of the 44-slot binding array is the container whose child at slot 10 is the
     * home_head_two layout, so mapBindings creates a nested binding there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the binding array, for views located by id; slots 9
     * and 11 to 43 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a non-null controller, then reused and re-pointed at the
     * current controller through withCtrl.
     */
    private HomeFragment22BindingImpl.CtrlClickListenerE mViewCtrlSaveMoneyTutori;
    private HomeFragment22BindingImpl.CtrlClickListenerA mViewCtrlOpenMainTabAnd;
    private HomeFragment22BindingImpl.CtrlClickListenerB mViewCtrlShowSuperS;
    private HomeFragment22BindingImpl.CtrlClickListenerC mViewCtrlOnRetryClick;
    private HomeFragment22BindingImpl.CtrlClickListenerD mViewCtrlOnSearchCli;
    // dirty flags: 0x1 included head binding, 0x2 viewCtrl, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root-side views with no field in the parent class, taken from slots 0, 1, 3 and 4 of the
     * binding array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(5, 
            new String[] {"home_head_two"},
            new int[] {10},
            new int[] {R.layout.home_head_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_layout, 9);
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.id_uc_news_header_pager, 13);
        sViewsWithIds.put(R.id.nes_layout, 14);
        sViewsWithIds.put(R.id.layout0, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.layout3, 18);
        sViewsWithIds.put(R.id.one_ly, 19);
        sViewsWithIds.put(R.id.img1, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.ly2, 22);
        sViewsWithIds.put(R.id.img2, 23);
        sViewsWithIds.put(R.id.text2, 24);
        sViewsWithIds.put(R.id.ly3, 25);
        sViewsWithIds.put(R.id.img3, 26);
        sViewsWithIds.put(R.id.text3, 27);
        sViewsWithIds.put(R.id.banner2, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.banner1, 30);
        sViewsWithIds.put(R.id.webView_layout, 31);
        sViewsWithIds.put(R.id.behavior_content, 32);
        sViewsWithIds.put(R.id.tab_layout, 33);
        sViewsWithIds.put(R.id.tab, 34);
        sViewsWithIds.put(R.id.viewpager, 35);
        sViewsWithIds.put(R.id.search, 36);
        sViewsWithIds.put(R.id.used_id, 37);
        sViewsWithIds.put(R.id.top, 38);
        sViewsWithIds.put(R.id.bootm, 39);
        sViewsWithIds.put(R.id.no_net_layout, 40);
        sViewsWithIds.put(R.id.no_net_img, 41);
        sViewsWithIds.put(R.id.no_net_text1, 42);
        sViewsWithIds.put(R.id.no_net_text2, 43);
    }

    /**
     * mapBindings walks root and fills a 44-element array indexed by binding slot, which the
     * private constructor unpacks.
     */
    public HomeFragment22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the parent is the number of observed local fields; the only one, id 0, is the
     * included head binding, whose changes reach onFieldChange. Each bindings[n] cast must match
     * the view type the layout holds at slot n, or construction throws ClassCastException.
     */
    private HomeFragment22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.youth.banner.Banner) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.youth.banner.Banner) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.dorvitro.xf.databinding.HomeHeadTwoBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (com.dorvitro.xf.widgets.VerticalScrollTextLayout) bindings[37]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            );
        this.bar.setTag(null);
        this.btn.setTag(null);
        // Links the included head binding to this one as its container.
        setContainedBinding(this.jingangLayout);
        this.layout.setTag(null);
        this.layout1.setTag(null);
        this.layoutBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this object.
        setRootTag(root);
        // Schedules the first full bind; until a controller is set, that pass attaches null click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (jingangLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jingangLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.dorvitro.xf.databinding.HomeHeadTwoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. That bit is outside the 0x6 mask, so it never
     * reassigns click listeners; the head binding itself is executed on every pass anyway.
     */
    private boolean onChangeHead(com.dorvitro.xf.databinding.HomeHeadTwoBinding JingangLayout, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvitro.xf.home.NewHomeFragmentCtrl viewCtrl = this.mViewCtrl;
        android.view.View.OnClickListener viewCtrlShowSuperSearchPopup4 = null;
        android.view.View.OnClickListener viewCtrlOnSaveMoneyTutorialClick8 = null;
        android.view.View.OnClickListener viewCtrlOpenMainTab0 = null;
        android.view.View.OnClickListener viewCtrlOnRetryClick6 = null;
        android.view.View.OnClickListener viewCtrlOnSearchClick10 = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null controller all five listener locals stay null, so the block below
                // detaches every handler and passes null to the head binding.
                if (viewCtrl != null) {
                    // read viewCtrl::showSuperSearchPopup(android.view.View)
                    viewCtrlShowSuperSearchPopup4 = (((mViewCtrlShowSuperS == null) ? (mViewCtrlShowSuperS = new HomeFragment22BindingImpl.CtrlClickListenerB()) : mViewCtrlShowSuperS).withCtrl(viewCtrl));
                    // read viewCtrl::onSaveMoneyTutorialClick(android.view.View)
                    viewCtrlOnSaveMoneyTutorialClick8 = (((mViewCtrlSaveMoneyTutori == null) ? (mViewCtrlSaveMoneyTutori = new HomeFragment22BindingImpl.CtrlClickListenerE()) : mViewCtrlSaveMoneyTutori).withCtrl(viewCtrl));
                    // read viewCtrl::openMainTab(android.view.View)
                    viewCtrlOpenMainTab0 = (((mViewCtrlOpenMainTabAnd == null) ? (mViewCtrlOpenMainTabAnd = new HomeFragment22BindingImpl.CtrlClickListenerA()) : mViewCtrlOpenMainTabAnd).withCtrl(viewCtrl));
                    // read viewCtrl::onRetryClick(android.view.View)
                    viewCtrlOnRetryClick6 = (((mViewCtrlOnRetryClick == null) ? (mViewCtrlOnRetryClick = new HomeFragment22BindingImpl.CtrlClickListenerC()) : mViewCtrlOnRetryClick).withCtrl(viewCtrl));
                    // read viewCtrl::onSearchClick(android.view.View)
                    viewCtrlOnSearchClick10 = (((mViewCtrlOnSearchCli == null) ? (mViewCtrlOnSearchCli = new HomeFragment22BindingImpl.CtrlClickListenerD()) : mViewCtrlOnSearchCli).withCtrl(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bar.setOnClickListener(viewCtrlShowSuperSearchPopup4);
            this.btn.setOnClickListener(viewCtrlOnRetryClick6);
            this.jingangLayout.setViewCtrl(viewCtrl);
            this.layout.setOnClickListener(viewCtrlOpenMainTab0);
            this.layout1.setOnClickListener(viewCtrlOnSearchClick10);
            // mboundView3 and mboundView4 share the same listener object.
            this.mboundView3.setOnClickListener(viewCtrlOnSaveMoneyTutorialClick8);
            this.mboundView4.setOnClickListener(viewCtrlOnSaveMoneyTutorialClick8);
        }
        executeBindingsOn(jingangLayout);
    }
    // Listener Stub Implementations
    public static class CtrlClickListenerA implements android.view.View.OnClickListener{
        /**
         * withCtrl overwrites this field, so every view holding the shared instance follows the
         * latest controller.
         */
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        /**
         * Returns null for a null controller so the caller attaches no listener, though the null
         * is still stored.
         */
        public CtrlClickListenerA withCtrl(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after withCtrl has been given a non-null
            // controller; it is set on layout.
            this.value.openMainTab(arg0);
        }
    }
    /**
     * Same pattern as CtrlClickListenerA, attached to bar.
     */
    public static class CtrlClickListenerB implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public CtrlClickListenerB withCtrl(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSuperSearchPopup(arg0);
        }
    }
    /**
     * Same pattern, attached to btn.
     */
    public static class CtrlClickListenerC implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public CtrlClickListenerC withCtrl(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    /**
     * Same pattern, attached to layout1.
     */
    public static class CtrlClickListenerD implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public CtrlClickListenerD withCtrl(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
    /**
     * Same pattern, shared by mboundView3 and mboundView4.
     */
    public static class CtrlClickListenerE implements android.view.View.OnClickListener{
        private com.dorvitro.xf.home.NewHomeFragmentCtrl value;
        public CtrlClickListenerE withCtrl(com.dorvitro.xf.home.NewHomeFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveMoneyTutorialClick(arg0);
        }
    }
}
