/*
 * Gives typed handles to the views of home_fragment22 that have ids. These include two banners, a
 * refresh layout, a nested scroll view, a toolbar, a tab layout with a ViewPager, a vertical
 * scrolling text widget, and many plain image, text and layout views. There is also a bindable
 * NewHomeFragmentCtrl variable. An instance comes from an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with R.layout.home_fragment22, or from bind on an already
 * inflated root. The concrete subclass supplies the views to the constructor once, and afterwards
 * only mViewCtrl changes.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.home.NewHomeFragmentCtrl;
import com.dorvitro.xf.widgets.VerticalScrollTextLayout;
import com.youth.banner.Banner;

public abstract class HomeFragment22Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller must cast it before using any subclass method.
   */
  @NonNull
  public final View animLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final LinearLayout behaviorContent;

  @NonNull
  public final ImageView bootm;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FrameLayout idUcNewsHeaderPager;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Holds the binding of an included layout, not a view. Reach the views inside it through that
   * binding's own fields.
   */
  @NonNull
  public final HomeHeadTwoBinding jingangLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout ly3;

  @NonNull
  public final NestedScrollView nesLayout;

  @NonNull
  public final ImageView noNetImg;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView noNetText1;

  @NonNull
  public final TextView noNetText2;

  @NonNull
  public final LinearLayout oneLy;

  /**
   * The Banner and SmartRefreshLayout fields hold the library widgets directly, so their own APIs
   * are used on them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView top;

  /**
   * A widget type from this app's widgets package rather than from the platform.
   */
  @NonNull
  public final VerticalScrollTextLayout usedId;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * The field is public and writable, but assigning it directly skips whatever setViewCtrl does,
   * so use the setter.
   */
  @Bindable
  public NewHomeFragmentCtrl mViewCtrl;

  public HomeFragment22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View animLayout, Banner banner, ImageView banner1, Banner banner2, LinearLayout bar,
      LinearLayout behaviorContent, ImageView bootm, TextView btn, FrameLayout idUcNewsHeaderPager,
      ImageView img1, ImageView img2, ImageView img3, HomeHeadTwoBinding jingangLayout,
      RelativeLayout layout, RelativeLayout layout0, LinearLayout layout1, RelativeLayout layout2,
      RelativeLayout layout3, LinearLayout layoutBanner, LinearLayout ly2, LinearLayout ly3,
      NestedScrollView nesLayout, ImageView noNetImg, RelativeLayout noNetLayout,
      TextView noNetText1, TextView noNetText2, LinearLayout oneLy,
      SmartRefreshLayout refreshLayout, RelativeLayout search, TabLayout tab,
      RelativeLayout tabLayout, TextView text1, TextView text2, TextView text3, ImageView title,
      Toolbar toolBar, ImageView top, VerticalScrollTextLayout usedId, ViewPager viewpager,
      LinearLayout webViewLayout) {
    // Each argument is stored as given, and _localFieldCount tells ViewDataBinding how many
    // observable fields the binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.animLayout = animLayout;
    this.banner = banner;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bar = bar;
    this.behaviorContent = behaviorContent;
    this.bootm = bootm;
    this.btn = btn;
    this.idUcNewsHeaderPager = idUcNewsHeaderPager;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.jingangLayout = jingangLayout;
    this.layout = layout;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBanner = layoutBanner;
    this.ly2 = ly2;
    this.ly3 = ly3;
    this.nesLayout = nesLayout;
    this.noNetImg = noNetImg;
    this.noNetLayout = noNetLayout;
    this.noNetText1 = noNetText1;
    this.noNetText2 = noNetText2;
    this.oneLy = oneLy;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.toolBar = toolBar;
    this.top = top;
    this.usedId = usedId;
    this.viewpager = viewpager;
    this.webViewLayout = webViewLayout;
  }

  @NonNull
  public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are marked @Deprecated. The other overloads
    // pass DataBindingUtil.getDefaultComponent() in its place.
    return ViewDataBinding.<HomeFragment22Binding>inflateInternal(inflater, R.layout.home_fragment22, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragment22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragment22Binding>inflateInternal(inflater, R.layout.home_fragment22, null, false, component);
  }

  public static HomeFragment22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragment22Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_fragment22 layout. The library picks the
    // binding class from the layout id, and the result is cast to this type.
    return (HomeFragment22Binding)bind(component, view, R.layout.home_fragment22);
  }

  @Nullable
  public NewHomeFragmentCtrl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Implemented by the concrete subclass, which decides how storing the controller interacts with
   * rebinding.
   */
  public abstract void setViewCtrl(@Nullable NewHomeFragmentCtrl viewCtrl);
}
