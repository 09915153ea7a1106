/*
 * Concrete binding for activity_creat_share that finds the layout's views once, keeps a bitmask of
 * what changed, and on each rebind wires the toRecord container's click to the presenter. Static
 * tables tell mapBindings which slot holds each view with an id and the included top bar, and the
 * private constructor casts those slots into the base fields. setViewCtrl and invalidateAll set
 * dirty bits and request a rebind, and executeBindings later consumes the bits under the object
 * lock. The nested top bar binding is invalidated, observed and executed alongside this one.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.viewmodel.CreatSharePresenter;

public class ActivityCreatShareBindingImpl extends ActivityCreatShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the 29-entry bindings array receives the nested binding built from the
        // top_bar_black include inside the root, which is slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {2},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here;
        // those are the root and toRecord, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text2, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text3, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3_1, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.pic, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gou, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.common_rec, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line1, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.num, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_text_bg, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text_layout, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.title, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.content, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.copy_text_bg, 22);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gif, 23);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout_btn, 24);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_copy, 25);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_text, 26);
        sViewsWithIds.put(com.dorvitro.xf.R.id.share_img, 27);
        sViewsWithIds.put(com.dorvitro.xf.R.id.load, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // click listener reused across rebinds
    private CreatShareClickListener mViewCtrlClickToToRecordAndroidViewViewOnClickListener;

    public ActivityCreatShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-slot array, indices 0 to 28,
        // which matches the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreatShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only topBar, as local field 0, is observed. Each cast
        // index must match sViewsWithIds or the include table; for example, commonRec is id
        // common_rec, slot 12.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (pl.droidsonroids.gif.GifImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers topBar as a child binding, so its pending state and lifecycle follow this
        // binding.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on toRecord once the views are mapped.
        this.mboundView0.setTag(null);
        this.toRecord.setTag(null);
        setRootTag(root);
        // Starts in the all-invalid state, so the first executeBindings sets the click listener
        // even if no presenter has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 means everything is stale, and the 0x6 mask in
                // executeBindings treats it like a presenter change.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set here and otherwise asks the top bar, so a pending
        // change in either binding counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this layout uses for viewCtrl. Any other id is ignored and reported as not
        // set, and an object of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewCtrl((CreatSharePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable CreatSharePresenter ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Sets only the presenter bit 0x2. notifyPropertyChanged then tells observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding TopBar, int fieldId) {
        // Field id 0 means the whole object changed. Setting bit 0x1 keeps hasPendingBindings true
        // until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also passed to the top bar, so its lifecycle-aware observers use the same owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A change made during the rebind therefore
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatSharePresenter viewCtrl = mViewCtrl;
        CreatShareClickListener viewCtrlClickToToRecordAndroidViewViewOnClickListener = null;

        // For example, after setViewCtrl the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is refreshed. A change to the top bar alone gives 0x1 & 0x6 = 0 and leaves the
        // listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewCtrl != null) {
                    // One listener object is created lazily and reused across rebinds; setValue
                    // only swaps the presenter it calls.
                    if (mViewCtrlClickToToRecordAndroidViewViewOnClickListener == null) {
                        mViewCtrlClickToToRecordAndroidViewViewOnClickListener = new CreatShareClickListener();
                    }
                    viewCtrlClickToToRecordAndroidViewViewOnClickListener = mViewCtrlClickToToRecordAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter the local listener stays null, so this removes any earlier
            // click handler from toRecord.
            this.toRecord.setOnClickListener(viewCtrlClickToToRecordAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever bits were set here, so the nested top bar always applies its
        // own pending changes.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    public static class CreatShareClickListener implements android.view.View.OnClickListener{
        private CreatSharePresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no listener; otherwise it
         * returns itself.
         */
        public CreatShareClickListener setValue(CreatSharePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onMoneyTipsClick. This relies on
            // setValue having stored a non-null presenter.
            this.value.onMoneyTipsClick(arg0); 
        }
    }
}
