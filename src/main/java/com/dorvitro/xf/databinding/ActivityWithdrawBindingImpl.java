/*
 * Applies a WirhdrawCtrl to the activity_withdraw layout: the sum text, a back-click handler, the
 * visibility of one text view, and the included top bar. The controller's observable fields isShow
 * and sum are watched as local fields 0 and 2, and the top bar as field 1; each change sets its
 * own bit in mDirtyFlags. executeBindings clears the mask and uses combined masks to recompute
 * only the outputs whose inputs changed. It re-registers the observables it reads, so later
 * changes on the current controller's fields start new passes.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: expression-bound views in 0 to 3, the top_bar_black include in 4, and the
        // id-only views from the table below in 5 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {4},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line1, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.life_rec, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mCtrlOnBackClickAndroidViewViewOnClickListener;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: ctrl.isShow (0), topBar (1) and ctrl.sum (2), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are kept only here, not exposed by the superclass: slot 1 shows ctrl.sum,
        // and slot 2 carries the back-click listener.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // text2 (slot 3) is both exposed and bound, with its visibility following ctrl.isShow.
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every output, since each mask used in executeBindings (0x19,
                // 0x18, 0x1c) includes it.
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Only the controller bit is set; because 0x8 is in every mask, executeBindings then
            // re-reads isShow and sum from the new controller.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because each slot is registered only with an object of
                // that type, through updateRegistration or setContainedBinding.
                return onChangeCtrlIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
            case 2 :
                return onChangeCtrlSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the base class schedule a rebind; a nonzero fieldId is ignored.
     */
    private boolean onChangeCtrlIsShow(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlSum(androidx.databinding.ObservableField<java.lang.String> CtrlSum, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.String> ctrlSum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlIsShow = null;
        java.lang.Boolean ctrlIsShowGetValue = null;
        android.view.View.OnClickListener ctrlOnBackClickAndroidViewViewOnClickListener = null;
        boolean ctrlIsShowGetValue1 = false;
        int ctrlIsShowViewGONEViewVISIBLE = 0;
        java.lang.String ctrlSumGet = null;

        // 0x1d covers isShow, sum, ctrl and full invalidation; a top-bar-only change (0x2) skips
        // reading the controller entirely.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null controller ctrlIsShow stays null, and the registration below
                    // drops any observer on the previous controller's field.
                    if (ctrl != null) {
                        // read ctrl.isShow
                        ctrlIsShow = ctrl.isShow;
                    }
                    // Slot 0 now watches the current controller's isShow, so setting it calls
                    // onChangeCtrlIsShow.
                    updateRegistration(0, ctrlIsShow);


                    // A null field or value stays null here, and safeUnbox then turns it into
                    // false, which hides text2.
                    if (ctrlIsShow != null) {
                        // read ctrl.isShow.get()
                        ctrlIsShowGetValue = ctrlIsShow.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isShow.get())
                    ctrlIsShowGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ctrlIsShowGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ctrlIsShowGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ctrl.isShow.get() ? View.VISIBLE : View.GONE
                    ctrlIsShowViewGONEViewVISIBLE = ((ctrlIsShowGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The listener is rebuilt only when the controller changed or everything was
                // invalidated (0x18); a null controller leaves it null and clears mboundView2's
                // click handler.
                if ((dirtyFlags & 0x18L) != 0 && ctrl != null) {
                    // read ctrl::onBackClick
                    ctrlOnBackClickAndroidViewViewOnClickListener = (((mCtrlOnBackClickAndroidViewViewOnClickListener == null) ? (mCtrlOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlOnBackClickAndroidViewViewOnClickListener).setValue(ctrl));
                }
                // Example: ctrl.sum.set(value) sets 0x4. 0x4 & 0x1c is nonzero, so the text is
                // re-read and set, while 0x4 & 0x19 and 0x4 & 0x18 are zero, leaving visibility
                // and the listener untouched.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (ctrl != null) {
                            // read ctrl.sum
                            ctrlSum = ctrl.sum;
                        }
                        updateRegistration(2, ctrlSum);


                        if (ctrlSum != null) {
                            // read ctrl.sum.get()
                            ctrlSumGet = ctrlSum.get();
                        }

                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ctrlSumGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(ctrlOnBackClickAndroidViewViewOnClickListener);
        }
        // Example: ctrl.isShow.set(true) sets 0x1; of the output masks only 0x19 matches, so text2
        // becomes VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.text2.setVisibility(ctrlIsShowViewGONEViewVISIBLE);
        }
        // The top bar's own pending bindings run last.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl value;
        public OnClickListenerImpl setValue(com.dorvitro.xf.activity.viewctrl.WirhdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's onBackClick.
            value.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.isShow
        flag 1 (0x2L): topBar
        flag 2 (0x4L): ctrl.sum
        flag 3 (0x8L): ctrl
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isShow.get()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ctrl.isShow.get()) is true
    flag mapping end*/
}
