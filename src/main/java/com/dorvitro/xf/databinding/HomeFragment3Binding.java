/*
 * Declares the abstract binding for the home_fragment_3 layout: one final field per view the
 * layout exposes, plus a bindable HomeFragmentCtrl that a concrete subclass applies through
 * setViewCtrl. The static inflate and bind methods create a binding for that layout or attach one
 * to an existing view. The shorter overloads fill in the default binding component and delegate to
 * the longer ones, which call the parent's inflateInternal or bind with the home_fragment_3 layout
 * id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl;

public abstract class HomeFragment3Binding extends ViewDataBinding {
    @NonNull
    public final View animLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bar;
    @NonNull
    public final ImageView bootm;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView img;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout11;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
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
    public final TabLayout tab;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbaretail;
    @NonNull
    public final ImageView top;
    @NonNull
    public final TextView usedId;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    public HomeFragmentCtrl mViewCtrl;

    /**
     * The subclass supplies every view already cast to its declared type, and each one is stored
     * in the field of the same name, so argument order must follow the parameter list exactly.
     * _localFieldCount goes to the parent as the number of observed fields.
     */
    public HomeFragment3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, View animLayout, AppBarLayout appBar, LinearLayout bar,
        ImageView bootm, TextView btn, TextView img, ImageView img1, ImageView img2,
        ImageView img3, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout11,
        RelativeLayout layout2, RelativeLayout layout3, LinearLayout ly2, LinearLayout ly3,
        ImageView noNetImg, RelativeLayout noNetLayout, TextView noNetText1,
        TextView noNetText2, LinearLayout oneLy, SmartRefreshLayout refreshLayout,
        TabLayout tab, TextView text1, TextView text2, TextView text3, Toolbar toolBar,
        CollapsingToolbarLayout toolbarLayout, Toolbar toolbaretail, ImageView top,
        TextView usedId, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.appBar = appBar;
        this.bar = bar;
        this.bootm = bootm;
        this.btn = btn;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout11 = layout11;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.noNetImg = noNetImg;
        this.noNetLayout = noNetLayout;
        this.noNetText1 = noNetText1;
        this.noNetText2 = noNetText2;
        this.oneLy = oneLy;
        this.refreshLayout = refreshLayout;
        this.tab = tab;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.toolBar = toolBar;
        this.toolbarLayout = toolbarLayout;
        this.toolbaretail = toolbaretail;
        this.top = top;
        this.usedId = usedId;
        this.viewpager = viewpager;
    }

    /**
     * How the controller is stored and applied is left to the concrete binding; the parameter is
     * nullable.
     */
    public abstract void setViewCtrl(@Nullable HomeFragmentCtrl viewCtrl);

    /**
     * Returns the field as is, which is null until a controller has been set.
     */
    @Nullable
    public HomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the optional parent root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here; inflateInternal inflates home_fragment_3 with the given
     * component and returns its binding typed as HomeFragment3Binding.
     */
    @NonNull
    @Deprecated
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragment3Binding>inflateInternal(inflater, R.layout.home_fragment_3, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static HomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeFragment3Binding>inflateInternal(inflater, R.layout.home_fragment_3, null, false, component);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static HomeFragment3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent bind resolves the binding for view against the home_fragment_3 layout id, and the
     * result is cast to this type.
     */
    @Deprecated
    public static HomeFragment3Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragment3Binding)bind(component, view, R.layout.home_fragment_3);
    }
}
