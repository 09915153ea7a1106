/*
 * Declares the base binding type for activity_we_chat_detail, with final references to its views,
 * a nested TopBarBlackBinding for the included top bar, and a bindable WeChatDetailCtrl. The
 * static inflate and bind overloads create an instance for that layout, or attach one to an
 * existing view, through ViewDataBinding. A subclass supplies setCtrl and the view lookup that
 * feeds the constructor. Callers reach the top bar's own views through the include field rather
 * than directly through this type.
 */
package com.dorvitro.xf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.activity.viewctrl.WeChatDetailCtrl;

public abstract class ActivityWeChatDetailBinding extends ViewDataBinding {

    @Nullable
    public WeChatDetailCtrl getCtrl() {
        return mCtrl;
    }

    public abstract void setCtrl(@Nullable WeChatDetailCtrl ctrl);

    @Bindable
    public WeChatDetailCtrl mCtrl;

    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * A binding rather than a View, so the included top bar keeps its own fields and rebinding.
     */
    @NonNull
    public final com.dorvitro.xf.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lifeRec;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text1;

    /**
     * Stores each view in the field with the same name, in the order received. The fields are
     * final, so a binding never swaps its views.
     */
    public ActivityWeChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.TextView btn
        , android.widget.ImageView img
        , com.dorvitro.xf.databinding.TopBarBlackBinding include
        , android.widget.RelativeLayout layout
        , android.widget.RelativeLayout layout1
        , androidx.recyclerview.widget.RecyclerView lifeRec
        , android.view.View line
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView text
        , android.widget.TextView text1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.img = img;
        this.include = include;
        this.layout = layout;
        this.layout1 = layout1;
        this.lifeRec = lifeRec;
        this.line = line;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.text1 = text1;
    }

    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, so the root view stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_we_chat_detail and returns its binding cast to this
        // type.
        return androidx.databinding.ViewDataBinding.<ActivityWeChatDetailBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_we_chat_detail, null, false, component);
    }
    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice; when attachToRoot is true, the parent
        // receives the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWeChatDetailBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_we_chat_detail, root, attachToRoot, component);
    }
    public static ActivityWeChatDetailBinding bind(@NonNull android.view.View view) {
        // Gets the binding for an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeChatDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_we_chat_detail.
        return (ActivityWeChatDetailBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_we_chat_detail);
    }
}
