/*
 * Declares the references of the feedback-list layout: a RecyclerView, a SmartRefreshLayout and
 * the included top bar binding, along with a FeedbackListPresenter field. Static inflateLayout and
 * bindLayout helpers tie the class to R.layout.activity_my_feed_back and fill in the default
 * component when none is given. The subclass decides what setFeedBackCtrl does, and callers read
 * the value back through getFeedBackCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;

import app.ui.viewmodel.FeedbackListPresenter;

public abstract class ActivityMyFeedBackBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static ActivityMyFeedBackBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_feed_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyFeedBackBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFeedBackBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyFeedBackBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ActivityMyFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_feed_back, null, false, component);
    }

    @Deprecated
    public static ActivityMyFeedBackBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_my_feed_back layout.
        return (ActivityMyFeedBackBinding)bind(component, view, R.layout.activity_my_feed_back);
    }

    public static ActivityMyFeedBackBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final RecyclerView feedRec;

    /**
     * This is the binding of the included top_bar_black layout. The Impl keeps it in step with
     * this binding.
     */
    @NonNull
    public final TopBarBlackBinding topBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public FeedbackListPresenter mFeedBackCtrl;

    /**
     * The Impl passes 1 for _localFieldCount, a single observable slot for topBar.
     */
    public ActivityMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView feedRec, TopBarBlackBinding topBar, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedRec = feedRec;
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setFeedBackCtrl(@Nullable FeedbackListPresenter FeedBackCtrl);

    @Nullable
    public FeedbackListPresenter getFeedBackCtrl() {
        return mFeedBackCtrl;
    }
}
