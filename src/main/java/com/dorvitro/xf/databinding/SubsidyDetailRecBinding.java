/*
 * Gives typed access to the six views of the subsidy_detail_rec layout and holds one bindable
 * TypeAllModel1.DataBean.ListBean item. The inflate and bind overloads resolve that layout through
 * ViewDataBinding, which builds the concrete subclass and passes it the located views. The item is
 * stored through the subclass's setItem and read back with getItem.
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
import com.dorvitro.xf.viewModel.TypeAllModel1;

public abstract class SubsidyDetailRecBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView money1;

    @NonNull
    public final TextView time;

    /**
     * Set only through setItem; null until an item is given, and getItem returns the last value
     * stored.
     */
    @Bindable
    public TypeAllModel1.DataBean.ListBean mItem;

    public SubsidyDetailRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, RelativeLayout layout1, RelativeLayout layout2, TextView money,
        TextView money1, TextView time) {
        // _localFieldCount is the number of observable fields the base class tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.money = money;
        this.money1 = money1;
        this.time = time;
    }

    public abstract void setItem(@Nullable TypeAllModel1.DataBean.ListBean item);

    @Nullable
    public TypeAllModel1.DataBean.ListBean getItem() {
        return mItem;
    }

    @NonNull
    public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a non-null root with attachToRoot false only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast is safe for this layout id because inflateInternal builds the binding for
        // R.layout.subsidy_detail_rec.
        return (SubsidyDetailRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subsidy_detail_rec, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SubsidyDetailRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root comes back with no parent; the caller must attach it.
        return (SubsidyDetailRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subsidy_detail_rec, null, false, component);
    }

    public static SubsidyDetailRecBinding bind(@NonNull View view) {
        // Default-component form of bind for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubsidyDetailRecBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be from subsidy_detail_rec, since the result is cast to this type.
        return (SubsidyDetailRecBinding)bind(component, view, R.layout.subsidy_detail_rec);
    }
}
