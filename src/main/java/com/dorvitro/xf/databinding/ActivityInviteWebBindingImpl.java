/*
 * Binds an InviteWebController to the invite web layout: the title text shows the controller's
 * observable title, and the rules image sends clicks to the controller. Setting a controller, or a
 * change in its title, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the instance lock and updates only the views they cover. The title
 * observable is registered as local field 0, so its changes come back through onFieldChange. One
 * cached WebClickListener is pointed at whichever controller is current on each pass.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitro.xf.R;

public class ActivityInviteWebBindingImpl extends ActivityInviteWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 3 to 6 of the bindings array; slots 0 to 2 come from the root
        // and the tagged views.
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.rules_rl, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private ActivityInviteWebBindingImpl.WebClickListener mCtrlOnInviteRulesClickAndroidViewViewOnClickListener;

    public ActivityInviteWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, so the count must exceed the highest
        // slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInviteWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for ctrl.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.dorvitro.xf.widgets.CollapsingWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rulesImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before a controller is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x6 and 0x7, used in executeBindings, so this bit
                // alone rebinds every view.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setCtrl((app.ui.viewmodel.InviteWebController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable app.ui.viewmodel.InviteWebController WebCtrl) {
        this.mCtrl = WebCtrl;
        synchronized(this) {
            // Bit 0x2 drives both the listener mask 0x6 and the title mask 0x7, since a new
            // controller also brings a new title field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlTitle(androidx.databinding.ObservableField<java.lang.String> WebCtrlTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ctrlTitleGet = null;
        app.ui.viewmodel.InviteWebController ctrl = mCtrl;
        androidx.databinding.ObservableField<java.lang.String> ctrlTitle = null;
        ActivityInviteWebBindingImpl.WebClickListener ctrlOnInviteRulesClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: if only the title changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the
            // listener is left alone and only the text is reset.
            if ((dirtyFlags & 0x6L) != 0) {
                // read ctrl.onInviteRulesClick(android.view.View)
                ctrlOnInviteRulesClickAndroidViewViewOnClickListener = (((ctrl) != null) ? (((mCtrlOnInviteRulesClickAndroidViewViewOnClickListener == null) ? (mCtrlOnInviteRulesClickAndroidViewViewOnClickListener = new ActivityInviteWebBindingImpl.WebClickListener()) : mCtrlOnInviteRulesClickAndroidViewViewOnClickListener).setValue(ctrl)) : null);
            }

                    if (ctrl != null) {
                        // read ctrl.title
                        ctrlTitle = ctrl.title;
                    }
                    // Also runs when ctrlTitle is null, which drops the earlier title observable
                    // so its changes stop triggering rebinds.
                    updateRegistration(0, ctrlTitle);


                    if (ctrlTitle != null) {
                        // read ctrl.title.get()
                        ctrlTitleGet = ctrlTitle.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here, when there is no controller, removes any earlier click
            // handler.
            this.rulesImage.setOnClickListener(ctrlOnInviteRulesClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ctrlTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class WebClickListener implements android.view.View.OnClickListener{
        private app.ui.viewmodel.InviteWebController value;
        public WebClickListener setValue(app.ui.viewmodel.InviteWebController value) {
            this.value = value;
            // Returning null for a null controller means no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever controller setValue last stored.
            this.value.onInviteRulesClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctrl.title
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
