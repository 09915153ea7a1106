/*
 * Holds the view references and controller slot for the activity_large layout, plus static entry
 * points that inflate it or bind an existing view. Inflate overloads without a parent pass null
 * and false for attaching. Overloads without a binding component use DataBindingUtil's default
 * one, and every inflate ends in inflateInternal with the same layout id. setCtrl is abstract, so
 * storing a controller and reacting to it is left to the subclass. getCtrl returns whatever mCtrl
 * holds.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.viewmodel.LargeCouponController;

public abstract class ActivityLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    /**
     * A binding of an included layout rather than a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final TopBarBlackBinding topBar;
    @NonNull
    public final RecyclerView largeRec;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text1View;
    @NonNull
    public final TextView text11View;

    /**
     * Stays null until a subclass's setCtrl stores a controller.
     */
    @Bindable
    public LargeCouponController mCtrl;

    public ActivityLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, TopBarBlackBinding include, RecyclerView largeRec, RelativeLayout noDataLayout,
        SmartRefreshLayout refreshLayout, TextView text1, TextView text11) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        // The parameter include is stored as topBar, and text1 and text11 become text1View and
        // text11View.
        this.topBar = include;
        this.largeRec = largeRec;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.text1View = text1;
        this.text11View = text11;
    }

    public abstract void setCtrl(@Nullable LargeCouponController ctrl);

    @Nullable
    public LargeCouponController getCtrl() {
        return mCtrl;
    }

    @NonNull
    public static ActivityLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the caller to add the returned root view.
        return (ActivityLargeBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_large, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLargeBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_large, root, attachToRoot, bindingComponent);
    }

    public static ActivityLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here selects which binding wraps the view.
        return (ActivityLargeBinding)bind(bindingComponent, view, com.dorvitro.xf.R.layout.activity_large);
    }
}
