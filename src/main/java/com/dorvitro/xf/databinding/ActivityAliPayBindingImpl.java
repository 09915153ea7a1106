/*
 * Connects an AliPayViewModel to the Alipay form's six clickable views. Views are found once
 * through mapBindings. setCtrl stores the model and marks it dirty, and executeBindings, run by
 * the data binding framework after requestRebind, wraps each model method in a reusable listener
 * object and sets it on its view. The bits in mDirtyFlags decide whether executeBindings has work:
 * 0x1 marks a new ctrl, 0x2 a full invalidation.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.AliPayViewModel;

/**
 * Binds an AliPayViewModel, variable id 2 ("ctrl"), to the Alipay layout: the three clear icons,
 * the send-code button, the submit button and the customer-service link call its click handlers.
 */
public class ActivityAliPayBindingImpl extends ActivityAliPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with layout ids but no binding expressions get array slots 7 to 12; the tagged
        // views with click bindings take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.layout5, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.layout6, 11);
        sViewsWithIds.put(R.id.code, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private ClearAccountListener mCtrlClearAccountListener;
    @Nullable
    private ClearNameListener mCtrlClearNameListener;
    @Nullable
    private ClearPhoneListener mCtrlClearPhoneListener;
    @Nullable
    private SendCodeListener mCtrlSendCodeListener;
    @Nullable
    private SubmitListener mCtrlSubmitListener;
    @Nullable
    private ServiceListener mCtrlServiceListener;

    public ActivityAliPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the view array, slots 0 through 12 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAliPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the model is observed, so only setCtrl or invalidateAll
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.dorvitro.xf.widgets.TimeButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the layout wrote for binding lookup are cleared once each view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.codeTimerView.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Asks for the first bind at once, so listeners are set even if setCtrl is never called,
        // in which case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, leaving only 0x2; executeBindings
                // masks with 0x3, so this bit alone redoes every listener.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "ctrl" variable; any other id returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setCtrl((AliPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable AliPayViewModel Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setCtrl that arrives during this bind
        // sets them again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AliPayViewModel ctrl = mCtrl;
        View.OnClickListener ctrlClearAccountListener = null;
        View.OnClickListener ctrlClearNameListener = null;
        View.OnClickListener ctrlClearPhoneListener = null;
        View.OnClickListener ctrlSendCodeListener = null;
        View.OnClickListener ctrlOnSubmitListener = null;
        View.OnClickListener ctrlOnServiceClickListener = null;

        // Example: after setCtrl, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the listeners are
        // rebuilt; with no flag set the method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ctrl leaves every listener null, so the next block clears the click
                // handlers of all six views.
                if (ctrl != null) {
                    // read ctrl::clearAccount
                    ctrlClearAccountListener = (((mCtrlClearAccountListener == null) ? (mCtrlClearAccountListener = new ClearAccountListener()) : mCtrlClearAccountListener).setValue(ctrl));
                    // read ctrl::clearName
                    ctrlClearNameListener = (((mCtrlClearNameListener == null) ? (mCtrlClearNameListener = new ClearNameListener()) : mCtrlClearNameListener).setValue(ctrl));
                    // read ctrl::clearPhone
                    ctrlClearPhoneListener = (((mCtrlClearPhoneListener == null) ? (mCtrlClearPhoneListener = new ClearPhoneListener()) : mCtrlClearPhoneListener).setValue(ctrl));
                    // read ctrl::sendCode
                    ctrlSendCodeListener = (((mCtrlSendCodeListener == null) ? (mCtrlSendCodeListener = new SendCodeListener()) : mCtrlSendCodeListener).setValue(ctrl));
                    // read ctrl::onSubmit
                    ctrlOnSubmitListener = (((mCtrlSubmitListener == null) ? (mCtrlSubmitListener = new SubmitListener()) : mCtrlSubmitListener).setValue(ctrl));
                    // read ctrl::onServiceClick
                    ctrlOnServiceClickListener = (((mCtrlServiceListener == null) ? (mCtrlServiceListener = new ServiceListener()) : mCtrlServiceListener).setValue(ctrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Listeners are set under the same 0x3 test as above, so views are touched only when
            // ctrl changed or everything was invalidated.
            this.mboundView1.setOnClickListener(ctrlClearAccountListener);
            this.mboundView2.setOnClickListener(ctrlClearNameListener);
            this.mboundView3.setOnClickListener(ctrlClearPhoneListener);
            this.codeTimerView.setOnClickListener(ctrlSendCodeListener);
            this.mboundView5.setOnClickListener(ctrlOnSubmitListener);
            this.mboundView6.setOnClickListener(ctrlOnServiceClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClearAccountListener implements View.OnClickListener {
        private AliPayViewModel value;
        /**
         * Returns this for a model and null for null, so a null model yields no listener; onClick
         * calls the model without a null check.
         */
        public ClearAccountListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearAccount(arg0);
        }
    }
    /**
     * Each listener class from here on follows the same pattern, forwarding the clicked view to
     * one model method: clearName, clearPhone, sendCode, onSubmit and onServiceClick in turn.
     */
    public static class ClearNameListener implements View.OnClickListener {
        private AliPayViewModel value;
        public ClearNameListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearName(arg0);
        }
    }
    public static class ClearPhoneListener implements View.OnClickListener {
        private AliPayViewModel value;
        public ClearPhoneListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearPhone(arg0);
        }
    }
    public static class SendCodeListener implements View.OnClickListener {
        private AliPayViewModel value;
        public SendCodeListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendCode(arg0);
        }
    }
    public static class SubmitListener implements View.OnClickListener {
        private AliPayViewModel value;
        public SubmitListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmit(arg0);
        }
    }
    public static class ServiceListener implements View.OnClickListener {
        private AliPayViewModel value;
        public ServiceListener setValue(AliPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onServiceClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
