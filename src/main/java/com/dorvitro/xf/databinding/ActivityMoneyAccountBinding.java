/*
 * Declares typed references to the views of the money-account layout, and static entry points that
 * either inflate R.layout.activity_money_account or attach a binding to a view that already
 * exists. Each inflateLayout overload ends in ViewDataBinding.inflateInternal, and each bindLayout
 * ends in bind. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * The constructor only stores the views it is given. How a new AccountCtrl refreshes the text
 * views is left to the concrete subclass through setAccountCtrl.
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
import com.dorvitro.xf.activity.viewctrl.AccountCtrl;

public abstract class ActivityMoneyAccountBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static ActivityMoneyAccountBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type. With attachToRoot true, the inflated view is
        // added to root; with false, root only supplies layout parameters.
        return (ActivityMoneyAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers do not have to supply one.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyAccountBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the returned root view itself.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoneyAccountBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMoneyAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_account, null, false, component);
    }

    @Deprecated
    public static ActivityMoneyAccountBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_money_account layout, because the layout
        // id is passed along with it.
        return (ActivityMoneyAccountBinding)bind(component, view, R.layout.activity_money_account);
    }

    public static ActivityMoneyAccountBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final ImageView leftTv;

    @NonNull
    public final RecyclerView lifeRec;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RelativeLayout mineInvite;

    @NonNull
    public final TextView moneyPackage;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView withdrawBtn;

    @NonNull
    public final TextView withdrawable1;

    @Bindable
    public AccountCtrl mAccountCtrl;

    /**
     * Stores the views found by the subclass unchanged. _localFieldCount tells ViewDataBinding how
     * many observable slots to track, and the Impl passes 4.
     */
    public ActivityMoneyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3,
        ImageView leftTv, RecyclerView lifeRec, View line1, View line2, RelativeLayout mineInvite,
        TextView moneyPackage, SmartRefreshLayout refreshLayout, TextView text, TextView text1,
        TextView text3, TextView text4, TextView title, TextView withdrawBtn,
        TextView withdrawable1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.leftTv = leftTv;
        this.lifeRec = lifeRec;
        this.line1 = line1;
        this.line2 = line2;
        this.mineInvite = mineInvite;
        this.moneyPackage = moneyPackage;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.text1 = text1;
        this.text3 = text3;
        this.text4 = text4;
        this.title = title;
        this.withdrawBtn = withdrawBtn;
        this.withdrawable1 = withdrawable1;
    }

    /**
     * The Impl stores the controller, sets its dirty bit and schedules a rebind. Passing null
     * leaves all four bound texts empty after the next pass.
     */
    public abstract void setAccountCtrl(@Nullable AccountCtrl AccountCtrl);

    @Nullable
    public AccountCtrl getAccountCtrl() {
        return mAccountCtrl;
    }
}
