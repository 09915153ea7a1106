/*
 * Concrete binding for activity_about_us that turns an AboutUsViewModel into a version string on
 * one TextView and click handlers on four row layouts. Changes arrive as bits in mDirtyFlags:
 * setCtrl, invalidateAll, the observed version field and the included top bar each set their own
 * bit. executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * mask matches. The included top_bar_black binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.dorvitro.xf.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvitro.xf.R;

import app.ui.viewmodel.AboutUsViewModel;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 16 slots. The include at the root (index 0) lands in slot 6, and indexes 1
        // to 5 are the tagged views that the constructor hands to fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"top_bar_black"},
                new int[]{6},
                new int[]{R.layout.top_bar_black});
        android.util.SparseIntArray Sparse2RoomViews = new android.util.SparseIntArray();
        sViewsWithIds = Sparse2RoomViews;
        // Views that only have ids take the remaining slots, 7 to 15.
        Sparse2RoomViews.put(R.id.layout0,7);
        Sparse2RoomViews.put(R.id.imgs,8);
        Sparse2RoomViews.put(R.id.layout1,9);
        Sparse2RoomViews.put(R.id.line5,10);
        Sparse2RoomViews.put(R.id.iv,11);
        Sparse2RoomViews.put(R.id.line2,12);
        Sparse2RoomViews.put(R.id.iv2,13);
        Sparse2RoomViews.put(R.id.line3,14);
        Sparse2RoomViews.put(R.id.loginOut,15);
    }


    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Each listener object is created once per binding and then reused, with setValue swapping in
     * the current model.
     */
    private ActivityAboutUsBindingImpl.Layout4ClickListener mCtrlClearCacheAndroidViewViewOnClickListener;
    private ActivityAboutUsBindingImpl.Layout5ClickListener mCtrlCheckUpdateAndroidViewViewOnClickListener;
    private ActivityAboutUsBindingImpl.XieyiClickListener mCtrlOpenUserAgreementAndroidViewViewOnClickListener;
    private ActivityAboutUsBindingImpl.YinsiClickListener mCtrlOpenPrivacyPolicyAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the top bar changed, 0x2 the version field changed, 0x4 ctrl was replaced,
     * and 0x8 a full invalidation. The initial -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;


    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the top bar binding and slot 1 for
        // ctrl.version, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[8]
                , (com.dorvitro.xf.databinding.TopBarBlackBinding) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[10]
                , (android.widget.Button) bindings[15]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
        );
        // Registers the include as a child so this binding tracks its changes.
        setContainedBinding(this.topBarBlack);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.xieyiRl.setTag(null);
        this.yinsi.setTag(null);
        setRootTag(root);
        // runs after all variables and listeners are set
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x8 alone falls inside both masks
            // in executeBindings, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        // The top bar keeps its own flags, so it is invalidated separately.
        topBarBlack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts, since executeBindings runs it too.
        if (topBarBlack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false, telling the caller it is not a
        // variable of this layout.
        if (2 == variableId) {
            setCtrl((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCtrl(@Nullable AboutUsViewModel Ctrl) {
        this.mCtrl = Ctrl;
        synchronized (this) {
            // The OR keeps bits that are already pending, and notifyPropertyChanged(2) tells
            // observers of this binding that its ctrl property changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included top bar follows the same lifecycle owner.
        topBarBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBarChanged((com.dorvitro.xf.databinding.TopBarBlackBinding) object, fieldId);
            case 1:
                return onVersionChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTopBarChanged(com.dorvitro.xf.databinding.TopBarBlackBinding TopBarBlack, int fieldId) {
        // Only fieldId 0 marks the top bar dirty. Its bit 0x1 matches neither mask, so
        // executeBindings then only re-runs the include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVersionChanged(androidx.databinding.ObservableField<String> Version, int fieldId) {
        // Sets 0x2. With dirtyFlags 0x2, 0x2 & 0xe is nonzero, so the text is read again, while
        // 0x2 & 0xc is 0, so the click listeners stay as they were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlVersionGet = null;
        com.dorvitro.xf.databinding.ActivityAboutUsBindingImpl.Layout5ClickListener ctrlCheckUpdateAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ctrlVersion = null;
        com.dorvitro.xf.databinding.ActivityAboutUsBindingImpl.YinsiClickListener ctrlOpenPrivacyPolicyAndroidViewViewOnClickListener = null;
        com.dorvitro.xf.databinding.ActivityAboutUsBindingImpl.Layout4ClickListener ctrlClearCacheAndroidViewViewOnClickListener = null;
        com.dorvitro.xf.databinding.ActivityAboutUsBindingImpl.XieyiClickListener ctrlOpenUserAgreementAndroidViewViewOnClickListener = null;

        AboutUsViewModel ctrl = mCtrl;
        // 0xe is 0x2|0x4|0x8: the version text depends both on the field's value and on which
        // model is set.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ctrl != null) {
                    // read ctrl.version
                    ctrlVersion = ctrl.version;
                }
                // Points observable slot 1 at the current field, or at null, so that later set
                // calls on ctrl.version reach onVersionChanged.
                updateRegistration(1, ctrlVersion);


                if (ctrlVersion != null) {
                    // read ctrl.version.get()
                    ctrlVersionGet = ctrlVersion.get();
                }
        }
        // 0xc is 0x4|0x8: the listeners depend only on which model is set, not on the version
        // value.
        if ((dirtyFlags & 0xcL) != 0) {



                // When ctrl is null, all four locals stay null and the rows lose their click
                // listeners below.
                if (ctrl != null) {
                    // read ctrl::checkUpdate
                    ctrlCheckUpdateAndroidViewViewOnClickListener = (((mCtrlCheckUpdateAndroidViewViewOnClickListener == null) ? (mCtrlCheckUpdateAndroidViewViewOnClickListener = new ActivityAboutUsBindingImpl.Layout5ClickListener()) : mCtrlCheckUpdateAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::openPrivacyPolicy
                    ctrlOpenPrivacyPolicyAndroidViewViewOnClickListener = (((mCtrlOpenPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mCtrlOpenPrivacyPolicyAndroidViewViewOnClickListener = new ActivityAboutUsBindingImpl.YinsiClickListener()) : mCtrlOpenPrivacyPolicyAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::clearCache
                    ctrlClearCacheAndroidViewViewOnClickListener = (((mCtrlClearCacheAndroidViewViewOnClickListener == null) ? (mCtrlClearCacheAndroidViewViewOnClickListener = new ActivityAboutUsBindingImpl.Layout4ClickListener()) : mCtrlClearCacheAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::openUserAgreement
                    ctrlOpenUserAgreementAndroidViewViewOnClickListener = (((mCtrlOpenUserAgreementAndroidViewViewOnClickListener == null) ? (mCtrlOpenUserAgreementAndroidViewViewOnClickListener = new ActivityAboutUsBindingImpl.XieyiClickListener()) : mCtrlOpenUserAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layout4.setOnClickListener(ctrlClearCacheAndroidViewViewOnClickListener);
            this.layout5.setOnClickListener(ctrlCheckUpdateAndroidViewViewOnClickListener);
            this.xieyiRl.setOnClickListener(ctrlOpenUserAgreementAndroidViewViewOnClickListener);
            this.yinsi.setOnClickListener(ctrlOpenPrivacyPolicyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null version string, from no ctrl or an unset field, is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ctrlVersionGet);
        }
        // Runs the include's pending bindings after this layout's own, even when none of this
        // binding's bits were set.
        executeBindingsOn(topBarBlack);
    }
    // Listener Stub Implementations
    public static class Layout4ClickListener implements android.view.View.OnClickListener{
        private AboutUsViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public Layout4ClickListener setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the latest setValue, and clearCache receives the clicked
            // view.
            value.clearCache(arg0);
        }
    }
    public static class Layout5ClickListener implements android.view.View.OnClickListener{
        private AboutUsViewModel value;
        public Layout5ClickListener setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as Layout4ClickListener, forwarding the click to checkUpdate.
            value.checkUpdate(arg0);
        }
    }
    public static class XieyiClickListener implements android.view.View.OnClickListener{
        private AboutUsViewModel value;
        public XieyiClickListener setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding the click to openUserAgreement.
            value.openUserAgreement(arg0);
        }
    }
    public static class YinsiClickListener implements android.view.View.OnClickListener{
        private AboutUsViewModel value;
        public YinsiClickListener setValue(AboutUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, forwarding the click to openPrivacyPolicy.
            value.openPrivacyPolicy(arg0);
        }
    }
}
