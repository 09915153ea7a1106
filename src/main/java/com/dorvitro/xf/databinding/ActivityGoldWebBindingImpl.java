/*
 * Connects a GoldWebCtrl to the gold web layout. The title text follows the controller's
 * observable pageTitle, and a click on the right text view goes to the controller's openRulePage.
 * setCtrl and pageTitle changes set bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears those bits under the lock, re-registers the observed field, and updates only
 * the views whose bits are set. One GoldWebClickListener is created lazily and reused, with its
 * target swapped on each rebind.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoldWebBindingImpl extends ActivityGoldWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2 (title and right text) are not in the id
        // table, so only four views need entries.
        sIncludes = null;
        // Seven slots: 0 is the root, 1 the title text, 2 the right text, and 3 to 6 the views
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvitro.xf.R.id.include, 3);
        sViewsWithIds.put(com.dorvitro.xf.R.id.left_tv, 4);
        sViewsWithIds.put(com.dorvitro.xf.R.id.webView, 5);
        sViewsWithIds.put(com.dorvitro.xf.R.id.gif, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null ctrl, then kept for the life of the binding.
     */
    private GoldWebClickListener mCtrlRulePageAndroidViewView;

    public ActivityGoldWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGoldWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and field 0 is ctrl.pageTitle, observed through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightTv.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone drives every branch in executeBindings, because both masks, 0x7 and
                // 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // 2 is the id of the ctrl variable
        if (2 == variableId) {
            setCtrl((com.dorvitro.xf.activity.viewctrl.GoldWebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.GoldWebCtrl Ctrl) {
        // Sets bit 1, which reaches both the title branch (0x7) and the listener branch (0x6).
        this.mCtrl = Ctrl;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Id 2 is the ctrl variable, matching setVariable, so observers of this binding learn that
        // ctrl changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is ctrl.pageTitle, as registered in executeBindings.
                return onChangeCtrlPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlPageTitle(androidx.databinding.ObservableField<java.lang.String> CtrlPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 reaches only the 0x7 branches, so the title is read again but the
                        // click listener is left alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the run land in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ifCtrlNullPageTitleJavaLangObjectNullPageTitle = null;
        com.dorvitro.xf.activity.viewctrl.GoldWebCtrl ctrl = mCtrl;

        // Runs for any of bits 0 to 2. Example: a title change sets 0x1; 0x1 & 0x7 is nonzero and
        // 0x1 & 0x6 is zero, so only the title updates.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ctrlPageTitle = null;
                if (ctrl != null) {
                    // read ctrl.pageTitle
                    ctrlPageTitle = ctrl.pageTitle;
                }
                // Registering again with the current field moves observation to a new ctrl's
                // pageTitle, and a null field drops it.
                updateRegistration(0, ctrlPageTitle);
                if (ctrlPageTitle != null) {
                    ifCtrlNullPageTitleJavaLangObjectNullPageTitle = ctrlPageTitle.get();
                }
        }
        // Runs for bits 1 and 2 only, because the listener depends on ctrl, not on the title.
        if ((dirtyFlags & 0x6L) != 0) {
            GoldWebClickListener ctrlRulePageListener = null;
            if (ctrl != null) {
                if (mCtrlRulePageAndroidViewView == null) {
                    mCtrlRulePageAndroidViewView = new GoldWebClickListener();
                }
                // withCtrl points the shared listener at ctrl and returns it.
                ctrlRulePageListener = mCtrlRulePageAndroidViewView.withCtrl(ctrl);
            }
            // With a null ctrl, ctrlRulePageListener stays null, and passing it clears the click
            // listener.
            this.rightTv.setOnClickListener(ctrlRulePageListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null ctrl or a null pageTitle sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ifCtrlNullPageTitleJavaLangObjectNullPageTitle);
        }
    }
    public static class GoldWebClickListener implements android.view.View.OnClickListener{
        private com.dorvitro.xf.activity.viewctrl.GoldWebCtrl value;
        public GoldWebClickListener withCtrl(com.dorvitro.xf.activity.viewctrl.GoldWebCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller clears the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRulePage(arg0);
        }
    }
    // bit 0: the page title changed; bit 1: ctrl was set; bit 2: a full rebind was requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
