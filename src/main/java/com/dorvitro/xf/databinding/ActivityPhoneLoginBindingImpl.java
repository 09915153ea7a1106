/*
 * Connects the phone-login layout to a PhoneLoginViewModel. Setting the view model marks dirty
 * bits and asks for a rebind; executeBindings later reads those bits to attach click listeners and
 * to enable the send-code button. All dirty state lives in one long bit set guarded by
 * synchronized(this). executeBindings copies and clears that set before doing any work, so a
 * change that arrives during a pass schedules another pass. The view model's hasPhoneInput
 * observable is registered as local field 0, so its changes come in through onFieldChange and set
 * bit 0x1.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.PhoneLoginViewModel;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expression to slots 6 to 14 of the bindings
     * array. Views in slots 0 to 5 are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These listener holders are created on first need in executeBindings and then reused on every
     * later pass. Each pass points them at the current view model.
     */
    private SkipClickListener skipClickListener;
    private OpenLoginClickListener openLoginClickListener;
    private UserAgreementClickListener userAgreementClickListener;
    private LoginClickListener loginClickListener;
    private SendCodeClickListener sendCodeClickListener;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView imgBack;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.layout5, 12);
        sViewsWithIds.put(R.id.pwd_et, 13);
        sViewsWithIds.put(R.id.line1, 14);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * means hasPhoneInput changed, 0x2 means ctrl changed and 0x4 means rebind everything.
     */
    private long dirtyFlags = -1L;
    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 15 slots, indices 0 to
        // 14, covering both the tagged views and the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only hasPhoneInput. The slots
        // must match the tags: bindings[4] is layout1, [5] is text2, [3] is text7 and [2] is
        // timeButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.dorvitro.xf.widgets.TimeButton) bindings[2]
            );
        // Each bound view's tag is cleared once it has been found, so the binding tag does not
        // stay on the view.
        this.layout1.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.text2.setTag(null);
        this.text7.setTag(null);
        this.timeButton.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Queues the first full pass, so that listeners and the enabled state are applied even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because every branch of
                // executeBindings tests a mask that includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setCtrl((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable PhoneLoginViewModel Ctrl) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model. notifyPropertyChanged(2) informs observers of this binding
        // itself.
        this.mCtrl = Ctrl;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable that updateRegistration(0, …) registered, which
                // is ctrl.hasPhoneInput.
                return onEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> CtrlIsEnable, int fieldId) {
        // ObservableField reports a set() with field id 0. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so work done after this point cannot
        // lose a bit that another thread sets meanwhile.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ctrlHasPhoneInputGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ctrlHasPhoneInput = null;
        LoginClickListener ctrlOnLoginClickAndroidViewViewOnClickListener = null;
        SendCodeClickListener ctrlOnSendCodeClickAndroidViewViewOnClickListener = null;
        SkipClickListener ctrlOnSkipClickAndroidViewViewOnClickListener = null;
        PhoneLoginViewModel ctrl = this.mCtrl;
        OpenLoginClickListener ctrlOnOpenLoginClickAndroidViewViewOnClickListener = null;
        UserAgreementClickListener ctrlOnUserAgreementClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only when ctrl changed or on a full rebind. When ctrl is
                // null they all stay null, so the setOnClickListener calls below remove the old
                // handlers.
                if ((dirtyFlags & 0x6L) != 0 && ctrl != null) {
                    // read ctrl.onLoginClick(android.view.View)
                    ctrlOnLoginClickAndroidViewViewOnClickListener = (((loginClickListener == null) ? (loginClickListener = new LoginClickListener()) : loginClickListener).setCtrl(ctrl));
                    // read ctrl.onSendCodeClick(android.view.View)
                    ctrlOnSendCodeClickAndroidViewViewOnClickListener = (((sendCodeClickListener == null) ? (sendCodeClickListener = new SendCodeClickListener()) : sendCodeClickListener).setCtrl(ctrl));
                    // read ctrl.onSkipClick(android.view.View)
                    ctrlOnSkipClickAndroidViewViewOnClickListener = (((skipClickListener == null) ? (skipClickListener = new SkipClickListener()) : skipClickListener).setCtrl(ctrl));
                    // read ctrl.onOpenLoginClick(android.view.View)
                    ctrlOnOpenLoginClickAndroidViewViewOnClickListener = (((openLoginClickListener == null) ? (openLoginClickListener = new OpenLoginClickListener()) : openLoginClickListener).setCtrl(ctrl));
                    // read ctrl.onUserAgreementClick(android.view.View)
                    ctrlOnUserAgreementClickAndroidViewViewOnClickListener = (((userAgreementClickListener == null) ? (userAgreementClickListener = new UserAgreementClickListener()) : userAgreementClickListener).setCtrl(ctrl));
                }

                if (ctrl != null) {
                    // read ctrl.hasPhoneInput
                    ctrlHasPhoneInput = ctrl.hasPhoneInput;
                }
                // This runs even when the value is null. That drops the observer on the previous
                // view model's field when ctrl is replaced or cleared.
                updateRegistration(0, ctrlHasPhoneInput);


                if (ctrlHasPhoneInput != null) {
                    // read ctrl.hasPhoneInput.get()
                    ctrlHasPhoneInputGet = ViewDataBinding.safeUnbox(ctrlHasPhoneInput.get());
                }
        }
        // After setCtrl the flags are 0x2, so both blocks run. When only hasPhoneInput changes the
        // flags are 0x1, so listeners are left alone and only setEnabled runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layout1.setOnClickListener(ctrlOnOpenLoginClickAndroidViewViewOnClickListener);
            this.imgBack.setOnClickListener(ctrlOnSkipClickAndroidViewViewOnClickListener);
            this.text2.setOnClickListener(ctrlOnUserAgreementClickAndroidViewViewOnClickListener);
            this.text7.setOnClickListener(ctrlOnLoginClickAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlOnSendCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.timeButton.setEnabled(ctrlHasPhoneInputGet);
        }
    }
    public static class SkipClickListener implements android.view.View.OnClickListener{
        private PhoneLoginViewModel ctrl;
        /**
         * Returns null when the value is null, so the caller installs no listener. The holder
         * itself is kept for reuse.
         */
        public SkipClickListener setCtrl(PhoneLoginViewModel value) {
            ctrl = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This listener is installed only when setCtrl returned this, which happens only for a
            // non-null ctrl.
            ctrl.onSkipClick(arg0);
        }
    }
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private PhoneLoginViewModel ctrl;
        /**
         * Same forwarding pattern as the other holders; executeBindings attaches this one to
         * timeButton.
         */
        public SendCodeClickListener setCtrl(PhoneLoginViewModel value) {
            ctrl = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            ctrl.onSendCodeClick(arg0);
        }
    }
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private PhoneLoginViewModel ctrl;
        /**
         * Same pattern as the other holders; executeBindings attaches this one to text7.
         */
        public LoginClickListener setCtrl(PhoneLoginViewModel value) {
            ctrl = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            ctrl.onLoginClick(arg0);
        }
    }
    public static class OpenLoginClickListener implements android.view.View.OnClickListener{
        private PhoneLoginViewModel ctrl;
        /**
         * Same pattern as the other holders; executeBindings attaches this one to layout1.
         */
        public OpenLoginClickListener setCtrl(PhoneLoginViewModel value) {
            ctrl = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            ctrl.onOpenLoginClick(arg0);
        }
    }
    public static class UserAgreementClickListener implements android.view.View.OnClickListener{
        private PhoneLoginViewModel ctrl;
        /**
         * Same pattern as the other holders; executeBindings attaches this one to text2.
         */
        public UserAgreementClickListener setCtrl(PhoneLoginViewModel value) {
            ctrl = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            ctrl.onUserAgreementClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.hasPhoneInput
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
