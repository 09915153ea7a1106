/*
 * Declares typed view references and a bindable NewsFragmentCtrl variable for the news_fragment
 * layout. It also provides static factories that inflate that layout, or attach to an existing
 * view, and return the concrete binding the data binding library creates. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.news_fragment.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl;

public abstract class NewsFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout connectService;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text11;
    /**
     * Current controller. NewsFragmentBindingImpl assigns it in setCtrl, and getCtrl returns it,
     * possibly null.
     */
    @Bindable
    public NewsFragmentCtrl mCtrl;

    /**
     * The view arguments arrive already located and cast by the subclass. _localFieldCount is how
     * many observable fields that subclass can register.
     */
    public NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout connectService, ImageView img, RelativeLayout layout1, RecyclerView lifeRec, SmartRefreshLayout refreshLayout, TextView text, TextView text1, TextView text11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectService = connectService;
        this.img = img;
        this.layout1 = layout1;
        this.lifeRec = lifeRec;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.text1 = text1;
        this.text11 = text11;
    }

    /**
     * NewsFragmentBindingImpl implements this by storing mCtrl, marking the controller dirty and
     * scheduling a rebind.
     */
    public abstract void setCtrl(@Nullable NewsFragmentCtrl Ctrl);

    @Nullable
    public NewsFragmentCtrl getCtrl() {
        return mCtrl;
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NewsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment, null, false, component));
    }

    @NonNull
    @Deprecated
    public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps R.layout.news_fragment to a NewsFragmentBinding
        // subclass.
        return ((NewsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component));
    }

    public static NewsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the library resolves the binding from the
        // news_fragment layout id.
        return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
    }
}
