/*
 * Declares the view fields and the controller slot for the home_fragment_text layout, and offers
 * static inflate and bind factories that return a binding for it. The constructor stores one final
 * reference per view, including jingangLayout as a nested HomeHeadTwoBinding, and passes the
 * observed-field count up to ViewDataBinding. Every inflate overload leads to inflateInternal with
 * R.layout.home_fragment_text, and both bind overloads lead to ViewDataBinding's bind with the
 * same layout id. The shorter overloads fill in the default component, and setViewCtrl is left to
 * a subclass, which decides how a new controller is tracked and rebound.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

/**
 * A subclass must supply setViewCtrl; the public view fields cannot change once the constructor
 * returns.
 */
public abstract class HomeFragmentTextBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.ImageView banner1;
    @NonNull
    public final com.youth.banner.Banner banner2;
    @NonNull
    public final android.widget.RelativeLayout bar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final com.youth.banner.Banner gifBanner;
    @NonNull
    public final com.dorvitro.xf.widgets.MarqueeTextView homeContent;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView informLimite;
    /**
     * Holds a nested binding object for an included layout rather than a plain view.
     */
    @NonNull
    public final com.dorvitro.xf.databinding.HomeHeadTwoBinding jingangLayout;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layout0;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout11;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    public final android.widget.RelativeLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layoutBanner;
    @NonNull
    public final android.widget.RelativeLayout limiteLayout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout ly2;
    @NonNull
    public final android.widget.LinearLayout ly3;
    @NonNull
    public final android.widget.LinearLayout oneLy;
    @NonNull
    public final android.widget.TextView searchKey;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tab;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.ImageView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final com.dorvitro.xf.widgets.VerticalScrollTextLayout usedId;    
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;   
    @NonNull
    public final android.widget.LinearLayout webViewLayout;
    @Bindable
    public com.dorvitro.xf.home.NewHomeFragmentCtrl mViewCtrl;

    /**
     * Arguments come in alphabetical field order and are stored unchanged, so each view must be
     * passed in its exact position; two arguments of the same type in swapped positions would
     * still compile but bind the wrong views.
     */
    public HomeFragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.youth.banner.Banner banner
        , android.widget.ImageView banner1
        , com.youth.banner.Banner banner2
        , android.widget.RelativeLayout bar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , com.youth.banner.Banner gifBanner
        , com.dorvitro.xf.widgets.MarqueeTextView homeContent
        , android.widget.ImageView img1
        , android.widget.ImageView img2
        , android.widget.ImageView img3      
        , android.widget.ImageView imgBg
        , android.widget.ImageView informLimite
        , com.dorvitro.xf.databinding.HomeHeadTwoBinding jingangLayout
        , android.widget.RelativeLayout layout
        , android.widget.RelativeLayout layout0
        , android.widget.LinearLayout layout1
        , android.widget.LinearLayout layout11  
        , android.widget.RelativeLayout layout2
        , android.widget.RelativeLayout layout3
        , android.widget.LinearLayout layoutBanner
        , android.widget.RelativeLayout limiteLayout
        , android.view.View line
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout ly2
        , android.widget.LinearLayout ly3
        , android.widget.LinearLayout oneLy
        , android.widget.TextView searchKey
        , com.androidkun.xtablayout.XTabLayout tab
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.ImageView title
        , androidx.appcompat.widget.Toolbar toolBar
        , com.dorvitro.xf.widgets.VerticalScrollTextLayout usedId           
        , androidx.viewpager.widget.ViewPager viewpager
        , android.widget.LinearLayout webViewLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.bar = bar;
        this.collapsingToolbar = collapsingToolbar;
        this.gifBanner = gifBanner;
        this.homeContent = homeContent; 
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgBg = imgBg;
        this.informLimite = informLimite;
        this.jingangLayout = jingangLayout; 
        this.layout = layout;       
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout11 = layout11;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutBanner = layoutBanner;
        this.limiteLayout = limiteLayout;
        this.line = line;  
        this.llContent = llContent;      
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.oneLy = oneLy;
        this.searchKey = searchKey;
        this.tab = tab;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.toolBar = toolBar;
        this.usedId = usedId;
        this.viewpager = viewpager;
        this.webViewLayout = webViewLayout;
    }
    /**
     * Abstract so that the subclass can set its dirty bits and request a rebind along with storing
     * mViewCtrl.
     */
    public abstract void setViewCtrl(@Nullable com.dorvitro.xf.home.NewHomeFragmentCtrl ViewCtrl);
    @Nullable
    public com.dorvitro.xf.home.NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }
    @NonNull
    public static HomeFragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the inflated view is not added to any
        // parent.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    public static HomeFragmentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Every inflate overload ends here with the layout id fixed, so the result is typed for
        // home_fragment_text.
        return ViewDataBinding.<HomeFragmentTextBinding>inflateInternal(inflater, R.layout.home_fragment_text, root, attachToRoot, component);
    }
    public static HomeFragmentTextBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's bind and casts the result to this type.
        return (HomeFragmentTextBinding)bind(component, view, R.layout.home_fragment_text);
    }
}
