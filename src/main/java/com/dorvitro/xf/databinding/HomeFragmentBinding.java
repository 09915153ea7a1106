/*
 * Fixes the typed views and the controller slot that a concrete subclass fills in. Its static
 * entry points all resolve to R.layout.home_fragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() as the component. The
 * constructor takes the views in a fixed parameter order that a subclass must match. Installing a
 * controller is left to the abstract setViewCtrl, and getViewCtrl reads back whatever mViewCtrl
 * holds.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;
import com.dorvitro.xf.widgets.MarqueeTextView;
import com.dorvitro.xf.widgets.VerticalScrollTextLayout;
import com.youth.banner.Banner;

/**
 * Base binding class for R.layout.home_fragment. It exposes every view that has an id as a public
 * final field, plus the bindable controller mViewCtrl. Concrete subclasses fill the fields from the
 * inflated layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View animLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView banner1;

    @NonNull
    public final Banner banner2;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Banner gifBanner;

    @NonNull
    public final MarqueeTextView homeContent;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView informLimite;

    @NonNull
    public final ImageView ivToTop;

    /**
     * Typed as a binding rather than a view, so callers reach the included layout's own views and
     * variables through it.
     */
    @NonNull
    public final HomeHeadTwoBinding homeHead;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout layout11;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final RelativeLayout limiteLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout ly2;

    @NonNull
    public final LinearLayout ly3;

    @NonNull
    public final ImageView noNetImg;

    @NonNull
    public final RelativeLayout noNetLayout;

    @NonNull
    public final TextView noNetText1;

    @NonNull
    public final TextView noNetText2;

    @NonNull
    public final LinearLayout oneLy;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView searchKey;

    @NonNull
    public final TextView searchKey2;

    @NonNull
    public final XTabLayout tab;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final ImageView title;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final VerticalScrollTextLayout toolVs;

    @NonNull
    public final Toolbar toolbarTail;

    @NonNull
    public final VerticalScrollTextLayout usedId;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final LinearLayout webViewLayout;

    /**
     * Stored here, but only the subclass's setViewCtrl decides when it is written and what
     * rebinding follows. It is null until that call.
     */
    @Bindable
    public NewHomeFragmentCtrl mViewCtrl;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass the views in
     * exactly this order, because adjacent parameters often share a type and a swap would still
     * compile.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View animLayout, AppBarLayout appBar, Banner banner, ImageView banner1,
            Banner banner2, RelativeLayout topBar, TextView actionButton, CollapsingToolbarLayout collapsingToolbar,
            Banner gifBanner, MarqueeTextView homeContent, ImageView img1, ImageView img2, ImageView img3,
            ImageView imgBg, ImageView informLimite, ImageView ivToTop, HomeHeadTwoBinding homeHead,
            RelativeLayout layout, RelativeLayout layoutSecond, LinearLayout linearLayoutFirst,
            LinearLayout layout11, RelativeLayout layout2, RelativeLayout layout3, LinearLayout layoutBanner,
            RelativeLayout limiteLayout, View line, LinearLayout llContent, LinearLayout ly2, LinearLayout ly3,
            ImageView noNetImg, RelativeLayout noNetLayout, TextView noNetText1, TextView noNetText2,
            LinearLayout oneLy, SmartRefreshLayout refreshLayout, TextView searchKey, TextView searchKey2,
            XTabLayout tab, TextView text1, TextView text2, TextView text3, ImageView title, Toolbar toolBar,
            VerticalScrollTextLayout toolVs, Toolbar toolbarTail, VerticalScrollTextLayout usedId,
            ViewPager viewpager, LinearLayout webViewLayout) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.appBar = appBar;
        this.banner = banner;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.topBar = topBar;
        this.actionButton = actionButton;
        this.collapsingToolbar = collapsingToolbar;
        this.gifBanner = gifBanner;
        this.homeContent = homeContent;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgBg = imgBg;
        this.informLimite = informLimite;
        this.ivToTop = ivToTop;
        this.homeHead = homeHead;
        this.layout = layout;
        this.layoutSecond = layoutSecond;
        this.linearLayoutFirst = linearLayoutFirst;
        this.layout11 = layout11;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutBanner = layoutBanner;
        this.limiteLayout = limiteLayout;
        this.line = line;
        this.llContent = llContent;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.noNetImg = noNetImg;
        this.noNetLayout = noNetLayout;
        this.noNetText1 = noNetText1;
        this.noNetText2 = noNetText2;
        this.oneLy = oneLy;
        this.refreshLayout = refreshLayout;
        this.searchKey = searchKey;
        this.searchKey2 = searchKey2;
        this.tab = tab;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
        this.toolBar = toolBar;
        this.toolVs = toolVs;
        this.toolbarTail = toolbarTail;
        this.usedId = usedId;
        this.viewpager = viewpager;
        this.webViewLayout = webViewLayout;
    }

    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Abstract so the concrete binding can pair the assignment with its own dirty-flag update and
     * rebind request.
     */
    public abstract void setViewCtrl(@Nullable NewHomeFragmentCtrl viewCtrl);

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or at the next method, always with
        // R.layout.home_fragment.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view tree stays detached.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        // Binds an existing view tree that was inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a home_fragment layout, so that the
        // returned binding has this type.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
