/*
 * Holds typed references to the id'd views of the goods detail layout and to the CommoDetailCtrl
 * layout variable. The constructor receives the views in layout-id order and stores each one under
 * the field names the screen code uses. A change made through any one of a view's fields
 * (visibility, text, listeners) shows through all of them. The inflate and bind paths resolve a
 * binding component and leave it to ViewDataBinding to build the concrete subclass. That subclass
 * implements setCtrl, and i offers a second way in to the same setter.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.viewctrl.CommoDetailCtrl;
import com.dorvitro.xf.widgets.ImageAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.activity_commo_detail (goods detail): media pager and banner, price, coupon,
 * seckill, subsidy and shop rows, the detail and recommendation lists, and the bottom buy bar.
 */
public abstract class ActivityCommoDetailBinding extends ViewDataBinding {
  /**
   * Holds the ImageAdView passed as imageAdView; no other field refers to it.
   */
  @NonNull
  public final ImageAdView A;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final LinearLayout appointmentView;

  /**
   * The same LinearLayout as appointmentView, since both are filled from commLimited.
   */
  @NonNull
  public final LinearLayout seckillLayout;

  /**
   * Holds the purchase view, which is a different view from appointmentView despite the similar
   * name.
   */
  @NonNull
  public final LinearLayout appointmentView2;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bottomSeckillText;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView buyButtonText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout buyView;

  @NonNull
  public final LinearLayout buyView2;

  /**
   * The same LinearLayout as buyView2, since both are filled from layout11.
   */
  @NonNull
  public final LinearLayout rushLayout;

  /**
   * The same LinearLayout as couponTimeLayout, since both are filled from noCoun.
   */
  @NonNull
  public final LinearLayout buyView3;

  @NonNull
  public final LinearLayout couponTimeLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView collectText;

  /**
   * Filled from shareLayout, while shareView holds noLayout, so the names do not match the views
   * one for one.
   */
  @NonNull
  public final LinearLayout collectView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The same RelativeLayout as contentLayout, since both are filled from haveDataView.
   */
  @NonNull
  public final RelativeLayout w;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView couponCountdownText;

  @NonNull
  public final RelativeLayout couponInfoLayout;

  @NonNull
  public final TextView couponmoney;

  @NonNull
  public final TextView couponPeriodText;

  @NonNull
  public final LinearLayout couponView;

  /**
   * The same LinearLayout as couponView, since both are filled from haveCouponmoney.
   */
  @NonNull
  public final LinearLayout extraPriceLayout;

  @NonNull
  public final LinearLayout couponView2;

  /**
   * The same LinearLayout as couponView2, since both are filled from unHaveCouponmoney.
   */
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final TextView fanliPriceText;

  @NonNull
  public final TextView finalPriceText;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView goodsTitleText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView itemPriceText;

  /**
   * The same TextView as itemPriceText, since both are filled from itemPrice.
   */
  @NonNull
  public final TextView strikePriceText;

  @NonNull
  public final TextView itemPriceText2;

  /**
   * The same TextView as itemPriceText2, since both are filled from taoItemPrice.
   */
  @NonNull
  public final TextView bottomStrikePriceText;

  /**
   * Holds the view passed as bannerLayout.
   */
  @NonNull
  public final RelativeLayout j;

  @NonNull
  public final LinearLayout juLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RelativeLayout layout9;

  @NonNull
  public final RelativeLayout layoutTj;

  @NonNull
  public final RelativeLayout layoutTuijian;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * The same RelativeLayout as loadingLayout, since both are filled from load.
   */
  @NonNull
  public final RelativeLayout j1;

  @NonNull
  public final ViewPager mediaPager;

  @NonNull
  public final RadioGroup mediaRadioGroup;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView noBtn1;

  @NonNull
  public final LinearLayout noDetailView;

  @NonNull
  public final RelativeLayout noNetworkLayout;

