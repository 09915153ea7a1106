/*
 * Declares the binding for the activity_new_commo_detail layout. It is an abstract ViewDataBinding
 * that holds final references to the layout's views, a bindable NewCommoDetailCtrl, and static
 * factories that inflate the layout or bind an existing view tree. A concrete subclass implements
 * setCtrl and passes every view, already looked up by slot, into the constructor, which only
 * stores them. The short factory overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated component-taking forms, which do the inflating or binding.
 */
package com.dorvitro.xf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvitro.xf.activity.viewctrl.NewCommoDetailCtrl;
import com.dorvitro.xf.widgets.ImageAdView;
import com.youth.banner.Banner;

/**
 * Fields are public and final, so activity code reaches each view through the binding, and every
 * reference stays fixed for the binding's lifetime.
 */
public abstract class ActivityNewCommoDetailBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final ImageView back;
	/**
	 * Carousel view from the com.youth.banner library; its images and adapter are set by callers,
	 * as this class sets none.
	 */
	@NonNull
	public final Banner banner;

	@NonNull
	public final RelativeLayout bannerLayout;

	@NonNull
	public final TextView bottomText;

	@NonNull
	public final TextView btn2;

	@NonNull
	public final TextView btnPrice;

	@NonNull
	public final TextView collect;

	@NonNull
	public final TextView comTitle;

	@NonNull
	public final ImageView commImg;

	@NonNull
	public final LinearLayout commLimited;

	@NonNull
	public final TextView commTime;

	@NonNull
	public final TextView couponmoney;

	@NonNull
	public final ImageView delete;

	/**
	 * The layout's only EditText; this class keeps no listener or two-way binding on it, so
	 * callers must read or observe its text themselves.
	 */
	@NonNull
	public final EditText edt;

	@NonNull
	public final TextView flag;

	@NonNull
	public final TextView haveBtn1;

	@NonNull
	public final LinearLayout haveCouponmoney;

	@NonNull
	public final RelativeLayout haveDataView;

	@NonNull
	public final LinearLayout haveLayout;

	@NonNull
	public final TextView havePrice;

	@NonNull
	public final ImageView head;

	/**
	 * Custom widget from the app's widgets package, typed as such so its own methods can be called
	 * without a cast.
	 */
	@NonNull
	public final ImageAdView imageAdView;

	@NonNull
	public final ImageView img;

	@NonNull
	public final ImageView img1;

	@NonNull
	public final TextView itemPrice;

	@NonNull
	public final TextView itemPricess;

	@NonNull
	public final LinearLayout juLayout;

	@NonNull
	public final TextView juTime;

	@NonNull
	public final RelativeLayout layout;

	@NonNull
	public final RelativeLayout layout1;

	@NonNull
	public final LinearLayout layout10;

	@NonNull
	public final LinearLayout layout11;

	@NonNull
	public final RelativeLayout layout12;

	@NonNull
	public final LinearLayout layout13;

	@NonNull
	public final LinearLayout layout18;

	@NonNull
	public final LinearLayout layout3;

	@NonNull
	public final RelativeLayout layout4;

	@NonNull
	public final RelativeLayout layout5;

	@NonNull
	public final RelativeLayout layout6;

	@NonNull
	public final LinearLayout layout7;

	@NonNull
	public final RelativeLayout layout8;

	@NonNull
	public final RelativeLayout layout9;

	@NonNull
	public final LinearLayout layoutEdt;

	@NonNull
	public final RelativeLayout layoutTj;

	@NonNull
	public final RelativeLayout layoutTuijian;

	/**
	 * One of two RecyclerView references, the other being recommend; this class sets neither an
	 * adapter nor a layout manager on them.
	 */
	@NonNull
	public final RecyclerView lifeRec;

	@NonNull
	public final TextView limitedButie;

	@NonNull
	public final TextView limitedCouponmoney1;

	@NonNull
	public final TextView limitedNum;

	@NonNull
	public final TextView limitedText;

	/**
	 * line, line13, line2 and line3 are typed as plain View, so only View methods are available on
	 * them without a cast.
	 */
	@NonNull
	public final View line;

	@NonNull
	public final View line13;

	@NonNull
	public final View line2;

	@NonNull
	public final View line3;

	@NonNull
	public final RelativeLayout load;

	@NonNull
	public final TextView newPrice;

	@NonNull
	public final TextView noBtn1;

	@NonNull
	public final LinearLayout noCoun;

	@NonNull
	public final ImageView noDataIv;

	@NonNull
	public final LinearLayout noImg;

	@NonNull
	public final LinearLayout noLayout;

	@NonNull
	public final RelativeLayout noNetView;

	@NonNull
	public final TextView noPrice;

	@NonNull
	public final RelativeLayout oldLayout;

	@NonNull
	public final RelativeLayout oldLayoutRe;

	@NonNull
	public final TextView pagesIndicator;

	/**
	 * pic and video are RadioButton references held apart from radioGroup, so checked state can be
	 * read per button or through the group.
	 */
	@NonNull
	public final RadioButton pic;

	@NonNull
	public final TextView price2;

	@NonNull
	public final TextView pricess;

	@NonNull
	public final TextView progress;

	@NonNull
	public final LinearLayout purchase;

	@NonNull
	public final TextView purchaseTime;

	@NonNull
	public final RadioGroup radioGroup;

	@NonNull
	public final TextView recBu;

	@NonNull
	public final TextView recYiqin;

	@NonNull
	public final RecyclerView recommend;

	@NonNull
	public final NestedScrollView scrollview;

	@NonNull
	public final ImageView shareImg;

	@NonNull
	public final LinearLayout shareLayout;

	@NonNull
	public final ImageView shopImg;

	@NonNull
	public final TextView taoItemPrice;

	@NonNull
	public final LinearLayout taoLayout;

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
	public final ImageView text3;

	@NonNull
	public final TextView textHai;

	@NonNull
	public final TextView textImg;

	@NonNull
	public final TextView textJu;

	@NonNull
	public final TextView texts;

	@NonNull
	public final TextView textss;

	@NonNull
	public final TextView textss1;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView tljPrice;

	@NonNull
	public final TextView tljText;

	@NonNull
	public final TextView tljTime;

	@NonNull
	public final CollapsingToolbarLayout toolbarLayout;

	@NonNull
	public final Toolbar toolbaretail;

	@NonNull
	public final ImageView top;

	@NonNull
	public final TextView unCouponmoney;

	@NonNull
	public final LinearLayout unHaveCouponmoney;

	@NonNull
	public final RadioButton video;

	@NonNull
	public final RelativeLayout videoBannerLayout;

	/**
	 * Callers supply the pager's adapter and pages, as this class sets none.
	 */
	@NonNull
	public final ViewPager viewPager;

	@Bindable
	public NewCommoDetailCtrl mCtrl;

    /**
     * Stores each view the subclass passes in from its mapped bindings array. _localFieldCount
     * sizes the base class's table of observed fields, so it must match the number of observables
     * the subclass registers.
     */
    public ActivityNewCommoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView back
        , Banner banner
        , RelativeLayout bannerLayout
        , TextView bottomText
        , TextView btn2
        , TextView btnPrice
        , TextView collect
        , TextView comTitle
        , ImageView commImg
        , LinearLayout commLimited
        , TextView commTime
        , TextView couponmoney
        , ImageView delete
        , EditText edt
        , TextView flag
        , TextView haveBtn1
        , LinearLayout haveCouponmoney
        , RelativeLayout haveDataView
        , LinearLayout haveLayout
        , TextView havePrice
        , ImageView head
        , ImageAdView imageAdView
        , ImageView img
        , ImageView img1
        , TextView itemPrice
        , TextView itemPricess
        , LinearLayout juLayout
        , TextView juTime
        , RelativeLayout layout
        , RelativeLayout layout1
        , LinearLayout layout10
        , LinearLayout layout11
        , RelativeLayout layout12
        , LinearLayout layout13
        , LinearLayout layout18
        , LinearLayout layout3
        , RelativeLayout layout4
        , RelativeLayout layout5
        , RelativeLayout layout6
        , LinearLayout layout7
        , RelativeLayout layout8
        , RelativeLayout layout9
        , LinearLayout layoutEdt
        , RelativeLayout layoutTj
        , RelativeLayout layoutTuijian
        , RecyclerView lifeRec
        , TextView limitedButie
        , TextView limitedCouponmoney1
        , TextView limitedNum
        , TextView limitedText
        , View line
        , View line13
        , View line2
        , View line3
        , RelativeLayout load
        , TextView newPrice
        , TextView noBtn1
        , LinearLayout noCoun
        , ImageView noDataIv
        , LinearLayout noImg
        , LinearLayout noLayout
        , RelativeLayout noNetView
        , TextView noPrice
        , RelativeLayout oldLayout
        , RelativeLayout oldLayoutRe
        , TextView pagesIndicator
        , RadioButton pic
        , TextView price2
        , TextView pricess
        , TextView progress
        , LinearLayout purchase
        , TextView purchaseTime
        , RadioGroup radioGroup
        , TextView recBu
        , TextView recYiqin
        , RecyclerView recommend
        , NestedScrollView scrollview
        , ImageView shareImg
        , LinearLayout shareLayout
        , ImageView shopImg
        , TextView taoItemPrice
        , LinearLayout taoLayout
        , TextView taoNewPrice
        , TextView taoPrice2
        , TextView text1
        , TextView text11
        , TextView text2
        , ImageView text3
        , TextView textHai
        , TextView textImg
        , TextView textJu
        , TextView texts
        , TextView textss
        , TextView textss1
        , TextView title
        , TextView tljPrice
        , TextView tljText
        , TextView tljTime
        , CollapsingToolbarLayout toolbarLayout
        , Toolbar toolbaretail
        , ImageView top
        , TextView unCouponmoney
        , LinearLayout unHaveCouponmoney
        , RadioButton video
        , RelativeLayout videoBannerLayout
        , ViewPager viewPager
        ) {
        // Java requires the base class to be set up before any field is assigned. The assignments
        // after it are plain stores with no checks, so a null passed in is kept despite @NonNull.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.bottomText = bottomText;
        this.btn2 = btn2;
        this.btnPrice = btnPrice;
        this.collect = collect;
        this.comTitle = comTitle;
        this.commImg = commImg;
        this.commLimited = commLimited;
        this.commTime = commTime;
        this.couponmoney = couponmoney;
        this.delete = delete;
        this.edt = edt;
        this.flag = flag;
        this.haveBtn1 = haveBtn1;
        this.haveCouponmoney = haveCouponmoney;
        this.haveDataView = haveDataView;
        this.haveLayout = haveLayout;
        this.havePrice = havePrice;
        this.head = head;
        this.imageAdView = imageAdView;
        this.img = img;
        this.img1 = img1;
        this.itemPrice = itemPrice;
        this.itemPricess = itemPricess;
        this.juLayout = juLayout;
        this.juTime = juTime;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout10 = layout10;
        this.layout11 = layout11;
        this.layout12 = layout12;
        this.layout13 = layout13;
        this.layout18 = layout18;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layoutEdt = layoutEdt;
        this.layoutTj = layoutTj;
        this.layoutTuijian = layoutTuijian;
        this.lifeRec = lifeRec;
        this.limitedButie = limitedButie;
        this.limitedCouponmoney1 = limitedCouponmoney1;
        this.limitedNum = limitedNum;
        this.limitedText = limitedText;
        this.line = line;
        this.line13 = line13;
        this.line2 = line2;
        this.line3 = line3;
        this.load = load;
        this.newPrice = newPrice;
        this.noBtn1 = noBtn1;
        this.noCoun = noCoun;
        this.noDataIv = noDataIv;
        this.noImg = noImg;
        this.noLayout = noLayout;
        this.noNetView = noNetView;
        this.noPrice = noPrice;
        this.oldLayout = oldLayout;
        this.oldLayoutRe = oldLayoutRe;
        this.pagesIndicator = pagesIndicator;
        this.pic = pic;
        this.price2 = price2;
        this.pricess = pricess;
        this.progress = progress;
        this.purchase = purchase;
        this.purchaseTime = purchaseTime;
        this.radioGroup = radioGroup;
        this.recBu = recBu;
        this.recYiqin = recYiqin;
        this.recommend = recommend;
        this.scrollview = scrollview;
        this.shareImg = shareImg;
        this.shareLayout = shareLayout;
        this.shopImg = shopImg;
        this.taoItemPrice = taoItemPrice;
        this.taoLayout = taoLayout;
        this.taoNewPrice = taoNewPrice;
        this.taoPrice2 = taoPrice2;
        this.text1 = text1;
        this.text11 = text11;
        this.text2 = text2;
        this.text3 = text3;
        this.textHai = textHai;
        this.textImg = textImg;
        this.textJu = textJu;
        this.texts = texts;
        this.textss = textss;
        this.textss1 = textss1;
        this.title = title;
        this.tljPrice = tljPrice;
        this.tljText = tljText;
        this.tljTime = tljTime;
        this.toolbarLayout = toolbarLayout;
        this.toolbaretail = toolbaretail;
        this.top = top;
        this.unCouponmoney = unCouponmoney;
        this.unHaveCouponmoney = unHaveCouponmoney;
        this.video = video;
        this.videoBannerLayout = videoBannerLayout;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the concrete binding; this class gives it no behaviour, so null handling and
     * rebind scheduling come from that implementation.
     */
    public abstract void setCtrl(@Nullable NewCommoDetailCtrl ctrl);

    /**
     * Returns the stored controller, or null when none has been set.
     */
    @Nullable
    public NewCommoDetailCtrl getCtrl() {
        return mCtrl;
    }

    /**
     * Inflates the layout without a parent, using the default binding component, through the
     * two-argument overload below.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given and attachToParent is true, the new tree is added to root; when
     * attachToParent is false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityNewCommoDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_new_commo_detail through ViewDataBinding.inflateInternal with the given
     * component and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityNewCommoDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityNewCommoDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_new_commo_detail, root, attachToParent, component);
    }

    /**
     * Same as the four-argument form with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ActivityNewCommoDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNewCommoDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorvitro.xf.R.layout.activity_new_commo_detail, null, false, component);
    }

    /**
     * Binds an already-inflated tree of this layout using the default component.
     */
    public static ActivityNewCommoDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCommoDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind builds the binding registered for this layout id over the existing view tree, and
        // the result is cast to this type.
        return (ActivityNewCommoDetailBinding)bind(component, view, com.dorvitro.xf.R.layout.activity_new_commo_detail);
    }
}
