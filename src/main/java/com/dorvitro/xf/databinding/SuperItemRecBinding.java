/*
 * Gives typed access to the image and name views of the super_item_rec layout and holds one
 * bindable SuperSearchModel.DataBeanX.DataBean.InfoBean item. The inflate and bind overloads hand
 * that layout id to ViewDataBinding, which builds the concrete subclass with the located views.
 * Callers pass the item to setItem and read it back with getItem.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperSearchModel;

public abstract class SuperItemRecBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView name;

    /**
     * Written by setItem; null until an item is set.
     */
    @Bindable
    public SuperSearchModel.DataBeanX.DataBean.InfoBean mItem;

    public SuperItemRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemImg, TextView name) {
        // The concrete subclass passes 0 as the observable-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.name = name;
    }

    /**
     * Implemented by the subclass: stores the item and binds its name.
     */
    public abstract void setItem(@Nullable SuperSearchModel.DataBeanX.DataBean.InfoBean item);

    @Nullable
    public SuperSearchModel.DataBeanX.DataBean.InfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for R.layout.super_item_rec, which makes the cast
        // valid.
        return (SuperItemRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_item_rec, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SuperItemRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root has no parent until the caller attaches it.
        return (SuperItemRecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.super_item_rec, null, false, component);
    }

    public static SuperItemRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuperItemRecBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from super_item_rec, since the result is cast to this type.
        return (SuperItemRecBinding)bind(component, view, R.layout.super_item_rec);
    }
}
