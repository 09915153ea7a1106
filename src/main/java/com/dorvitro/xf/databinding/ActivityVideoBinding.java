/*
 * Declares the base binding type for activity_video, with final references to two RelativeLayouts,
 * an icon, a title TextView and a WebView, plus a bindable VideoCtrl. The static inflate and bind
 * overloads produce instances for that layout through ViewDataBinding. The subclass implements
 * setCtrl, which also schedules the rebind that copies the controller's page title into textView.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.activity.viewctrl.VideoCtrl;

public abstract class ActivityVideoBinding extends ViewDataBinding {

    @Bindable
    public VideoCtrl mCtrl;

    @NonNull
    public final android.widget.RelativeLayout gifLayout;
    @NonNull
    public final android.widget.RelativeLayout includeLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The parameter names (gif, include, leftTv, text) come from the layout ids and are stored
     * under renamed fields; leftTv is an ImageView, stored as leftIcon.
     */
    public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.RelativeLayout gif
        , android.widget.RelativeLayout include
        , android.widget.ImageView leftTv
        , android.widget.TextView text
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifLayout = gif;
        this.includeLayout = include;
        this.leftIcon = leftTv;
        this.textView = text;
        this.webView = webView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates activity_video detached, since the parent is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_video, null, false, component);
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_video, root, attachToRoot, component);
    }
    public static ActivityVideoBinding bind(@NonNull android.view.View view) {
        // Gets the binding for an existing view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_video.
        return (ActivityVideoBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_video);
    }

    @Nullable
    public VideoCtrl getCtrl() {
        return mCtrl;
    }

    public abstract void setCtrl(@Nullable VideoCtrl ctrl);
}
