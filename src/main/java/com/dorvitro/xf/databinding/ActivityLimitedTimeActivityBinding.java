/*
 * Holds the two image views and two lists of the activity_limited_time_activity layout and a
 * LimitedTimePresenter slot, with static factories that inflate the layout or bind an existing
 * view. Every inflate overload ends in inflateInternal with this layout id. Those without a parent
 * pass null and false; those without a binding component use DataBindingUtil's default. setCtrl is
 * left to the subclass, and getCtrl returns mCtrl as stored.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.viewmodel.LimitedTimePresenter;

public abstract class ActivityLimitedTimeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView rvLimited;
    @NonNull
    public final RecyclerView rvTime;

    /**
     * Stays null until a subclass stores a presenter.
     */
    @Bindable
    public LimitedTimePresenter mCtrl;

    public ActivityLimitedTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivTitle, RecyclerView rvLimited, RecyclerView rvTime) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.rvLimited = rvLimited;
        this.rvTime = rvTime;
    }

    public abstract void setCtrl(@Nullable LimitedTimePresenter ctrl);

    @Nullable
    public LimitedTimePresenter getCtrl() {
        return mCtrl;
    }

    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflated without a parent; the caller attaches the root view.
        return (ActivityLimitedTimeActivityBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_limited_time_activity, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLimitedTimeActivityBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_limited_time_activity, root, attachToRoot, bindingComponent);
    }

    public static ActivityLimitedTimeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLimitedTimeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding that wraps the view.
        return (ActivityLimitedTimeActivityBinding)bind(bindingComponent, view, com.dorvitro.xf.R.layout.activity_limited_time_activity);
    }
}
