/*
 * Holds the ten views of the feed_rec_item layout, which include a RecyclerView for images and
 * several nested containers. It also holds the NewCommoDetailModel.DataBeanX.DataBean for the
 * entry. The static inflate overloads all end in inflateInternal with R.layout.feed_rec_item, and
 * bindTo wraps an existing view of that layout. Subclasses implement setItem, and getItem returns
 * whatever was stored last.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class FeedRecItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    /**
     * A nested list inside the row; its adapter and layout manager are set elsewhere, since this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView imgRec;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final LinearLayout layout31;

    @NonNull
    public final RelativeLayout layout4;

    @NonNull
    public final TextView reply;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView time1;

    /**
     * Entry data last stored by setItem; it is null until a value is set.
     */
    @Bindable
    public NewCommoDetailModel.DataBeanX.DataBean mItem;

    /**
     * The ten view arguments are stored in the order given. The subclass must pass them in this
     * parameter order, whatever slots they came from.
     */
    public FeedRecItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount,TextView content, RecyclerView imgRec, LinearLayout layout1,
        LinearLayout layout2, RelativeLayout layout3, LinearLayout layout31,
        RelativeLayout layout4, TextView reply, TextView time, TextView time1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imgRec = imgRec;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout31 = layout31;
        this.layout4 = layout4;
        this.reply = reply;
        this.time = time;
        this.time1 = time1;
    }

    public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        return mItem;
    }

    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, so inflate(inflater, parent, false) resolves to the
        // four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the root comes back detached and
        // without layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params to the inflated root; attachToRoot true also adds it to root,
        // as LayoutInflater does.
        return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FeedRecItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller is responsible for adding getRoot() to a container.
        return ViewDataBinding.<FeedRecItemBinding>inflateInternal(inflater, R.layout.feed_rec_item, null, false, component);
    }
    public static FeedRecItemBinding bindTo(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedRecItemBinding bindTo(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind produced a binding for feed_rec_item, which is the layout id given
        // here.
        return (FeedRecItemBinding)bind(component, view, R.layout.feed_rec_item);
    }
}