  /**
   * The same RelativeLayout as noNetworkLayout, since both are filled from noNetView.
   */
  @NonNull
  public final RelativeLayout q1;

  @NonNull
  public final LinearLayout normalPriceLayout;

  @NonNull
  public final RelativeLayout oldLayout;

  @NonNull
  public final RelativeLayout oldLayoutRe;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView pageIndexText;

  @NonNull
  public final RadioButton picRadio;

  /**
   * Filled from the img parameter, not from any share-named view.
   */
  @NonNull
  public final ImageView popupShareButton;

  @NonNull
  public final TextView price2;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final ImageView retryView;

  @NonNull
  public final TextView saleNumText;

  @NonNull
  public final LinearLayout salesLayout;

  @NonNull
  public final ImageView scrollTopView;

  /**
   * The same ImageView as scrollTopView, since both are filled from top.
   */
  @NonNull
  public final ImageView scrollTopButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seckillButtonText;

  @NonNull
  public final TextView seckillCouponText;

  @NonNull
  public final TextView seckillLimitText;

  @NonNull
  public final TextView seckillSubsidyText;

  @NonNull
  public final TextView seckillTimeText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareView;

  /**
   * The same LinearLayout as shareView, since both are filled from noLayout.
   */
  @NonNull
  public final LinearLayout fanliLayout;

  @NonNull
  public final View shopEvaluateDivider;

  @NonNull
  public final RelativeLayout shopEvaluateLayout;

  @NonNull
  public final RelativeLayout shopInfoLayout;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final ImageView shopTypeIcon;

  @NonNull
  public final TextView subsidyDescText;

  @NonNull
  public final TextView subsidyIcon;

  @NonNull
  public final ImageView subsidyView;

  /**
   * An ImageView, and the same one as subsidyView, since both are filled from commImg despite the
   * layout-like name.
   */
  @NonNull
  public final ImageView buyBarLayout;

  @NonNull
  public final ImageView subsidyView2;

  /**
   * An ImageView, and the same one as subsidyView2, since both are filled from the text3
   * parameter.
   */
  @NonNull
  public final ImageView subsidyLayout;

  @NonNull
  public final TextView taoNewPrice;

  @NonNull
  public final TextView taoPrice2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textHai;

  @NonNull
  public final TextView textJu;

  @NonNull
  public final TextView texts;

  @NonNull
  public final TextView textss1;

  @NonNull
  public final TextView theirPriceText;

  @NonNull
  public final TextView tkMoneyText;

  /**
   * The same TextView as tkMoneyText, since both are filled from recBu.
   */
  @NonNull
  public final TextView subsidyTagText;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Filled from comTitle, while goodsTitleText holds the view passed as title.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RadioButton videoRadio;

  /**
   * The layout variable "ctrl"; set through setCtrl().
   */
  @Bindable
  protected CommoDetailCtrl mCtrl;

