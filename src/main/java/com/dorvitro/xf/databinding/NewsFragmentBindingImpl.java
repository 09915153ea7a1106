/*
 * Links the news_fragment layout to a NewsFragmentCtrl. The controller's observable Boolean
 * isNewsEmpty decides whether the lifeRec list or the mboundView1 panel is shown. setCtrl,
 * invalidateAll and the observable's callback set bits in mDirtyFlags under the object lock.
 * executeBindings snapshots and clears those bits, re-reads the field and applies both
 * visibilities together.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class NewsFragmentBindingImpl extends NewsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are views found by id. Slots 0 to 2 (mboundView0, mboundView1 and lifeRec)
        // are found by their data-binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text11, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.connect_service, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Panel whose visibility is always the opposite of lifeRec's.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, ctrl.isNewsEmpty, is registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the data-binding tags on the views that carry expressions, now that they have
        // been located.
        this.lifeRec.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone requests a full rebind and lies inside mask 0x7.
                mDirtyFlags = 0x4L;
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
            // Only id 2 is accepted and routed to setCtrl. Any other id returns false and changes
            // nothing. A value for id 2 that is not a NewsFragmentCtrl fails the cast.
            if (2 == variableId) {
                setCtrl((com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 marks the controller reference itself as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds ctrl.isNewsEmpty, whatever the handler's name suggests. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsShow(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        // Only fieldId 0, reported when the ObservableField's value is set, dirties bit 0x1.
        // Returning true makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change made during the pass schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ctrlShowViewVisibleViewGoneBooleanTrue = false;
        int ctrlShowViewGoneViewVisible = 0;
        com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl ctrl = mCtrl;
        java.lang.Boolean ctrlShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        boolean ctrlShow = false;
        boolean ctrlShowBooleanTrue = false;
        int ctrlShowViewVisibleViewGone = 0;

        // 0x7 covers every input bit (field 0x1, controller 0x2, full rebind 0x4), so any recorded
        // change recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ctrl != null) {
                    // read ctrl.isNewsEmpty
                    ctrlIsShow = ctrl.isNewsEmpty;
                }
                // Points slot 0 at the current controller's field, or unregisters it when ctrl or
                // the field is null.
                updateRegistration(0, ctrlIsShow);


                if (ctrlIsShow != null) {
                    // read ctrl.isNewsEmpty.get()
                    ctrlShowGet = ctrlIsShow.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isNewsEmpty.get())
                ctrlShow = androidx.databinding.ViewDataBinding.safeUnbox(ctrlShowGet);
            // The pairs 0x10/0x40 and 0x8/0x20 record the branch taken; they are set only in the
            // local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(ctrlShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isNewsEmpty.get()) ? View.VISIBLE : View.GONE
            ctrlShowBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ctrlShowGet);
            // Example: isNewsEmpty TRUE gives lifeRec GONE and mboundView1 VISIBLE. FALSE, a null
            // value or a null controller gives the reverse, so exactly one of the two is shown.
            ctrlShowViewVisibleViewGone = ((ctrlShowBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isNewsEmpty.get()) ? View.GONE : View.VISIBLE
            ctrlShowViewVisibleViewGoneBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(ctrlShowGet);
            ctrlShowViewGoneViewVisible = ((ctrlShowViewVisibleViewGoneBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.lifeRec.setVisibility(ctrlShowViewGoneViewVisible);
            this.mboundView1.setVisibility(ctrlShowViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isNewsEmpty
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): ctrl.isNewsEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ctrl.isNewsEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ctrl.isNewsEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ctrl.isNewsEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
