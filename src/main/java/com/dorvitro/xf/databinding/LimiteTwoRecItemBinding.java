/*
 * Holds typed references to the views of the limite_two_rec_item layout. Static inflate and bind
 * methods return an instance for it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.limite_two_rec_item and casts the result, so the concrete
 * class the library maps to that layout fills every view field through the constructor. No
 * bindable variable is declared, so view content has to be set through the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class LimiteTwoRecItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btn;
    @NonNull
    public final RelativeLayout imgRl;
    @NonNull
    public final RelativeLayout itemBck;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView recBu;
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
    public final TextView recOldPrice;
    @NonNull
    public final TextView recPrice;
    @NonNull
    public final TextView recQuan;
    @NonNull
    public final TextView recSs;
    @NonNull
    public final TextView recYiqin;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv;

    /**
     * Views arrive in this fixed order from the subclass. The super call has to run before the
     * fields are assigned.
     */
    public LimiteTwoRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btn, RelativeLayout imgRl, RelativeLayout itemBck, TextView newPrice,
        TextView originalPrice, TextView recBu, ImageView recImg, ImageView recImg1,
        TextView recImg2, TextView recOldPrice, TextView recPrice, TextView recQuan,
        TextView recSs, TextView recYiqin, TextView text, TextView title, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.imgRl = imgRl;
        this.itemBck = itemBck;
        this.newPrice = newPrice;
        this.originalPrice = originalPrice;
        this.recBu = recBu;
        this.recImg = recImg;
        this.recImg1 = recImg1;
        this.recImg2 = recImg2;
        this.recOldPrice = recOldPrice;
        this.recPrice = recPrice;
        this.recQuan = recQuan;
        this.recSs = recSs;
        this.recYiqin = recYiqin;
        this.text = text;
        this.title = title;
        this.tv = tv;
    }

    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.limite_two_rec_item. With attachToRoot true the new root joins root;
        // otherwise root, if given, only supplies layout parameters.
        return (LimiteTwoRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.limite_two_rec_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LimiteTwoRecItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attachToRoot: the tree is returned unattached.
        return (LimiteTwoRecItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.limite_two_rec_item, null, false, component);
    }

    public static LimiteTwoRecItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LimiteTwoRecItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the view through ViewDataBinding.bind and
        // casts it to this type.
        return (LimiteTwoRecItemBinding)bind(component, view, R.layout.limite_two_rec_item);
    }
}
