/*
 * Wraps the activity_accredit view tree. The constructor resolves its RelativeLayout root, nested
 * layouts, images, texts and the submit Button into public fields, and the static inflate and bind
 * methods create it. The only bound behaviour is a click handler. setCtrl stores an AccreditCtrl,
 * sets dirty bit 0x1 and requests a rebind. The next executeBindings then points submit's click
 * listener at that controller's req_data through one reused OnClickListenerImpl. Dirty flags are
 * read and written under the instance lock.
 */
package com.dorvitro.xf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.ViewCtrl.AccreditCtrl;

public class ActivityAccreditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids to array slots; slot 0 is the root, and slot 1 is missing here
        // because submit is found through the tag it carries as a bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout4, 2);
        sViewsWithIds.put(R.id.layout2, 3);
        sViewsWithIds.put(R.id.user_pice, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.layout5, 10);
        sViewsWithIds.put(R.id.text3, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private AccreditCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlReqDataAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccreditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root, submit and the ten views in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[5];
        this.layout2 = (android.widget.LinearLayout) bindings[3];
        this.layout3 = (android.widget.LinearLayout) bindings[6];
        this.layout4 = (android.widget.RelativeLayout) bindings[2];
        this.layout5 = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit = (android.widget.Button) bindings[1];
        // The root and submit are the bound views, so their lookup tags are cleared once they are
        // resolved; the other views keep whatever tag the layout gives them.
        this.submit.setTag(null);
        this.text = (android.widget.TextView) bindings[7];
        this.text1 = (android.widget.TextView) bindings[8];
        this.text2 = (android.widget.TextView) bindings[9];
        this.text3 = (android.widget.TextView) bindings[11];
        this.userPice = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; executeBindings' 0x3 mask includes it, so the first
                // pass always sets submit's listener state.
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
        if (1 == variableId) {
            setCtrl((AccreditCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null also counts as a change: the next pass then removes submit's click listener.
     */
    public void setCtrl(@Nullable AccreditCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that variable 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }
    @Nullable
    public AccreditCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccreditCtrl ctrl = mCtrl;

        // The 0x3 mask takes both a new controller (0x1) and a full invalidate (0x2); for example,
        // after setCtrl alone the flags are 0x1 and this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // the shared listener is created lazily and only when a controller is set
            this.submit.setOnClickListener(((ctrl != null) ? ((mCtrlReqDataAndroidViewViewOnClickListener == null) ? (mCtrlReqDataAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlReqDataAndroidViewViewOnClickListener).setValue(ctrl) : null));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that receives clicks; it is replaced on each rebind, so the single
         * listener instance always follows the controller that was set last.
         */
        private AccreditCtrl value;
        public OnClickListenerImpl setValue(AccreditCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller.
            this.value.req_data(arg0); 
        }
    }

    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAccreditBinding>inflate(inflater, R.layout.activity_accredit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_accredit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccreditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccreditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_accredit carries this tag; any other view is rejected
        // before the constructor casts the slots.
        if (!"layout/activity_accredit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccreditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl
        flag 1 (0x2L): null
    flag mapping end*/
    public final ImageView img;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final RelativeLayout layout4;
    public final LinearLayout layout5;
    public final Button submit;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final ImageView userPice;

}