  /**
   * Parameters follow the layout ids, in the order the subclass passes them. Several views are
   * stored under two names: the one the subclass binds (buyView2, couponView, tkMoneyText, ...) and
   * the one CommoDetailCtrl or CommoDetailActivity uses for the same view (rushLayout,
   * extraPriceLayout, subsidyTagText, ...; the activity also keeps the short names A, j, j1, q1 and
   * w). The toolbar (toolbaretail) is the toolbarLayout the controller colours; the collapsing
   * layout (toolbar_layout) is kept as collapsingToolbarLayout.
   */
  protected ActivityCommoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, Banner banner, RelativeLayout bannerLayout,
      TextView bottomText, TextView btn2, TextView btnPrice, TextView collect, TextView comTitle,
      ImageView commImg, LinearLayout commLimited, TextView commTime, TextView couponmoney,
      TextView flag, TextView haveBtn1, LinearLayout haveCouponmoney, RelativeLayout haveDataView,
      LinearLayout haveLayout, TextView havePrice, ImageView head, ImageAdView imageAdView,
      ImageView img, ImageView img1, TextView itemPrice, TextView itemPricess,
      LinearLayout juLayout, TextView juTime, RelativeLayout layout, RelativeLayout layout1,
      LinearLayout layout10, LinearLayout layout11, RelativeLayout layout12, LinearLayout layout3,
      RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, LinearLayout layout7,
      RelativeLayout layout8, RelativeLayout layout9, RelativeLayout layoutTj,
      RelativeLayout layoutTuijian, RecyclerView lifeRec, TextView limitedButie,
      TextView limitedCouponmoney1, TextView limitedNum, TextView limitedText, View line,
      View line1, View line2, View line3, RelativeLayout load, TextView newPrice, TextView noBtn1,
      LinearLayout noCoun, ImageView noDataIv, LinearLayout noImg, LinearLayout noLayout,
      RelativeLayout noNetView, TextView noPrice, RelativeLayout oldLayout,
      RelativeLayout oldLayoutRe, TextView pagesIndicator, RadioButton pic, TextView price2,
      TextView pricess, TextView progress, LinearLayout purchase, TextView purchaseTime,
      RadioGroup radioGroup, TextView recBu, TextView recYiqin, RecyclerView recommend,
      NestedScrollView scrollview, ImageView shareImg, LinearLayout shareLayout, ImageView shopImg,
      TextView taoItemPrice, LinearLayout taoLayout, TextView taoNewPrice, TextView taoPrice2,
      TextView text1, TextView text11, TextView text2, ImageView text3, TextView textHai,
      TextView textImg, TextView textJu, TextView texts, TextView textss, TextView textss1,
      TextView title, CollapsingToolbarLayout toolbarLayout, Toolbar toolbaretail, ImageView top,
      TextView unCouponmoney, LinearLayout unHaveCouponmoney, RadioButton video,
      RelativeLayout videoBannerLayout, ViewPager viewPager) {
    // Every field is final, so each must be assigned exactly once below. A new field needs its own
    // assignment here or the class does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = back;
    this.banner = banner;
    this.j = bannerLayout;
    this.bottomSeckillText = bottomText;
    this.btn2 = btn2;
    this.buyText = btnPrice;
    this.collectText = collect;
    this.toolbarTitle = comTitle;
    // One view fills two fields here. The pairs further down work the same way, so hiding or
    // changing a view through one name affects what the other name reaches.
    this.subsidyView = commImg;
    this.buyBarLayout = commImg;
    this.appointmentView = commLimited;
    this.seckillLayout = commLimited;
    this.couponPeriodText = commTime;
    this.couponmoney = couponmoney;
    this.flag = flag;
    this.buyButtonText = haveBtn1;
    this.couponView = haveCouponmoney;
    this.extraPriceLayout = haveCouponmoney;
    this.contentLayout = haveDataView;
    this.w = haveDataView;
    this.buyView = haveLayout;
    this.theirPriceText = havePrice;
    this.shopLogo = head;
    this.A = imageAdView;
    this.popupShareButton = img;
    this.img1 = img1;
    this.itemPriceText = itemPrice;
    this.strikePriceText = itemPrice;
    this.originalPriceText = itemPricess;
    this.juLayout = juLayout;
    this.couponCountdownText = juTime;
    this.layout = layout;
    this.layout1 = layout1;
    this.appointmentLayout = layout10;
    this.buyView2 = layout11;
    this.rushLayout = layout11;
    this.couponInfoLayout = layout12;
    this.layout3 = layout3;
    this.shopInfoLayout = layout4;
    this.priceLayout = layout5;
    this.shopLayout = layout6;
    this.normalPriceLayout = layout7;
    this.shopEvaluateLayout = layout8;
    this.layout9 = layout9;
    this.layoutTj = layoutTj;
    this.layoutTuijian = layoutTuijian;
    this.detailRecycler = lifeRec;
    this.seckillSubsidyText = limitedButie;
    this.seckillCouponText = limitedCouponmoney1;
    this.seckillLimitText = limitedNum;
    this.seckillButtonText = limitedText;
    this.line = line;
    this.line1 = line1;
    this.shopEvaluateDivider = line2;
    this.line3 = line3;
    this.loadingLayout = load;
    this.j1 = load;
    this.newPrice = newPrice;
    this.noBtn1 = noBtn1;
    this.buyView3 = noCoun;
    this.couponTimeLayout = noCoun;
    this.retryView = noDataIv;
    this.noDetailView = noImg;
    this.shareView = noLayout;
    this.fanliLayout = noLayout;
    this.noNetworkLayout = noNetView;
    this.q1 = noNetView;
    this.fanliPriceText = noPrice;
    this.oldLayout = oldLayout;
    this.oldLayoutRe = oldLayoutRe;
    this.pageIndexText = pagesIndicator;
    this.picRadio = pic;
    this.price2 = price2;
    this.finalPriceText = pricess;
    this.progress = progress;
    this.appointmentView2 = purchase;
    this.seckillTimeText = purchaseTime;
    this.mediaRadioGroup = radioGroup;
    this.tkMoneyText = recBu;
    this.subsidyTagText = recBu;
    this.saleNumText = recYiqin;
    this.recommendRecycler = recommend;
    this.scrollView = scrollview;
    this.shareImage = shareImg;
    this.collectView = shareLayout;
    this.shopTypeIcon = shopImg;
    this.itemPriceText2 = taoItemPrice;
    this.bottomStrikePriceText = taoItemPrice;
    this.salesLayout = taoLayout;
    this.taoNewPrice = taoNewPrice;
    this.taoPrice2 = taoPrice2;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.subsidyView2 = text3;
    this.subsidyLayout = text3;
    this.textHai = textHai;
    this.subsidyIcon = textImg;
    this.textJu = textJu;
    this.texts = texts;
    this.subsidyDescText = textss;
    this.textss1 = textss1;
    this.goodsTitleText = title;
    this.collapsingToolbarLayout = toolbarLayout;
    this.toolbarLayout = toolbaretail;
    this.scrollTopView = top;
    this.scrollTopButton = top;
    this.couponAmountText = unCouponmoney;
    this.couponView2 = unHaveCouponmoney;
    this.couponLayout = unHaveCouponmoney;
    this.videoRadio = video;
    this.videoLayout = videoBannerLayout;
    this.mediaPager = viewPager;
  }

  /**
   * Abstract; the concrete binding decides how the controller is stored and when views are
   * refreshed.
   */
  public abstract void setCtrl(@Nullable CommoDetailCtrl ctrl);

  @Nullable
  public CommoDetailCtrl getCtrl() {
    return mCtrl;
  }

  /**
   * The name the screen calls to bind its controller; it sets the same variable as setCtrl.
   */
  public void i(@Nullable CommoDetailCtrl ctrl) {
    // Delegates to the abstract setCtrl, so whatever the concrete binding does there happens on
    // this path as well.
    setCtrl(ctrl);
  }

  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need only the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding by layout id, so this cast holds only for
    // activity_commo_detail.
    return ViewDataBinding.<ActivityCommoDetailBinding>inflateInternal(inflater, R.layout.activity_commo_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and the caller places it.
    return ViewDataBinding.<ActivityCommoDetailBinding>inflateInternal(inflater, R.layout.activity_commo_detail, null, false, component);
  }

  public static ActivityCommoDetailBinding bind(@NonNull View view) {
    // Uses the default component; the one-argument form is the one most callers need.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the activity_commo_detail layout.
   */
  @Deprecated
  public static ActivityCommoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout maps to a different binding type, so only the root of
    // activity_commo_detail gives a valid result here.
    return (ActivityCommoDetailBinding)bind(component, view, R.layout.activity_commo_detail);
  }
}
