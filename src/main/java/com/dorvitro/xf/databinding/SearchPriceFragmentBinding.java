/*
 * Gives typed access to the ten views of the search_price_fragment layout and holds one bindable
 * SearchPriceCtrl. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which creates the concrete subclass and gives the located views to the constructor, so each
 * final view field is fixed for the binding's life. The controller is set through the subclass's
 * setViewCtrl and read back through getViewCtrl.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.SearchPriceCtrl;

public abstract class SearchPriceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout imgLayout;

    @NonNull
    public final RecyclerView lifeRec;

    @NonNull
    public final RecyclerView lifeRec2;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text11;

    @NonNull
    public final ImageView top;

    /**
     * Assigned only by setViewCtrl; null until a controller is supplied, and getViewCtrl simply
     * returns it.
     */
    @Bindable
    public SearchPriceCtrl mViewCtrl;

    public SearchPriceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView img, LinearLayout imgLayout, RecyclerView lifeRec, RecyclerView lifeRec2,
        RelativeLayout noDataLayout, SmartRefreshLayout refreshLayout, TextView text,
        TextView text1, TextView text11, ImageView top) {
        // The count of observable fields ViewDataBinding should watch; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgLayout = imgLayout;
        this.lifeRec = lifeRec;
        this.lifeRec2 = lifeRec2;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.text = text;
        this.text1 = text1;
        this.text11 = text11;
        this.top = top;
    }

    public abstract void setViewCtrl(@Nullable SearchPriceCtrl viewCtrl);

    @Nullable
    public SearchPriceCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false a non-null root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal creates the binding that belongs to
        // R.layout.search_price_fragment.
        return (SearchPriceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_price_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // the caller adds getRoot() to a parent.
        return (SearchPriceFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_price_fragment, null, false, component);
    }

    public static SearchPriceFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchPriceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from search_price_fragment, since the result is cast to this type.
        return (SearchPriceFragmentBinding)bind(component, view, R.layout.search_price_fragment);
    }
}
