/*
 * Drives one tab of a goods screen. It wires the bound layout's RecyclerView, header views,
 * banners, a timed-sale pager and a category grid, then fills them from Retrofit requests whose
 * callbacks write into shared lists and observable fields. The constructor calls setupViews, which
 * picks one of two layouts by typeId: 0 builds a home list with stacked headers, and any other
 * value builds a two-column goods grid with a category strip. Module switch flags fetched by
 * loadModuleSwitches decide which requests loadHomeData and loadBanners send and which headers
 * they remove. Paged goods flow through loadGoods, onLoadMoreRequested and appendGoods, and a
 * LiveDataBus refresh event replays the loads when this tab is the one showing. Click handlers
 * route on server jump-type codes; when the stored "isLand" flag is false, most of them start a
 * login path instead.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.LimitedTimePurchaseActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.PostageActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.adapter.HeadGoodsAdapter;
import com.dorvitro.xf.adapter.HeadGridviewAdapter;
import com.dorvitro.xf.adapter.HeadTimeAdapter;
import com.dorvitro.xf.adapter.HomeAdapter;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.fragment.HeadLimiteFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CountDownTimers;
import com.dorvitro.xf.utils.CountDownTimers3;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.HeadTimeMode;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.LimiteModel;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NewSuperModel;
import com.dorvitro.xf.viewModel.PosterOffModel;
import com.dorvitro.xf.viewModel.RevealModel;
import com.dorvitro.xf.viewModel.SuperCategoryModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.TaskRedPacketModel;
import com.dorvitro.xf.widgets.AutoPollRecyclerView;
import com.dorvitro.xf.widgets.GridItemDecoration;
import com.dorvitro.xf.widgets.IndexWebView;
import com.dorvitro.xf.widgets.SpaceItemDecoration;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.ui.AdapterViews;
import app.dialog.RedPacketDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 总控类
 */

public class HomeFCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, Observer<Boolean>, OnBannerListener, AppBarLayout.BaseOnOffsetChangedListener, View.OnClickListener {

    /**
     * Page number used to restart paging. loadGoods resets page to it on a refresh, and it is also
     * always sent as the first argument of the goods request.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Page size sent with each goods request. appendGoods treats a page of exactly this many items
     * as a sign that more may follow, and setPreLoadNumber uses it as the preload distance.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Named values for the clear argument of loadGoods: false appends the next page, and true
     * replaces the list starting again from FIRST_PAGE.
     */
    public static final boolean LOAD_MORE = false;
    public static final boolean REFRESH = true;

    /**
     * Chooses the layout in setupViews and the branch in most callbacks: 0 is the home list with
     * headers, and any other value is a category grid. It is also sent with the goods and category
     * requests.
     */
    private int typeId;
    /**
     * Current goods page. loadGoods raises it before each append request, whether or not the
     * request then succeeds, so after a refresh and two load-mores it reads 3.
     */
    private int page;
    /**
     * Sort value given to the constructor. Non-home tabs use it for load-more, and for refreshes
     * when no "HomeFCtrl.REFRESH" value is stored.
     */
    private String sort;
    private Context context;
    private FragmentActivity activity;
    public HomeFLayoutBinding binding;
    private FragmentManager childFragmentManager;
    /**
     * This tab's index in the activity's pager. onChanged reloads only when the pager's current
     * item equals it, so hidden tabs ignore refresh events.
     */
    private int tabPosition;
    private RecyclerView gridRecyclerView;
    private CommonRVAdapter<RevealModel> revealAdapter;
    /**
     * Holds reveal entries for revealAdapter; the callbacks shown write into kingKongItems rather
     * than this list.
     */
    private List<RevealModel> revealList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> searchInfoList = new ArrayList<>();
    /**
     * Parallel lists built from freeModules in loadBanners. Index i of each list describes slide i
     * of topBanner, and OnBannerClick reads them by slide position, so they must all keep the same
     * length as freeImageUrls.
     */
    private List<String> freeImageUrls = new ArrayList<>();
    private List<String> freeLinks = new ArrayList<>();
    private List<Integer> freeJumpTypes = new ArrayList<>();
    private List<String> freePictures = new ArrayList<>();
    private List<String> freeItemIds = new ArrayList<>();
    private List<Integer> freeModuleCodes = new ArrayList<>();
    private List<String> freeModuleNames = new ArrayList<>();
    private List<Integer> freeLinkTypes = new ArrayList<>();
    /**
     * Parallel lists built from taobaoActivities in the same index order as the free lists. They
     * are cleared and refilled on every successful banner response.
     */
    private List<String> taobaoImageUrls = new ArrayList<>();
    private List<String> taobaoLinks = new ArrayList<>();
    private List<Integer> taobaoJumpTypes = new ArrayList<>();
    private List<String> taobaoPictures = new ArrayList<>();
    private List<String> taobaoItemIds = new ArrayList<>();
    private List<Integer> taobaoModuleCodes = new ArrayList<>();
    private List<String> taobaoModuleNames = new ArrayList<>();
    /**
     * Parallel lists for the bottomBanner slides, filled from bannerAdvertisingList. The bottom
     * banner's click listener reads them by slide position, so index i in each list must belong to
     * the same advertising item.
     */
    private List<String> bannerImageUrls = new ArrayList<>();
    private List<String> bannerLinks = new ArrayList<>();
    private List<Integer> bannerJumpTypes = new ArrayList<>();
    private List<String> bannerPictures = new ArrayList<>();
    private List<String> bannerItemIds = new ArrayList<>();
    private List<Integer> bannerModuleCodes = new ArrayList<>();
    private List<String> bannerModuleNames = new ArrayList<>();
    private List<Integer> bannerLinkTypes = new ArrayList<>();
    /**
     * Time periods from the limited-time response. TimePagerAdapter reads each period's goods list
     * by page index, and headTimeModes is rebuilt from it in the same order.
     */
    private List<LimiteModel.DataBean.SyTimePeriodListBean> periodList = new ArrayList<>();
    /**
     * One entry per period, holding its time text and a selected flag. The time tab list shows
     * these entries, and the pager's scroll listener moves the single true flag to the page in
     * view.
     */
    private List<HeadTimeMode> headTimeModes = new ArrayList<>();
    /**
     * Adapter over kingKongItems for the five-column grid in header two. Reveal responses with
     * module type "a" refill the list in place and notify this adapter.
     */
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kingKongAdapter;
    private List<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kingKongItems = new ArrayList<>();
    /**
     * Raw banner sections from the last successful banner response. They are cleared before each
     * refill, so repeated loads replace the data instead of piling it up.
     */
    private List<HomeBannerModel.DataBean.FreeModuleBean> freeModules = new ArrayList<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taobaoActivities = new ArrayList<>();
    private List<HomeBannerModel.DataBean.BannerAdvertisingBean> bannerAdvertisingList = new ArrayList<>();
    /**
     * The four tappable rows of the header-two panel. All of them send clicks to this controller's
     * onClick, which tells them apart by view id.
     */
    private RelativeLayout copyLinkLayout, zeroBuyLayout, firstRedEnvelopeLayout, inviteFriendsLayout;
    private IndexWebView posterWebView;
    private TextView btnCopy, btnZeroBuy, btnInvite;
    private LinearLayout twoLayout, countdownLayout, posterLayout;
    /**
     * Header views, inflated once in setupViews for the home tab. The load callbacks remove some
     * of them from the adapter when a module is off or its data is empty.
     */
    private View headOneView, headTwoView, headThreeView, headFourView, headFiveView, headSixView;
    private TextView countdownText, moneyText, timeText, money3Text, money4Text;
    /**
     * Countdown for the module type "b" panel. It is kept in a field so the next reveal response
     * can cancel it before starting a new one.
     */
    private CountDownTimers3 loseTimer;
    private TimePagerAdapter timePagerAdapter;
    private Banner topBanner;
    private Banner bottomBanner;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager superGridLayoutManager;
    private UltraViewPager timeViewPager;
    /**
     * Time tab list inside header five, laid out in a three-column grid and fed by
     * headTimeAdapter.
     */
    private AutoPollRecyclerView timeRecyclerView;
    private HeadTimeAdapter headTimeAdapter;
    private CountDownTimers countDownTimers;
    private AnimationDrawable shareGifDrawable;
    /**
     * Cached copy of the stored "isLand" flag. Every click path reads it again from SharedInfo
     * just before it branches, so each tap acts on the current stored value.
     */
    private boolean landFlag;
    public RedPacketDialog dialog;
    private TabLayout tabLayout;
    private ProgressBar progressBar;
    private HomeAdapter homeAdapter;
    private HeadGoodsAdapter headGoodsAdapter;
    /**
     * Category data for the non-home strip. Its click listener reads this list by position, so the
     * adapter must show this same list in the same order.
     */
    private List<SuperCategoryModel.DataBean> superCategories = new ArrayList<>();
    private HeadGridviewAdapter superCategoryAdapter;
    private List<NewSuperModel> newSuperList = new ArrayList<>();
    /**
     * Observable copies of the link types. The loops in loadBanners set each field to the last
     * item's value: free link types 0, 1, 2 leave freeLinkType at 2. An empty section leaves the
     * previous value in place.
     */
    public ObservableField<Integer> freeLinkType = new ObservableField<>(0);
    public ObservableField<Integer> taobaoLinkType = new ObservableField<>(0);
    public ObservableField<Integer> bannerLinkType = new ObservableField<>(0);
    /**
     * Award texts and claim statuses from a type "b" reveal response. They are copied into
     * observable fields alongside the direct TextView updates made in the same callback.
     */
    public ObservableField<String> copyAwardText = new ObservableField<>();//复制文本
    public ObservableField<String> buyAwardText = new ObservableField<>();//免费购文本
    public ObservableField<String> inviteAwardText = new ObservableField<>();//邀请好友文本
    public ObservableField<Integer> copyStatus = new ObservableField<>();//复制领取状态
    public ObservableField<Integer> buyStatus = new ObservableField<>();//购买领取状态
    public ObservableField<Integer> inviteStatus = new ObservableField<>();//邀请领取状态
    private int tabIndex = 0;
    private ModuleOnoffModel moduleOnOffModel;

