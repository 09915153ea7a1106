/*
 * Declares the typed handle for the home_head_two layout: one public final field per view,
 * assigned once by the constructor, plus the bindable controller field mViewCtrl. Callers get an
 * instance through the static inflate or bind factories. These load or attach
 * R.layout.home_head_two through ViewDataBinding and cast the result to this type. A subclass
 * decides how setViewCtrl reacts; this class only stores the view references and exposes
 * getViewCtrl.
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
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.dorvitro.xf.R;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;

/**
 * Abstract, so a subclass supplies setViewCtrl and the binding passes. The fields declared here
 * are what callers use to reach the views directly.
 */
public abstract class HomeHeadTwoBinding extends ViewDataBinding {
    /**
     * View references are public final and marked non-null, so callers can use them without
     * lookups or null checks once the binding exists.
     */
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView backImg2;
    @NonNull
    public final ImageView backImg3;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn2;
    @NonNull
    public final TextView btn3;
    @NonNull
    public final TextView btn4;
    @NonNull
    public final HorizontalGridView headGridview;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout21;
    @NonNull
    public final RelativeLayout layout22;
    @NonNull
    public final RelativeLayout layout23;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout31;
    @NonNull
    public final RelativeLayout layout32;
    @NonNull
    public final RelativeLayout layout33;
    @NonNull
    public final RelativeLayout layout41;
    @NonNull
    public final RelativeLayout layout42;
    @NonNull
    public final RelativeLayout layout43;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView money2;
    @NonNull
    public final TextView money3;
    @NonNull
    public final TextView money4;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView moneyText2;
    @NonNull
    public final TextView moneyText3;
    @NonNull
    public final TextView moneyText4;
    @NonNull
    public final RelativeLayout reLayout1;
    @NonNull
    public final RelativeLayout reLayout2;
    @NonNull
    public final RelativeLayout reLayout3;
    @NonNull
    public final RelativeLayout reLayout4;
    @NonNull
    public final RelativeLayout refreshLyTwo;
    @NonNull
    public final RelativeLayout refreshLyTwo2;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView time1;
    @NonNull
    public final TextView time2;
    @NonNull
    public final TextView time3;
    @NonNull
    public final TextView time4;
    @NonNull
    public final TextView time5;
    @NonNull
    public final TextView time6;
    @NonNull
    public final TextView time7;
    @NonNull
    public final TextView time8;
    @NonNull
    public final LinearLayout timer;
    @NonNull
    public final TextView timerTime;
    @NonNull
    public final TextView timerTime2;
    @NonNull
    public final LinearLayout twoLayout;
    @Bindable
    public NewHomeFragmentCtrl mViewCtrl;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * remaining arguments arrive in the same order as the field declarations and are stored
     * unchanged.
     */
    public HomeHeadTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImg, ImageView backImg2, ImageView backImg3, TextView btn
        , TextView btn2, TextView btn3, TextView btn4, HorizontalGridView headGridview
        , ImageView img, LinearLayout layout, RelativeLayout layout1, RelativeLayout layout2
        , RelativeLayout layout21, RelativeLayout layout22, RelativeLayout layout23
        , RelativeLayout layout3, RelativeLayout layout31, RelativeLayout layout32
        , RelativeLayout layout33, RelativeLayout layout41, RelativeLayout layout42
        , RelativeLayout layout43, TextView money, TextView money2, TextView money3, TextView money4
        , TextView moneyText, TextView moneyText2, TextView moneyText3, TextView moneyText4
        , RelativeLayout reLayout1, RelativeLayout reLayout2, RelativeLayout reLayout3
        , RelativeLayout reLayout4, RelativeLayout refreshLyTwo, RelativeLayout refreshLyTwo2
        , TextView text, TextView text2, TextView text3, TextView text4, TextView time1
        , TextView time2, TextView time3, TextView time4, TextView time5, TextView time6
        , TextView time7, TextView time8, LinearLayout timer, TextView timerTime
        , TextView timerTime2, LinearLayout twoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.backImg2 = backImg2;
        this.backImg3 = backImg3;
        this.btn = btn;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.headGridview = headGridview;
        this.img = img;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout21 = layout21;
        this.layout22 = layout22;
        this.layout23 = layout23;
        this.layout3 = layout3;
        this.layout31 = layout31;
        this.layout32 = layout32;
        this.layout33 = layout33;
        this.layout41 = layout41;
        this.layout42 = layout42;
        this.layout43 = layout43;
        this.money = money;
        this.money2 = money2;
        this.money3 = money3;
        this.money4 = money4;
        this.moneyText = moneyText;
        this.moneyText2 = moneyText2;
        this.moneyText3 = moneyText3;
        this.moneyText4 = moneyText4;
        this.reLayout1 = reLayout1;
        this.reLayout2 = reLayout2;
        this.reLayout3 = reLayout3;
        this.reLayout4 = reLayout4;
        this.refreshLyTwo = refreshLyTwo;
        this.refreshLyTwo2 = refreshLyTwo2;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.time7 = time7;
        this.time8 = time8;
        this.timer = timer;
        this.timerTime = timerTime;
        this.timerTime2 = timerTime2;
        this.twoLayout = twoLayout;
    }

    /**
     * Implementations decide whether storing a new controller also schedules a rebind.
     */
    public abstract void setViewCtrl(@Nullable NewHomeFragmentCtrl ViewCtrl);

    @Nullable
    public NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return com.dorvitro.xf.databinding.HomeHeadTwoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return com.dorvitro.xf.databinding.HomeHeadTwoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object. The non-deprecated ones
     * delegate here after filling in the default component.
     */
    @Deprecated
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.home_head_two and returns its binding. The cast holds
        // only if that layout's binding is this type.
        return (HomeHeadTwoBinding) inflateInternal(inflater, R.layout.home_head_two, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attachment.
        return (HomeHeadTwoBinding) inflateInternal(inflater, R.layout.home_head_two, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static HomeHeadTwoBinding bind(@NonNull View view) {
        return com.dorvitro.xf.databinding.HomeHeadTwoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeadTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view of R.layout.home_head_two, using the component
        // exactly as given.
        return (HomeHeadTwoBinding)bind(component, view, R.layout.home_head_two);
    }
}
