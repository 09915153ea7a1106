/*
 * Binds the WeChat withdraw screen's layout to a WithdrawPresenter. It finds the views by slot
 * index, tracks which inputs changed in a bit mask, and on each rebind points the submit button's
 * click at the presenter. The static tables feed mapBindings in the public constructor, which
 * fills the bindings array that the private constructor hands to the superclass. Setters and the
 * included top bar's change callback set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, does only the work they call for, then rebinds the
 * included top bar.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.viewmodel.WithdrawPresenter;

public class ActivityWechatWirthdrawBindingImpl extends ActivityWechatWirthdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 23 matches the array size passed to mapBindings; the root in slot 0
        // holds the top_bar_black include, which lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {2},
            new int[] {com.dorvitro.xf.R.layout.top_bar_black});
        // Maps each id-only view to a fixed slot from 3 to 22; the private constructor reads the
        // slots back by the same numbers, so a change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout1, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.money, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout6, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.withdrawable1, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.accumulatedentry, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text4, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text3, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout2, 14);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout3, 15);
        sViewsWithIds.put(com.dorvitro.xf.R.id.id_flowlayout, 16);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout4, 17);
        sViewsWithIds.put(com.dorvitro.xf.R.id.layout5, 18);
        sViewsWithIds.put(com.dorvitro.xf.R.id.rules1, 19);
        sViewsWithIds.put(com.dorvitro.xf.R.id.rules2, 20);
        sViewsWithIds.put(com.dorvitro.xf.R.id.rules4, 21);
        sViewsWithIds.put(com.dorvitro.xf.R.id.load, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mWithdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener;

    public ActivityWechatWirthdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWechatWirthdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included top bar, watched as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (com.dorvitro.xf.widgets.flowtaglayout.TagFlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The button in slot 1 is the one view driven by an expression; clearing its tag, as for
        // the root, removes the binding tag that mapBindings used to find it.
        this.btn.setTag(null);
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings sets the button listener
        // even before a presenter is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone stands for everything, since the 0x6
                // mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The top bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included binding also counts, so a caller waiting for a clean
        // binding also waits for the top bar.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts; any other id returns false, and a value
        // of the wrong type for id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setWithdrawCtrl((WithdrawPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawCtrl(@Nullable WithdrawPresenter Ctrl) {
        // The field is written outside the lock; executeBindings reads it once into a local, so
        // one pass sees a single presenter.
        this.mWithdrawCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onChangeTopBar((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvitro.xf.databinding.TopBarBlackBinding Include, int fieldId) {
        // fieldId 0 means the whole top bar binding changed; other ids return false, so no rebind
        // is requested for them.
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
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WithdrawPresenter withdrawCtrl = mWithdrawCtrl;
        android.view.View.OnClickListener withdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener = null;

        // 0x6 is presenter changed (0x2) or full invalidation (0x4); a top-bar-only change (0x1)
        // leaves the button alone. Example: setWithdrawCtrl(null) sets 0x2, so this block runs,
        // the listener stays null and the button's click handler is cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is created lazily and reused; setValue returns null for a
                // null presenter, which would leave the button without a listener.
                if (withdrawCtrl != null) {
                    // read withdrawCtrl::submitWithdraw
                    withdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener = (((mWithdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener == null) ? (mWithdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWithdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener).setValue(withdrawCtrl));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btn.setOnClickListener(withdrawCtrlSubmitWithdrawAndroidViewViewOnClickListener);
        }
        // Runs the included top bar's pending bindings after this binding's own.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that clicks are forwarded to; replaced on each pass through the 0x6 branch.
         */
        private WithdrawPresenter value;
        public OnClickListenerImpl setValue(WithdrawPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to submitWithdraw.
            value.submitWithdraw(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): withdrawCtrl
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
