/*
 * Describes the gold_fragment_layout as 23 public view fields plus a bindable GoldCtrl. The
 * constructor receives the views in one fixed order, and many parameter names differ from the
 * field names: goldNum becomes goldNumText and submit becomes signButton, for example. A subclass
 * must therefore pass the views in exactly this parameter order. Instances are created by
 * inflating the layout through the inflate overloads, or by wrapping an inflated view with bind.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones.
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
import com.dorvitro.xf.activity.viewctrl.GoldCtrl;
import com.dorvitro.xf.widgets.ImageAdView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public abstract class GoldFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView goldNumText;

  @NonNull
  public final TextView signDaysText;

  @NonNull
  public final TextView signRewardText;

  /**
   * A custom ImageAdView, not a plain ImageView.
   */
  @NonNull
  public final ImageAdView imageAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView dayTaskImage;

  /**
   * A GifImageView, so this view can show an animated GIF.
   */
  @NonNull
  public final GifImageView lotteryImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout goldDetailView;

  @NonNull
  public final ImageView line;

  /**
   * A Banner view from the com.youth.banner library.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout reLayout1;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rules;

  @NonNull
  public final RelativeLayout rulesLayout;

  @NonNull
  public final LinearLayout signLayout1;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final RecyclerView taskRecyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  public GoldCtrl mCtrl;

  /**
   * The mapping to fields is by position only. Swapping two arguments of the same type still
   * compiles but fills the wrong fields. The two RecyclerViews reccycleView and taskRec are one
   * example, and the TextViews are another.
   */
  public GoldFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, TextView goldNum, TextView goldText, TextView goldText1,
      ImageAdView imageAdView, ImageView img, ImageView img1, GifImageView img3,
      LinearLayout layout, LinearLayout layout1, ImageView line, Banner newsBanner,
      RelativeLayout reLayout1, RecyclerView reccycleView, SmartRefreshLayout refreshLayout,
      TextView rules, RelativeLayout rulesLayout, LinearLayout signLayout1, TextView submit,
      RecyclerView taskRec, TextView text1, RelativeLayout title, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerLayout;
    this.goldNumText = goldNum;
    // goldText and goldText1 are stored as signDaysText and signRewardText respectively.
    this.signDaysText = goldText;
    this.signRewardText = goldText1;
    this.imageAd = imageAdView;
    this.img = img;
    // img1 and img3 become dayTaskImage and lotteryImage, while img keeps its name.
    this.dayTaskImage = img1;
    this.lotteryImage = img3;
    this.layout = layout;
    // layout1 is stored as goldDetailView, while layout keeps its name.
    this.goldDetailView = layout1;
    this.line = line;
    // newsBanner is exposed as banner.
    this.banner = newsBanner;
    this.reLayout1 = reLayout1;
    // reccycleView is stored as signRecyclerView, and taskRec becomes taskRecyclerView further
    // down.
    this.signRecyclerView = reccycleView;
    this.refreshLayout = refreshLayout;
    this.rules = rules;
    this.rulesLayout = rulesLayout;
    this.signLayout1 = signLayout1;
    // submit is a TextView and is exposed as signButton.
    this.signButton = submit;
    this.taskRecyclerView = taskRec;
    this.text1 = text1;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Subclasses define how the controller is stored; getCtrl returns it unchanged, null until
   * set.
   */
  public abstract void setCtrl(@Nullable GoldCtrl ctrl);

  @Nullable
  public GoldCtrl getCtrl() {
    return mCtrl;
  }

  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload without a component ends in inflateInternal with DataBindingUtil's default
    // component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without layout
    // parameters from any parent.
    return ViewDataBinding.<GoldFragmentLayoutBinding>inflateInternal(inflater, R.layout.gold_fragment_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GoldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gold_fragment_layout into root as requested and returns the binding that the
    // library creates for it.
    return ViewDataBinding.<GoldFragmentLayoutBinding>inflateInternal(inflater, R.layout.gold_fragment_layout, root, attachToRoot, component);
  }

  public static GoldFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GoldFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout, and the result is cast to
    // GoldFragmentLayoutBinding.
    return (GoldFragmentLayoutBinding)bind(component, view, R.layout.gold_fragment_layout);
  }
}
