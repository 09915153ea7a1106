/*
 * Declares the base binding for the invite web screen: six view fields set once by the
 * constructor, including a Toolbar and a CollapsingWebView, plus a bindable mCtrl slot for an
 * InviteWebController. Static factories inflate or bind activity_invite_web. The plain factories
 * supply the default component and hand off to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. How the controller reaches the views is left to the
 * subclass's setCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.widgets.CollapsingWebView;

import app.ui.viewmodel.InviteWebController;

public abstract class ActivityInviteWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rulesImage;
    @NonNull
    public final RelativeLayout rulesLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingWebView webView;
    /**
     * Set by subclasses through setCtrl and returned by getCtrl; it stays null until then.
     */
    @Bindable
    public InviteWebController mCtrl;

    /**
     * The parameter names differ from the fields: leftTv becomes leftImage, rulesIv rulesImage,
     * rulesRl rulesLayout, and text titleText. A subclass must pass its views in this order.
     */
    public ActivityInviteWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftTv, ImageView rulesIv, RelativeLayout rulesRl, TextView text, Toolbar toolBar, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftTv;
        this.rulesImage = rulesIv;
        this.rulesLayout = rulesRl;
        this.titleText = text;
        this.toolbar = toolBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityInviteWebBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return ActivityInviteWebBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteWebBinding inflateLayoutAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root as it inflates.
        return ActivityInviteWebBinding.inflateLayoutAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteWebBinding inflateLayoutAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteWebBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_invite_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteWebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteWebBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_invite_web, null, false, component);
    }

    public static ActivityInviteWebBinding bindView(@NonNull View view) {
        return ActivityInviteWebBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteWebBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view that is already inflated. The cast assumes the view came
        // from activity_invite_web.
        return (ActivityInviteWebBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_invite_web);
    }

    /**
     * Implementations store the controller in mCtrl.
     */
    public abstract void setCtrl(@Nullable InviteWebController Ctrl);

    @Nullable
    public InviteWebController getCtrl() {
        return mCtrl;
    }
}
