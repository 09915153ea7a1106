/*
 * Connects a LoginPresenter to five clickable views of the login layout. setViewModel stores the
 * presenter, sets bit 0x1 and requests a rebind. When bit 0x1 or the catch-all 0x2 is set,
 * executeBindings points one cached listener per action at the current presenter, then installs
 * all five listeners together. Each listener class calls a single presenter method, and
 * executeBindings fixes which view gets which action. With no presenter, every handler is cleared.
 * No fields are observed, so onFieldChange always returns false.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.viewmodel.LoginPresenter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 6 to 14; slots 1 to 5 are the click targets and slot 0 is the
        // root.
        sViewsWithIds.put(com.dorvitro.xf.R.id.img2, 6);
        sViewsWithIds.put(com.dorvitro.xf.R.id.img3, 7);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text, 8);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text1, 9);
        sViewsWithIds.put(com.dorvitro.xf.R.id.login_rl, 10);
        sViewsWithIds.put(com.dorvitro.xf.R.id.phone_login, 11);
        sViewsWithIds.put(com.dorvitro.xf.R.id.cb_wechat, 12);
        sViewsWithIds.put(com.dorvitro.xf.R.id.text2, 13);
        sViewsWithIds.put(com.dorvitro.xf.R.id.load, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Used only to receive the notice click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private ActivityLoginBindingImpl.LayoutClickListener mPresenterOnPhoneLoginClickAndroidViewViewOnCli;
    private ActivityLoginBindingImpl.TextClickListener mPresenterOnNoticeClickAndroidViewViewOnClick;
    private ActivityLoginBindingImpl.ButtonClickListener mPresenterOnWeChatLoginClickAndroidViewViewOnCli;
    private ActivityLoginBindingImpl.PanelClickListener mPresenterOnAgreementClickAndroidViewViewOnClick;
    private ActivityLoginBindingImpl.ImageClickListener mPresenterOnSkipClickAndroidViewViewOnClickLis;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cancelImage.setTag(null);
        this.layoutTwo.setTag(null);
        this.checkLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass installs or clears all listeners even before a
        // presenter arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted and routed to setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginPresenter Ctrl) {
        this.mViewModel = Ctrl;
        synchronized(this) {
            // Bit 0x1 marks the presenter changed; requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setViewModel call during the pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginPresenter viewModel = mViewModel;
        ActivityLoginBindingImpl.LayoutClickListener presenterOnPhoneLoginClickAndroidViewViewOnCli = null;
        ActivityLoginBindingImpl.ImageClickListener presenterOnSkipClickAndroidViewViewOnClickLis = null;
        ActivityLoginBindingImpl.ButtonClickListener presenterOnWeChatLoginClickAndroidViewViewOnCli = null;
        ActivityLoginBindingImpl.PanelClickListener presenterOnAgreementClickAndroidViewViewOnClick = null;
        ActivityLoginBindingImpl.TextClickListener presenterOnNoticeClickAndroidViewViewOnClick = null;

        // Example: after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so this block
        // and the install block run; after setViewModel alone it is 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // When viewModel is null, all five listener locals stay null, so the block below
                // clears every click handler.
                if (viewModel != null) {
                    // read viewModel.onPhoneLoginClick(android.view.View)
                    presenterOnPhoneLoginClickAndroidViewViewOnCli = (((mPresenterOnPhoneLoginClickAndroidViewViewOnCli == null) ? (mPresenterOnPhoneLoginClickAndroidViewViewOnCli = new ActivityLoginBindingImpl.LayoutClickListener()) : mPresenterOnPhoneLoginClickAndroidViewViewOnCli).setValue(viewModel));
                    // read viewModel.onSkipClick(android.view.View)
                    presenterOnSkipClickAndroidViewViewOnClickLis = (((mPresenterOnSkipClickAndroidViewViewOnClickLis == null) ? (mPresenterOnSkipClickAndroidViewViewOnClickLis = new ActivityLoginBindingImpl.ImageClickListener()) : mPresenterOnSkipClickAndroidViewViewOnClickLis).setValue(viewModel));
                    // read viewModel.onWeChatLoginClick(android.view.View)
                    presenterOnWeChatLoginClickAndroidViewViewOnCli = (((mPresenterOnWeChatLoginClickAndroidViewViewOnCli == null) ? (mPresenterOnWeChatLoginClickAndroidViewViewOnCli = new ActivityLoginBindingImpl.ButtonClickListener()) : mPresenterOnWeChatLoginClickAndroidViewViewOnCli).setValue(viewModel));
                    // read viewModel.onAgreementClick(android.view.View)
                    presenterOnAgreementClickAndroidViewViewOnClick = (((mPresenterOnAgreementClickAndroidViewViewOnClick == null) ? (mPresenterOnAgreementClickAndroidViewViewOnClick = new ActivityLoginBindingImpl.PanelClickListener()) : mPresenterOnAgreementClickAndroidViewViewOnClick).setValue(viewModel));
                    // read viewModel.onNoticeClick(android.view.View)
                    presenterOnNoticeClickAndroidViewViewOnClick = (((mPresenterOnNoticeClickAndroidViewViewOnClick == null) ? (mPresenterOnNoticeClickAndroidViewViewOnClick = new ActivityLoginBindingImpl.TextClickListener()) : mPresenterOnNoticeClickAndroidViewViewOnClick).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: the login button goes to onWeChatLoginClick, the cancel image to
            // onSkipClick, layoutTwo to onPhoneLoginClick, checkLayout to onAgreementClick and the
            // text view to onNoticeClick.
            this.loginButton.setOnClickListener(presenterOnWeChatLoginClickAndroidViewViewOnCli);
            this.cancelImage.setOnClickListener(presenterOnSkipClickAndroidViewViewOnClickLis);
            this.layoutTwo.setOnClickListener(presenterOnPhoneLoginClickAndroidViewViewOnCli);
            this.checkLayout.setOnClickListener(presenterOnAgreementClickAndroidViewViewOnClick);
            this.mboundView2.setOnClickListener(presenterOnNoticeClickAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        public ImageClickListener setValue(LoginPresenter value) {
            this.value = value;
            // Returning null for a null presenter means no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the presenter that setValue last stored.
            this.value.onSkipClick(arg0);
        }
    }
    public static class PanelClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        public PanelClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the agreement handler of the stored presenter.
            this.value.onAgreementClick(arg0);
        }
    }
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        public ButtonClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the WeChat login handler.
            this.value.onWeChatLoginClick(arg0);
        }
    }
    public static class TextClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        public TextClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the notice handler.
            this.value.onNoticeClick(arg0);
        }
    }
    public static class LayoutClickListener implements android.view.View.OnClickListener{
        private LoginPresenter value;
        public LayoutClickListener setValue(LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the phone login handler.
            this.value.onPhoneLoginClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
