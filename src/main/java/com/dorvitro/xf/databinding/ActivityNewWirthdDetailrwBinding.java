/*
 * Declares the binding for the activity_new_wirthd_detailrw layout: final fields hold a refresh
 * layout, a RecyclerView, texts, an image and the included black top bar, and a bindable mViewCtrl
 * holds a NewWirhdrawCtrl. The constructor stores the views a subclass passes in. Every inflate or
 * bind overload reaches ViewDataBinding with this layout's id and falls back to the default
 * binding component.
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
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewWirhdrawCtrl;

public abstract class ActivityNewWirthdDetailrwBinding extends ViewDataBinding {



    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView img;

    // variables
    @Bindable
    public NewWirhdrawCtrl mViewCtrl;

    /**
     * Binding of the included top bar, passed in as include.
     */
    @NonNull
    public final TopBarBlackBinding topBarBlack;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RecyclerView lifeRec;

    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    /**
     * Stores each argument as given; _localFieldCount tells ViewDataBinding how many observed
     * fields the subclass uses.
     */
    public ActivityNewWirthdDetailrwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn
        , ImageView img
        , TopBarBlackBinding include
        , RelativeLayout layout1
        , RecyclerView lifeRec
        , View line1
        , SmartRefreshLayout refreshLayout
        , TextView text
        , TextView text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.img = img;
        this.topBarBlack = include;
        this.layout1 = layout1;
        this.lifeRec = lifeRec;
        this.line1 = line1;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.text1 = text1;
    }

    /**
     * Subclasses define what storing a new controller does.
     */
    public abstract void setViewCtrl(@Nullable NewWirhdrawCtrl ViewCtrl);

    @Nullable
    public NewWirhdrawCtrl getViewCtrl() {
        return mViewCtrl;
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewWirthdDetailrwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_wirthd_detailrw, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityNewWirthdDetailrwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewWirthdDetailrwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_wirthd_detailrw, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewWirthdDetailrwBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewWirthdDetailrwBinding)bind(bindingComponent, view, R.layout.activity_new_wirthd_detailrw);
    }
}
