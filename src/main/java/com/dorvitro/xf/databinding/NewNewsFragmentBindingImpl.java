/*
 * Links a news layout to a NewsFragmentCtrl. It locates 43 views in the inflated tree. On each
 * rebind pass it turns three observable Boolean fields of the controller into the visibility of
 * lifeRec and noDataLayout, and it attaches click listeners that forward to the controller.
 * Changes travel through the mDirtyFlags bit set: setViewCtrl, invalidateAll and the
 * observable-field callbacks set bits under the object lock, and executeBindings snapshots and
 * clears those bits. It then recomputes only the expressions whose inputs are marked. The five
 * nested forwarder classes are reusable View.OnClickListener adapters, cached in fields so that a
 * rebind reuses the same listener objects.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class NewNewsFragmentBindingImpl extends NewNewsFragmentBinding  {

    /**
     * Null, so mapBindings has no included child layouts to wire for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array that mapBindings fills.
        // Slots 11 to 42 are views found by id. Slots 0 to 10 are not listed because those views
        // are found by their data-binding tags. These numbers must agree with the bindings[...]
        // indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.text2, 15);
        sViewsWithIds.put(R.id.img_clear, 16);
        sViewsWithIds.put(R.id.layout2, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.img_bg, 19);
        sViewsWithIds.put(R.id.layout3, 20);
        sViewsWithIds.put(R.id.img_service, 21);
        sViewsWithIds.put(R.id.banner_layout, 22);
        sViewsWithIds.put(R.id.news_banner, 23);
        sViewsWithIds.put(R.id.layout5, 24);
        sViewsWithIds.put(R.id.news_text1, 25);
        sViewsWithIds.put(R.id.btn_main_notification, 26);
        sViewsWithIds.put(R.id.gif1, 27);
        sViewsWithIds.put(R.id.new_inform, 28);
        sViewsWithIds.put(R.id.new_img, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.action_layout, 31);
        sViewsWithIds.put(R.id.news_text2, 32);
        sViewsWithIds.put(R.id.btn_main_notification2, 33);
        sViewsWithIds.put(R.id.gif2, 34);
        sViewsWithIds.put(R.id.new_inform2, 35);
        sViewsWithIds.put(R.id.new_img2, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.life_rec2, 38);
        sViewsWithIds.put(R.id.img, 39);
        sViewsWithIds.put(R.id.text11, 40);
        sViewsWithIds.put(R.id.text1, 41);
        sViewsWithIds.put(R.id.loading, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView4 are the views at slots 2, 3 and 4. executeBindings uses them only
     * to set their click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.TestPageClickForwarder mViewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener;
    /**
     * Each of these five forwarder fields starts null. It is created on the first executeBindings
     * pass that has a non-null controller and is reused after that. wrap only changes the
     * controller it targets, so the views keep the same listener object.
     */
    private com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.OnlineServiceClickForwarder mViewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener;
    private com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllActionClickForwarder mViewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener;
    private com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllNewsClickForwarder mViewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener;
    private com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.NoticeToggleClickForwarder mViewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 43-element array, one slot per bound view
     * (indices 0 to 42). The private constructor then casts each slot to its typed field.
     */
    public NewNewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private NewNewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange. Each bindings[...] cast must match the view type
        // actually at that slot, or construction throws a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[27]
            , (pl.droidsonroids.gif.GifImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (com.youth.banner.Banner) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // These views carry binding expressions and were located by their data-binding tag.
        // Clearing the tag once they are found leaves the view tag free for app code.
        this.connectService.setTag(null);
        this.img2.setTag(null);
        this.layout4.setTag(null);
        this.layout6.setTag(null);
        this.layoutClear.setTag(null);
        this.lifeRec.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noDataLayout.setTag(null);
        // setRootTag links the root view back to this binding so a later bind on the same view can
        // find it. invalidateAll then schedules a first pass that applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone means a full rebind, and it lies inside
                // the masks 0x1f, 0x1d, 0x1a and 0x18, so every top-level branch of
                // executeBindings runs. Overwriting other pending bits loses nothing, because a
                // full rebind covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, from the moment a change is recorded until
        // executeBindings clears the flags.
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
            // Only variable id 2 is recognised and routed to setViewCtrl. Any other id changes
            // nothing and returns false so the caller knows the value was not accepted. A value
            // that is not a NewsFragmentCtrl fails the cast for id 2.
            if (2 == variableId) {
                setViewCtrl((com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl Ctrl) {
        // A null controller is accepted. The next pass registers null for all three slots,
        // dropping callbacks from the old controller's fields. It shows lifeRec and noDataLayout
        // as VISIBLE and sets every click listener to null.
        this.mViewCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x8 marks the controller reference itself as changed. It lies in 0x1d, 0x1a and
            // 0x18, so every field is re-read and every listener is rewrapped.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that bindable property 2, the id setVariable accepts,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateRegistration in executeBindings: 0 is isActionListVisible, 1 is isNewsEmpty, 2 is
        // isNewsListVisible. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlIsActionListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlIsNewsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewCtrlIsNewsListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlIsActionListVisible(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow1, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; other ids are
        // ignored. Returning true tells the base class the binding is dirty, and it schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlIsNewsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlIsNewsListVisible(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets fresh
        // bits in mDirtyFlags and causes another pass instead of being lost. The local copy also
        // collects the branch bits 0x20 to 0x400, which never reach the field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewCtrlIsActionListVisibleViewVisibleViewGoneBooleanTrue = false;
        // The controller is read once, so every expression in this pass sees the same instance
        // even if setViewCtrl runs meanwhile.
        com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl viewCtrl = mViewCtrl;
        java.lang.Boolean viewCtrlIsActionListVisibleGet = null;
        java.lang.Boolean viewCtrlIsNewsEmptyGet = null;
        java.lang.Boolean viewCtrlIsNewsListVisibleGet = null;
        int viewCtrlIsNewsEmptyViewGoneViewVisible = 0;
        boolean viewCtrlIsActionListVisible = false;
        boolean viewCtrlIsNewsEmpty = false;
        com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.TestPageClickForwarder viewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener = null;
        com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.OnlineServiceClickForwarder viewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener = null;
        com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllActionClickForwarder viewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener = null;
        com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllNewsClickForwarder viewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener = null;
        com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.NoticeToggleClickForwarder viewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlIsActionListVisible1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlIsNewsEmpty1 = null;
        int viewCtrlIsActionListVisibleViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlIsNewsListVisible1 = null;
        boolean viewCtrlIsNewsListVisible = false;

        // 0x1f covers bits 0 to 4, which are all the input bits. The nested masks pick out the
        // inputs each expression depends on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is isActionListVisible (0x1), isNewsListVisible (0x4), the controller (0x8) and
            // full rebind (0x10). The noDataLayout expression depends on both list flags, so a
            // change to either one re-reads isActionListVisible here.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.isActionListVisible
                        viewCtrlIsActionListVisible1 = viewCtrl.isActionListVisible;
                    }
                    // Registers the field in slot 0 so its changes reach onFieldChange. Passing
                    // null, when the controller or its field is null, removes any earlier
                    // registration for that slot.
                    updateRegistration(0, viewCtrlIsActionListVisible1);


                    if (viewCtrlIsActionListVisible1 != null) {
                        // read viewCtrl.isActionListVisible.get()
                        viewCtrlIsActionListVisibleGet = viewCtrlIsActionListVisible1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.isActionListVisible.get())
                    viewCtrlIsActionListVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlIsActionListVisibleGet);
                // Records which side of 'isActionListVisible ? true : isNewsListVisible' was
                // taken. 0x80 (false) later makes this pass read isNewsListVisible; 0x100 (true)
                // skips that read.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewCtrlIsActionListVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // safeUnbox turns a null Boolean into false. This copy becomes the left side of
                // the combined noDataLayout expression below.
                viewCtrlIsActionListVisibleViewVisibleViewGoneBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlIsActionListVisibleGet);
            }
            // 0x1a is isNewsEmpty (0x2), the controller and full rebind; only lifeRec depends on
            // these.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.isNewsEmpty
                        viewCtrlIsNewsEmpty1 = viewCtrl.isNewsEmpty;
                    }
                    updateRegistration(1, viewCtrlIsNewsEmpty1);


                    if (viewCtrlIsNewsEmpty1 != null) {
                        // read viewCtrl.isNewsEmpty.get()
                        viewCtrlIsNewsEmptyGet = viewCtrlIsNewsEmpty1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.isNewsEmpty.get())
                    viewCtrlIsNewsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlIsNewsEmptyGet);
                // Example: isNewsEmpty holding TRUE sets 0x40 and gives lifeRec GONE. FALSE, a
                // null value or a null controller sets 0x20 and gives VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewCtrlIsNewsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.isNewsEmpty.get()) ? View.GONE : View.VISIBLE
                viewCtrlIsNewsEmptyViewGoneViewVisible = ((viewCtrlIsNewsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Listeners depend only on the controller reference (0x8) or a full rebind (0x10), so
            // an observable change never rebuilds them.
            if((dirtyFlags & 0x18L) != 0) {
                // With a null controller the listener locals stay null. The views below then get
                // setOnClickListener(null), which removes their click handling.
                if(viewCtrl != null) {
                    // read (viewCtrl::onOnlineServiceClick)
                    viewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener = ((mViewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener == null) ? (mViewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener = new com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.OnlineServiceClickForwarder()) : mViewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener).wrap(viewCtrl);
                    // read (viewCtrl::onReadAllActionClick)
                    viewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener = ((mViewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener == null) ? (mViewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener = new com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllActionClickForwarder()) : mViewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener).wrap(viewCtrl);
                    // read (viewCtrl::onReadAllNewsClick)
                    viewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener = ((mViewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener == null) ? (mViewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener = new com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.ReadAllNewsClickForwarder()) : mViewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener).wrap(viewCtrl);
                    // read (viewCtrl::onNoticeToggleClick)
                    viewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener = ((mViewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener == null) ? (mViewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener = new com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.NoticeToggleClickForwarder()) : mViewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener).wrap(viewCtrl);
                    // read (viewCtrl::onTestPageClick)
                    viewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener = ((mViewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener == null) ? (mViewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener = new com.dorvitro.xf.databinding.NewNewsFragmentBindingImpl.TestPageClickForwarder()) : mViewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener).wrap(viewCtrl);
                }
            }
        }
        // Reached only when isActionListVisible evaluated false in this pass, matching the
        // short-circuit of the ternary. When it is true, isNewsListVisible is neither read nor
        // re-registered.
        if ((dirtyFlags & 0x80L) != 0) {


                if (viewCtrl != null) {
                    // read viewCtrl.isNewsListVisible
                    viewCtrlIsNewsListVisible1 = viewCtrl.isNewsListVisible;
                }
                // Slot 2 registration. With a null controller this passes null and unregisters.
                updateRegistration(2, viewCtrlIsNewsListVisible1);


                if (viewCtrlIsNewsListVisible1 != null) {
                    // read viewCtrl.isNewsListVisible.get()
                    viewCtrlIsNewsListVisibleGet = viewCtrlIsNewsListVisible1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.isNewsListVisible.get())
                viewCtrlIsNewsListVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlIsNewsListVisibleGet);
        }
        // Worked example: isActionListVisible TRUE makes the combined value true and noDataLayout
        // GONE whatever the other flag holds. FALSE with isNewsListVisible TRUE also gives GONE.
        // Both FALSE, or both null, gives VISIBLE. The local viewCtrlIsActionListVisible is reused
        // here to hold the combined result.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewCtrl.isActionListVisible.get() ? true : viewCtrl.isNewsListVisible.get()
                viewCtrlIsActionListVisible = viewCtrlIsActionListVisibleViewVisibleViewGoneBooleanTrue ? true : viewCtrlIsNewsListVisible;
            // 0x400 records a combined true and 0x200 a false; both are set only in the local
            // snapshot.
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewCtrlIsActionListVisibleViewVisibleViewGoneBooleanTrue ? true : viewCtrlIsNewsListVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (viewCtrl.isActionListVisible.get() ? true : viewCtrl.isNewsListVisible.get()) ? View.GONE : View.VISIBLE
            viewCtrlIsActionListVisibleViewGoneViewVisible = ((viewCtrlIsActionListVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // connectService and img2 share the online-service forwarder, layout4 and mboundView2
            // share read-all-news, and layout6 and mboundView3 share read-all-action. Because each
            // pair holds one object, a single wrap call redirects both views.
            this.connectService.setOnClickListener(viewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.img2.setOnClickListener(viewCtrlOnOnlineServiceClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.layout4.setOnClickListener(viewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.layout6.setOnClickListener(viewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.layoutClear.setOnClickListener(viewCtrlOnNoticeToggleClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOnReadAllNewsClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlOnReadAllActionClickAndroidxDatabindingViewDataBindingViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlOnTestPageClickAndroidxDatabindingViewDataBindingViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied on a full rebind, a controller change or an isNewsEmpty change.
            this.lifeRec.setVisibility(viewCtrlIsNewsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Applied whenever either list flag, the controller or a full rebind is dirty.
            this.noDataLayout.setVisibility(viewCtrlIsActionListVisibleViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    public static class TestPageClickForwarder implements android.view.View.OnClickListener{
        /**
         * Target controller, set by wrap and read on every click.
         */
        private com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value;
        /**
         * Stores the controller and returns this listener, or returns null for a null controller
         * so the view gets no listener. Because the instance is cached, rewrapping redirects every
         * view that already holds it.
         */
        public TestPageClickForwarder wrap(com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller. executeBindings hands this listener to
            // views only after wrapping a non-null controller.
            this.value.onTestPageClick(arg0);
        }
    }
    /**
     * Same pattern as TestPageClickForwarder, forwarding the clicked view to onOnlineServiceClick.
     */
    public static class OnlineServiceClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value;
        public OnlineServiceClickForwarder wrap(com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOnlineServiceClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onReadAllActionClick; layout6 and mboundView3 share it.
     */
    public static class ReadAllActionClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value;
        public ReadAllActionClickForwarder wrap(com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReadAllActionClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onReadAllNewsClick; layout4 and mboundView2 share it.
     */
    public static class ReadAllNewsClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value;
        public ReadAllNewsClickForwarder wrap(com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReadAllNewsClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNoticeToggleClick for layoutClear.
     */
    public static class NoticeToggleClickForwarder implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value;
        public NoticeToggleClickForwarder wrap(com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoticeToggleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.isActionListVisible
        flag 1 (0x2L): viewCtrl.isNewsEmpty
        flag 2 (0x4L): viewCtrl.isNewsListVisible
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
        flag 5 (0x20L): viewCtrl.isNewsEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewCtrl.isNewsEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewCtrl.isActionListVisible ? true : viewCtrl.isNewsListVisible
        flag 8 (0x100L): viewCtrl.isActionListVisible ? true : viewCtrl.isNewsListVisible
        flag 9 (0x200L): (viewCtrl.isActionListVisible ? true : viewCtrl.isNewsListVisible) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (viewCtrl.isActionListVisible ? true : viewCtrl.isNewsListVisible) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
