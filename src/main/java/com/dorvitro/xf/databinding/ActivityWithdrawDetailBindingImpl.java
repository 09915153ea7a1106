/*
 * Keeps the withdraw screen in step with a WithdrawDetailPresenter and with the included top bar.
 * setCtrl sets bit 0x2, a change to ctrl.balanceLabel sets 0x8 and a change to the top bar sets
 * 0x1. invalidateAll sets 0x4 and also invalidates the top bar. executeBindings clears the bits
 * under the lock, reattaches the four click stubs on 0x2 or 0x4, refreshes the balance text on
 * 0x2, 0x4 or 0x8, and then always runs the top bar's own pending work. Typing in the amount field
 * is handled outside this cycle: AmountWatcher calls the presenter directly on each change.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

import app.ui.viewmodel.WithdrawDetailPresenter;

/**
 * Binds a WithdrawDetailPresenter, variable id 2 ("ctrl"), to the withdraw screen: the withdraw
 * button calls submitWithdraw, the Alipay row onAlipayClick, the account text
 * onAlipayAccountClick and "全部提现" (text1) fillMaxAmount; text2 shows ctrl.balanceLabel, and
 * each change of the amount goes through restrictDecimalInput with two decimals. The included top
 * bar is executed with this binding.
 */
public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the included top bar at 1 and the id views at 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under the root (index 0), takes slot 1 and is inflated from
        // top_bar_black.
        sIncludes.setIncludes(0,
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alipay_name, 2);
        sViewsWithIds.put(R.id.alipay_name1, 3);
        sViewsWithIds.put(R.id.alipay_phone, 4);
        sViewsWithIds.put(R.id.alipay_text, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.imageAdView, 7);
        sViewsWithIds.put(R.id.image_autowithdraw, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.img_right, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.layout3, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.my_switch, 15);
        sViewsWithIds.put(R.id.rl_switch, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.text1, 18);
        sViewsWithIds.put(R.id.text2, 19);
        sViewsWithIds.put(R.id.text3, 20);
        sViewsWithIds.put(R.id.used_id, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private AlipayAccountListener mCtrlAlipayAccountListener;
    @Nullable
    private WithdrawListener mCtrlWithdrawListener;
    @Nullable
    private AlipayListener mCtrlAlipayListener;
    @Nullable
    private FillMaxAmountListener mCtrlFillMaxAmountListener;

    public ActivityWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Matches the size given to IncludedLayouts, so every slot named in the static block fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the top bar binding and slot 1 watches the balance
        // label.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dorvitro.xf.widgets.ImageAdView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.Switch) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Links the top bar as a child binding, so its changes are reported through this binding.
        setContainedBinding(this.topBar);
        // Added once here; the watcher reads mCtrl on each change, so it follows later setCtrl
        // calls without being replaced.
        this.usedText.addTextChangedListener(new AmountWatcher());
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also forces the top bar into a full rebind, because its flags are separate from this
        // binding's.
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
        // Pending work in the top bar counts as pending here as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((WithdrawDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable WithdrawDetailPresenter Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x2 makes the next pass reattach the click stubs and reread balanceLabel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar, so both bindings use one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar and 1 is the balance label, matching the
                // registration slots.
                return onChangeTopBar((TopBarBlackBinding) object, fieldId);
            case 1 :
                return onChangeCtrlBalanceLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(TopBarBlackBinding TopBar, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the top bar. 0x1 is in neither mask below,
        // so it only leads to the closing executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtrlBalanceLabel(ObservableField<String> CtrlBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is part of mask 0xe, so new label text is picked up without reattaching
                    // the listeners.
                    mDirtyFlags |= 0x8L;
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
            // Copy and clear happen together under the lock, so bits set during the pass carry
            // over to the next one.
            mDirtyFlags = 0;
        }
        WithdrawDetailPresenter ctrl = mCtrl;
        View.OnClickListener ctrlOnAlipayAccountClickListener = null;
        View.OnClickListener ctrlSubmitWithdrawListener = null;
        View.OnClickListener ctrlOnAlipayClickListener = null;
        View.OnClickListener ctrlFillMaxAmountListener = null;
        ObservableField<String> ctrlBalanceLabel = null;
        String ctrlBalanceLabelGet = null;

        // Example: a balance change alone leaves 0x8, which passes 0xe but not 0x6; the label is
        // reread and set, and the four listeners stay as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null presenter leaves all four listener locals null, which removes the click
                // handlers from their views below.
                if (ctrl != null) {
                    // read ctrl::onAlipayAccountClick
                    ctrlOnAlipayAccountClickListener = (((mCtrlAlipayAccountListener == null) ? (mCtrlAlipayAccountListener = new AlipayAccountListener()) : mCtrlAlipayAccountListener).setValue(ctrl));
                    // read ctrl::submitWithdraw
                    ctrlSubmitWithdrawListener = (((mCtrlWithdrawListener == null) ? (mCtrlWithdrawListener = new WithdrawListener()) : mCtrlWithdrawListener).setValue(ctrl));
                    // read ctrl::onAlipayClick
                    ctrlOnAlipayClickListener = (((mCtrlAlipayListener == null) ? (mCtrlAlipayListener = new AlipayListener()) : mCtrlAlipayListener).setValue(ctrl));
                    // read ctrl::fillMaxAmount
                    ctrlFillMaxAmountListener = (((mCtrlFillMaxAmountListener == null) ? (mCtrlFillMaxAmountListener = new FillMaxAmountListener()) : mCtrlFillMaxAmountListener).setValue(ctrl));
                }
            }
            if (ctrl != null) {
                // read ctrl.balanceLabel
                ctrlBalanceLabel = ctrl.balanceLabel;
            }
            // Points slot 1 at the current presenter's balanceLabel, so its changes reach
            // onChangeCtrlBalanceLabel.
            updateRegistration(1, ctrlBalanceLabel);
            if (ctrlBalanceLabel != null) {
                // read ctrl.balanceLabel.get()
                ctrlBalanceLabelGet = ctrlBalanceLabel.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.alipayPhone.setOnClickListener(ctrlOnAlipayAccountClickListener);
            this.button.setOnClickListener(ctrlSubmitWithdrawListener);
            this.layout.setOnClickListener(ctrlOnAlipayClickListener);
            this.text1.setOnClickListener(ctrlFillMaxAmountListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Gets null when the presenter or its balanceLabel is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, ctrlBalanceLabelGet);
        }
        // Runs on every pass whatever the flags, so pending top bar changes are applied together
        // with this screen's.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class AlipayAccountListener implements View.OnClickListener {
        /**
         * Replaced on each rebind that has a presenter; the stub object itself is reused.
         */
        private WithdrawDetailPresenter value;
        public AlipayAccountListener setValue(WithdrawDetailPresenter value) {
            this.value = value;
            // A null result means the view receives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set whenever this stub is on a view, because it is attached only after
            // setValue received a non-null presenter.
            this.value.onAlipayAccountClick(arg0);
        }
    }
    public static class WithdrawListener implements View.OnClickListener {
        private WithdrawDetailPresenter value;
        public WithdrawListener setValue(WithdrawDetailPresenter value) {
            this.value = value;
            // As with the other stubs, a null presenter yields null so the button has no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitWithdraw(arg0);
        }
    }
    public static class AlipayListener implements View.OnClickListener {
        private WithdrawDetailPresenter value;
        public AlipayListener setValue(WithdrawDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAlipayClick(arg0);
        }
    }
    public static class FillMaxAmountListener implements View.OnClickListener {
        private WithdrawDetailPresenter value;
        public FillMaxAmountListener setValue(WithdrawDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.fillMaxAmount(arg0);
        }
    }
    /** android:onTextChanged: ctrl.restrictDecimalInput(text, usedId, 2). */
    private class AmountWatcher implements android.text.TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Read on every change, so the presenter bound at that moment handles the text; with
            // none bound the input is left as typed.
            WithdrawDetailPresenter ctrl = mCtrl;
            if (ctrl != null) {
                // usedText is declared as a TextView, so this cast expects the used_id view to be
                // an EditText.
                ctrl.restrictDecimalInput(s, (android.widget.EditText) usedText, 2);
            }
        }
        @Override
        public void afterTextChanged(android.text.Editable s) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): ctrl.balanceLabel
    flag mapping end*/
}
