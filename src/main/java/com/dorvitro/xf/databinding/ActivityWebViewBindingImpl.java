/*
 * Keeps the activity_web_view views in step with a WebCtrl: its title observable sets the text
 * view, and its openRulePage method handles taps on the right view. Changes arrive through
 * setWebCtrl, which sets 0x2, or through the observed title, which sets 0x1; both go through
 * mDirtyFlags under this object's lock, and invalidateAll sets 0x4. executeBindings swaps the
 * flags out and applies just the parts they select, so a title-only change rewrites the text but
 * not the listener. The listener is one OnClickListenerImpl instance that is reused and pointed at
 * each new controller.
 */
package com.dorvitro.xf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include there are no included layouts; ids put 8 views at indexes 3 to 10, and
        // text and right fill 1 and 2 through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 3);
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.left_tv1, 6);
        sViewsWithIds.put(R.id.finishTv, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.gif, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mWebCtrlOpenRulePageAndroidViewViewOnClickListener;
    /**
     * The all-ones start value is replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and slot 0 is later filled with the controller's title
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[9]
            );
        // These two views are written during executeBindings, so their binding tags are cleared
        // once they are stored in fields.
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
        // Variable id 6 sets the controller, and any other id is refused with false.
        if (6 == variableId) {
            setWebCtrl((com.dorvitro.xf.activity.viewctrl.WebCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebCtrl(@Nullable com.dorvitro.xf.activity.viewctrl.WebCtrl WebCtrl) {
        this.mWebCtrl = WebCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 6 to any observers and then schedules a pass that picks up the new
        // controller.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object arrives here because executeBindings registered the title observable
                // in slot 0.
                return onChangeWebCtrlTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebCtrlTitle(androidx.databinding.ObservableField<java.lang.String> WebCtrlTitle, int fieldId) {
        // A whole-value change, field id 0, sets just 0x1 and returns true so that a rebind is
        // scheduled.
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
        // Taking and zeroing the flags together means a change raised mid-pass leaves new bits
        // behind and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webCtrlTitleGet = null;
        com.dorvitro.xf.activity.viewctrl.WebCtrl webCtrl = mWebCtrl;
        androidx.databinding.ObservableField<java.lang.String> webCtrlTitle = null;
        android.view.View.OnClickListener webCtrlOpenRulePageAndroidViewViewOnClickListener = null;

        // Any set bit rereads the title; with flags 0x2 after setWebCtrl, both this block and the
        // 0x6 listener block below run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (webCtrl != null) {
                    // read WebCtrl.title
                    webCtrlTitle = webCtrl.title;
                }
                // Watching is moved to the current title object on each pass, and a null here
                // releases the previous one.
                updateRegistration(0, webCtrlTitle);


                if (webCtrlTitle != null) {
                    // read WebCtrl.title.get()
                    webCtrlTitleGet = webCtrlTitle.get();
                }
                // The listener is only refreshed when the controller changed or everything was
                // invalidated, and the same instance is reused through setValue.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (webCtrl != null) {
                            // read WebCtrl::openRulePage
                            webCtrlOpenRulePageAndroidViewViewOnClickListener = (((mWebCtrlOpenRulePageAndroidViewViewOnClickListener == null) ? (mWebCtrlOpenRulePageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWebCtrlOpenRulePageAndroidViewViewOnClickListener).setValue(webCtrl));
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null controller leaves the listener null, which clears the click handler on right.
            this.right.setOnClickListener(webCtrlOpenRulePageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null whenever the controller or its title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, webCtrlTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller clicks are sent to, overwritten on every rebind that sets a new
         * controller.
         */
        private com.dorvitro.xf.activity.viewctrl.WebCtrl value;
        public OnClickListenerImpl setValue(com.dorvitro.xf.activity.viewctrl.WebCtrl value) {
            this.value = value;
            // Handing back null for a null controller makes the view end up with no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.openRulePage(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): webCtrl.title
        flag 1 (0x2L): webCtrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
