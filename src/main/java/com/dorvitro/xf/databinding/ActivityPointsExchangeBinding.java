/*
 * Abstract binding for the activity_points_exchange layout. It exposes the layout's views as final
 * fields and holds two bindable variables, a PointsExchangeVM and an ExchangeClickHandler, whose
 * setters a subclass implements. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_points_exchange, and the short overloads pass the default
 * DataBindingComponent.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.mvvm.ui.PointsExchangeActivity;
import com.dorvitro.xf.mvvm.vm.PointsExchangeVM;

public abstract class ActivityPointsExchangeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final ImageView imgExchangePoints;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvMyPoints;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolBar;
    /**
     * Read by getVm and written by the subclass's setVm.
     */
    @Bindable
    public PointsExchangeVM mVm;
    /**
     * Read when a click arrives rather than copied into listeners, so replacing it takes effect on
     * the next click.
     */
    @Bindable
    public PointsExchangeActivity.ExchangeClickHandler mClick;

    /**
     * Some parameter names differ from the fields they fill: iv is stored as imgIcon and myPoints
     * as tvMyPoints. The argument order must match the subclass's super call.
     */
    public ActivityPointsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageView imgExchangePoints, ImageView iv, TextView myPoints, RecyclerView recycleView, SmartRefreshLayout refreshLayout, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.imgExchangePoints = imgExchangePoints;
        this.imgIcon = iv;
        this.tvMyPoints = myPoints;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    /**
     * The subclass stores the value in mVm and requests a rebind.
     */
    public abstract void setVm(@Nullable PointsExchangeVM vm);

    @Nullable
    public PointsExchangeVM getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable PointsExchangeActivity.ExchangeClickHandler click);

    @Nullable
    public PointsExchangeActivity.ExchangeClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches the single-argument overload.
        return ViewDataBinding.<ActivityPointsExchangeBinding>inflateInternal(inflater, R.layout.activity_points_exchange, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPointsExchangeBinding>inflateInternal(inflater, R.layout.activity_points_exchange, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from activity_points_exchange, using the default
     * component.
     */
    public static ActivityPointsExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the layout id resolves to this binding class.
        return (ActivityPointsExchangeBinding)bind(component, view, R.layout.activity_points_exchange);
    }
}
