/*
 * Binds the activity_accumulated layout to an AccumulatedViewModel set as ctrl. Five
 * ObservableField<String> members of the model fill the numOrder, numFans, money1, money and
 * moneyTotal texts. Its onOrderClick and onTeamClick handlers go to rlContent and the slot-7
 * layout, and titleId takes its text from MyApplication.getPageType(). Changes arrive through
 * setCtrl, through onFieldChange from observed fields and the two included top bars, and through
 * invalidateAll. Each of these only sets bits in mDirtyFlags under the object lock.
 * executeBindings later snapshots and clears those bits and rewrites only the views whose bits are
 * set.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.common.PageType;

import app.ui.viewmodel.AccumulatedViewModel;

public class ActivityAccumulatedBindingImpl extends ActivityAccumulatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20-slot table puts rlToolbar in slot 1, with top_bar_black_left at slot 10 and
        // top_bar_right at slot 11 included under it. The ids below take slots 12 to 19, and the
        // remaining slots up to 9 are the views that executeBindings writes to.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_black_left", "top_bar_right"},
            new int[] {10, 11},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black_left,
                    com.dorvitro.xf.R.layout.top_bar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.ll_top, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_right, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img_right1, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.line1, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.life_rec, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 7 that receives the onTeamClick listener; it has no public field in the
     * base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private FirstClickListener mCtrlOnOrderClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind with a non-null ctrl and afterwards only
     * re-pointed at the current model, so rebinding does not allocate new listeners.
     */
    private SecondClickListener mCtrlOnTeamClickAndroidViewViewOnClickListener;

    public ActivityAccumulatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccumulatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed slots: 0 and 2 to 5 are the model's observable strings registered in
        // executeBindings, and 1 and 6 are the right and left top bars. They match the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dorvitro.xf.databinding.TopBarBlackLeftBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dorvitro.xf.databinding.TopBarRightBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag drops the layout-time marker once the view has been
        // mapped into its field.
        this.rlContent.setTag(null);
        setContainedBinding(this.topBarBlackLeft);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.money.setTag(null);
        this.money1.setTag(null);
        this.moneyTotal.setTag(null);
        this.numFans.setTag(null);
        this.numOrder.setTag(null);
        setContainedBinding(this.topBarRight);
        this.rlToolbar.setTag(null);
        this.titleId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, yet every branch in executeBindings tests a mask that
                // contains 0x100, so a full invalidation recomputes every text, both listeners and
                // the page title.
                mDirtyFlags = 0x100L;
        }
        topBarBlackLeft.invalidateAll();
        topBarRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarBlackLeft.hasPendingBindings()) {
            return true;
        }
        if (topBarRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setCtrl reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setCtrl((AccumulatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable AccumulatedViewModel Ctrl) {
        // Setting 0x80 marks every ctrl-dependent branch dirty, but the title branch tests only
        // 0x100, so a new ctrl leaves the title text as it was.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarBlackLeft.setLifecycleOwner(lifecycleOwner);
        topBarRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or taken by a contained binding.
        // Each handler sets its own dirty bit only when fieldId is 0 and returns true so a rebind
        // is requested; any other slot or fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlSubsidyOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBarRight((com.dorvitro.xf.databinding.TopBarRightBinding) object, fieldId);
            case 2 :
                return onChangeCtrlFansOrderNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCtrlFansMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCtrlInComeMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCtrlTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopBarLeft((com.dorvitro.xf.databinding.TopBarBlackLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlSubsidyOrderNum(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarRight(com.dorvitro.xf.databinding.TopBarRightBinding TopBarRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlFansOrderNum(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlFansMoney(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlInComeMoney(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlTotalMoney(androidx.databinding.ObservableField<java.lang.String> Ctrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarLeft(com.dorvitro.xf.databinding.TopBarBlackLeftBinding TopBarLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mCtrl once keeps every branch below working on the same model, even if setCtrl
        // replaces it during this pass.
        AccumulatedViewModel ctrl = mCtrl;
        java.lang.String ctrlSubsidyOrderNumGet = null;
        java.lang.String ctrlFansOrderNumGet = null;
        java.lang.String ctrlFansMoneyGet = null;
        java.lang.String ctrlInComeMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlFansOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlTotalMoney = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlSubsidyOrderNum = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlInComeMoney = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlFansMoney = null;
        java.lang.String ctrlTotalMoneyGet = null;
        PageType pageType = null;
        java.lang.String title = null;
        AccumulatedViewModel ctrlObj = null;
        FirstClickListener ctrlOnOrderClickListener = null;
        SecondClickListener ctrlOnTeamClickListener = null;

        // 0x1bd is the union of the invalidate bit 0x100, the ctrl bit 0x80 and the five
        // observable-string bits. The top bar bits 0x2 and 0x40 are left out because those
        // bindings are run separately at the end.
        if ((dirtyFlags & 0x1bdL) != 0) {


            // 0x181 covers invalidation, a new ctrl or an orderCount change; for example, after
            // setCtrl alone dirtyFlags is 0x80, and 0x80 & 0x181 is non-zero, so orderCount is
            // re-read from the new model.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.subsidyOrderNum
                        ctrlSubsidyOrderNum = ctrl.orderCount;
                    }
                    // Re-registering slot 0 moves the change listener onto the current model's
                    // field; when ctrl is null the field is null, the earlier registration is
                    // dropped, and numOrder is later set to null text.
                    updateRegistration(0, ctrlSubsidyOrderNum);


                    if (ctrlSubsidyOrderNum != null) {
                        // read ctrl.subsidyOrderNum.get()
                        ctrlSubsidyOrderNumGet = ctrlSubsidyOrderNum.get();
                    }
            }
            // The listeners depend on the ctrl object and not on its fields, so they are rebuilt
            // only on invalidation or a new ctrl (0x180).
            if ((dirtyFlags & 0x180L) != 0) {



                    if (ctrl != null) {
                        // read ctrl::onOrderClick
                        ctrlObj = ctrl;
                    }

                // When ctrl is null this block is skipped and the listener stays null, so
                // setOnClickListener below removes any earlier click handler.
                if (ctrlObj != null) {
                    if (mCtrlOnOrderClickAndroidViewViewOnClickListener == null) {
                        mCtrlOnOrderClickAndroidViewViewOnClickListener = new FirstClickListener();
                    }
                    ctrlOnOrderClickListener = mCtrlOnOrderClickAndroidViewViewOnClickListener.setValue(ctrlObj);
                }

                    if (ctrl != null) {
                        // read ctrl::onTeamClick
                        ctrlObj = ctrl;
                    }

                if (ctrlObj != null) {
                    if (mCtrlOnTeamClickAndroidViewViewOnClickListener == null) {
                        mCtrlOnTeamClickAndroidViewViewOnClickListener = new SecondClickListener();
                    }
                    ctrlOnTeamClickListener = mCtrlOnTeamClickAndroidViewViewOnClickListener.setValue(ctrlObj);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.fansOrderNum
                        ctrlFansOrderNum = ctrl.fansOrderCount;
                    }
                    updateRegistration(2, ctrlFansOrderNum);


                    if (ctrlFansOrderNum != null) {
                        // read ctrl.fansOrderNum.get()
                        ctrlFansOrderNumGet = ctrlFansOrderNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.fansMoney
                        ctrlFansMoney = ctrl.shareIncome;
                    }
                    updateRegistration(3, ctrlFansMoney);


                    if (ctrlFansMoney != null) {
                        // read ctrl.fansMoney.get()
                        ctrlFansMoneyGet = ctrlFansMoney.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.inComeMoney
                        ctrlInComeMoney = ctrl.bonusIncome;
                    }
                    updateRegistration(4, ctrlInComeMoney);


                    if (ctrlInComeMoney != null) {
                        // read ctrl.inComeMoney.get()
                        ctrlInComeMoneyGet = ctrlInComeMoney.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ctrl != null) {
                        // read ctrl.totalMoney
                        ctrlTotalMoney = ctrl.totalIncome;
                    }
                    updateRegistration(5, ctrlTotalMoney);


                    if (ctrlTotalMoney != null) {
                        // read ctrl.totalMoney.get()
                        ctrlTotalMoneyGet = ctrlTotalMoney.get();
                    }
            }
        }
        // The title comes from the application's static page type rather than from ctrl and is
        // read only on a full invalidation; a null page type sets the title text to null.
        if ((dirtyFlags & 0x100L) != 0) {

                // read com.dorvitro.xf.MyApplication.getPageType()
                pageType = com.dorvitro.xf.MyApplication.getPageType();
            if((dirtyFlags & 0x100L) != 0) {
                if(pageType != null) {
                    // read com.dorvitro.xf.MyApplication.getPageType().getTitle()
                    title = pageType.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // rlContent forwards clicks to onOrderClick and the slot-7 layout to onTeamClick on
            // the bound model.
            this.rlContent.setOnClickListener(ctrlOnOrderClickListener);
            this.mboundView7.setOnClickListener(ctrlOnTeamClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Each setter uses the same mask that loaded its value, so a text view is touched only
            // when its own field, the model or a full invalidation changed; for example, a
            // bonusIncome change (0x10) updates money and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, ctrlInComeMoneyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money1, ctrlFansMoneyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTotal, ctrlTotalMoneyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numFans, ctrlFansOrderNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numOrder, ctrlSubsidyOrderNumGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleId, title);
        }
        // Run last so the included top bars apply their own pending changes in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBarBlackLeft);
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBarRight);
    }
    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private AccumulatedViewModel value;
        /**
         * Returns this for a model, or null for a null model, so the caller gets no listener to
         * attach.
         */
        public SecondClickListener setValue(AccumulatedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored model's onTeamClick.
            this.value.onTeamClick(arg0); 
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private AccumulatedViewModel value;
        public FirstClickListener setValue(AccumulatedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored model's onOrderClick.
            this.value.onOrderClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.subsidyOrderNum
        flag 1 (0x2L): topBarRight
        flag 2 (0x4L): ctrl.fansOrderNum
        flag 3 (0x8L): ctrl.fansMoney
        flag 4 (0x10L): ctrl.inComeMoney
        flag 5 (0x20L): ctrl.totalMoney
        flag 6 (0x40L): topBarLeft
        flag 7 (0x80L): ctrl
        flag 8 (0x100L): null
    flag mapping end*/
}
