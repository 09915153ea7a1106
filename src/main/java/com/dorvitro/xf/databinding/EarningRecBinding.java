/*
 * Holds the views of the earning_rec layout for one income row, plus the
 * IncomeDetailsModel.DataBean shown in that row. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.earning_rec. bindTo instead wraps a view that was
 * already inflated from that layout. Both paths return an EarningRecBinding for the caller to
 * keep. Callers pass the row data to setItem, which subclasses implement, and read it back through
 * getItem.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.IncomeDetailsModel;

public abstract class EarningRecBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView recMoney;

    @NonNull
    public final TextView recTime;

    @NonNull
    public final TextView recText;

    @NonNull
    public final TextView recText1;

    /**
     * Row data last stored by setItem; it is null until a value is set, and getItem returns it as
     * is.
     */
    @Bindable
    public IncomeDetailsModel.DataBean mItem;

    /**
     * Stores the views the subclass has already found into final fields. _localFieldCount goes
     * straight to ViewDataBinding and counts the observed fields the subclass registers.
     */
    public EarningRecBinding(Object _bindingComponent, View _root,
        int _localFieldCount,RelativeLayout layout, TextView recMoney, TextView recTime,
        TextView recText, TextView recText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recMoney = recMoney;
        this.recTime = recTime;
        this.recText = recText;
        this.recText1 = recText1;
    }

    public abstract void setItem(@Nullable IncomeDetailsModel.DataBean item);

    @Nullable
    public IncomeDetailsModel.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so a call such as inflate(inflater, parent,
        // false) becomes inflate(inflater, parent, false, DataBindingUtil.getDefaultComponent()).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout params for the inflated root, and
        // attachToRoot true also adds the inflated root to it.
        return ViewDataBinding.<EarningRecBinding>inflateInternal(inflater, R.layout.earning_rec, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EarningRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The inflated root comes back with no parent; the caller must add binding.getRoot() to a
        // container before it shows.
        return ViewDataBinding.<EarningRecBinding>inflateInternal(inflater, R.layout.earning_rec, null, false, component);
    }
    public static EarningRecBinding bindTo(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EarningRecBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for earning_rec, which is the layout id
        // passed here.
        return (EarningRecBinding)bind(component, view, R.layout.earning_rec);
    }
}
