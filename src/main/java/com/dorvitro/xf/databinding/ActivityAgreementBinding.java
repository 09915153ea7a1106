/*
 * Declares the activity_agreement layout's view references, an ImageView img and the included top
 * bar binding, with static factories that inflate that layout or bind an existing view of it.
 * DataBindingUtil's default component is used when none is given. No bound variables are declared,
 * so callers only reach the views.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TopBarBlackBinding include;

    /**
     * Views are stored exactly as passed, so the subclass's argument order decides which view
     * lands in which field.
     */
    public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img,
            TopBarBlackBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.include = include;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }

    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_agreement layout, since bind maps it against
        // that layout id.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
