/*
 * Declares the binding for the activity_new_sign layout: public final fields hold its views and
 * the included top-bar binding, and a bindable mViewCtrl holds a NewSignController. The
 * constructor only stores the views a subclass passes in. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with this layout's id, and they use the
 * default binding component when none is given.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.viewmodel.NewSignController;

public abstract class ActivityNewSignBinding extends ViewDataBinding {



    @NonNull
    public final TextView goldNum;

    @NonNull
    public final TextView goldText;

    @NonNull
    public final TextView goldText1;

    @NonNull
    public final ImageView img;

    // variables
    @Bindable
    public NewSignController mViewCtrl;

    /**
     * Binding of the included top bar layout, received through the include constructor parameter.
     */
    @NonNull
    public final TopBarRedBinding topBarRed;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ImageView line;

    @NonNull
    public final RelativeLayout reLayout1;

    @NonNull
    public final RecyclerView reccycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout signLayout1;

    @NonNull
    public final TextView submit;

    @NonNull
    public final RecyclerView taskRec;

    @NonNull
    public final TextView text1;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Stores each passed view unchanged; _localFieldCount goes to ViewDataBinding and sets how
     * many observable fields the subclass tracks.
     */
    public ActivityNewSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView goldNum
        , TextView goldText
        , TextView goldText1
        , ImageView img
        , TopBarRedBinding include
        , LinearLayout layout
        , LinearLayout layout1
        , ImageView line
        , RelativeLayout reLayout1
        , RecyclerView reccycleView
        , SmartRefreshLayout refreshLayout
        , LinearLayout signLayout1
        , TextView submit
        , RecyclerView taskRec
        , TextView text1
        , Toolbar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldNum = goldNum;
        this.goldText = goldText;
        this.goldText1 = goldText1;
        this.img = img;
        this.topBarRed = include;
        this.layout = layout;
        this.layout1 = layout1;
        this.line = line;
        this.reLayout1 = reLayout1;
        this.reccycleView = reccycleView;
        this.refreshLayout = refreshLayout;
        this.signLayout1 = signLayout1;
        this.submit = submit;
        this.taskRec = taskRec;
        this.text1 = text1;
        this.toolBar = toolBar;
    }

    /**
     * Left to the subclass, which decides how storing a new controller leads to rebinding.
     */
    public abstract void setViewCtrl(@Nullable NewSignController ViewCtrl);

    @Nullable
    public NewSignController getViewCtrl() {
        return mViewCtrl;
    }
    @NonNull
    public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on activity_new_sign inflating to a binding of this type.
        return (ActivityNewSignBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_new_sign, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewSignBinding)ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_new_sign, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityNewSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewSignBinding)bind(bindingComponent, view, com.dorvitro.xf.R.layout.activity_new_sign);
    }
}
