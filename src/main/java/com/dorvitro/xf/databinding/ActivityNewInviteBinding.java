/*
 * Declares the binding for the activity_new_invite layout. It is an abstract ViewDataBinding
 * holding final view references, including the binding of an included item layout, a bindable
 * NewInviteCtrl, and static factories that inflate or bind the layout. The subclass implements
 * setCtrl and passes the looked-up views to the constructor, which only stores them. The short
 * factory overloads add DataBindingUtil's default component and delegate to the deprecated forms,
 * which call inflateInternal or bind with R.layout.activity_new_invite.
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
import com.dorvitro.xf.activity.viewctrl.NewInviteCtrl;
import com.dorvitro.xf.widgets.ScrollTextView;

public abstract class ActivityNewInviteBinding extends ViewDataBinding {

	@NonNull
	public final TextView comingSoonTv;

	@NonNull
	public final ImageView go;

	@NonNull
	public final TextView invitedTv;

	/**
	 * Holds the included layout's binding rather than a View, so that layout's views and variables
	 * are reached through this object.
	 */
	@NonNull
	public final InviteStepsItemBinding item;

	@NonNull
	public final ImageView iv;

	@NonNull
	public final RecyclerView lifeRec;

	@NonNull
	public final LinearLayout ly1;

	/**
	 * SmartRefreshLayout from the scwang library; refresh listeners are attached by callers, as
	 * this class attaches none.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final RelativeLayout rl1;

	@NonNull
	public final RelativeLayout rll;

	@NonNull
	public final RelativeLayout rlll;

	@NonNull
	public final ImageView rulesIv;

	@NonNull
	public final RelativeLayout rulesRl;

	/**
	 * Custom ScrollTextView from the app's widgets package.
	 */
	@NonNull
	public final ScrollTextView scrollTextView;

	@NonNull
	public final TextView withdrawableTv;

	/**
	 * Field behind getCtrl; assigning it directly bypasses setCtrl, so this class requests no
	 * rebind for the change.
	 */
	@Bindable
	public NewInviteCtrl mCtrl;

    /**
     * _localFieldCount goes to the base class and must match the observables the subclass
     * registers; the views arrive already looked up by slot.
     */
    public ActivityNewInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView comingSoonTv
        , ImageView go
        , TextView invitedTv
        , InviteStepsItemBinding item
        , ImageView iv
        , RecyclerView lifeRec
        , LinearLayout ly1
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rl1
        , RelativeLayout rll
        , RelativeLayout rlll
        , ImageView rulesIv
        , RelativeLayout rulesRl
        , ScrollTextView scrollTextView
        , TextView withdrawableTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comingSoonTv = comingSoonTv;
        this.go = go;
        this.invitedTv = invitedTv;
        this.item = item;
        this.iv = iv;
        this.lifeRec = lifeRec;
        this.ly1 = ly1;
        this.refreshLayout = refreshLayout;
        this.rl1 = rl1;
        this.rll = rll;
        this.rlll = rlll;
        this.rulesIv = rulesIv;
        this.rulesRl = rulesRl;
        this.scrollTextView = scrollTextView;
        this.withdrawableTv = withdrawableTv;
    }

    /**
     * Left to the concrete binding, which decides how a null controller is handled.
     */
    public abstract void setCtrl(@Nullable NewInviteCtrl ctrl);

    @Nullable
    public NewInviteCtrl getCtrl() {
        return mCtrl;
    }

    @NonNull
    public static ActivityNewInviteBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewInviteBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads all end here or in the next method, so the type actually returned
     * depends on the binding registered for activity_new_invite.
     */
    @Deprecated
    @NonNull
    public static ActivityNewInviteBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityNewInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_invite, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNewInviteBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNewInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_invite, null, false, component);
    }

    public static ActivityNewInviteBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewInviteBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for this layout over the existing view tree and casts
        // it to this type.
        return (ActivityNewInviteBinding)bind(component, view, R.layout.activity_new_invite);
    }
}
