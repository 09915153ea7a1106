/*
 * Concrete binding for activity_confirm_phone that turns a ConfirmPhoneViewModel into click
 * listeners on the layout's icon and text view. Setting the variable, through setCtrl or
 * setVariable with id 2, stores it, raises dirty bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2 instead. executeBindings takes and clears the bits under the lock, then, when
 * either bit is set, wraps the model in reusable listener stubs and attaches them, or attaches
 * null when the model is null. The two stub classes forward each click to the model held at the
 * last rebind.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

import app.ui.viewmodel.ConfirmPhoneViewModel;

/**
 * Binds a ConfirmPhoneViewModel, variable id 2 ("ctrl"): the clear icon and the submit button call
 * its click handlers.
 */
public class ActivityConfirmPhoneBindingImpl extends ActivityConfirmPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two ids to slots 3 and 4 of the five-slot array that mapBindings fills; slots 0
        // to 2 go to the root and the two views bound without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private ClearPhoneListener mCtrlClearPhoneListener;
    @Nullable
    private SubmitListener mCtrlSubmitListener;

    public ActivityConfirmPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs, attaching null listeners until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough, because executeBindings tests
                // mask 0x3 and so reruns every binding for it.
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
        if (2 == variableId) {
            setCtrl((ConfirmPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable ConfirmPhoneViewModel Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2, ctrl, changed before the rebind is
        // scheduled.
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
            mDirtyFlags = 0;
        }
        // The model is read once after the flags are taken; a set that lands later raises a new
        // bit and schedules another pass.
        ConfirmPhoneViewModel ctrl = mCtrl;
        View.OnClickListener ctrlClearPhoneListener = null;
        View.OnClickListener ctrlSubmitRechargeListener = null;

        // Mask 0x3 covers both the model bit and the full-invalidate bit; with neither set, the
        // listeners already on the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // The stubs are created on first use and then reused; setValue repoints the
                // existing stub at the new model, so a listener already attached follows it too. A
                // null model skips this, leaving both listeners null.
                if (ctrl != null) {
                    // read ctrl::clearPhone
                    ctrlClearPhoneListener = (((mCtrlClearPhoneListener == null) ? (mCtrlClearPhoneListener = new ClearPhoneListener()) : mCtrlClearPhoneListener).setValue(ctrl));
                    // read ctrl::submitRecharge
                    ctrlSubmitRechargeListener = (((mCtrlSubmitListener == null) ? (mCtrlSubmitListener = new SubmitListener()) : mCtrlSubmitListener).setValue(ctrl));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier listener, so clearing the model disables both
            // clicks.
            this.mboundView1.setOnClickListener(ctrlClearPhoneListener);
            this.mboundView2.setOnClickListener(ctrlSubmitRechargeListener);
        }
    }
    // Listener Stub Implementations
    public static class ClearPhoneListener implements View.OnClickListener {
        /**
         * The model whose clearPhone receives the click; replaced on each rebind with a non-null
         * model.
         */
        private ConfirmPhoneViewModel value;
        public ClearPhoneListener setValue(ConfirmPhoneViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener rather than a
            // stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearPhone(arg0);
        }
    }
    /**
     * Same pattern as ClearPhoneListener but forwarding to submitRecharge; one instance per
     * binding, reused across rebinds.
     */
    public static class SubmitListener implements View.OnClickListener {
        private ConfirmPhoneViewModel value;
        public SubmitListener setValue(ConfirmPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitRecharge(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
}
