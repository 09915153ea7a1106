/*
 * Holds typed references to the views of the limite_goods_item layout. Static inflate and bind
 * methods return an instance for that layout. Every factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.limite_goods_item and
 * casts the result, so the concrete class the library picks for the layout fills the view fields
 * through the constructor. No bindable variable is declared, so the binding carries no data of its
 * own, and view content has to be set through the public fields.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class LimiteGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btn;
    @NonNull
    public final ImageView btnReserve;
    @NonNull
    public final RelativeLayout imgRl;
    @NonNull
    public final RelativeLayout itemBck;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final ProgressBar progressBarH;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg1;
    /**
     * Typed as TextView, not ImageView; the subclass casts its slot to match.
     */
    @NonNull
    public final TextView recImg2;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recTime;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv;

    /**
     * The subclass passes views in this exact order. Java requires the super call to run before
     * any field is assigned.
     */
    public LimiteGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btn, ImageView btnReserve, RelativeLayout imgRl, RelativeLayout itemBck,
        TextView newPrice, TextView originalPrice, ProgressBar progressBarH, ImageView recImg,
        ImageView recImg1, TextView recImg2, TextView recPrice, TextView recSs, TextView recTime,
        TextView recYiqin, TextView text, TextView title, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnReserve = btnReserve;
        this.imgRl = imgRl;
        this.itemBck = itemBck;
        this.newPrice = newPrice;
        this.originalPrice = originalPrice;
        this.progressBarH = progressBarH;
        this.recImg = recImg;
        this.recImg1 = recImg1;
        this.recImg2 = recImg2;
        this.recPrice = recPrice;
        this.recSs = recSs;
        this.recTime = recTime;
        this.recYiqin = recYiqin;
        this.text = text;
        this.title = title;
        this.tv = tv;
    }

    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.limite_goods_item. attachToRoot true adds the new root to root;
        // otherwise root, if given, only supplies layout parameters.
        return (LimiteGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.limite_goods_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LimiteGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view tree is not attached
        // anywhere.
        return (LimiteGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.limite_goods_item, null, false, component);
    }

    public static LimiteGoodsItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LimiteGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view through ViewDataBinding.bind and
        // casts it to this type.
        return (LimiteGoodsItemBinding)bind(component, view, R.layout.limite_goods_item);
    }
}
