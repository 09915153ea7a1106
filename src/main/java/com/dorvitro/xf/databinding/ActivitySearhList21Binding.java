/*
 * Holds typed references to the thirty-one views of the activity_searh_list21 layout and offers
 * static factories that inflate that layout or bind to a view that already exists. The constructor
 * only stores views that a subclass has already looked up. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * binding component when none is passed, and casts the result to this type.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvitro.xf.R;

public abstract class ActivitySearhList21Binding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final EditText edt;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final ImageView leftTv;
    @NonNull
    public final View lin1;
    @NonNull
    public final View lin2;
    @NonNull
    public final View lin3;
    @NonNull
    public final View lin4;
    @NonNull
    public final View lin5;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView tab4;
    @NonNull
    public final TextView tab5;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final LinearLayout tabLayout1;
    @NonNull
    public final LinearLayout tabLayout2;
    @NonNull
    public final LinearLayout tabLayout3;
    @NonNull
    public final LinearLayout tabLayout4;
    @NonNull
    public final LinearLayout tabLayout5;
    @NonNull
    public final LinearLayout tabLayoutContainer;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    /**
     * Two parameters differ only in case. tabLayout goes to the tabLayout field and tablayout goes
     * to tabLayoutContainer. Both are LinearLayouts, so a caller that swapped their positions
     * would exchange the two fields with no type error.
     */
    public ActivitySearhList21Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteIv
        , EditText edt
        , FrameLayout fragmentContent
        , ImageView img2
        , ImageView img4
        , RelativeLayout layout1
        , LinearLayout layout2
        , LinearLayout layout4
        , ImageView leftTv
        , View lin1
        , View lin2
        , View lin3
        , View lin4
        , View lin5
        , TextView search
        , TextView tab1
        , TextView tab2
        , TextView tab3
        , TextView tab4
        , TextView tab5
        , LinearLayout tabLayout
        , LinearLayout tabLayout1
        , LinearLayout tabLayout2
        , LinearLayout tabLayout3
        , LinearLayout tabLayout4
        , LinearLayout tabLayout5
        , LinearLayout tablayout
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
    ) {
        // The component, root and local field count pass to ViewDataBinding unchanged; only the
        // view references are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
        this.edt = edt;
        this.fragmentContent = fragmentContent;
        this.img2 = img2;
        this.img4 = img4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.leftTv = leftTv;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.lin3 = lin3;
        this.lin4 = lin4;
        this.lin5 = lin5;
        this.search = search;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tabLayout = tabLayout;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.tabLayout3 = tabLayout3;
        this.tabLayout4 = tabLayout4;
        this.tabLayout5 = tabLayout5;
        this.tabLayoutContainer = tablayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that passes null and false.
        return ActivitySearhList21Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default binding component and keeps the caller's parent and attach choice.
        return ActivitySearhList21Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view is created detached and gets no layout params from a
        // container.
        return (ActivitySearhList21Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_searh_list21, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for its layout
        // params.
        return (ActivitySearhList21Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_searh_list21, root, attachToRoot, component);
    }

    public static ActivitySearhList21Binding bind(@NonNull View view) {
        // Binds to a view that was already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearhList21Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_searh_list21.
        return (ActivitySearhList21Binding)ViewDataBinding.bind(component, view, R.layout.activity_searh_list21);
    }
}
