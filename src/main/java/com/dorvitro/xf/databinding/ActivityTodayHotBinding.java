/*
 * Declares the base binding type for the activity_today_hot layout, with public final fields for
 * its views and a bindable TodayHotPresenter variable. The static inflate and bind overloads
 * create an instance for that layout, or attach one to an existing view, through ViewDataBinding.
 * A concrete subclass supplies setCtrl and the view lookup that feeds the constructor. The
 * parameterless and view-only overloads fill in the default DataBindingComponent and delegate to
 * the overloads that take a component.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.TodayHotPresenter;

public abstract class ActivityTodayHotBinding extends ViewDataBinding {

    @Nullable
    public TodayHotPresenter getCtrl() {
        return mCtrl;
    }

    public abstract void setCtrl(@Nullable TodayHotPresenter ctrl);

    @Bindable
    public TodayHotPresenter mCtrl;

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The parameters carry the layout's id names (ivBack, tablayout, toolBar, tvTitle, vp), and
     * each is stored under a different field name. The subclass passes them in this fixed order
     * from its binding slots.
     */
    public ActivityTodayHotBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.ImageView ivBack
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.androidkun.xtablayout.XTabLayout tablayout
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tablayout;
        this.toolbar = toolBar;
        this.titleText = tvTitle;
        this.viewPager = vp;
    }

    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent, so the new root view stays
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_today_hot and returns its binding cast to this type. A
        // null parent with attachToRoot false yields a root with no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityTodayHotBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_today_hot, null, false, component);
    }
    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; the parent supplies layout params and, when
        // attachToRoot is true, receives the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTodayHotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTodayHotBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_today_hot, root, attachToRoot, component);
    }
    public static ActivityTodayHotBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for an already inflated view, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTodayHotBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_today_hot.
        return (ActivityTodayHotBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_today_hot);
    }
}
