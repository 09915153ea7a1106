/*
 * Abstract binding for the activity_postage layout. It exposes six views as final fields and holds
 * one bindable PostageViewModel whose setter a subclass implements. The static inflate and bind
 * overloads all use R.layout.activity_postage; the short forms pass the default
 * DataBindingComponent.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.PostageViewModel;

public abstract class ActivityPostageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vp;
    /**
     * Read by getCtrl and written by the subclass's setCtrl.
     */
    @Bindable
    public PostageViewModel mCtrl;

    /**
     * The subclass passes its views in this order, and each one is stored in the field with the
     * matching name.
     */
    public ActivityPostageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivTitle, SmartRefreshLayout refreshLayout, TabLayout tablayout, TextView tvTitle, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.refreshLayout = refreshLayout;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    /**
     * The subclass decides whether setting ctrl also schedules a rebind.
     */
    public abstract void setCtrl(@Nullable PostageViewModel ctrl);

    @Nullable
    public PostageViewModel getCtrl() {
        return mCtrl;
    }

    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root view's layout params are not generated from a
        // parent.
        return ViewDataBinding.<ActivityPostageBinding>inflateInternal(inflater, R.layout.activity_postage, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPostageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPostageBinding>inflateInternal(inflater, R.layout.activity_postage, root, attachToRoot, component);
    }

    public static ActivityPostageBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_postage, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that activity_postage resolves to this binding class.
        return (ActivityPostageBinding)bind(component, view, R.layout.activity_postage);
    }
}
