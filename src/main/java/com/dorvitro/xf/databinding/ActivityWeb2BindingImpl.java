/*
 * Keeps the activity_web2 views in step with a WebViewModel: its title observable feeds the text
 * view, and its onRuleClick handles taps on the right view. setWebCtrl and title changes set bits
 * in mDirtyFlags under this object's lock and ask for a rebind, and executeBindings then takes and
 * clears those bits and reapplies only what they cover. Bit 0x1 is the title, 0x2 the model and
 * 0x4 a full invalidation, so a change to the title alone updates the text and leaves the click
 * listener in place. One reused OnClickListenerImpl forwards clicks to whichever model was last
 * bound.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class ActivityWeb2BindingImpl extends ActivityWeb2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null; text and right fill indexes 1
        // and 2 through their binding tags, not by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.left_tv, 4);
        sViewsWithIds.put(R.id.left_tv1, 5);
        sViewsWithIds.put(R.id.finishTv, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.gif, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mWebCtrlOnRuleClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWeb2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeb2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, which executeBindings fills with the
        // model's title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        // right and text are the two views executeBindings writes, so their binding tags are
        // cleared just like the root's.
        this.right.setTag(null);
        this.text.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable this layout takes, and other ids return false.
        if (6 == variableId) {
            setWebCtrl((app.ui.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebCtrl(@Nullable app.ui.viewmodel.WebViewModel WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 6, then schedules the rebind that reads the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the title observable registered in executeBindings, and that
                // registration is what makes the cast hold.
                return onChangeWebCtrlTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(androidx.databinding.ObservableField<java.lang.String> WebCtrlTitle, int fieldId) {
        // Only a whole-value change (field id 0) marks the title dirty, and it sets only 0x1, so
        // the rebind leaves the click listener alone.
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
        // Reading and clearing under one lock means a change that arrives during the pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webCtrlTitleGet = null;
        app.ui.viewmodel.WebViewModel webCtrl = mWebCtrl;
        androidx.databinding.ObservableField<java.lang.String> webCtrlTitle = null;
        android.view.View.OnClickListener webCtrlOnRuleClickAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so any dirty state rereads the title; for example, flags 0x1 after
        // a title change enter here but fail the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (webCtrl != null) {
                    // read WebCtrl.title
                    webCtrlTitle = webCtrl.title;
                }
                // Registers slot 0 again on each pass so that observation follows the current
                // title object; with no model it gets null, which stops watching the old one.
                updateRegistration(0, webCtrlTitle);


                if (webCtrlTitle != null) {
                    // read WebCtrl.title.get()
                    webCtrlTitleGet = webCtrlTitle.get();
                }
                // The listener is rebuilt only for a model change or a full invalidation, and its
                // single instance is made once and then pointed at the model by setValue.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (webCtrl != null) {
                            // read WebCtrl::onRuleClick
                            webCtrlOnRuleClickAndroidViewViewOnClickListener = (((mWebCtrlOnRuleClickAndroidViewViewOnClickListener == null) ? (mWebCtrlOnRuleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlOnRuleClickAndroidViewViewOnClickListener).setValue(webCtrl));
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null the listener is null here, so any earlier click handler is
            // removed.
            this.right.setOnClickListener(webCtrlOnRuleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title, from a missing model or an empty field, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced whenever a rebind sets a new model.
         */
        private app.ui.viewmodel.WebViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one with nothing
         * to forward to.
         */
        public OnClickListenerImpl setValue(app.ui.viewmodel.WebViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRuleClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): webCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
