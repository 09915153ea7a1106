/*
 * Binds a FreeViewModel to a screen of tabs, a refresh layout and an included black top bar. It
 * shows the view model's countText in tvCount and sends clicks on clickLayout to the view model's
 * onH5Click. Setters and observable callbacks only set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits in one step, then updates just
 * the views whose bits were set. The included top bar binding is kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and execution to it.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.ui.viewmodel.FreeViewModel;

public class ActivityFreeBindingImpl extends ActivityFreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count also passed to mapBindings. Index 0 holds the root and index 3 the
        // included top_bar_black, so the id table below fills slots 4 through 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {3},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        // Maps each view id to its slot in the bindings array. Slots 1 and 2 (tvCount and
        // clickLayout) have no id entry here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.line1, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tablayout, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout1, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab1, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.lin1, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout3, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab3, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.lin3, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab_layout2, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tab2, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.lin2, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line11, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.re_layout1, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line2, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text_layout, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tips, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.tv_tip, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.fragment_content, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private FreeClickListener mClickHandler;

    public ActivityFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the 23-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for topBar and slot 1 for
        // countText, matching the cases in onFieldChange. The casts follow the base class
        // parameter order, so moving an index here without moving the matching parameter hands the
        // wrong view to a field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.tvCount.setTag(null);
        this.clickLayout.setTag(null);
        // Links topBar to this binding as its container before the first rebind is requested.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which both masks in executeBindings (0xe and 0xc) include. A full
     * invalidate therefore refreshes both the text and the click listener, while the top bar is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included top bar still has bindings of
     * its own to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id that setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in both masks of executeBindings, so a new view model refreshes the count text
     * and rewires the click listener. Null is allowed: the text becomes null and the click
     * listener is removed.
     */
    @Override
    public void setViewModel(@Nullable FreeViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under. Slot 0 is the top bar and slot
     * 1 is countText, registered via updateRegistration in executeBindings. Unknown slots report
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
            case 1 :
                return onCtrlCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit lies outside both masks, so a top bar change alone
     * reruns just the top bar's own bindings.
     */
    private boolean onTopBarChanged(com.dorvitro.xf.databinding.TopBarBlackBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0xe only, so a new count string updates tvCount without touching the
     * click listener.
     */
    private boolean onCtrlCountChanged(androidx.databinding.ObservableField<java.lang.String> CtrlCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed inside one lock. A change arriving mid-bind therefore sets
        // fresh bits for another pass rather than being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CtrlCountGet = null;
        FreeViewModel viewModel = this.viewModel;
        FreeClickListener viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> CtrlCount = null;

        // Mask 0xe covers countText, viewModel and a full invalidate. Example: after setViewModel
        // the flags are 0x4, so both 0x4 & 0xe and 0x4 & 0xc are nonzero and both the text and the
        // listener are set. After a countText change the flags are 0x2, so only the text is set.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    CtrlCount = viewModel.countText;
                }
                // Runs even when CtrlCount is null, replacing whatever observable an earlier view
                // model left registered in slot 1.
                updateRegistration(1, CtrlCount);

                if (CtrlCount != null) {
                    CtrlCountGet = CtrlCount.get();
                }

                // The listener is rebuilt only when the view model itself changed or everything
                // was invalidated, not when only countText changed.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    if (mClickHandler == null) {
                        mClickHandler = new FreeClickListener();
                    }
                    viewModelOnClickListener = mClickHandler.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, CtrlCountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.clickLayout.setOnClickListener(viewModelOnClickListener);
        }
        executeBindingsOn(topBar);
    }
    public static class FreeClickListener implements android.view.View.OnClickListener{
        private FreeViewModel value;
        /**
         * Returns null for a null view model, so the caller sets a null listener instead of one
         * whose onClick would dereference null.
         */
        public FreeClickListener setViewModel(FreeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onH5Click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewModel.countText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
