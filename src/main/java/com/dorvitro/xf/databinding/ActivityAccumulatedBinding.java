/*
 * Declares the typed view references and the bindable ctrl view model for the activity_accumulated
 * layout, together with static factories that inflate or bind it. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_accumulated. The overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views it is
 * handed, so the caller's argument order decides which view lands in which field, and the subclass
 * supplies setCtrl.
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

import com.dorvitro.xf.R;

import app.ui.viewmodel.AccumulatedViewModel;

public abstract class ActivityAccumulatedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final ImageView imgRight1;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView money1;
    @NonNull
    public final TextView moneyTotal;
    @NonNull
    public final TextView numFans;
    @NonNull
    public final TextView numOrder;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView titleId;
    @NonNull
    public final TopBarBlackLeftBinding topBarBlackLeft;
    @NonNull
    public final TopBarRightBinding topBarRight;
    /**
     * Holds the model last passed to setCtrl; the subclass reads it during executeBindings to fill
     * the text views and click listeners, and getCtrl returns it unchanged.
     */
    @Bindable
    public AccumulatedViewModel mCtrl;

    /**
     * The parameter order differs from the field order (rlContent and topBarBlackLeft come
     * straight after layout2, and titleId comes last), so a subclass must pass views in exactly
     * this sequence or the casts will put views in the wrong fields.
     */
    public ActivityAccumulatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgRight, ImageView imgRight1, LinearLayout layout, LinearLayout layout1,
            LinearLayout layout2, RelativeLayout rlContent, TopBarBlackLeftBinding topBarBlackLeft,
            RecyclerView lifeRec, View line1, LinearLayout llTop, TextView money, TextView money1,
            TextView moneyTotal, TextView numFans, TextView numOrder, TopBarRightBinding topBarRight,
            RelativeLayout rlToolbar, TextView titleId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRight = imgRight;
        this.imgRight1 = imgRight1;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.lifeRec = lifeRec;
        this.line1 = line1;
        this.llTop = llTop;
        this.money = money;
        this.money1 = money1;
        this.moneyTotal = moneyTotal;
        this.numFans = numFans;
        this.numOrder = numOrder;
        this.rlContent = rlContent;
        this.rlToolbar = rlToolbar;
        this.titleId = titleId;
        this.topBarBlackLeft = topBarBlackLeft;
        this.topBarRight = topBarRight;
    }

    /**
     * The concrete subclass stores the model, sets its ctrl dirty bit and schedules a rebind; the
     * model's fields are only read on that later pass.
     */
    public abstract void setCtrl(@Nullable AccumulatedViewModel ctrl);

    @Nullable
    public AccumulatedViewModel getCtrl() {
        return mCtrl;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccumulatedBinding>inflateInternal(inflater, R.layout.activity_accumulated, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccumulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccumulatedBinding>inflateInternal(inflater, R.layout.activity_accumulated, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an activity_accumulated layout, since bind maps it against that
     * layout id.
     */
    public static ActivityAccumulatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccumulatedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccumulatedBinding)bind(component, view, R.layout.activity_accumulated);
    }
}
