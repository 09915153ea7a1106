/*
 * Binds the invite screen's layout to a NewInviteCtrl controller: it wires click handlers on four
 * views to controller methods and hands the same controller to the included steps layout.
 * mapBindings fills a 19-slot array from the layout, the private constructor casts those slots
 * into base-class fields and four local views, and invalidateAll schedules the first bind. setCtrl
 * and changes reported by the included binding set bits in mDirtyFlags under a lock.
 * executeBindings later takes those bits, rebuilds listeners only when the controller or
 * everything is dirty, and always forwards binding to the included layout.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

public class ActivityNewInviteBindingImpl extends ActivityNewInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5, the steps container, holds one included layout, invite_steps_item, whose binding
        // is stored at slot 6 of the 19-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"invite_steps_item"},
            new int[] {6},
            new int[] {com.dorvitro.xf.R.layout.invite_steps_item});
        // Maps view ids to their slots in the bindings array; slots 7 to 18 are found by id, while
        // slots 0 to 5 are read by position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.rl1, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.scrollTextView, 10);
        sViewsWithIds.put(R.id.rules_rl, 11);
        sViewsWithIds.put(R.id.ly1, 12);
        sViewsWithIds.put(R.id.invited_tv, 13);
        sViewsWithIds.put(R.id.coming_soon_tv, 14);
        sViewsWithIds.put(R.id.withdrawable_tv, 15);
        sViewsWithIds.put(R.id.go, 16);
        sViewsWithIds.put(R.id.rlll, 17);
        sViewsWithIds.put(R.id.life_rec, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout inviteLayout1;
    @NonNull
    private final android.widget.RelativeLayout inviteLayout2;
    @NonNull
    private final android.widget.RelativeLayout shareLayout;
    @NonNull
    private final android.widget.LinearLayout stepsLayout;
    // listeners
    private OnClickListenerImpl1 mCtrlOnInviteRuleClickViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl mCtrlOnWithdrawClickViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlShowSharePopupViewAndroidViewViewOnClickListener;

    public ActivityNewInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the number of slots used, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included steps binding,
        // handled by onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.dorvitro.xf.databinding.InviteStepsItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dorvitro.xf.widgets.ScrollTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the included binding as a child so its field changes reach onFieldChange and
        // it is rebound along with this one.
        setContainedBinding(this.item);
        // Slots 2 to 5 have no field in the base class, so they are kept here, and each view's
        // layout tag is cleared once it has been looked up.
        this.inviteLayout1 = (android.widget.RelativeLayout) bindings[2];
        this.inviteLayout1.setTag(null);
        this.inviteLayout2 = (android.widget.RelativeLayout) bindings[3];
        this.inviteLayout2.setTag(null);
        this.shareLayout = (android.widget.RelativeLayout) bindings[4];
        this.shareLayout.setTag(null);
        this.stepsLayout = (android.widget.LinearLayout) bindings[5];
        this.stepsLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.rulesIv.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings installs listeners even before
        // setCtrl is called; with no controller yet, those listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item or ctrl bits are replaced by 0x4,
                // which the 0x6 mask in executeBindings still treats as a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own bindings rerun with this one.
        item.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is ctrl; any other id is refused by returning false rather than by
        // throwing.
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.NewInviteCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.NewInviteCtrl ViewCtrl) {
        this.mCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dorvitro.xf.databinding.InviteStepsItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0; other field ids return false and cause no rebind.
     */
    private boolean onChangeItem(com.dorvitro.xf.databinding.InviteStepsItemBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ctrlOnWithdrawClickViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlShowSharePopupViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ctrlOnInviteRuleClickViewAndroidViewViewOnClickListener = null;
        com.dorvitro.xf.activity.viewctrl.NewInviteCtrl ctrl = mCtrl;

        // Mask 0x6 covers the ctrl bit 0x2 and the invalidate-all bit 0x4, and an item-only change
        // skips this block. For example, dirtyFlags 0x1 & 0x6 is 0, so listeners stay as they were
        // and only executeBindingsOn(item) runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (ctrl != null) {
                // Each listener is created once, cached in its field and then pointed at the
                // current controller through setValue.
                ctrlOnWithdrawClickViewAndroidViewViewOnClickListener = (((mCtrlOnWithdrawClickViewAndroidViewViewOnClickListener == null) ? (mCtrlOnWithdrawClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlOnWithdrawClickViewAndroidViewViewOnClickListener).setValue(ctrl));
                ctrlShowSharePopupViewAndroidViewViewOnClickListener = (((mCtrlShowSharePopupViewAndroidViewViewOnClickListener == null) ? (mCtrlShowSharePopupViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlShowSharePopupViewAndroidViewViewOnClickListener).setValue(ctrl));
                ctrlOnInviteRuleClickViewAndroidViewViewOnClickListener = (((mCtrlOnInviteRuleClickViewAndroidViewViewOnClickListener == null) ? (mCtrlOnInviteRuleClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlOnInviteRuleClickViewAndroidViewViewOnClickListener).setValue(ctrl));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both withdraw layouts share one listener, so tapping either one calls
            // onWithdrawClick.
            this.item.setCtrl(ctrl);
            this.inviteLayout1.setOnClickListener(ctrlOnWithdrawClickViewAndroidViewViewOnClickListener);
            this.inviteLayout2.setOnClickListener(ctrlOnWithdrawClickViewAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(ctrlShowSharePopupViewAndroidViewViewOnClickListener);
            this.rulesIv.setOnClickListener(ctrlOnInviteRuleClickViewAndroidViewViewOnClickListener);
        }
        // Runs outside the mask check, so the included layout is rebound on every pass, including
        // item-only changes.
        executeBindingsOn(item);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value;
        public OnClickListenerImpl setValue(com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onWithdrawClick(arg0); 
        }
    }
    /**
     * Forwards clicks to the controller's onInviteRuleClick; setValue returns this, or null when
     * given null.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value;
        public OnClickListenerImpl1 setValue(com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onInviteRuleClick(arg0); 
        }
    }
    /**
     * Forwards clicks to the controller's showSharePopup, with the same setValue contract as the
     * other listeners.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value;
        public OnClickListenerImpl2 setValue(com.dorvitro.xf.activity.viewctrl.NewInviteCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.showSharePopup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
