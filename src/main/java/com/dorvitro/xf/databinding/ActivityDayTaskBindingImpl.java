/*
 * Concrete binding for activity_day_task. It maps the inflated views into an 18-slot array, tracks
 * changes with three dirty bits, and on each rebind points the click handler of the untagged inner
 * container, slot 1, at the presenter. setViewCtrl and invalidateAll mark bits and request a
 * rebind; executeBindings reads and clears them under the lock and then runs the nested red top
 * bar's bindings. The top bar is the single observed local field, and a change to it only marks a
 * bit.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.viewmodel.DayTaskPresenter;

public class ActivityDayTaskBindingImpl extends ActivityDayTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 is the inner container, 2 is the included red top bar, and 3
        // to 17 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_red"},
            new int[] {2},
            new int[] {com.dorvitro.xf.R.layout.top_bar_red});
        // The id to_record maps to slot 16, which becomes toRecordLayout. The click listener goes
        // on slot 1, not on this view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gold_num, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.re_layout1, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.rec_layout, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gold_rec, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.huaFei, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.rec_layout1, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line2, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.to_record, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.foot_rec, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container has no public field; it is kept here only so executeBindings can set its
     * click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click listener reused across rebinds
    private DayTaskClickListener mViewCtrlClickToMyPacketAndroidViewViewOnClickListener;

    public ActivityDayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: topBar only. Casts must agree with the slot
        // tables; for example, refreshLayout is slot 3 and footRec is slot 17.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvitro.xf.databinding.TopBarRedBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            );
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears this container's binding tag once it has been mapped, as is also done for the
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the all-stale bit 0x4, which the 0x6 mask in executeBindings
                // treats the same as a new presenter.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for viewCtrl; any other id leaves the binding unchanged
        // and returns false.
        if (4 == variableId) {
            setViewCtrl((DayTaskPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable DayTaskPresenter ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Marks the presenter bit 0x2, notifies observers through id 4, and schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarRedBinding TopBar, int fieldId) {
        // Field id 0 signals a whole-object change in the top bar. Only bit 0x1 is set, and
        // executeBindings does not test that bit for its own work.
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
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayTaskPresenter viewCtrl = mViewCtrl;
        DayTaskClickListener viewCtrlClickToMyPacketAndroidViewViewOnClickListener = null;

        // For example, the flags are 0x4 after construction or 0x2 after a new presenter, and
        // either one ANDed with 0x6 is nonzero, so the listener is refreshed. A top bar change of
        // 0x1 is skipped here.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewCtrl != null) {
                    if (mViewCtrlClickToMyPacketAndroidViewViewOnClickListener == null) {
                        mViewCtrlClickToMyPacketAndroidViewViewOnClickListener = new DayTaskClickListener();
                    }
                    viewCtrlClickToMyPacketAndroidViewViewOnClickListener = mViewCtrlClickToMyPacketAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter leaves the local listener null, so any earlier click handler on the
            // container is removed.
            this.mboundView1.setOnClickListener(viewCtrlClickToMyPacketAndroidViewViewOnClickListener);
        }
        // Always executed, so the top bar's pending work is applied even when none of this
        // binding's own bits were set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    public static class DayTaskClickListener implements android.view.View.OnClickListener{
        private DayTaskPresenter value;
        public DayTaskClickListener setValue(DayTaskPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so no listener gets installed; otherwise it
            // returns the same object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter's onMyPacketClick; value must be non-null
            // by this point.
            this.value.onMyPacketClick(arg0); 
        }
    }
}
