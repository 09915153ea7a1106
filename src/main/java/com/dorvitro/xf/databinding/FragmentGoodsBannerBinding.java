/*
 * Holds the single ImageView of the fragment_goods_banner layout. This binding declares no
 * bindable variable. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call inflateInternal with
 * R.layout.fragment_goods_banner. bindTo wraps a view already inflated from that layout instead of
 * inflating a new one.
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

public abstract class FragmentGoodsBannerBinding extends ViewDataBinding {

    /**
     * The image view is filled in by callers, since nothing in this class sets its content.
     */
    @NonNull
    public final ImageView goodsPic;

    /**
     * Keeps goodsPic and passes the rest to ViewDataBinding.
     */
    public FragmentGoodsBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount,ImageView goodsPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsPic = goodsPic;
    }

    @NonNull
    public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to inflateInternal with a null parent and attachToRoot false, so the root comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and attachToRoot true adds the result to root, as with
        // LayoutInflater.
        return ViewDataBinding.<FragmentGoodsBannerBinding>inflateInternal(inflater, R.layout.fragment_goods_banner, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must add getRoot() to a container before it can be shown.
        return ViewDataBinding.<FragmentGoodsBannerBinding>inflateInternal(inflater, R.layout.fragment_goods_banner, null, false, component);
    }
    public static FragmentGoodsBannerBinding bindTo(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGoodsBannerBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind producing a binding for fragment_goods_banner, the layout id
        // passed.
        return (FragmentGoodsBannerBinding)bind(component, view, R.layout.fragment_goods_banner);
    }
}
