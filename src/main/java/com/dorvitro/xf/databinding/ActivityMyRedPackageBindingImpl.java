/*
 * Binds an activity layout to a MyRedPackageCtrl controller. It toggles a RecyclerView against a
 * RelativeLayout panel from the controller's observable showEmpty flag, and passes lifecycle,
 * invalidation and binding passes on to the included top-bar binding. Setters and change callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * copies and clears those bits, moves the showEmpty listener to the current controller and applies
 * both visibilities. The constructor must fill the ten view slots, register the included binding
 * and call invalidateAll so the first pass applies every binding.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

public class ActivityMyRedPackageBindingImpl extends ActivityMyRedPackageBinding  {

    /**
     * Include table for ten binding slots: the root in slot 0 includes top_bar_black, and that
     * layout's binding is placed in slot 3, where it becomes topBar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 through 9 so mapBindings can pass those views to the superclass
     * constructor; slots 0 to 2 are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {3},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout topLayout;
    /**
     * Slot 1 panel whose visibility is always set opposite to recycler's in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMyRedPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns a ten-element array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyRedPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 watches the controller's showEmpty
        // and slot 1 watches topBar, matching the switch in onFieldChange. Each view is picked by
        // its slot, e.g. bindings[2] is the RecyclerView and bindings[3] is the included top bar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[3]
            );
        // The tags that let mapBindings locate slots 0 to 2 are cleared once the views are held in
        // fields.
        this.recycler.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers topBar as a contained binding so its rebind requests go through this binding.
        setContainedBinding(this.topBar);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings pass
        // recomputes every binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 rather than ORing, which lies inside the 0xd mask, and
     * cascades to topBar so both bindings recompute on the next pass.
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
     * Reports pending work if any of this binding's dirty bits is set or if topBar has pending
     * bindings; the lock is released before topBar is asked.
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
     * Only variable id 2 is accepted, and it is routed to setViewCtrl; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewCtrl((com.dorvitro.xf.activity.viewctrl.MyRedPackageCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then reads showEmpty as false, so recycler becomes VISIBLE and
     * mboundView1 GONE. Bit 0x4 marks the controller change, and notifyPropertyChanged(2) tells
     * observers of this binding about it.
     */
    @Override
    public void setViewCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.MyRedPackageCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field slot given to updateRegistration: 0 is showEmpty and 1 is
     * topBar. A true return means the change is relevant and a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCtrlShowChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTopBarChanged((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; other ids return false and leave the
     * flags alone.
     */
    private boolean onCtrlShowChanged(androidx.databinding.ObservableField<java.lang.Boolean> ctrlShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lies outside the 0xd mask, so a topBar change leads to a pass that only
     * runs executeBindingsOn(topBar).
     */
    private boolean onTopBarChanged(com.dorvitro.xf.databinding.TopBarBlackBinding topBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ctrlShowGet = false;
        com.dorvitro.xf.activity.viewctrl.MyRedPackageCtrl viewCtrl = this.mViewCtrl;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlShow = null;
        int ctrlShowMboundView1VISIBLEMboundView1GONE = 0;
        int recyclerCtrlShowGONEViewVISIBLE = 0;

        // Mask 0xd covers 0x1 (showEmpty changed), 0x4 (controller replaced) and 0x8 (invalidate
        // all). For example, flags 0x4 give 0x4 & 0xd = 0x4, so the visibilities are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewCtrl != null) {
                    ctrlShow = viewCtrl.showEmpty;
                }
                // Moves listener slot 0 onto the current controller's showEmpty, dropping the
                // previous controller's field; a null field leaves the slot unregistered.
                updateRegistration(0, ctrlShow);

                // safeUnbox turns a null field or a null value into false.
                ctrlShowGet = androidx.databinding.ViewDataBinding.safeUnbox(ctrlShow != null ? ctrlShow.get() : null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if(ctrlShowGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(ctrlShowGet) {
                            ctrlShowMboundView1VISIBLEMboundView1GONE = View.VISIBLE;
                    } else {
                            ctrlShowMboundView1VISIBLEMboundView1GONE = View.GONE;
                    }
                }
                // the list is hidden while the other panel is shown
                if((dirtyFlags & 0xdL) != 0) {
                    if(ctrlShowGet) {
                            recyclerCtrlShowGONEViewVISIBLE = View.GONE;
                    } else {
                            recyclerCtrlShowGONEViewVISIBLE = View.VISIBLE;
                    }
                }
        }
        // Both visibilities are written together, so exactly one of recycler and mboundView1 is
        // VISIBLE after each recompute.
        if ((dirtyFlags & 0xdL) != 0) {
            this.recycler.setVisibility(recyclerCtrlShowGONEViewVISIBLE);
            this.mboundView1.setVisibility(ctrlShowMboundView1VISIBLEMboundView1GONE);
        }
        // Runs topBar's pending bindings on every pass, whatever the mask.
        executeBindingsOn(topBar);
    }
    /**
     * Bits: 0x1 showEmpty, 0x2 topBar, 0x4 viewCtrl, 0x8 full invalidate. The constructor's call
     * to invalidateAll replaces the all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
