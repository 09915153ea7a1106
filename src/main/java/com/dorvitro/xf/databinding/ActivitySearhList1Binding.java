/*
 * Holds typed references to the eight views of the activity_searh_list1 layout and offers static
 * factories that either inflate that layout or bind to a view that already exists. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. It uses the
 * default binding component when none is given and casts the result back to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;

public abstract class ActivitySearhList1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final EditText edt;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView search;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The views arrive already looked up by a subclass. The lowercase tablayout parameter is
     * stored in the tabLayout field, and the component, root and local field count go to the base
     * class unchanged.
     */
    public ActivitySearhList1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteIv
        , EditText edt
        , FrameLayout fragmentContent
        , RelativeLayout layout1
        , ImageView leftTv
        , View line1
        , TextView search
        , TabLayout tablayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.edt = edt;
        this.fragmentContent = fragmentContent;
        this.layout1 = layout1;
        this.leftTv = leftTv;
        this.line1 = line1;
        this.search = search;
        this.tabLayout = tablayout;
    }

    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below that passes null and false.
        return ActivitySearhList1Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return ActivitySearhList1Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, so its root
        // gets no layout params from a container.
        return (ActivitySearhList1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_searh_list1, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySearhList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ActivitySearhList1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_searh_list1, root, attachToRoot, component);
    }

    public static ActivitySearhList1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearhList1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_searh_list1.
        return (ActivitySearhList1Binding)ViewDataBinding.bind(component, view, R.layout.activity_searh_list1);
    }
}
