/*
 * Holds the single TextView of the foot_view layout. This binding has no bindable variable. The
 * static inflate overloads resolve to inflateInternal with R.layout.foot_view, and bindTo wraps a
 * view already inflated from that layout.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class FootViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataText;

    /**
     * Keeps noDataText and passes the remaining arguments to ViewDataBinding.
     */
    public FootViewBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataText = noDataText;
    }

    @NonNull
    public static FootViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FootViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root provides layout params and attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.<FootViewBinding>inflateInternal(inflater, R.layout.foot_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FootViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The result is unattached, so the caller must place getRoot() in a parent.
        return ViewDataBinding.<FootViewBinding>inflateInternal(inflater, R.layout.foot_view, null, false, component);
    }
    public static FootViewBinding bindTo(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FootViewBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind producing a binding for foot_view, the layout id passed here.
        return (FootViewBinding)bind(component, view, R.layout.foot_view);
    }
}
