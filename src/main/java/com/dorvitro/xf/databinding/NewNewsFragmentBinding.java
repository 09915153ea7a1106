/*
 * Declares the typed view holder for the new_news_fragment layout, keeping each of its views in a
 * final field that the constructor fills in argument order. Static factories inflate or bind the
 * layout through ViewDataBinding and cast the result to this type. A NewsFragmentCtrl is kept in
 * the protected bindable mViewCtrl field, read through getViewCtrl and replaced through the
 * abstract setViewCtrl.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.NewsFragmentCtrl;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public abstract class NewNewsFragmentBinding extends ViewDataBinding {
	/**
	 * Each argument goes to the field of the same name except text2, which lands in
	 * unreadCountText. Runs of one type, such as the RelativeLayouts layout3 to layout6 or the
	 * TextViews text, text1, text11 and text2, mean a swapped pair would compile and bind the
	 * wrong views, so callers must keep this exact order.
	 */
	public NewNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout actionLayout, LinearLayout bannerLayout, TextView btnMainNotification,
			TextView btnMainNotification2, LinearLayout connectService, GifImageView gif1, GifImageView gif2,
			ImageView img, ImageView img1, GifImageView img2, ImageView imgBg, ImageView imgClear, ImageView imgService,
			RelativeLayout layout1, LinearLayout layout2, RelativeLayout layout3, RelativeLayout layout4,
			RelativeLayout layout5, RelativeLayout layout6, LinearLayout layoutClear, RecyclerView lifeRec,
			RecyclerView lifeRec2, View line1, View line2, RelativeLayout loading, ImageView newImg, ImageView newImg2,
			TextView newInform, TextView newInform2, Banner newsBanner, TextView newsText1, TextView newsText2,
			RelativeLayout noDataLayout, SmartRefreshLayout refreshLayout, TextView text, TextView text1,
			TextView text11, TextView text2, Toolbar toolBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionLayout = actionLayout;
		this.bannerLayout = bannerLayout;
		this.btnMainNotification = btnMainNotification;
		this.btnMainNotification2 = btnMainNotification2;
		this.connectService = connectService;
		this.gif1 = gif1;
		this.gif2 = gif2;
		this.img = img;
		this.img1 = img1;
		this.img2 = img2;
		this.imgBg = imgBg;
		this.imgClear = imgClear;
		this.imgService = imgService;
		this.layout1 = layout1;
		this.layout2 = layout2;
		this.layout3 = layout3;
		this.layout4 = layout4;
		this.layout5 = layout5;
		this.layout6 = layout6;
		this.layoutClear = layoutClear;
		this.lifeRec = lifeRec;
		this.lifeRec2 = lifeRec2;
		this.line1 = line1;
		this.line2 = line2;
		this.loading = loading;
		this.newImg = newImg;
		this.newImg2 = newImg2;
		this.newInform = newInform;
		this.newInform2 = newInform2;
		this.newsBanner = newsBanner;
		this.newsText1 = newsText1;
		this.newsText2 = newsText2;
		this.noDataLayout = noDataLayout;
		this.refreshLayout = refreshLayout;
		this.text = text;
		this.text1 = text1;
		this.text11 = text11;
		// There is no text2 field; code that wants the view passed as text2 must read
		// unreadCountText.
		this.unreadCountText = text2;
		this.toolBar = toolBar;
	}
	@NonNull
	public final RelativeLayout actionLayout;
	@NonNull
	public final LinearLayout bannerLayout;
	@NonNull
	public final LinearLayout connectService;
	@NonNull
	public final GifImageView gif1;
	@NonNull
	public final GifImageView gif2;
	@NonNull
	public final ImageView img;
	@NonNull
	public final ImageView img1;
	/**
	 * Unlike img and img1, img2 is a GifImageView, as are gif1 and gif2.
	 */
	@NonNull
	public final GifImageView img2;
	@NonNull
	public final ImageView imgBg;
	@NonNull
	public final ImageView imgClear;
	@NonNull
	public final ImageView imgService;
	@NonNull
	public final LinearLayout layout2;
	@NonNull
	public final LinearLayout layoutClear;
	@NonNull
	public final RelativeLayout layout1;
	@NonNull
	public final RelativeLayout layout3;
	@NonNull
	public final RelativeLayout layout4;
	@NonNull
	public final RelativeLayout layout5;
	@NonNull
	public final RelativeLayout layout6;
	@NonNull
	public final RelativeLayout noDataLayout;
	@NonNull
	public final RecyclerView lifeRec;
	@NonNull
	public final RecyclerView lifeRec2;
	@NonNull
	public final View line1;
	@NonNull
	public final View line2;
	@NonNull
	public final RelativeLayout loading;
	@NonNull
	public final Banner newsBanner;
	@NonNull
	public final ImageView newImg;
	@NonNull
	public final ImageView newImg2;
	@NonNull
	public final TextView newInform;
	@NonNull
	public final TextView newInform2;
	@NonNull
	public final TextView newsText1;
	@NonNull
	public final TextView newsText2;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final TextView btnMainNotification;
	@NonNull
	public final TextView btnMainNotification2;
	@NonNull
	public final TextView text;
	@NonNull
	public final TextView text1;
	@NonNull
	public final TextView text11;
	@NonNull
	public final TextView unreadCountText;
	@NonNull
	public final Toolbar toolBar;
	/**
	 * Returns the controller last stored in mViewCtrl, or null if none has been set.
	 */
	@Nullable
	public NewsFragmentCtrl getViewCtrl() {
		return mViewCtrl;
	}
	/**
	 * Accepts null, which getViewCtrl then returns until another controller is set.
	 */
	public abstract void setViewCtrl(@Nullable NewsFragmentCtrl viewCtrl);
	/**
	 * Bindable; set through setViewCtrl, which also marks the binding dirty.
	 */
	@Bindable
	protected NewsFragmentCtrl mViewCtrl;
	/**
	 * Binds an existing view using the default component; the cast in bindWithComponent assumes
	 * the view was inflated from new_news_fragment.
	 */
	public static NewNewsFragmentBinding bindView(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static NewNewsFragmentBinding bindWithComponent(@NonNull View view,
			@Nullable Object component) {
		return (NewNewsFragmentBinding)bind(component, view, R.layout.new_news_fragment);
	}
	/**
	 * Delegates to inflateDetached with the default component, which passes a null parent and
	 * attachToRoot false, so the returned root is unattached.
	 */
	@NonNull
	public static NewNewsFragmentBinding inflateDefault(@NonNull LayoutInflater inflater) {
		return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Uses the default component; when attachToRoot is true the inflated tree is added to root
	 * before the binding is returned.
	 */
	@NonNull
	public static NewNewsFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateIntoRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static NewNewsFragmentBinding inflateIntoRoot(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (NewNewsFragmentBinding)inflateInternal(inflater, R.layout.new_news_fragment,
				root, attachToRoot, component);
	}
	/**
	 * The layout id is fixed here as in inflateIntoRoot, so the cast matches the binding created
	 * for new_news_fragment.
	 */
	@Deprecated
	@NonNull
	public static NewNewsFragmentBinding inflateDetached(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (NewNewsFragmentBinding)inflateInternal(inflater, R.layout.new_news_fragment,
				null, false, component);
	}
}
