/*
 * Declares the base binding for the invite screen: final references to the root RelativeLayout,
 * two LinearLayouts, two share buttons, an included TopBarBlackBinding and two ViewPagers, all set
 * once by the constructor. Static factories inflate or bind the activity_invite_make_money layout.
 * The plain factories supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind. No bindable variable is declared.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityInviteMakeMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final Button shareBillBtn;
    @NonNull
    public final Button shareLinkBtn;
    /**
     * The included top bar is a binding of its own, not a view, and the subclass registers it as
     * contained.
     */
    @NonNull
    public final TopBarBlackBinding titleBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ViewPager viewPagerSecond;

    /**
     * Each parameter is assigned to its field in declared order. The subclass passes array slots
     * in this order, so changing the order breaks those casts.
     */
    public ActivityInviteMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout, LinearLayout layout1, LinearLayout layout2, Button shareBillBtn, Button shareLinkBtn, TopBarBlackBinding titleBar, ViewPager vp, ViewPager vps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.layoutFirst = layout1;
        this.layoutSecond = layout2;
        this.shareBillBtn = shareBillBtn;
        this.shareLinkBtn = shareLinkBtn;
        this.titleBar = titleBar;
        this.viewPager = vp;
        this.viewPagerSecond = vps;
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return ActivityInviteMakeMoneyBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMakeMoneyBinding inflateLayoutAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ActivityInviteMakeMoneyBinding.inflateLayoutAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflateLayoutAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteMakeMoneyBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_invite_make_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteMakeMoneyBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_invite_make_money, null, false, component);
    }

    public static ActivityInviteMakeMoneyBinding bindView(@NonNull View view) {
        return ActivityInviteMakeMoneyBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteMakeMoneyBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's tree was inflated from activity_invite_make_money.
        return (ActivityInviteMakeMoneyBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_invite_make_money);
    }
}
