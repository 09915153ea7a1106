/*
 * Holds the view references of the more-settings layout, including the binding of the included top
 * bar, plus static helpers that inflate activity_more_setting or bind an existing view. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The two-argument inflate
 * uses no parent and does not attach the result. No data variable is declared, so only the
 * included top bar carries bound content.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {

    @Deprecated
    @NonNull
    public static ActivityMoreSettingBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreSettingBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreSettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreSettingBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ActivityMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
    }

    @Deprecated
    public static ActivityMoreSettingBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_more_setting layout.
        return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
    }

    public static ActivityMoreSettingBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the binding of the included top_bar_black layout, not a plain view. The Impl passes
     * invalidation, lifecycle owner and rebinding on to it.
     */
    @NonNull
    public final TopBarBlackBinding topBar;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RelativeLayout moreRl;

    /**
     * Stores the supplied references as given. The Impl passes 1 for _localFieldCount, the single
     * slot that watches topBar.
     */
    public ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TopBarBlackBinding topBar, ImageView ivMore, RelativeLayout moreRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.ivMore = ivMore;
        this.moreRl = moreRl;
    }

}
