/*
 * Declares typed references to the views of the news_rec_item2 layout and a bindable
 * MessageModel.DataBean variable. It also provides static factories that inflate that layout or
 * attach to an existing view. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and pass through to the deprecated overloads, which hand
 * R.layout.news_rec_item2 to the library.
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

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.MessageModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewsRecItem2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final GifImageView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView newImg;
    @NonNull
    public final TextView newInform;
    @NonNull
    public final TextView newsContent;
    @NonNull
    public final TextView newsTime;
    @NonNull
    public final TextView newsTitle;
    /**
     * Item data for this row. setDataBean is left to a subclass, and getDataBean returns whatever
     * was last stored here, possibly null.
     */
    @Bindable
    public MessageModel.DataBean mDataBean;

    /**
     * The views arrive already located and cast. _localFieldCount sizes the observable
     * registrations a subclass may make.
     */
    public NewsRecItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView img, RelativeLayout layout, ImageView newImg, TextView newInform, TextView newsContent, TextView newsTime, TextView newsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
        this.newImg = newImg;
        this.newInform = newInform;
        this.newsContent = newsContent;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
    }

    public abstract void setDataBean(@Nullable MessageModel.DataBean DataBean);

    @Nullable
    public MessageModel.DataBean getDataBean() {
        return mDataBean;
    }

    @NonNull
    public static NewsRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NewsRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NewsRecItem2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_rec_item2, null, false, component));
    }

    @NonNull
    @Deprecated
    public static NewsRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps R.layout.news_rec_item2 to a NewsRecItem2Binding
        // subclass.
        return ((NewsRecItem2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.news_rec_item2, root, attachToRoot, component));
    }

    public static NewsRecItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsRecItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, resolving the binding from the news_rec_item2 layout id.
        return (NewsRecItem2Binding)bind(component, view, R.layout.news_rec_item2);
    }
}
