/*
 * Declares the base binding type for activity_user_agreement, with final references to its agree
 * and disagree text views, its image, an inner LinearLayout and a text view. The static inflate
 * and bind overloads create an instance for that layout, or attach one to an existing view,
 * through ViewDataBinding. The concrete subclass supplies the view lookup and the binding logic.
 * No bindable variable is declared, so callers use only the view fields.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView agree;
    @NonNull
    public final android.widget.TextView disagree;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.TextView text;

    /**
     * Receives the views in the order the subclass reads them from its slots and stores each in
     * its matching field. The fields are final, so a binding keeps the same views for its whole
     * life.
     */
    public ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.TextView agree
        , android.widget.TextView disagree
        , android.widget.ImageView img
        , android.widget.LinearLayout layout1
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.disagree = disagree;
        this.img = img;
        this.layout1 = layout1;
        this.text = text;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component; the view is inflated
        // without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the root is neither attached nor given layout params by a
        // parent.
        return androidx.databinding.ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_user_agreement, null, false, component);
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_user_agreement, root, attachToRoot, component);
    }
    public static ActivityUserAgreementBinding bind(@NonNull android.view.View view) {
        // Gets the binding for an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_user_agreement.
        return (ActivityUserAgreementBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_user_agreement);
    }
}
