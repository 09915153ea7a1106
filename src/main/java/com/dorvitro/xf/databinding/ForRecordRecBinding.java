/*
 * Holds the views of the for_record_rec layout for one record row: an icon, three text views and
 * an inner RelativeLayout. It also holds the TypeAllModel1.DataBean.ListBean for that row. The
 * static inflate overloads end in inflateInternal with R.layout.for_record_rec, and bindTo wraps
 * an existing view of that layout. setItem is left to subclasses, and getItem returns the stored
 * value.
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

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.TypeAllModel1;

public abstract class ForRecordRecBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView time;

    /**
     * Row data last passed to setItem; it is null until a value is set.
     */
    @Bindable
    public TypeAllModel1.DataBean.ListBean mItem;

    /**
     * Stores the views in the order of these parameters. The subclass maps its slots onto this
     * order.
     */
    public ForRecordRecBinding(Object _bindingComponent, View _root,
        int _localFieldCount,TextView content, ImageView icon, RelativeLayout layout2,
        TextView money, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.layout2 = layout2;
        this.money = money;
        this.time = time;
    }

    public abstract void setItem(@Nullable TypeAllModel1.DataBean.ListBean item);

    @Nullable
    public TypeAllModel1.DataBean.ListBean getItem() {
        return mItem;
    }

    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component, for example inflate(inflater, parent, false) becomes
        // inflate(inflater, parent, false, DataBindingUtil.getDefaultComponent()).
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot true also attaches the result to root,
        // following LayoutInflater.
        return ViewDataBinding.<ForRecordRecBinding>inflateInternal(inflater, R.layout.for_record_rec, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root has no parent until the caller adds getRoot() to one.
        return ViewDataBinding.<ForRecordRecBinding>inflateInternal(inflater, R.layout.for_record_rec, null, false, component);
    }
    public static ForRecordRecBinding bindTo(@NonNull View view) {
        // Uses the default component before calling the deprecated overload below.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForRecordRecBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for for_record_rec, the layout id passed.
        return (ForRecordRecBinding)bind(component, view, R.layout.for_record_rec);
    }
}