    /**
     * Module switches, all true until loadModuleSwitches sets them from the server. Any
     * loadHomeData or loadBanners call made before that response arrives sees these defaults and
     * acts as if every module were on.
     */
    public ObservableField<Boolean> revealEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> topBannerEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> bottomBannerEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> limitedTimeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> posterEnabled = new ObservableField<>(true);


    /**
     * Stores the arguments and builds the views at once, so the binding must already be inflated.
     * context must also be a LifecycleOwner, because setupViews casts it to one to observe the
     * LiveDataBus events.
     */
    public HomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page, FragmentActivity activity, String sort, FragmentManager childFragmentManager, int mTabPos) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.page = page;
        this.activity = activity;
        this.sort = sort;
        this.childFragmentManager = childFragmentManager;
        this.tabPosition = mTabPos;

        setupViews();
    }

    /**
     * Builds the list for the tab kind chosen by typeId, then applies the paging and click setup
     * that both kinds share. onChanged calls it again before reloading the home tab.
     */
    public void setupViews() {
        binding.appBar.addOnOffsetChangedListener(this);

        // Sends refresh events to onChanged. The subscription is scoped to context used as a
        // LifecycleOwner, so it follows that owner's lifecycle.
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);
        LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });


        // Home tab (typeId 0): five header views and a title header sit above the goods. The
        // module switch request is sent first, so that later loads can read its flags once the
        // response arrives.
        if (typeId == 0) {//首页数据
            //获取模块是否显示
            loadModuleSwitches();

            //首页的adapter
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lifeRec.setLayoutManager(linearLayoutManager);
            homeAdapter = new HomeAdapter(R.layout.home_rec_item);

            // Headers are inflated with the RecyclerView as the parent but are not attached to it,
            // so they get matching layout params. The adapter stacks them in the order they are
            // added, with header one on top.
            headOneView = LayoutInflater.from(context).inflate(R.layout.home_head_one, binding.lifeRec, false);
            headTwoView = LayoutInflater.from(context).inflate(R.layout.home_head_two, binding.lifeRec, false);
            headThreeView = LayoutInflater.from(context).inflate(R.layout.home_head_three, binding.lifeRec, false);
            headFourView = LayoutInflater.from(context).inflate(R.layout.home_head_four, binding.lifeRec, false);
            headFiveView = LayoutInflater.from(context).inflate(R.layout.home_head_five, binding.lifeRec, false);

            homeAdapter.addHeaderView(headOneView);
            homeAdapter.addHeaderView(headTwoView);
            homeAdapter.addHeaderView(headThreeView);
            homeAdapter.addHeaderView(headFourView);
            homeAdapter.addHeaderView(headFiveView);
            // Title header, added last, so it sits directly above the first goods item.
            homeAdapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_home_title, binding.lifeRec, false));

            // Views of the module type "b" panel in header two. The reveal callback in
            // loadHomeData fills them, and the four row layouts send their clicks to onClick.
            progressBar = headTwoView.findViewById(R.id.progress_bar_h);
            moneyText = headTwoView.findViewById(R.id.money);
            timeText = headTwoView.findViewById(R.id.time);
            money3Text = headTwoView.findViewById(R.id.money3);
            money4Text = headTwoView.findViewById(R.id.money4);
            twoLayout = headTwoView.findViewById(R.id.two_layout);
            copyLinkLayout = headTwoView.findViewById(R.id.re_layout1);
            zeroBuyLayout = headTwoView.findViewById(R.id.re_layout2);
            firstRedEnvelopeLayout = headTwoView.findViewById(R.id.re_layout3);
            inviteFriendsLayout = headTwoView.findViewById(R.id.re_layout4);
            btnCopy = headTwoView.findViewById(R.id.btn);
            btnZeroBuy = headTwoView.findViewById(R.id.btn2);
            btnInvite = headTwoView.findViewById(R.id.btn3);

            copyLinkLayout.setOnClickListener(HomeFCtrl.this);
            zeroBuyLayout.setOnClickListener(HomeFCtrl.this);
            firstRedEnvelopeLayout.setOnClickListener(HomeFCtrl.this);
            inviteFriendsLayout.setOnClickListener(HomeFCtrl.this);

            //九宫格
            gridRecyclerView = headTwoView.findViewById(R.id.head_gridview);
            // Each grid cell gets its icon through Glide and its module name as text. Clicks go to
            // handleJumpItemClick, which reads kingKongItems at the same position.
            kingKongAdapter = new CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean>(R.layout.gridview_item, kingKongItems) {
                @Override
                public void convertItem(BaseViewHolder helper, RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean item) {
                    ImageView view = helper.getView(R.id.grid_img);
                    Glide.with(context).load(item.getModuleIcon()).into(view);

                    helper.setText(R.id.grid_text, item.getModuleName());
                }

            };
            if (null != gridRecyclerView) {
                // Five columns per row. The null check lets setup continue when header two's
                // layout has no grid view, but the adapter is still created and given a click
                // listener.
                gridRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                gridRecyclerView.setAdapter(kingKongAdapter);
            }
            kingKongAdapter.setOnItemClickListener((adapter, view, position) -> {
                handleJumpItemClick(adapter, view, position);
            });

            //头部3滚动广告
            topBanner = headThreeView.findViewById(R.id.banner);
            //头部1滚动广告
            bottomBanner = headOneView.findViewById(R.id.banner);
            posterLayout = headFourView.findViewById(R.id.refresh_ly_four);
            ImageView view = headThreeView.findViewById(R.id.banner1);

            // Sends the banner request before the click listeners are set. The listeners only read
            // the parallel lists when a slide is tapped, which happens after the response has
            // filled them.
            loadBanners(topBanner, bottomBanner);
            topBanner.setOnBannerListener(HomeFCtrl.this);
            // Routes advertising slide clicks on bannerJumpTypes at the slide position. Codes 1
            // and 4 do nothing, 3, 5 and 6 depend on the stored "isLand" flag, 11 branches further
            // on bannerLinkTypes, 12 opens goods detail, and 13 opens a web page.
            bottomBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // When the flag is false, Util.loginState() picks the login path: 1 calls
                    // Util.weChatLogin(1), 2 starts LoginActivity with "1", and any other state
                    // does nothing.
                    landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    if (bannerJumpTypes.get(position) == 3) {
                        if (landFlag) {
                            if (!Util.isFastClick()) {
                                FreeActivity.start(context);
                            }
                        } else {
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(1);
                            } else if (Util.loginState() == 2) {
                                LoginActivity.start(context, "1");
                            }
                        }
                    } else if (bannerJumpTypes.get(position) == 1) {
                    } else if (bannerJumpTypes.get(position) == 2) {
                        // Opens PostageActivity with the module code, picture and name stored at
                        // this slide's index.
                        PostageActivity.start(context, bannerModuleCodes.get(position), bannerPictures.get(position), bannerModuleNames.get(position));
                    } else if (bannerJumpTypes.get(position) == 4) {
                    } else if (bannerJumpTypes.get(position) == 5) {//邀请赚钱
                        if (landFlag) {
                            if (!Util.isFastClick()) {
                                MobclickAgent.onEvent(context, "invite_money");
                                String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                // Builds the page address from ApiConfig.HTML_URL1, the stored
                                // Authorization value as tCode, and Util.getVersion(). The
                                // MobclickAgent event is logged only when the tap is not rejected
                                // as a fast click.
                                WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                            }
                        } else {
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(1);
                            } else if (Util.loginState() == 2) {
                                LoginActivity.start(context, "1");
                            }
                        }
                    } else if (bannerJumpTypes.get(position) == 6) {
                        if (landFlag) {
                            if (!Util.isFastClick()) {
                                Intent intent = new Intent(context, SignPerDayActivity.class);
                                context.startActivity(intent);
                            }
                        } else {
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(1);
                            } else if (Util.loginState() == 2) {
                                LoginActivity.start(context, "1");
                            }
                        }
                    } else if (bannerJumpTypes.get(position) == 11) {
                        String value = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // Link type 0 opens the link in WebActivity with tCode added. Type 1
                        // passes the bare link to Util.setAuthorizationBuy, which needs context to
                        // be an Activity because of the cast. Type 2 opens the link with tCode
                        // through an ACTION_VIEW intent, and any other value does nothing.
                        if (bannerLinkTypes.get(position) == 0) {
                            WebActivity.start(context, bannerLinks.get(position) + "?tCode=" + value, "活动");
                        } else if (bannerLinkTypes.get(position) == 1) {
                            Util.setAuthorizationBuy((Activity) context, bannerLinks.get(position));
                        } else if (bannerLinkTypes.get(position) == 2) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bannerLinks.get(position) + "?tCode=" + value);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        }
                    } else if (bannerJumpTypes.get(position) == 12) {//商品ID
                        // Goods-detail jump by the slide's item id. The values 609 and 11 are
                        // passed as they are.
                        String id = bannerItemIds.get(position);
                        CommoDetailActivity.launchWithType(context, id, 609, 11);
                    } else if (bannerJumpTypes.get(position) == 13) {
                        // Fast-click guarded: logs the tutorial event, then opens the page built
                        // from ApiConfig.HTML_URL1 and Util.parameter().
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "MoneySavingTutorial");
                            WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        }
                    }
                }
            });

            //限时秒杀
            countdownText = headFiveView.findViewById(R.id.daojishi_tv);

            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 3);
            timeRecyclerView = headFiveView.findViewById(R.id.rec_time);
            // Spacing is added before the layout manager and adapter are attached;
            // bindToRecyclerView then sets headTimeAdapter on this list.
            timeRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
            timeRecyclerView.setLayoutManager(gridLayoutManager1);
            headTimeAdapter = new HeadTimeAdapter(R.layout.rec_time_item);
            headTimeAdapter.setEnableLoadMore(false);
            headTimeAdapter.bindToRecyclerView(timeRecyclerView);

            // Built on the child fragment manager, so the sale fragments are managed by the
            // hosting fragment rather than the activity.
            timePagerAdapter = new TimePagerAdapter(childFragmentManager);
            timeViewPager = headFiveView.findViewById(R.id.vp);//秒杀的viewpager
            timeViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            timeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    // Marks only the headTimeModes entry whose index equals the pager position as
                    // selected, then pushes the list to the time adapter. This runs on every
                    // scroll frame: while dragging from page 0 toward page 1, position stays 0
                    // until page 1 is the first visible page.
                    for (int i = 0; i < headTimeModes.size(); i++) {
                        if (i == position) {
                            headTimeModes.get(i).setFlag(true);
                        } else
                            headTimeModes.get(i).setFlag(false);
                    }
                    headTimeAdapter.setNewData(headTimeModes);

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Only child clicks on the view with id "layout" act. When the flag is true, the time
            // at that position opens LimitedTimePurchaseActivity; a position past the list or an
            // empty time is skipped.
            headTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.layout:
                            MobclickAgent.onEvent(context, "limited_time");
                            landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            if (landFlag) {
                                if (position < headTimeModes.size()) {
                                    String time = headTimeModes.get(position).getTime();
                                    if (time != null && !TextUtils.isEmpty(time)) {
                                        LimitedTimePurchaseActivity.startWithTime(context, time);
                                    }
                                }
                            } else {
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(1);
                                } else if (Util.loginState() == 2) {
                                    LoginActivity.start(context, "1");
                                }
                            }
                            break;
                    }
                }
            });

            //初始化时对第二个传递过去设置为支持
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    timeRecyclerView.scrollToPosition(1);
                    //此处初始化第二个为true
                    for (int i = 0; i < headTimeModes.size(); i++) {
                        if (i == 1) {
                            headTimeModes.get(i).setFlag(true);
                        } else
                            headTimeModes.get(i).setFlag(false);
                    }
                }
            }, 2000);

            //生成三个fragment
            limitedFragments.clear();
            // Creates three sale fragments. This fixes the pager's page count at three, whatever
            // number of periods the server returns.
            for (int i = 0; i < 3; i++) {
                HeadLimiteFragment goodsFragment = new HeadLimiteFragment();
                limitedFragments.add(goodsFragment);
            }
            // A tap on the header itself, outside its children, opens the sale screen for the
            // first period's time, when there is one and the flag is true.
            headFiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    if (landFlag) {
                        if (headTimeModes.size() > 0) {
                            String time = headTimeModes.get(0).getTime();
                            if (time != null && !TextUtils.isEmpty(time)) {
                                LimitedTimePurchaseActivity.startWithTime(context, time);
                            }
                        }
                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(1);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(context, "1");
                        }
                    }
                }
            });

        } else {
            // Category tab: the touch listener returns false, so every touch continues to normal
            // handling.
            binding.coorlayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {


                    return false;
                }
            });
            // Two-column goods grid with a GridItemDecoration, plus a five-column category strip
            // in superRec that loadSuperCategories fills.
            gridLayoutManager = new GridLayoutManager(context, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lifeRec.setLayoutManager(gridLayoutManager);
            binding.lifeRec.addItemDecoration(new GridItemDecoration(context));
            homeAdapter = new HomeAdapter(R.layout.home_rec_two_item);
            superGridLayoutManager = new GridLayoutManager(activity, 5);
            superGridLayoutManager.setAutoMeasureEnabled(true);
            binding.superRec.setLayoutManager(superGridLayoutManager);
            superCategoryAdapter = new HeadGridviewAdapter(R.layout.home_super_item_rec);
            // bindToRecyclerView already attaches the adapter to superRec; the setAdapter call
            // that follows sets the same adapter again.
            superCategoryAdapter.bindToRecyclerView(binding.superRec);
            binding.superRec.setAdapter(superCategoryAdapter);
            superCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the search list for the tapped category, passing its name, its id and
                    // the fixed value 1.
                    SearhList21Activity.start(context, superCategories.get(position).getScname(), superCategories.get(position).getScid(), 1);
                }
            });

        }

        // Shared by both tab kinds: load-more is requested through onLoadMoreRequested when the
        // list nears its end, PAGE_SIZE items ahead, and goods taps go to onItemClick.
        homeAdapter.setEnableLoadMore(true);
        homeAdapter.setLoadMoreView(AdapterViews.loadMoreView());
        homeAdapter.setOnLoadMoreListener(this, binding.lifeRec);//加载更多
        homeAdapter.setOnItemClickListener(this);
        homeAdapter.setPreLoadNumber(PAGE_SIZE);
        binding.lifeRec.setAdapter(homeAdapter);
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentPos = 0;
                if (null != linearLayoutManager) {
                    currentPos = linearLayoutManager.findFirstVisibleItemPosition();
                }
                String position = "" + currentPos;
                if (null != gridLayoutManager) {
                    currentPos = gridLayoutManager.findFirstVisibleItemPosition();
                    position = "" + currentPos;
                }
            }
        });

    }

    /**
     * 九宫格点击事件
     */
    private void handleJumpItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped grid item from kingKongItems and branches on its jump type. 3, 5 and 6
        // need the stored "isLand" flag and otherwise start a login path; 1 only logs an analytics
        // event; 4 does nothing; 14 opens the limited-time screen with no flag check.
        landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean item = kingKongItems.get(position);
        String itemId = item.getItemId();
        if (item.getJumpType() == 3) {
            if (landFlag) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "free_buy");
                    FreeActivity.start(context);
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        } else if (item.getJumpType() == 1) {
            MobclickAgent.onEvent(context, "today_hot");
        } else if (item.getJumpType() == 2) {
            MobclickAgent.onEvent(context, "Cabbage_area");
            // Opens PostageActivity with the item's own module code, picture and name, after
            // logging the event.
            PostageActivity.start(context, item.getModuleCode(), item.getModulePicture(), item.getModuleName());
        } else if (item.getJumpType() == 4) {
        } else if (item.getJumpType() == 5) {//邀请赚钱
            if (landFlag) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "nviteMakeMoney");
                    String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        } else if (item.getJumpType() == 6) {//签到
            if (landFlag) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "sign_in");
                    Intent intent = new Intent(context, SignPerDayActivity.class);
                    context.startActivity(intent);
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        } else if (item.getJumpType() == 11) {
            // Same link-type routing as the banners: 0 opens an in-app web page with tCode, 1
            // calls Util.setAuthorizationBuy with the bare link, and 2 uses an external
            // ACTION_VIEW intent. Types 0 and 1 also log a MobclickAgent event; type 2 logs none.
            String value = (String) SharedInfo.getInstance().getValue("Authorization", "");
            if (item.getLinkType() == 0) {
                MobclickAgent.onEvent(context, "Jump_inside_H5");
                WebActivity.start(context, item.getModuleLink() + "?tCode=" + value, "活动");
            } else if (item.getLinkType() == 1) {
                MobclickAgent.onEvent(context, "Jumping_Taobao");
                Util.setAuthorizationBuy((Activity) context, item.getModuleLink());
            } else if (item.getLinkType() == 2) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(item.getModuleLink() + "?tCode=" + value);
                intent.setData(content_url);
                context.startActivity(intent);
            }
        } else if (item.getJumpType() == 12) {//商品ID
            // Grid goods jumps pass 17 where the banner jumps pass 11; both values are passed as
            // they are.
            CommoDetailActivity.launchWithType(context, itemId, 609, 17);
        } else if (item.getJumpType() == 13) {
            if (!Util.isFastClick()) {
                MobclickAgent.onEvent(context, "MoneySavingTutorial");
                WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
            }
        } else if (item.getJumpType() == 14) {
            LimitedTimePurchaseActivity.start(context);
        }
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        // Refresh handler for "INDEX_DATA_REFRESH". The Boolean is unboxed here, so a posted null
        // throws a NullPointerException, and false is ignored.
        if (aBoolean) {
            // Looks the pager up in the activity, so only the tab whose tabPosition matches the
            // visible page reloads. If no pager is found, nothing reloads.
            ViewPager viewPager = activity.findViewById(R.id.viewpager);//显示的viewpager
            String goodsSort = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");

            if (viewPager != null && viewPager.getCurrentItem() == tabPosition) {//所属的viewpager的当前页是本页，则刷新
                // The home tab runs setupViews again, then reloads goods from page one with sort
                // "0", the header data and the banners. Other tabs use the sort stored under
                // "HomeFCtrl.REFRESH" when StringUtil.isNotNull accepts it, and the constructor's
                // sort otherwise.
                if (typeId == 0 ) {//首页
                    setupViews();
                    loadGoods(true, "0", "");
                    loadHomeData();
                    loadBanners(topBanner, bottomBanner);
                } else {
                    if (StringUtil.isNotNull(goodsSort))
                        loadGoods(true, goodsSort, "");
                    else
                        loadGoods(true, sort, "");
                }
            }
        }
    }

    /**
     * 首页 头部2 9块宫格
     */
    public void loadHomeData() {
        // When the network is available, sends up to three requests, each gated by its switch:
        // limited-time periods, the reveal panel and the poster. A disabled limited-time or poster
        // switch removes header five or header four instead. With no network, nothing happens.
        if (NetUtil.detectAvailable(context)) {
            if (limitedTimeEnabled.get()) {
                RetrofitUtils.getService().getHomePageList().enqueue(new RequestCallBack<LimiteModel>() {
                    @Override
                    public void onFailure(Call<LimiteModel> call, Throwable t) {
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<LimiteModel> call, Response<LimiteModel> response) {
                        // Status 200 with data rebuilds periodList and headTimeModes, then
                        // refreshes the time adapter, the pager and a countdown. Status 201
                        // removes header five; any other status changes nothing.
                        binding.loading.setVisibility(View.GONE);
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                periodList.clear();
                                headTimeModes.clear();

                                if (response.body().getData().getSyTimePeriodList() != null) {
                                    periodList.addAll(response.body().getData().getSyTimePeriodList());

                                    // Flags only the first period as selected. For example, three
                                    // periods give three HeadTimeModes with the flags true, false,
                                    // false, in period order.
                                    for (int i = 0; i < periodList.size(); i++) {
                                        if (i == 0) {
                                            HeadTimeMode headTimeMode = new HeadTimeMode();
                                            headTimeMode.setTime(periodList.get(i).getPeriodTime());
                                            headTimeMode.setFlag(true);
                                            headTimeModes.add(headTimeMode);
                                        } else {
                                            HeadTimeMode headTimeMode = new HeadTimeMode();
                                            headTimeMode.setTime(periodList.get(i).getPeriodTime());
                                            headTimeMode.setFlag(false);
                                            headTimeModes.add(headTimeMode);
                                        }
                                    }
                                    if (null != headTimeAdapter) {
                                        headTimeAdapter.setNewData(headTimeModes);
                                    }
                                    if (null != timePagerAdapter) {
                                        timePagerAdapter.setPeriodList(periodList);
                                        // Sets the adapter again after setPeriodList so the pager
                                        // picks up the new periods. The pager then advances on its
                                        // own every 5000 ms.
                                        timeViewPager.setAdapter(timePagerAdapter);
                                        timeViewPager.setAutoScroll(5000);
                                    }
                                }
                                if (null != countdownText) {
                                    // Counts down from the response's countDown value in 1000 ms
                                    // steps, writing into countdownText. A new timer is created on
                                    // every successful response.
                                    countDownTimers = new CountDownTimers(response.body().getData().getCountDown(), 1000, countdownText);
                                    countDownTimers.start();
                                }

                            }
                        } else if (response.body().getStatus() == 201) {
                            homeAdapter.removeHeaderView(headFiveView);

                        }

                    }
                });
            }else {
                homeAdapter.removeHeaderView(headFiveView);
            }

            // The reveal response is only applied on the home tab. Module type "a" shows the grid
            // and hides the panel; "b" hides the grid and fills the panel with awards, a countdown
            // and claim buttons. Any other type changes nothing.
            if (revealEnabled.get()) {
                RetrofitUtils.getService().reveal().enqueue(new RequestCallBack<RevealModel>() {
                    @Override
                    public void onFailure(Call<RevealModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<RevealModel> call, Response<RevealModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                binding.loading.setVisibility(View.GONE);
                                if (typeId == 0) {
                                    // The grid list is cleared for every home response, so a type
                                    // "b" response leaves the hidden grid empty.
                                    kingKongItems.clear();
                                    if (response.body().getData().getModuleType().equals("a")) {//a 显示九宫格
                                        gridRecyclerView.setVisibility(View.VISIBLE);
                                        twoLayout.setVisibility(View.GONE);
                                        kingKongItems.addAll(response.body().getData().getKingKongEye().getModuleChildrenList());
                                        if (null != kingKongAdapter)
                                            kingKongAdapter.notifyDataSetChanged();
                                    } else if (response.body().getData().getModuleType().equals("b")) {
                                        // A loseTime of 0 hides the progress bar; any other value
                                        // shows it.
                                        if (response.body().getData().getLoseTime() == 0) {
                                            if (null != countdownLayout) countdownLayout.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                        } else {
                                            if (null != countdownLayout) countdownLayout.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                        gridRecyclerView.setVisibility(View.GONE);
                                        twoLayout.setVisibility(View.VISIBLE);
                                        // The copy award is shown as received, while the buy and
                                        // invite awards go through NumFormat.getNum first, both on
                                        // screen and in the observable fields.
                                        moneyText.setText(response.body().getData().getCopyAward());
                                        copyAwardText.set(response.body().getData().getCopyAward());
                                        money3Text.setText(NumFormat.getNum(response.body().getData().getBuyAward()));
                                        buyAwardText.set(NumFormat.getNum(response.body().getData().getBuyAward()));
                                        money4Text.setText(NumFormat.getNum(response.body().getData().getInviteAward()));
                                        inviteAwardText.set(NumFormat.getNum(response.body().getData().getInviteAward()));
                                        // Cancels the running timer before replacing it, so
                                        // repeated responses do not leave two timers writing into
                                        // timeText and progressBar.
                                        if (null != loseTimer) {
                                            loseTimer.cancel();
                                        }
                                        // The new timer runs from loseTime in 1000 ms steps and
                                        // gets both the time text and the progress bar, together
                                        // with the response's progressBar value.
                                        loseTimer = new CountDownTimers3(response.body().getData().getLoseTime(), 1000, timeText, progressBar, response.body().getData().getProgressBar());
                                        loseTimer.start();
                                        copyStatus.set(response.body().getData().getCopyStatus());
                                        buyStatus.set(response.body().getData().getBuyStatus());
                                        inviteStatus.set(response.body().getData().getInviteStatus());

                                        // Copy status 0 enables the row with the active label,
                                        // color and background. Statuses 1 and 4 disable it, with
                                        // grey text and a label of their own. Any other value
                                        // leaves the row as it was.
                                        if (response.body().getData().getCopyStatus() == 0) {
                                            copyLinkLayout.setEnabled(true);
                                            btnCopy.setText("立即领取");
                                            btnCopy.setTextColor(Color.parseColor("#C42B3E"));
                                            btnCopy.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                        } else if (response.body().getData().getCopyStatus() == 1) {
                                            btnCopy.setText("已完成");
                                            btnCopy.setTextColor(Color.parseColor("#666666"));
                                            btnCopy.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            copyLinkLayout.setEnabled(false);
                                        } else if (response.body().getData().getCopyStatus() == 4) {
                                            btnCopy.setText("已失效");
                                            btnCopy.setTextColor(Color.parseColor("#666666"));
                                            btnCopy.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            copyLinkLayout.setEnabled(false);
                                        }

                                        // The zero-buy row follows inviteStatus: 0 enables it with
                                        // the active style, and 1 disables it. Other values leave
                                        // it unchanged.
                                        if (response.body().getData().getInviteStatus() == 0) {
                                            zeroBuyLayout.setEnabled(true);
                                            btnZeroBuy.setText("免费拿");
                                            btnZeroBuy.setTextColor(Color.parseColor("#C42B3E"));
                                            btnZeroBuy.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                        } else if (response.body().getData().getInviteStatus() == 1) {
                                            btnZeroBuy.setText("已领取");
                                            btnZeroBuy.setTextColor(Color.parseColor("#666666"));
                                            btnZeroBuy.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            zeroBuyLayout.setEnabled(false);
                                        }

                                        // The first-order row follows buyStatus: 0 enables it,
                                        // while 2, 3 and 4 disable it, each with its own label. A
                                        // status of 1, or any unlisted value, leaves it as it was.
                                        if (response.body().getData().getBuyStatus() == 0) {
                                            firstRedEnvelopeLayout.setEnabled(true);
                                            btnInvite.setText("收货即返");
                                            btnInvite.setTextColor(Color.parseColor("#C42B3E"));
                                            btnInvite.setBackgroundResource(R.mipmap.icon_new_people_btn);
                                        } else if (response.body().getData().getBuyStatus() == 2) {
                                            btnInvite.setText("已下单");
                                            btnInvite.setTextColor(Color.parseColor("#666666"));
                                            btnInvite.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            firstRedEnvelopeLayout.setEnabled(false);
                                        } else if (response.body().getData().getBuyStatus() == 3) {
                                            btnInvite.setText("已收货");
                                            btnInvite.setTextColor(Color.parseColor("#666666"));
                                            btnInvite.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            firstRedEnvelopeLayout.setEnabled(false);
                                        } else if (response.body().getData().getBuyStatus() == 4) {
                                            btnInvite.setText("已失效");
                                            btnInvite.setTextColor(Color.parseColor("#666666"));
                                            btnInvite.setBackgroundResource(R.mipmap.icon_new_people_btn1);
                                            firstRedEnvelopeLayout.setEnabled(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
            if (posterEnabled.get()) {
                //海报
                RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
                    @Override
                    public void onFailure(Call<PosterOffModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                        // When the response's switch is on, the home tab adds a web view whose
                        // width fills the layout and whose height is a percentage of the screen
                        // width. For example, a width of 1080 px and high 40 give 1080 * 40 /
                        // 100.0 = 432 px.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (typeId == 0) {
                                if (response.body().getData().isOnOff()) {
                                    posterWebView = new IndexWebView(context);
                                    DisplayMetrics dm;
                                    dm = new DisplayMetrics();
                                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                    int screenWidth = dm.widthPixels;
                                    posterWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * response.body().getData().getHigh() / 100.0)));//这里上下是为了设置webview自适应屏幕
                                    // Loads the poster page built from ApiConfig.HTML_URL1 and
                                    // Util.parameter(), then adds the view to header four's
                                    // layout.
                                    posterWebView.loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                                    posterLayout.addView(posterWebView);
                                }
                            }
                        }
                    }
                });
            }else {
                homeAdapter.removeHeaderView(headFourView);
            }
        }
    }

    /**
     * 加载分类
     */
    public void loadSuperCategories() {
        // When online, fetches categories for this typeId and replaces superCategories;
        // searchInfoList is cleared at the same time. Only non-home tabs push the list to
        // superCategoryAdapter, since that adapter is created only in the non-home setup.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperCategory(typeId, 0).enqueue(new RequestCallBack<SuperCategoryModel>() {
                @Override
                public void onFailure(Call<SuperCategoryModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<SuperCategoryModel> call, Response<SuperCategoryModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {

                            superCategories.clear();
                            searchInfoList.clear();
                            superCategories.addAll(response.body().getData());
                            if (typeId != 0) {
                                superCategoryAdapter.setNewData(superCategories);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Appends one page and tells the adapter whether more may follow: 20 items call
     * loadMoreComplete, while 7 items or 0 items call loadMoreEnd to mark the end of the list.
     */
    private void appendGoods(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            homeAdapter.addData(mData);//追加下一页
            if (mData.size() == PAGE_SIZE) {
                homeAdapter.loadMoreComplete();
            } else {
                homeAdapter.loadMoreEnd();
            }
        } else {
            homeAdapter.loadMoreEnd();
        }
    }

    /**
     * The three pager fragments created in setupViews. TimePagerAdapter serves them by index and
     * takes its page count from this list.
     */
    private List<Fragment> limitedFragments = new ArrayList<>();

    /**
     * Pager adapter that hands out the prebuilt fragments and gives each one a Bundle with its
     * period's goods list under "headLimite".
     */
    public class TimePagerAdapter extends FragmentStatePagerAdapter {
        private List<LimiteModel.DataBean.SyTimePeriodListBean> periodList = new ArrayList<>();
        private Context context;

        public TimePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Keeps the caller's list itself rather than a copy, so it sees later changes made to
         * periodList.
         */
        public void setPeriodList(List<LimiteModel.DataBean.SyTimePeriodListBean> list) {
            this.periodList = list;
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, not the periods. With three fragments and
            // two periods, the third page gets an empty bundle.
            return limitedFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            //传一个bundle
            System.out.println("-----position----" + position);

            // setArguments replaces any bundle set before. When the position has no period, the
            // bundle stays empty. The goods list is cast to Serializable, so its runtime type must
            // implement that interface or the cast throws.
            if (position < limitedFragments.size()) {
                Fragment fragment = limitedFragments.get(position);

                HeadLimiteFragment headLimiteFragment = (HeadLimiteFragment) fragment;
                Bundle bundle = new Bundle();
                if (position < periodList.size()) {
                    bundle.putSerializable("headLimite", (Serializable) periodList.get(position).getSyTimePeriodGoodsList());
                }
                headLimiteFragment.setArguments(bundle);
            }
            return limitedFragments.get(position);
        }
    }

    /**
     * 头部1,2,3轮播图片
     *
     * @param topBannerLy    头部 轮播图轮播广告
     * @param bottomBannerLy 底部 轮播图轮播广告1
     */
    public void loadBanners(Banner topBannerLy, Banner bottomBannerLy) {
        // Sends the banner request when online and at least one banner switch is on; otherwise
        // header one is removed. Separately, header three is removed whenever bottomBannerEnabled
        // is false, whether or not the request was sent.
        if (NetUtil.detectAvailable(context)) {
            if (topBannerEnabled.get() || bottomBannerEnabled.get()) {
                RetrofitUtils.getService().getHomeBanner().enqueue(new RequestCallBack<HomeBannerModel>() {

                    @Override
                    public void onFailure(Call<HomeBannerModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<HomeBannerModel> call, Response<HomeBannerModel> response) {
                        // On status 200 with data, clears every banner list first so the parallel
                        // lists are rebuilt from scratch. An empty or missing free-module section
                        // removes header three, and an empty or missing advertising section
                        // removes header one.
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                binding.loading.setVisibility(View.GONE);
                                freeModules.clear();
                                taobaoActivities.clear();
                                bannerAdvertisingList.clear();

                                freeImageUrls.clear();
                                taobaoImageUrls.clear();
                                bannerImageUrls.clear();
                                freeLinks.clear();
                                freeJumpTypes.clear();
                                freeItemIds.clear();
                                freePictures.clear();
                                freeModuleCodes.clear();
                                freeModuleNames.clear();
                                freeLinkTypes.clear();
                                taobaoLinks.clear();
                                taobaoJumpTypes.clear();
                                taobaoPictures.clear();
                                taobaoItemIds.clear();
                                taobaoModuleCodes.clear();
                                taobaoModuleNames.clear();
                                bannerLinks.clear();
                                bannerJumpTypes.clear();
                                bannerPictures.clear();
                                bannerItemIds.clear();
                                bannerModuleCodes.clear();
                                bannerModuleNames.clear();
                                bannerLinkTypes.clear();
                                if (response.body().getData().getFreeModule() == null || response.body().getData().getFreeModule().size() == 0) {
                                    homeAdapter.removeHeaderView(headThreeView);
                                } else
                                    freeModules.addAll(response.body().getData().getFreeModule());
                                if (response.body().getData().getTaoBaoActivity() != null && response.body().getData().getTaoBaoActivity().size() != 0) {
                                    taobaoActivities.addAll(response.body().getData().getTaoBaoActivity());
                                }
                                if (response.body().getData().getBannerAdvertising() == null || response.body().getData().getBannerAdvertising().size() == 0) {
                                    homeAdapter.removeHeaderView(headOneView);
                                } else {
                                    bannerAdvertisingList.addAll(response.body().getData().getBannerAdvertising());
                                }

                                // Adds to each parallel list in step, so index i in every list
                                // belongs to the same item. Slide 2 of the top banner, for
                                // example, reads freeJumpTypes.get(2) and freeLinks.get(2).
                                for (int i = 0; i < freeModules.size(); i++) {
                                    freeImageUrls.add(freeModules.get(i).getMainPictureUrl());
                                    freeLinks.add(freeModules.get(i).getPictureLink());
                                    freeJumpTypes.add(freeModules.get(i).getJumpType());
                                    freeItemIds.add(freeModules.get(i).getItemId());
                                    freePictures.add(freeModules.get(i).getModulePicture());
                                    freeModuleCodes.add(freeModules.get(i).getModuleCode());
                                    freeModuleNames.add(freeModules.get(i).getModuleName());
                                    freeLinkType.set(freeModules.get(i).getLinkType());
                                    freeLinkTypes.add(freeModules.get(i).getLinkType());

                                }
                                for (int i = 0; i < taobaoActivities.size(); i++) {
                                    taobaoImageUrls.add(taobaoActivities.get(i).getMainPictureUrl());
                                    taobaoLinks.add(taobaoActivities.get(i).getPictureLink());
                                    taobaoJumpTypes.add(taobaoActivities.get(i).getJumpType());
                                    taobaoPictures.add(taobaoActivities.get(i).getModulePicture());
                                    taobaoItemIds.add(taobaoActivities.get(i).getItemId());
                                    taobaoModuleCodes.add(taobaoActivities.get(i).getModuleCode());
                                    taobaoModuleNames.add(taobaoActivities.get(i).getModuleName());
                                    taobaoLinkType.set(taobaoActivities.get(i).getLinkType());

                                }
                                // Builds the advertising lists the same way; the bottom banner's
                                // click listener reads them at the tapped slide's index.
                                for (int i = 0; i < bannerAdvertisingList.size(); i++) {
                                    bannerImageUrls.add(bannerAdvertisingList.get(i).getMainPictureUrl());
                                    bannerLinks.add(bannerAdvertisingList.get(i).getPictureLink());
                                    bannerJumpTypes.add(bannerAdvertisingList.get(i).getJumpType());
                                    bannerPictures.add(bannerAdvertisingList.get(i).getModulePicture());
                                    bannerItemIds.add(bannerAdvertisingList.get(i).getItemId());
                                    bannerModuleCodes.add(bannerAdvertisingList.get(i).getModuleCode());
                                    bannerModuleNames.add(bannerAdvertisingList.get(i).getModuleName());
                                    bannerLinkType.set(bannerAdvertisingList.get(i).getLinkType());
                                    bannerLinkTypes.add(bannerAdvertisingList.get(i).getLinkType());
                                }
                                // A banner is set up and started only when it exists and its image
                                // list is non-empty. With no images, the banner keeps whatever it
                                // showed before.
                                if (null != topBannerLy) {
                                    if (freeImageUrls.size() > 0) {
                                        setupBanner(topBannerLy, freeImageUrls);
                                    }
                                }
                                if (null != bottomBannerLy) {
                                    if (bannerImageUrls.size() > 0) {
                                        setupBanner(bottomBannerLy, bannerImageUrls);
                                    }
                                }

                            }
                        }
                    }
                });
            } else {
                homeAdapter.removeHeaderView(headOneView);
            }
            if (!bottomBannerEnabled.get()) {
                homeAdapter.removeHeaderView(headThreeView);
            }
        }
    }

    /**
     * Applies fixed banner settings: the style and indicator codes, the Glide loader below, the
     * default transformer, and auto play every 4000 ms with swiping allowed. start() is called
     * last, after all settings are in place.
     */
    private void setupBanner(Banner banner, List<String> list) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setDelayTime(4000);
        banner.start();
    }

    /**
     * Loads goods when online. clear sets page to FIRST_PAGE and replaces the list; otherwise page
     * grows by one before the request, so the first load-more after a refresh asks for page 2. A
     * non-null flag also scrolls back to the top after a refresh.
     */
    public void loadGoods(boolean clear, String sort, String flag) {
        if (NetUtil.detectAvailable(context)) {
            if (clear)
                this.page = FIRST_PAGE;
            else
                page = page + 1;

            // Sends FIRST_PAGE, PAGE_SIZE, typeId, the current page and the sort, in that order.
            RetrofitUtils.getService().getClassifyGoodsList(FIRST_PAGE, PAGE_SIZE, typeId, page, sort).
                    enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            // Network failures, failed responses and status 500 all call
                            // loadMoreFail, so the load-more footer leaves its loading state.
                            super.onFailure(call, t);
                            t.toString();
                            homeAdapter.loadMoreFail();
                        }

                        @Override
                        public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            super.onFailed(call, response);
                            homeAdapter.loadMoreFail();
                        }

                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    binding.loading.setVisibility(View.GONE);
                                    List<NewCommoDetailModel.DataBeanX.DataBean> mData = response.body().getData().getData();
                                    if (clear) {
                                        // A refresh replaces the adapter data outright, without
                                        // the end-of-list check that appendGoods makes.
                                        homeAdapter.setNewData(mData);
                                        if (StringUtil.isNotNull(flag))
                                            binding.lifeRec.scrollToPosition(0);
                                    } else {
                                        appendGoods(mData);
                                    }
                                }
                            } else if (response.body().getStatus() == 500) {
                                homeAdapter.loadMoreFail();
                            }
                        }
                    });
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The home tab always asks for the next page with sort "0", and other tabs with the
        // constructor's sort. The stored "HomeFCtrl.REFRESH" sort is read only by onChanged.
        if (typeId == 0)
            loadGoods(false, "0", "");
        else
            loadGoods(false, sort, "");
    }

    /**
     * 底部列表点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Ignores taps that Util.isFastClick reports, then reads the item from the adapter's own
        // data. On the home tab, items with itemTop 7 open NewCommoDetailActivity and all others
        // open CommoDetailActivity, both passing 8. Other tabs pass 9.
        if (Util.isFastClick()) {
            return;
        }
        NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        if (typeId == 0) {
            if (bean.getItemTop() == 7) {
                NewCommoDetailActivity.startWithDetail(context, bean, bean.getItemId(), 8);
            } else {
                CommoDetailActivity.launchWithDetail(context, bean, bean.getItemId(), 8);
            }
        } else {
            CommoDetailActivity.launchWithDetail(context, bean, bean.getItemId(), 9);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (freeJumpTypes.get(position) == 3) {
            if (landFlag) {
                if (!Util.isFastClick()) {
                    FreeActivity.start(context);
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        } else if (freeJumpTypes.get(position) == 1) {
        } else if (freeJumpTypes.get(position) == 2) {
            PostageActivity.start(context, freeModuleCodes.get(position), freePictures.get(position), freeModuleNames.get(position));
        } else if (freeJumpTypes.get(position) == 4) {
        } else if (freeJumpTypes.get(position) == 5) {//邀请赚钱
            if (landFlag) {
                if (!Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "invite_money");
                    String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        } else if (freeJumpTypes.get(position) == 11) {
            String value = (String) SharedInfo.getInstance().getValue("Authorization", "");
            if (freeLinkTypes.get(position) == 0) {
                WebActivity.start(context, freeLinks.get(position) + "?tCode=" + value, "活动");
            } else if (freeLinkTypes.get(position) == 1) {
                Util.setAuthorizationBuy((Activity) context, freeLinks.get(position));
            } else if (freeLinkTypes.get(position) == 2) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(freeLinks.get(position)+ "?tCode=" + value);
                intent.setData(content_url);
                context.startActivity(intent);
            }
        } else if (freeJumpTypes.get(position) == 12) {//商品ID
            String id = freeItemIds.get(position);
            CommoDetailActivity.launchWithType(context, id, 609, 11);
        } else if (freeJumpTypes.get(position) == 13) {
            if (!Util.isFastClick()) {
                MobclickAgent.onEvent(context, "MoneySavingTutorial");
                WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
            }
        }

    }

    public void scrollToTop(View view) {
        // Resets the app bar's offset to 0 through its behavior, scrolls the list to the first
        // item, and posts true on "SCROLL_TO_TOP". If the app bar has no AppBarLayout.Behavior,
        // only the scroll and the post happen.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        binding.lifeRec.scrollToPosition(0);
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).postValue(true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Handles the four header-two rows by view id, reading the stored "isLand" flag first.
        // Each row logs a MobclickAgent event, then runs its action when the flag is true, or a
        // login path when it is false.
        landFlag = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (v.getId()) {
            case R.id.re_layout1://新人复制链接
                MobclickAgent.onEvent(context, "Home_copyTaobaoLink");
                if (landFlag) {
                    //点击领取
                    RetrofitUtils.getService().getTaskNewRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                        @Override
                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    RedPacketDialog redPacketDialog = new RedPacketDialog(context, 5, response.body().getData().getPacketMoney(), response.body().getData().isOnoff());
                                    redPacketDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                        }
                    });
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
            case R.id.re_layout2://0元购
                MobclickAgent.onEvent(context, "Home_0YuanPurchase");
                if (landFlag) {
                    if (!Util.isFastClick()) {
                        // Fast-click guarded, like the other screen launches in this handler.
                        FreeActivity.start(context);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
            case R.id.re_layout3://首单返利
                MobclickAgent.onEvent(context, "Home_FirstRedEnvelope");
                if (landFlag) {
                    // Same flow as the copy-link row, but calls getTaskRedPacket and shows the
                    // dialog with code 6.
                    RetrofitUtils.getService().getTaskRedPacket().enqueue(new RequestCallBack<TaskRedPacketModel>() {
                        @Override
                        public void onSuccess(Call<TaskRedPacketModel> call, Response<TaskRedPacketModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    RedPacketDialog redPacketDialog = new RedPacketDialog(context, 6, response.body().getData().getPacketMoney(), response.body().getData().isOnoff());
                                    redPacketDialog.show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TaskRedPacketModel> call, Throwable t) {

                        }
                    });
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
            case R.id.re_layout4://邀请赚钱
                MobclickAgent.onEvent(context, "Home_inviteFriends");
                if (landFlag) {
                    if (!Util.isFastClick()) {
                        // Opens the same web page as the invite jump type, with the stored
                        // Authorization value as tCode and the app version.
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;

        }

    }

    /**
     * 分享动画
     */
    public void startShareAnimation(ImageView iv) {
        // The drawable set from index_share_gif is cast to AnimationDrawable, so that resource
        // must be an animation list or the cast throws. The drawable is kept in shareGifDrawable
        // after it starts.
        iv.setImageResource(R.drawable.index_share_gif);
        shareGifDrawable = (AnimationDrawable) iv.getDrawable();
        shareGifDrawable.start();

    }


    /**
     * 模块的开关
     */
    public void loadModuleSwitches() {
        // Fetches the module switches and maps table ids to flags: 2 reveal, 3 top banner, 4
        // bottom banner, 7 limited time, 8 poster. Id 10 is saved under "DETAIL_SHOW" in
        // SharedInfo. Unknown ids are ignored, and an empty list keeps every default.
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {
            @Override
            public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData().size() > 0) {
                        // Keeps the whole response; the loop then sets each matching flag, so a
                        // repeated table id leaves the value from its last entry.
                        moduleOnOffModel = response.body();
                            for (int i = 0; i < moduleOnOffModel.getData().size(); i++) {

                                if (moduleOnOffModel.getData().get(i).getTableId() == 2) {
                                    revealEnabled.set(moduleOnOffModel.getData().get(i).isOnOff());

                                } else if (moduleOnOffModel.getData().get(i).getTableId() == 3) {
                                    topBannerEnabled.set(moduleOnOffModel.getData().get(i).isOnOff());
                                } else if (moduleOnOffModel.getData().get(i).getTableId() == 4) {
                                    bottomBannerEnabled.set(moduleOnOffModel.getData().get(i).isOnOff());
                                } else if (moduleOnOffModel.getData().get(i).getTableId() == 7) {
                                    limitedTimeEnabled.set(moduleOnOffModel.getData().get(i).isOnOff());

                                } else if (moduleOnOffModel.getData().get(i).getTableId() == 8) {
                                    posterEnabled.set(moduleOnOffModel.getData().get(i).isOnOff());

                                } else if (moduleOnOffModel.getData().get(i).getTableId() == 10) {//描述开关
                                    boolean enabled = moduleOnOffModel.getData().get(i).isOnOff();
                                    SharedInfo.getInstance().saveValue("DETAIL_SHOW", enabled);
                                }
                            }
                    }


                }
            }
        });

    }

    /**
     * Banner image loader. The path must be a String. Images load as bitmaps, with no disk
     * caching, behind a loading placeholder.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).asBitmap().load((String) path)
                    .placeholder(R.mipmap.loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Each bitmap is stretched with FIT_XY to fill its view exactly once
                            // it is ready.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

}
