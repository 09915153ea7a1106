/*
 * Holds typed references to the views of the large_rec_item layout, plus one bindable item of type
 * NewCommoDetailModel.DataBeanX.DataBean. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.large_rec_item and casts
 * the result to this abstract type. The concrete class the library picks for that layout therefore
 * supplies every view through the constructor. Subclasses store the item through setItem, and
 * getItem reads it back.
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

import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

public abstract class LargeRecItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layoutll;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final ImageView recImg2;
    @NonNull
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recPriceFu;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recText;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView recYuan;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    @Bindable
    public NewCommoDetailModel.DataBeanX.DataBean mItem;

    /**
     * Takes each view already looked up by the subclass, in this fixed parameter order. The super
     * call must come first; it passes through the binding component, the root and the count of
     * observed local fields.
     */
    public LargeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout, RelativeLayout layoutll, LinearLayout llayout, TextView noDataTv,
        TextView originalPrice, TextView recBu, ImageView recImg, ImageView recImg2,
        TextView recOldPrice, TextView recPrice, TextView recPriceFu, TextView recQuan,
        TextView recSs, TextView recText, TextView recYiqin, TextView recYuan, TextView text,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutll = layoutll;
        this.llayout = llayout;
        this.noDataTv = noDataTv;
        this.originalPrice = originalPrice;
        this.recBu = recBu;
        this.recImg = recImg;
        this.recImg2 = recImg2;
        this.recOldPrice = recOldPrice;
        this.recPrice = recPrice;
        this.recPriceFu = recPriceFu;
        this.recQuan = recQuan;
        this.recSs = recSs;
        this.recText = recText;
        this.recYiqin = recYiqin;
        this.recYuan = recYuan;
        this.text = text;
        this.title = title;
    }

    /**
     * Implemented by the subclass; null is allowed and leaves getItem returning null.
     */
    public abstract void setItem(@Nullable NewCommoDetailModel.DataBeanX.DataBean item);

    @Nullable
    public NewCommoDetailModel.DataBeanX.DataBean getItem() {
        // Returns whatever setItem stored last, without copying it.
        return mItem;
    }

    @NonNull
    public static LargeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component from DataBindingUtil.getDefaultComponent and inflates with no parent,
        // so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LargeRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LargeRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.large_rec_item. With attachToRoot true the new root is added to root;
        // otherwise root, if given, only supplies layout parameters. The cast holds because the
        // library maps this layout id to a subclass of this type.
        return (LargeRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.large_rec_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LargeRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view tree is returned detached.
        return (LargeRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.large_rec_item, null, false, component);
    }

    public static LargeRecItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LargeRecItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding.bind for the binding of this layout id on the given view and casts
        // it to this type.
        return (LargeRecItemBinding)bind(component, view, R.layout.large_rec_item);
    }
}
