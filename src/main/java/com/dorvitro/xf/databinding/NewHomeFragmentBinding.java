/*
 * Declares the typed view holder for the new_home_fragment layout: the constructor receives each
 * view of that layout and stores it in a final field, while the static factories inflate or bind
 * the layout through ViewDataBinding and cast the result to this type. A HomeFragmentCtrl sits in
 * the bindable viewCtrl field, read through getViewCtrl and replaced through the abstract
 * setViewCtrl, which NewHomeFragmentBindingImpl implements so that a change also schedules a
 * rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.HomeFragmentCtrl;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {
	/**
	 * Views arrive in argument order and are assigned one to one, with the viewpager argument
	 * stored in the viewPager field; many neighbouring parameters share a type, so a swapped pair
	 * would still compile and bind the wrong views.
	 */
	public NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bar,
			TextView btn, TextView img, RelativeLayout layout, RelativeLayout layout1, RelativeLayout layout11,
			LinearLayout layout3, View line, LinearLayout ly2, LinearLayout ly3, ImageView noNetImg,
			RelativeLayout noNetLayout, TextView noNetText1, TextView noNetText2, LinearLayout oneLy,
			SmartRefreshLayout refreshLayout, TabLayout tab, TextView text1, TextView text2, TextView text3,
			TextView usedId, View view1, View view2, ViewPager viewpager) {
		// NewHomeFragmentBindingImpl passes 0 here, which matches its onFieldChange always
		// returning false.
		super(_bindingComponent, _root, _localFieldCount);
		this.bar = bar;
		this.btn = btn;
		this.img = img;
		this.layout = layout;
		this.layout1 = layout1;
		this.layout11 = layout11;
		this.layout3 = layout3;
		this.line = line;
		this.ly2 = ly2;
		this.ly3 = ly3;
		this.noNetImg = noNetImg;
		this.noNetLayout = noNetLayout;
		this.noNetText1 = noNetText1;
		this.noNetText2 = noNetText2;
		this.oneLy = oneLy;
		this.refreshLayout = refreshLayout;
		this.tab = tab;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.usedId = usedId;
		this.view1 = view1;
		this.view2 = view2;
		this.viewPager = viewpager;
	}
	@NonNull
	public final TextView usedId;
	@NonNull
	public final LinearLayout bar;
	@NonNull
	public final LinearLayout ly2;
	@NonNull
	public final LinearLayout ly3;
	@NonNull
	public final LinearLayout oneLy;
	@NonNull
	public final RelativeLayout layout1;
	@NonNull
	public final LinearLayout layout3;
	@NonNull
	public final RelativeLayout layout;
	@NonNull
	public final TextView img;
	@NonNull
	public final RelativeLayout layout11;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final TextView btn;
	@NonNull
	public final TabLayout tab;
	@NonNull
	public final ImageView noNetImg;
	@NonNull
	public final TextView noNetText1;
	@NonNull
	public final TextView noNetText2;
	@NonNull
	public final RelativeLayout noNetLayout;
	@NonNull
	public final TextView text1;
	@NonNull
	public final TextView text2;
	@NonNull
	public final TextView text3;
	@NonNull
	public final View view1;
	@NonNull
	public final View view2;
	@NonNull
	public final ViewPager viewPager;
	@NonNull
	public final View line;
	/**
	 * Returns whatever was last stored in viewCtrl, or null before any controller has been set.
	 */
	@Nullable
	public HomeFragmentCtrl getViewCtrl() {
		return viewCtrl;
	}
	/**
	 * Implementations must store the controller and request a rebind so the click listeners are
	 * re-attached; assigning the public field directly changes what getViewCtrl returns but
	 * schedules nothing.
	 */
	public abstract void setViewCtrl(@Nullable HomeFragmentCtrl viewCtrl);
	@Bindable
	public HomeFragmentCtrl viewCtrl;
	/**
	 * Binds an already inflated view using the default component; the cast in bindWithComponent
	 * assumes the view came from new_home_fragment.
	 */
	public static NewHomeFragmentBinding bindView(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static NewHomeFragmentBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (NewHomeFragmentBinding)bind(component, view, R.layout.new_home_fragment);
	}
	/**
	 * Same as inflateDetached with the default component: no parent and attachToRoot false, so the
	 * root comes back unattached.
	 */
	@NonNull
	public static NewHomeFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
		return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static NewHomeFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateIntoRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static NewHomeFragmentBinding inflateIntoRoot(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (NewHomeFragmentBinding)inflateInternal(inflater, R.layout.new_home_fragment,
				root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static NewHomeFragmentBinding inflateDetached(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (NewHomeFragmentBinding)inflateInternal(inflater, R.layout.new_home_fragment,
				null, false, component);
	}
}
