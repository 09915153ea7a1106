/*
 * Declares the base binding for the gold web screen: six view fields set once by the constructor,
 * and a bindable mCtrl slot that holds a GoldWebCtrl. Static factories inflate or bind the
 * activity_gold_web layout. The plain factories pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with this layout id. The
 * subclass that implements setCtrl decides how the controller reaches the views.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.activity.viewctrl.GoldWebCtrl;

public abstract class ActivityGoldWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout gifLayout;
    @NonNull
    public final RelativeLayout includeLayout;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    /**
     * Written by the subclass's setCtrl and read back by getCtrl; it stays null until set.
     */
    @Bindable
    public GoldWebCtrl mCtrl;

    /**
     * The include parameter fills includeLayout. Subclasses pass their views in this order, so
     * reordering the parameters breaks the casts at the call.
     */
    public ActivityGoldWebBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout gifLayout, RelativeLayout include, ImageView leftTv, TextView rightTv, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifLayout = gifLayout;
        this.includeLayout = include;
        this.leftTv = leftTv;
        this.rightTv = rightTv;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static ActivityGoldWebBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ActivityGoldWebBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldWebBinding inflateLayoutAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is true, the inflated
        // tree is added to root.
        return ActivityGoldWebBinding.inflateLayoutAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoldWebBinding inflateLayoutAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoldWebBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_gold_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoldWebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Does the same inflation as inflateLayoutAttachComponent, but with a null parent and no
        // attach.
        return ViewDataBinding.<ActivityGoldWebBinding>inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_gold_web, null, false, component);
    }

    public static ActivityGoldWebBinding bindView(@NonNull View view) {
        return ActivityGoldWebBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoldWebBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // bind returns the binding for this layout id over a view that is already inflated. The
        // cast assumes the view came from activity_gold_web.
        return (ActivityGoldWebBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_gold_web);
    }

    /**
     * Implementations store the controller in mCtrl and may schedule a rebind.
     */
    public abstract void setCtrl(@Nullable GoldWebCtrl Ctrl);

    @Nullable
    public GoldWebCtrl getCtrl() {
        return mCtrl;
    }
}
