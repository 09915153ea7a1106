/*
 * Binds a RedTaskCtrl to click listeners on four text views of the red-task layout. setViewCtrl
 * stores the controller, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object lock, and if either bit is set
 * it reinstalls all four listeners. Each listener is a small reusable class that forwards onClick
 * to one controller method, so the controller never has to implement OnClickListener itself. The
 * constructor calls invalidateAll so that one binding pass runs even if no controller is ever set.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.RedTaskCtrl;

public class ActivityRedTaskBindingImpl extends ActivityRedTaskBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are missing
     * because they hold the root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.ly1, 8);
        sViewsWithIds.put(R.id.red_task_text1, 9);
        sViewsWithIds.put(R.id.rlll, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.layout1_text, 12);
        sViewsWithIds.put(R.id.time_layout, 13);
        sViewsWithIds.put(R.id.text_s, 14);
        sViewsWithIds.put(R.id.text_dao, 15);
        sViewsWithIds.put(R.id.text_tian, 16);
        sViewsWithIds.put(R.id.text_dao1, 17);
        sViewsWithIds.put(R.id.text_mao1, 18);
        sViewsWithIds.put(R.id.text_dao2, 19);
        sViewsWithIds.put(R.id.text_mao2, 20);
        sViewsWithIds.put(R.id.text_dao3, 21);
        sViewsWithIds.put(R.id.life_rec, 22);
        sViewsWithIds.put(R.id.layout2, 23);
        sViewsWithIds.put(R.id.layout2_text, 24);
        sViewsWithIds.put(R.id.layout2_text2, 25);
        sViewsWithIds.put(R.id.task_rec, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field. It comes from slot 4 and receives the withdraw listener.
     */
    private final android.widget.TextView tvClick;
    // variables
    private RedTaskClickEarnings mCtrlOnEarningsClickAndroidViewViewOnClickListener;
    private RedTaskClickWithdraw mCtrlOnWithdrawClickAndroidViewViewOnClickListener;
    private RedTaskClickGoldEarnings mCtrlOnGoldEarningsClickAndroidViewViewOnClickListener;
    private RedTaskClickRule mCtrlOnRuleClickAndroidViewViewOnClickListener;

    public ActivityRedTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 27 slots, which is the highest index in the id
        // map, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRedTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing observable is registered, only controller
        // methods. Slot order follows the abstract constructor's parameters: for example, slot 2
        // becomes invitedTv, slot 3 taskTv and slot 1 textView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // These tags only served to locate the bound views during mapBindings. Clearing them
        // leaves the views' tags free for other use.
        this.invitedTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClick = (android.widget.TextView) bindings[4];
        this.tvClick.setTag(null);
        this.taskTv.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so that the library can later find the binding from
        // that view.
        setRootTag(root);
        // Must come after every view field is assigned, because it requests a rebind and
        // executeBindings reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it sets exactly bit 0x2 and drops any 0x1 bit,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. mDirtyFlags starts
            // as all ones, but the constructor's invalidateAll replaces that with 0x2 at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (4 == variableId) {
            setViewCtrl((RedTaskCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable RedTaskCtrl ViewCtrl) {
        // The field is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // controller. notifyPropertyChanged(4) then tells observers of this binding that the
        // variable changed.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and resetting under the lock means a setViewCtrl that arrives during a pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedTaskCtrl viewCtrl = mViewCtrl;
        RedTaskClickEarnings ctrlOnEarningsClickAndroidViewViewOnClickListener = null;
        RedTaskClickWithdraw ctrlOnWithdrawClickAndroidViewViewOnClickListener = null;
        RedTaskClickRule ctrlOnRuleClickAndroidViewViewOnClickListener = null;
        RedTaskClickGoldEarnings ctrlOnGoldEarningsClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a new controller and invalidateAll. With a null controller, all
        // four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewCtrl != null) {
                    // read ViewCtrl::onWithdrawClick(android.view.View)
                    ctrlOnWithdrawClickAndroidViewViewOnClickListener = (((mCtrlOnWithdrawClickAndroidViewViewOnClickListener == null) ? (mCtrlOnWithdrawClickAndroidViewViewOnClickListener = new RedTaskClickWithdraw()) : mCtrlOnWithdrawClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl::onEarningsClick(android.view.View)
                    ctrlOnEarningsClickAndroidViewViewOnClickListener = (((mCtrlOnEarningsClickAndroidViewViewOnClickListener == null) ? (mCtrlOnEarningsClickAndroidViewViewOnClickListener = new RedTaskClickEarnings()) : mCtrlOnEarningsClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl::onRuleClick(android.view.View)
                    ctrlOnRuleClickAndroidViewViewOnClickListener = (((mCtrlOnRuleClickAndroidViewViewOnClickListener == null) ? (mCtrlOnRuleClickAndroidViewViewOnClickListener = new RedTaskClickRule()) : mCtrlOnRuleClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl::onGoldEarningsClick(android.view.View)
                    ctrlOnGoldEarningsClickAndroidViewViewOnClickListener = (((mCtrlOnGoldEarningsClickAndroidViewViewOnClickListener == null) ? (mCtrlOnGoldEarningsClickAndroidViewViewOnClickListener = new RedTaskClickGoldEarnings()) : mCtrlOnGoldEarningsClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Example: setViewCtrl(null) leaves dirtyFlags at 0x1, which passes this test, so all four
        // views get a null listener and earlier click handling is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.invitedTv.setOnClickListener(ctrlOnEarningsClickAndroidViewViewOnClickListener);
            this.tvClick.setOnClickListener(ctrlOnWithdrawClickAndroidViewViewOnClickListener);
            this.taskTv.setOnClickListener(ctrlOnGoldEarningsClickAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(ctrlOnRuleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RedTaskClickWithdraw implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        /**
         * Returning null for a null controller makes executeBindings install no listener rather
         * than one that would call a method on null. onClick therefore assumes value is non-null.
         */
        public RedTaskClickWithdraw setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWithdrawClick(arg0); 
        }
    }
    /**
     * Same pattern as the withdraw listener, forwarding to onEarningsClick. executeBindings sets
     * it on invitedTv.
     */
    public static class RedTaskClickEarnings implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public RedTaskClickEarnings setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEarningsClick(arg0); 
        }
    }
    /**
     * Forwards to onGoldEarningsClick. executeBindings sets it on taskTv.
     */
    public static class RedTaskClickGoldEarnings implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public RedTaskClickGoldEarnings setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoldEarningsClick(arg0); 
        }
    }
    /**
     * Forwards to onRuleClick. executeBindings sets it on textView.
     */
    public static class RedTaskClickRule implements android.view.View.OnClickListener{
        private RedTaskCtrl value;
        public RedTaskClickRule setValue(RedTaskCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRuleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
