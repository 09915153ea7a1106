/*
 * Routes clicks on the bind-phone screen's five active views (skip, send code, bind, agreement and
 * open login) to a BindPhoneViewModel. setCtrl stores the model and sets dirty bit 0x1. The rebind
 * it queues runs executeBindings, which takes a snapshot of the bits and clears them, wraps the
 * model in one reusable listener object per action and attaches all five in one batch. The title
 * and both inputs carry only ids; they get no bindings and are reached through the parent's
 * fields.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.BindPhoneViewModel;

/**
 * Binds a BindPhoneViewModel, variable id 2 ("ctrl"): skip, send code, bind, agreement and
 * open-login views call its click handlers.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression, so each takes a fixed slot after the
        // tagged views 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.phone_et, 7);
        sViewsWithIds.put(R.id.pwd_et, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private SkipListener mCtrlSkipListener;
    @Nullable
    private SendCodeListener mCtrlSendCodeListener;
    @Nullable
    private BindListener mCtrlBindListener;
    @Nullable
    private AgreementListener mCtrlAgreementListener;
    @Nullable
    private LoginListener mCtrlLoginListener;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 is the root, 1 to 5 are the bound views (2 is the TimeButton),
        // and 6 to 8 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in its parameter order: 7 is the phone input, 8 the code
        // input, 2 the timer button and 6 the title.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.dorvitro.xf.widgets.TimeButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The parent constructor has already assigned tvGetCode, so only its binding tag is
        // cleared here.
        this.tvGetCode.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass; until setCtrl is called, that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. executeBindings tests mask 0x3, so this
                // refreshes all five listeners whether or not ctrl changed.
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
        // Id 2 is ctrl; any other id returns false and leaves the binding as it was.
        if (2 == variableId) {
            setCtrl((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable BindPhoneViewModel Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on the binding that ctrl changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and reset under the lock, so a setCtrl that races with this pass
            // sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        BindPhoneViewModel ctrl = mCtrl;
        View.OnClickListener ctrlSkipToMainListener = null;
        View.OnClickListener ctrlSendCodeListener = null;
        View.OnClickListener ctrlBindPhoneListener = null;
        View.OnClickListener ctrlOpenAgreementListener = null;
        View.OnClickListener ctrlOpenLoginListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every listener stays null, and all five views lose their click
                // handling.
                if (ctrl != null) {
                    // read ctrl::skipToMain
                    ctrlSkipToMainListener = (((mCtrlSkipListener == null) ? (mCtrlSkipListener = new SkipListener()) : mCtrlSkipListener).setValue(ctrl));
                    // read ctrl::sendCode
                    ctrlSendCodeListener = (((mCtrlSendCodeListener == null) ? (mCtrlSendCodeListener = new SendCodeListener()) : mCtrlSendCodeListener).setValue(ctrl));
                    // read ctrl::bindPhone
                    ctrlBindPhoneListener = (((mCtrlBindListener == null) ? (mCtrlBindListener = new BindListener()) : mCtrlBindListener).setValue(ctrl));
                    // read ctrl::openAgreement
                    ctrlOpenAgreementListener = (((mCtrlAgreementListener == null) ? (mCtrlAgreementListener = new AgreementListener()) : mCtrlAgreementListener).setValue(ctrl));
                    // read ctrl::openLogin
                    ctrlOpenLoginListener = (((mCtrlLoginListener == null) ? (mCtrlLoginListener = new LoginListener()) : mCtrlLoginListener).setValue(ctrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call replaces the view's previous listener. Because the same listener objects
            // are reused, a new model only repoints them, and no new objects are created per pass.
            this.mboundView1.setOnClickListener(ctrlSkipToMainListener);
            this.tvGetCode.setOnClickListener(ctrlSendCodeListener);
            this.mboundView3.setOnClickListener(ctrlBindPhoneListener);
            this.mboundView4.setOnClickListener(ctrlOpenAgreementListener);
            this.mboundView5.setOnClickListener(ctrlOpenLoginListener);
        }
    }
    // Listener Stub Implementations
    public static class SkipListener implements View.OnClickListener {
        private BindPhoneViewModel value;
        public SkipListener setValue(BindPhoneViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one that
            // would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.skipToMain(arg0);
        }
    }
    public static class SendCodeListener implements View.OnClickListener {
        private BindPhoneViewModel value;
        public SendCodeListener setValue(BindPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view passed on here is the TimeButton, since this listener is attached
            // only to tvGetCode.
            this.value.sendCode(arg0);
        }
    }
    public static class BindListener implements View.OnClickListener {
        private BindPhoneViewModel value;
        public BindListener setValue(BindPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.bindPhone(arg0);
        }
    }
    public static class AgreementListener implements View.OnClickListener {
        private BindPhoneViewModel value;
        public AgreementListener setValue(BindPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openAgreement(arg0);
        }
    }
    public static class LoginListener implements View.OnClickListener {
        private BindPhoneViewModel value;
        public LoginListener setValue(BindPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
