/*
 * Drives the home screen. It takes the fragment's data binding, fetches home content through
 * RetrofitUtils (category tabs, free and advertising banners, the king-area grid, a floating
 * image, the trumpet bar, a poster web view, the super-category popup, the update check and
 * several popups) and writes each answer into binding views, ObservableFields and index-aligned
 * lists. The tap handlers on the banner, grid, floating image and trumpet bar read those stored
 * values back by position. They pick a destination from a numeric jump type, and logged-out users
 * go to a login flow instead. The constructor runs the first loads and pull-to-refresh repeats
 * most of them through refreshData; answers arrive asynchronously, so their callbacks find the
 * views and adapters the constructor created. Static accessors that take the controller expose its
 * fields to the anonymous callbacks, and nested adapters back the popup lists and the category
 * pager, whose pages are the fragments held in homeItems.
 */
package com.dorvitro.xf.home;

import android.content.ActivityNotFoundException;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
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

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.BR;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.CountDownTimers3;
import com.dorvitro.xf.utils.DateUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NewCountDownTimers2;
import com.dorvitro.xf.utils.OppoApiAdUtils;
import com.dorvitro.xf.utils.QiHooApiAdUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.XiaomiApiAdUtils;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AdvertisingPopupModel;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FloatingModel;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.KingBkImageModel;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NewRevealModel;
import com.dorvitro.xf.viewModel.NotLoginRedMoneyModel;
import com.dorvitro.xf.viewModel.PosterOffModel;
import com.dorvitro.xf.viewModel.RevealModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.TrumpetModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.widgets.IndexWebView;
import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.adapter.BannerGridAdapter;
import app.dialog.AdDialog;
import app.dialog.CommAuthDialog;
import app.dialog.RedPacketDialog;
import app.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kingKongAdapter;
    /**
     * Built by showSuperSearchPopup each time a tap gets past its fast-click check, replacing the
     * previous instance. RightBindAdapter receives this reference when it is constructed and
     * passes it to every ItemBindAdapter it creates, and those dismiss it after a sub-category is
     * picked.
     */
    public PopupWindow popupWindow;
    private BindAdapter categoryAdapter;
    /**
     * Left list adapter of the super-category popup. It stays null until the popup has been opened
     * once, which is why loadSuperClassify checks it before calling notifyDataSetChanged.
     */
    private BindAdapter leftAdapter;
    private RightBindAdapter rightAdapter;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    public AppBarLayout appBarLayout;
    private ImageView imageView;
    private CountDownTimers3 countDownTimer;
    private RelativeLayout.LayoutParams layoutParams;
    private NewCountDownTimers2 newCountDownTimer;
    /**
     * Created by setupViewPager and notified by loadClassifyAndPopup after it rebuilds homeItems.
     * The constructor starts that load before setupViewPager runs; the category answer only
     * arrives after the constructor has finished, and by then this field is set.
     */
    private ClassifyPagerAdapter pagerAdapter;
    private int selectedIndex;
    private boolean refreshing;
    /**
     * Category entries from getClassify, index-aligned with homeItems. Page titles and each page's
     * "classify" argument are read from the same position, so the two lists are always cleared and
     * rebuilt together.
     */
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    private int currentIndex = 0;
    private int currentPage = 0;
    /**
     * One NewHomeF per category, in classifyList order. ClassifyPagerAdapter takes its page count
     * from this list and hands out these exact instances instead of creating new fragments, so
     * replacing the list contents replaces the pages.
     */
    private List<NewHomeF> homeItems = new ArrayList<>();

    /**
     * Poster web view. Every successful posterOnOff answer builds a new one, sizes it from the
     * screen width and swaps it into webViewLayout.
     */
    private IndexWebView indexWebView;

    /**
     * Top-level super-category groups. The popup's left adapter keeps this very list object,
     * because setItems stores the reference, so loadSuperClassify's clear and addAll show up after
     * a notify without a new list being handed over.
     */
    private List<SuperSearchModel.DataBeanX> searchItems = new ArrayList<>();
    /**
     * Sub-groups shown on the popup's right side. rightAdapter holds this same list object, so
     * both the left-row click and loadSuperClassify refill it in place rather than assigning a new
     * list.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> bannerList2 = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> pictureUrls = new ArrayList<>();

    private List<String> keywords = new ArrayList<>();
    private BannerGridAdapter bannerGridAdapter;
    /**
     * Cleared on every popup-search answer, whatever its status.
     */
    private List<CommoDetail.DataBeanX.DataBean> goodsList = new ArrayList<>();

    /**
     * Created in setupViews after the tap handlers are attached; those handlers only read it at
     * tap time. It is shown before each getAuth call and closed when "INDEX_AUTHORIZATION" posts
     * true.
     */
    private CommAuthDialog loadingDialog;

    /**
     * Red packet dialog from loadRedMoneyPopup. It is dismissed before a new one replaces it,
     * before an update dialog is shown and at the start of handleClipboardOrPopup, so this field
     * keeps at most one of them on screen.
     */
    public RedPacketDialog dialog;
    /**
     * Advertising popup from loadClassifyAndPopup. It is dismissed before an update dialog is
     * shown and before a new AdDialog takes its place.
     */
    public AdDialog dataHelper;

    /**
     * Copy of the stored "isLand" login flag. Each tap handler rewrites it from SharedInfo and
     * then reads it back through isScrollLocked; true lets the jump branches run, false sends the
     * tap to the login branch.
     */
    private boolean canClick = false;

    private HomeFragmentBinding binding;
    /**
     * Must be the hosting activity. It is cast to LifecycleOwner to observe LiveDataBus channels
     * and to Activity for Util.setAuthorization, so another kind of Context fails those casts.
     */
    private Context context;
    private FragmentActivity activity;
    private FragmentManager childFragmentManager;

    /**
     * Link of the floating image. The floating tap uses it as a web address for jump types 5, 7,
     * 8, 11, 15 and 16 and as the mini program user name for type 23.
     */
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Starts at 0, which matches none of the floating jump types, so a logged-in tap on the
     * floating image before loadFloatingAd succeeds does nothing.
     */
    public ObservableField<Integer> floatingJumpType = new ObservableField<>(0);
    public ObservableField<String> floatingItemId = new ObservableField<>();
    public ObservableField<Integer> floatingModuleCode = new ObservableField<>(0);
    public ObservableField<String> floatingModulePicture = new ObservableField<>();
    public ObservableField<String> activityTitle = new ObservableField<>();
    public ObservableField<Integer> countValue = new ObservableField<>(0);
    /**
     * Table id of the floating image, the first argument of getModule for the floating tap.
     */
    public ObservableField<Integer> floatingTableId = new ObservableField<>();
    /**
     * Picture path of the floating image. It is the fourth getModule argument, the mini program
     * page path for type 23 and the second argument of TodayHotActivity and LoveActivity for types
     * 17 and 18.
     */
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<Boolean> showBanner = new ObservableField<>(true);
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    /**
     * Starts true, so the constructor's loadClassifyAndPopup requests the advertising popup.
     * loadModuleOnOff overwrites it with module table 6's flag, which only affects later calls.
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    /**
     * Set from module table ids 4 and 7 in loadModuleOnOff.
     */
    public ObservableField<Boolean> moduleFlagT = new ObservableField<>(true);
    public ObservableField<Boolean> moduleFlagU = new ObservableField<>(true);
    /**
     * Holds the on/off flag of module table id 8 from loadModuleOnOff, not a login state.
     */
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>(true);
    public ObservableField<Boolean> module7On = new ObservableField<>(true);
    public ObservableField<Boolean> module8On = new ObservableField<>(true);

    private List<FreeBannerModel.DataBean.BannerListBean> bannerList = new ArrayList<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities = new ArrayList<>();

    /**
     * Raw entries from getAdvertisingList. loadBanners clears and refills it and derives shopList
     * through rankNames from it in one loop.
     */
    private List<FreeBannerModel2.DataBean> banners2 = new ArrayList<>();
    private List<String> keywords2 = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Jump type of each free banner entry, index-aligned with the other free-banner lists. The
     * gifBanner tap switches on this value.
     */
    private List<Integer> iconIds = new ArrayList<>();
    /**
     * Picture link of each free banner entry. The banner tap uses it as the web address, the
     * external link for code 15 and the mini program user name for code 23.
     */
    private List<String> subtitleList = new ArrayList<>();
    /**
     * Item id of each free banner entry. It is the third getModule argument and the item passed to
     * Util.toTBDetail for code 3.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * Module code of each free banner entry.
     */
    private List<Integer> codeList = new ArrayList<>();
    /**
     * Table id of each free banner entry, passed as the first getModule argument.
     */
    private List<Integer> priceList = new ArrayList<>();
    /**
     * Picture path of each free banner entry. It is the fourth getModule argument, the mini
     * program page path for code 23 and the image argument for codes 17 and 18.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Module name of each free banner entry, passed as the title for codes 17 and 18.
     */
    private List<String> tagList = new ArrayList<>();
    private List<String> linkList = new ArrayList<>();
    /**
     * Module picture of each free banner entry.
     */
    private List<String> urlList = new ArrayList<>();
    private List<Integer> typeIds = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();
    private List<String> descList = new ArrayList<>();
    private List<Integer> countList = new ArrayList<>();
    private List<String> remarkList = new ArrayList<>();
    /**
     * Main picture URL of each advertising entry. shopList through rankNames are all filled in the
     * same loop and stay index-aligned with banners2.
     */
    private List<String> shopList = new ArrayList<>();
    /**
     * Picture link per advertising entry.
     */
    private List<String> brandList = new ArrayList<>();
    /**
     * Jump type per advertising entry, boxed with Integer.valueOf.
     */
    private List<Integer> sortIds = new ArrayList<>();
    /**
     * Item id per advertising entry.
     */
    private List<String> catalogList = new ArrayList<>();
    /**
     * Module picture per advertising entry.
     */
    private List<String> hotList = new ArrayList<>();
    /**
     * Module code per advertising entry.
     */
    private List<Integer> rankIds = new ArrayList<>();
    /**
     * Module name per advertising entry.
     */
    private List<String> rankNames = new ArrayList<>();

    /**
     * Link type of the floating image, set by loadFloatingAd.
     */
    public ObservableField<Integer> bannerIndex = new ObservableField<>(0);

    public ObservableField<Integer> tipIndex = new ObservableField<>(0);
    public ObservableField<Integer> hintIndex = new ObservableField<>(0);

    /**
     * Entries of the king-area grid. Grid taps read the entry at the tapped position, and
     * loadKingImageAndReveal clears and refills this list only while pageIndex is 0.
     */
    private List<NewRevealModel.DataBean.BannerPictureVosBean> bannerPictures = new ArrayList<>();

    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> moreText = new ObservableField<>();

    public ObservableField<Integer> startIndex = new ObservableField<>();

    public ObservableField<Integer> endIndex = new ObservableField<>();
    public ObservableField<Integer> stepIndex = new ObservableField<>();
    public ObservableField<Integer> scrollIndex = new ObservableField<>(0);

    /**
     * Large king background image URL from getKingBkImage. The reveal load reads it 100 ms after
     * its own answer and loads the backgrounds only when it is non-empty by then.
     */
    public ObservableField<String> hintText = new ObservableField<>();
    /**
     * Small king background image URL, loaded into backImg2 together with the large one.
     */
    public ObservableField<String> kingBgImageSmall = new ObservableField<>();
    /**
     * Poster on/off flag from the last successful posterOnOff answer.
     */
    public ObservableField<Boolean> posterOnOff = new ObservableField<>();

    /**
     * Holds at most one entry, the latest guess-keyword answer. onSearchClick passes the list to
     * SearchActivity, empty if no answer has arrived yet.
     */
    private List<SearchGuessKeywordModel.DataBean> guessKeywords = new ArrayList<>();
    private List<Integer> positionList = new ArrayList<>();

    /**
     * Clipboard text from AppUtils.getCliAppContent, read in the constructor and on each refresh.
     * A non-empty value stops checkAppVersion from showing an update dialog, stops the advertising
     * popup, and makes handleClipboardOrPopup run a popup search instead of the red packet check.
     */
    private String cliContent;

    /**
     * Installed version code, set by checkAppVersion and compared with the server's minimum and
     * maximum versions.
     */
    private int versionCode;
    /**
     * recyclerView is the popup's right list and activityRecycler its left list. Both are looked
     * up again from the freshly inflated layout every time the popup opens.
     */
    private RecyclerView recyclerView, activityRecycler;
    private RecyclerView listRecycler;
    /**
     * Floating image inside animLayout. setupViews finds it and attaches its tap handler;
     * loadFloatingAd then either shows it with a new image or hides it.
     */
    private ImageView headerImage;
    /**
     * The same params object that linearLayoutFirst uses, captured in setupViews. The offset
     * listener changes its height and applies it again, so it has to be set before the app bar
     * first scrolls.
     */
    private RelativeLayout.LayoutParams bannerLayoutParams;
    private BindAdapter bindAdapter;
    private int currentPosition;
    private boolean initialized;
    private List<CommoDetail.DataBeanX.DataBean> commodityList = new ArrayList<>();
    private int leftPosition;
    private int rightPosition;
    public ObservableField<Boolean> isShow = new ObservableField<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivityList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> picturesList = new ArrayList<>();
    public ObservableField<Boolean> showCategory = new ObservableField<>();
    public ObservableField<Boolean> showRecommend = new ObservableField<>();
    public ObservableField<Boolean> showActivity = new ObservableField<>();
    public ObservableField<Boolean> showContent = new ObservableField<>();
    public ObservableField<Boolean> moduleFlag = new ObservableField<>();
    private List<FreeBannerModel.DataBean.BannerListBean> freeBannerList = new ArrayList<>();
    private List<FreeBannerModel2.DataBean> freeBanner2List = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    private List<Integer> typeList = new ArrayList<>();
    private List<Integer> idList = new ArrayList<>();
    /**
     * Refreshed from SharedInfo at the start of each method that reads it, so a login made
     * elsewhere is picked up on the next call.
     */
    private boolean isLand;//是否登录
    private boolean hasLoaded;
    private boolean scrollLocked;
    /**
     * Read by loadKingImageAndReveal, which applies the reveal data only while this is 0.
     */
    private int pageIndex;
    /**
     * Set inside loadBanners' loop, so after a load it holds the link type of the last advertising
     * entry; with three entries it holds entry 2's value.
     */
    public ObservableField<Integer> linkType = new ObservableField<>();
    /**
     * Set once "INDEX_DIA" reports the user came back to the home page from a goods detail; the
     * advertising popup is then not shown again.
     */
    private boolean popupShown;

    /**
     * Runs the first loads in a fixed order. cliContent is read first because the version check
     * and popup callbacks read it. Then come the categories and ad popup, the view wiring in
     * setupViews (which creates loadingDialog and finds headerImage), the trumpet bar, the pager
     * adapter and the version check. Every request answers asynchronously, so the callbacks find
     * the adapter and views already in place.
     */
    public NewHomeFragmentCtrl(HomeFragmentBinding binding, Context context, FragmentActivity activity, FragmentManager childFragmentManager) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.childFragmentManager = childFragmentManager;

        cliContent = AppUtils.getCliAppContent();

        loadClassifyAndPopup();
        setupViews();
        loadTrumpet();
        setupViewPager();
        checkAppVersion();
    }

    /**
     * Image loader for the banner. It skips the load when the banner's context is a finishing or
     * destroyed activity, and otherwise loads the path, which must be a String, through the
     * application context, so the Glide request is not tied to that activity's lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, final Object path, ImageView imageView) {
            // The context the banner hands in is cast to Activity, so the banner has to sit in an
            // activity window.
            if (!isActivityInvalid((Activity) context)) {
                Glide.with(MyApplication.getAppContext()).load((String) path)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }
        }
    }

    // Static accessors for the controller's state
    public static List getIconIds(NewHomeFragmentCtrl ctrl) {
        // Returns the live list, not a copy. The response callbacks clear and refill the
        // controller's own lists through these getters, and the tap handlers read the same
        // objects.
        return ctrl.iconIds;
    }

    public static List getNameList(NewHomeFragmentCtrl ctrl) {
        return ctrl.nameList;
    }

    public static List getSubtitleList(NewHomeFragmentCtrl ctrl) {
        return ctrl.subtitleList;
    }

    public static List getCodeList(NewHomeFragmentCtrl ctrl) {
        return ctrl.codeList;
    }

    public static List getTagList(NewHomeFragmentCtrl ctrl) {
        return ctrl.tagList;
    }

    public static boolean isRefreshing(NewHomeFragmentCtrl ctrl) {
        return ctrl.refreshing;
    }

    public static List getPriceList(NewHomeFragmentCtrl ctrl) {
        return ctrl.priceList;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setRefreshing(NewHomeFragmentCtrl ctrl, boolean value) {
        ctrl.refreshing = value;
        return value;
    }

    public static List getImageList(NewHomeFragmentCtrl ctrl) {
        return ctrl.imageList;
    }

    public static List getPositionList(NewHomeFragmentCtrl ctrl) {
        return ctrl.positionList;
    }

    /**
     * Lets the anonymous response callbacks reach the private setupBanner overload that takes a
     * banner and an image list.
     */
    public static void startBanner(NewHomeFragmentCtrl ctrl, Banner banner, List list) {
        ctrl.setupBanner(banner, list);
    }

    public static int getCurrentIndex(NewHomeFragmentCtrl ctrl) {
        return ctrl.currentIndex;
    }

    public static List getBannerPictures(NewHomeFragmentCtrl ctrl) {
        return ctrl.bannerPictures;
    }

    public static BannerGridAdapter getBannerGridAdapter(NewHomeFragmentCtrl ctrl) {
        return ctrl.bannerGridAdapter;
    }

    /**
     * Stores the adapter and returns it, in the same style as setRefreshing.
     */
    public static BannerGridAdapter setBannerGridAdapter(NewHomeFragmentCtrl ctrl, BannerGridAdapter bannerGridAdapter) {
        ctrl.bannerGridAdapter = bannerGridAdapter;
        return bannerGridAdapter;
    }

    public static IndexWebView getIndexWebView(NewHomeFragmentCtrl ctrl) {
        return ctrl.indexWebView;
    }

    public static IndexWebView setIndexWebView(NewHomeFragmentCtrl ctrl, IndexWebView view) {
        ctrl.indexWebView = view;
        return view;
    }

    public static List getGuessKeywords(NewHomeFragmentCtrl ctrl) {
        return ctrl.guessKeywords;
    }

    public static CommAuthDialog getLoadingDialog(NewHomeFragmentCtrl ctrl) {
        return ctrl.loadingDialog;
    }

    public static List getGoodsList(NewHomeFragmentCtrl ctrl) {
        return ctrl.goodsList;
    }

    public static FragmentActivity getActivity(NewHomeFragmentCtrl ctrl) {
        return ctrl.activity;
    }

    public static String getCliContent(NewHomeFragmentCtrl ctrl) {
        return ctrl.cliContent;
    }

    public static int getSelectedIndex(NewHomeFragmentCtrl ctrl) {
        return ctrl.selectedIndex;
    }

    public static List getFreeBannerList(NewHomeFragmentCtrl ctrl) {
        return ctrl.freeBannerList;
    }

    public static List getBannerPictureUrls(NewHomeFragmentCtrl ctrl) {
        return ctrl.imageUrls;
    }

    public static List getBannerModulePictures(NewHomeFragmentCtrl ctrl) {
        return ctrl.urlList;
    }

    public static List getLabelList(NewHomeFragmentCtrl ctrl) {
        return ctrl.labelList;
    }

    public static int getPageIndex(NewHomeFragmentCtrl ctrl) {
        return ctrl.pageIndex;
    }

    /**
     * Records that "INDEX_DIA" was posted (the user came home from a goods detail), so the
     * advertising popup is not shown over the home page again.
     */
    public static void showIndexDialog(NewHomeFragmentCtrl ctrl, boolean shown) {
        ctrl.popupShown = shown;
    }

    public static boolean isPopupShowing(NewHomeFragmentCtrl ctrl) {
        return ctrl.popupShown;
    }

    /**
     * Configures the banner and starts it with the given image URLs. loadFreeBanner calls it after
     * every successful reload, so each call restarts the banner with the new images.
     */
    private void setupBanner(Banner banner, List<String> path) {
        // Every setting is applied before start(): autoplay on, swiping allowed and 3000 ms
        // between pages. The style and indicator numbers are passed to the banner library as they
        // are.
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setDelayTime(3000);
        banner.setImages(path);
        banner.start();
    }

    /**
     * Installs the click listener on gifBanner. Every branch reads the parallel lists getIconIds,
     * getNameList, getSubtitleList, getPriceList, getImageList and getTagList at the same position, so those
     * lists must stay the same length and in the same order, or a click reads mismatched entries
     * or runs out of range.
     */
    private void setupBanner() {
        binding.gifBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The event is logged on every tap, before the login and fast-click checks.
                MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "shouye_banner");
                // Read fresh on every tap. Only the authorization branches use it, and they call
                // getData() on it.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                setCanClick(NewHomeFragmentCtrl.this, (Boolean) SharedInfo.getInstance().getValue("isLand", Boolean.FALSE));
                // isScrollLocked returns the flag just stored from "isLand". When it is false, the
                // tap skips every code below and ends in the login branch at the bottom.
                if (isScrollLocked(NewHomeFragmentCtrl.this)) {
                    // The fast-click check only runs for logged-in users, so a logged-out user's
                    // tap always reaches the login branch.
                    if (Util.isFastClick()) {
                        return;
                    }
                    // Every branch reads getIconIds at the tapped position again. Codes with no
                    // branch, such as 22, fall through all of them and the tap does nothing.
                    if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 1) {
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // Code 1 opens the newH5 index page, with the stored Authorization value
                        // as tCode and the platform and app version in the query.
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 2) {
                        // Code 2 only switches Main2Activity to tab 0.
                        Main2Activity.selectTab(0);
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 3) {
                        // Code 3 passes the entry's item id from getNameList to Util.toTBDetail,
                        // together with the loading dialog and two fixed numbers.
                        Util.toTBDetail(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this), (String) getNameList(NewHomeFragmentCtrl.this).get(position), 609, 17);
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 4) {
                        // Code 4 opens the saving tutorial page with the common parameters from
                        // Util.parameter().
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 5) {
                        // Code 5 opens the stored picture link directly when Util.isExistParameter
                        // accepts it. Otherwise getModule resolves a link, and its noEvokeUrl
                        // opens in WebActivity.
                        if (Util.isExistParameter((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position))) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                        } else {
                            // getModule takes the price, icon, name and image entries for this
                            // position. Their casts assume getPriceList and getIconIds hold Integers
                            // and the other two hold Strings.
                            RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    // Only status 200 with data opens anything; any other answer
                                    // ends the tap without a message.
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                    }
                                }
                            });

                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 6) {
                        // Code 6 always asks getModule and hands the returned url to Util.goJD; it
                        // never looks at the picture link.
                        RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    Util.goJD(getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                }
                            }
                        });

                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 7) {
                        // Code 7 starts with the same link check as code 5. The getModule answer's
                        // url opens in an external app through a VIEW intent when
                        // Util.checkHasInstalledApp is true; otherwise its noEvokeUrl opens in
                        // WebActivity.
                        if (Util.isExistParameter((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position))) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                        } else {
                            // 调用拼多多接口
                            RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        if (Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this))) {
                                            // 安装了拼多多
                                            String linkURL = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkURL));
                                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            // 没有安装拼多多
                                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "pdd");
                                        }

                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 8) {
                        // When getUserTaobaoAuthorization() is 1, the tap runs the authorization
                        // flow instead of the jump. The loading dialog shows, getAuth's data goes
                        // to Util.setAuthorization, and Util.loginOutBaichuan is called at once,
                        // before that answer arrives. The INDEX_AUTHORIZATION observer closes the
                        // dialog.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            // Any other authorization value makes code 8 open the picture link
                            // when present, or else resolve it with getModule and pass the url to
                            // Util.setAuthorizationBuy.
                            if (Util.isExistParameter((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position))) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                        }
                                    }
                                });

                            }
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 10 || ((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 14) {
                        // Codes 10 and 14 share one branch with the same authorization check as
                        // code 8. The early return inside only ends the picture-link case, because
                        // the branch returns after the getModule request as well.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            if (Util.isExistParameter((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position))) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });

                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 9) {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            // Unlike codes 8, 10 and 14, code 9 never checks getSubtitleList and
                            // always goes through getModule.
                            RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 11) {
                        // Code 11 opens the picture link through WebActivity.startWithType with
                        // type "2". Otherwise the resolved url goes to an external app when one
                        // with the given package name is installed, or else its noEvokeUrl goes to
                        // WebActivity.
                        if (Util.isExistParameter((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position))) {
                            WebActivity.startWithType(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "", "2");
                        } else {
                            RetrofitUtils.getService().getModule((Integer) getPriceList(NewHomeFragmentCtrl.this).get(position), (Integer) getIconIds(NewHomeFragmentCtrl.this).get(position), (String) getNameList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        if (Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this), "com.achievo.vipshop")) {
                                            String linkURL = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkURL));
                                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "vipshop");
                                        }
                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 12) {
                        // Codes 12 and 13 open fixed screens and read no list.
                        WithdrawDetailActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 13) {
                        MyHistoryActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 15) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // Code 15 hands the keyword entry plus the parameters to whatever app
                        // handles VIEW for that uri, outside WebActivity. If nothing can handle
                        // it, nothing opens.
                        Uri content_url = Uri.parse((String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter());
                        intent.setData(content_url);
                        try {
                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 16) {
                        // Code 16 opens the picture link plus the common parameters in WebActivity
                        // with a fixed title.
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "活动");
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 17) {
                        // Codes 17 and 18 log their own event and open a list screen with the
                        // module name from getTagList and the picture path from getImageList.
                        MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                        TodayHotActivity.launch(getContext(NewHomeFragmentCtrl.this), (String) getTagList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 18) {
                        MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "CainiXihuan");
                        LoveActivity.start(getContext(NewHomeFragmentCtrl.this), (String) getTagList(NewHomeFragmentCtrl.this).get(position), (String) getImageList(NewHomeFragmentCtrl.this).get(position));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 19) { // 免费专区
                        // Codes 19, 20 and 21 open fixed screens without reading any list entry.
                        FreeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 20) {
                        // 大额券专区
                        LargeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 21) {
                        // 京淘推荐
                        JingTuituiActivity.launch(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 23) {
                        // 跳转微信小程序
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // For code 23 the lists are reused: getSubtitleList holds the mini program
                        // user name and imageList holds the page path.
                        req.userName = (String) getSubtitleList(NewHomeFragmentCtrl.this).get(position); // 小程序原始id
                        req.path = (String) getImageList(NewHomeFragmentCtrl.this).get(position); // 小程序页面路径
                        req.miniprogramType = 0;
                        MyApplication.getWxApi().sendReq(req);
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 24) {
                        // “美食外卖”
                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            // Code 24 takes the authorization path only when AppComUtils reports
                            // getElemTaoBaoAuth and the user's authorization value is 1; every
                            // other case opens TakeoutActivity directly.
                            getLoadingDialog(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        }
                        return;
                    } else if (((Integer) getIconIds(NewHomeFragmentCtrl.this).get(position)) == 25) {
                        // 见面会 pdd
                        Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                        intent.putExtra("type", "pdd");
                        getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        return;
                    }
                } else {
                    // Reached only when the stored flag says the user is not logged in. A login
                    // state other than 1 or 2 leaves the tap without any effect.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(getContext(NewHomeFragmentCtrl.this), "1");
                    }
                }
            }
        });
    }

    /**
     * Thin wrapper over submitActiveDataByType. handleChannelSubmit calls it with channel numbers
     * 1 to 4.
     */
    private void submitActiveData(int channel) {
        submitActiveDataByType(channel);
    }

    public static HomeFragmentBinding getBinding(NewHomeFragmentCtrl ctrl) {
        return ctrl.binding;
    }

    /**
     * Each type first fetches the device OAID through UMConfigure.getOaid and passes an empty
     * string on when none comes back, then sends that channel's activation report. A type outside
     * 1 to 4 does nothing. Type 1's state flag is set inside reportVivoData; the other three set
     * theirs in their report callbacks.
     */
    private void submitActiveDataByType(int type) {
        if (type == 1) {
            // Type 1 hands the activity to getOaid, while the others pass context.
            UMConfigure.getOaid(activity, s -> {
                reportVivoData("ACTIVATION", StringUtil.isEmpty(s) ? "" : s);
            });
        } else if (type == 2) {
            UMConfigure.getOaid(context, s -> {
                OppoApiAdUtils.INSTANCE.submitOppoActiveData("1", StringUtil.isEmpty(s) ? "" : s, aBoolean -> {
                    // The callback's Boolean is ignored, so the state becomes 1 whatever the
                    // report's result and handleChannelSubmit will not send this channel again.
                    AppComUtils.INSTANCE.setSubmitOppoState(1);
                });
            });
        } else if (type == 3) {
            UMConfigure.getOaid(context, s -> {
                XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_ACTIVE", StringUtil.isEmpty(s) ? "" : s, aBoolean -> {
                    AppComUtils.INSTANCE.setSubmitXiaomiState(1);
                });
            });
        } else if (type == 4) {
            UMConfigure.getOaid(context, s -> {
                QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("APP_ACTIVATION", StringUtil.isEmpty(s) ? "" : s, aBoolean -> {
                    AppComUtils.INSTANCE.setSubmitQiHooState(1);
                });
            });
        }
    }

    public static Context getContext(NewHomeFragmentCtrl ctrl) {
        return ctrl.context;
    }

    public static ImageView getImageView(NewHomeFragmentCtrl ctrl) {
        return ctrl.imageView;
    }

    public static BindAdapter getLeftAdapter(NewHomeFragmentCtrl ctrl) {
        return ctrl.leftAdapter;
    }

    public static List getBannerList2(NewHomeFragmentCtrl ctrl) {
        return ctrl.bannerList2;
    }

    public static List getSearchItems(NewHomeFragmentCtrl ctrl) {
        return ctrl.searchItems;
    }

    public static RecyclerView getRecyclerView(NewHomeFragmentCtrl ctrl) {
        return ctrl.recyclerView;
    }

    public static RightBindAdapter getRightAdapter(NewHomeFragmentCtrl ctrl) {
        return ctrl.rightAdapter;
    }

    //启动滚动搜索条
    private void startSearchHintScroll() {
        List<String> list = new ArrayList<>();
        list.add("输入商品名或粘贴宝贝标题");
        list.add("输入商品名或粘贴宝贝标题");
        binding.usedId.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.toolVs.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.usedId.startScroll();
        // After 6000 ms (1000 * 6) on the main looper, scrolling of usedId is stopped.
        // The runnable holds binding, so it still runs if the view has gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
            }
        }, 1000 * 6);
    }

    public static List getPictureUrls(NewHomeFragmentCtrl ctrl) {
        return ctrl.pictureUrls;
    }

    public static List getClassifyList(NewHomeFragmentCtrl ctrl) {
        return ctrl.classifyList;
    }

    public static ClassifyPagerAdapter getPagerAdapter(NewHomeFragmentCtrl ctrl) {
        return ctrl.pagerAdapter;
    }

    /**
     * True for a missing, finishing or destroyed activity. isDestroyed only exists from API 17, so
     * older devices only check null and finishing.
     */
    public static boolean isActivityInvalid(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed();
    }

    /**
     * Returns canClick, the copy of the login flag; the tap handlers treat true as logged in.
     */
    public static boolean isScrollLocked(NewHomeFragmentCtrl ctrl) {
        return ctrl.canClick;
    }

    /**
     * Pull-to-refresh handler. It posts INDEX_DATA_REFRESH for other observers, then starts the
     * loaders again. They are independent requests, so their order only matters for the clipboard
     * value.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        binding.viewpager.getCurrentItem();
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
        loadFloatingAd();
        // handleClipboardOrPopup runs before cliContent is read again on the next line, so it
        // decides with the value from the previous read.
        handleClipboardOrPopup();
        cliContent = AppUtils.getCliAppContent();
        loadKingImageAndReveal();
        loadFreeBanner();
        loadPoster();
        // Categories are fetched again only when there are no pages, so existing tabs and their
        // fragments survive a refresh.
        if (homeItems.size() == 0) {
            loadClassifyAndPopup();
        }
        loadTrumpet();
        if (activity instanceof Main2Activity) {
            ((Main2Activity) activity).refreshUserInfo();
        }
        loadSearchGuessKeyword();
        // The spinner is told to close 600 ms from now, without waiting for any of the requests
        // above to answer.
        refreshLayout.finishRefresh(600);
    }

    public static boolean setCanClick(NewHomeFragmentCtrl ctrl, boolean canClick) {
        ctrl.canClick = canClick;
        return canClick;
    }

    public static RelativeLayout.LayoutParams getBannerLayoutParams(NewHomeFragmentCtrl ctrl) {
        return ctrl.bannerLayoutParams;
    }

    public static List getBanners2(NewHomeFragmentCtrl ctrl) {
        return ctrl.banners2;
    }

    public static List getShopList(NewHomeFragmentCtrl ctrl) {
        return ctrl.shopList;
    }

    public static List getBrandList(NewHomeFragmentCtrl ctrl) {
        return ctrl.brandList;
    }

    public static List getSortIds(NewHomeFragmentCtrl ctrl) {
        return ctrl.sortIds;
    }

    public static List getHotList(NewHomeFragmentCtrl ctrl) {
        return ctrl.hotList;
    }

    public static List getCatalogList(NewHomeFragmentCtrl ctrl) {
        return ctrl.catalogList;
    }

    public static List getHomeItems(NewHomeFragmentCtrl ctrl) {
        return ctrl.homeItems;
    }

    public static List getRankIds(NewHomeFragmentCtrl ctrl) {
        return ctrl.rankIds;
    }

    public static List getRankNames(NewHomeFragmentCtrl ctrl) {
        return ctrl.rankNames;
    }

    /**
     * The four header blocks share onClick, which switches on the view id.
     */
    private void setClickListeners() {
        binding.homeHead.reLayout1.setOnClickListener(this);
        binding.homeHead.reLayout2.setOnClickListener(this);
        binding.homeHead.reLayout3.setOnClickListener(this);
        binding.homeHead.reLayout4.setOnClickListener(this);
        // Routes a tapped grid item to its target by jump type; logged-out users are sent to login.
        binding.homeHead.headGridview.setOnItemClickListener(new HorizontalGridView.OnItemClickListener() {
            @Override
            public void a(GridView parent, View listitem, int position) {

                // Read fresh on each tap; only the authorization branches use it.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Reads the stored "isLand" flag (false when absent) on every tap and stores it
                // through setCanClick, so the check below always uses the current value and
                // not one cached when the listener was attached. When it is false, none of the
                // jump types run and the tap goes to the login branch at the bottom.
                NewHomeFragmentCtrl.setCanClick(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                // The item id is read before the login check, so the tapped position has to lie
                // within getBannerPictures even for logged-out users.
                String itemId = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId();
                if (NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this)) {
                    if (!Util.isFastClick()) {
                        // Grid entries supply their own fields. getPictureLink plays the role of
                        // the banner's picture link, and getModule receives tableId, jumpType,
                        // itemId and picturePath in that order, the same order in which the banner
                        // passes priceList, iconIds, nameList and imageList.
                        if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 1) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "nviteMakeMoney");
                            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 2) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "sign_in");
                            Main2Activity.selectTab(0);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 3) {
                            // Type 3 passes the entry's item id with the same fixed numbers the
                            // banner uses.
                            Util.toTBDetail(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), itemId, 609, 17);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 4) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "MoneySavingTutorial");
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 5) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_meituan");
                            if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "");
                            } else {
                                // The jump type sent to getModule is the entry's own, so the
                                // server resolves the link for that type.
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 6) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_jd");
                            RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {

                                            Util.goJD(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 7) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_pdd");
                            if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                if (Util.checkHasInstalledApp(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this))) {
                                                    String url = response.body().getData().getUrl();
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                } else {
                                                    WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "pdd");

                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 8) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_eleme");
                            // Same authorization check as the banner's code 8: with the value at
                            // 1, getAuth and Util.loginOutBaichuan replace the jump.
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                            } else {
                                if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                    WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "");
                                } else {
                                    RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                            ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                            ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());

                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 9) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Jumping_Taobao");
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                            } else {
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());

                                            }
                                        }
                                    }
                                });
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 10 || ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 14) {
                            // Types 10 and 14 log the same event as type 9 and then behave like
                            // type 8.
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Jumping_Taobao");
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData()
                                                .getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                            } else {
                                if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                    WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "");
                                } else {
                                    RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                            ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                            ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());

                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 11) {
                            // Type 11 opens its link through startWithType with type "2".
                            // Otherwise the resolved url goes to an app with the given package
                            // name when it is installed, or else the noEvokeUrl goes to
                            // WebActivity.
                            if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                WebActivity.startWithType(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "", "2");
                            } else {
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                if (Util.checkHasInstalledApp(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "com.achievo.vipshop")) {
                                                    String url = response.body().getData().getUrl();
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                } else {
                                                    WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "vipshop");

                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 12) {
                            // Type 12 logs an event before opening its screen; type 13 opens its
                            // screen without one.
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Alipay_withdrawal");
                            WithdrawDetailActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 13) {
                            MyHistoryActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 15) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // The link with the common parameters goes to the system as a VIEW
                            // intent rather than to the in-app web screen. If nothing can handle
                            // it, nothing opens.
                            Uri content_url = Uri.parse(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter());
                            intent.setData(content_url);
                            try {
                                NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 16) {
                            // Type 16 opens the link plus the common parameters with a fixed
                            // title.
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "活动");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 17) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                            // Types 17 and 18 pass the entry's module name and picture path.
                            TodayHotActivity.launch(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getModuleName(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath());

                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 18) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "CainiXihuan");
                            LoveActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getModuleName(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath());
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 19) {
                            FreeActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 20) {
                            LargeActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 21) {
                            JingTuituiActivity.launch(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 23) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink();  // 填小程序原始id
                            req.path = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath();      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            MyApplication.getWxApi().sendReq(req);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 24) {  //饿了么外卖
                            // This condition is the negation of the banner's code 24 test with the
                            // branches swapped, so both handlers reach the same outcome.
                            if (!AppComUtils.INSTANCE.getElemTaoBaoAuth() || userInfo.getData().getUserTaobaoAuthorization() != 1) {
                                Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                                NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                            } else {
                                NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 25) {  //拼多多
                            Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                            intent.putExtra("type", "pdd");
                            NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        }
                    }
                } else {
                    // Same login fallback as the banner: only login states 1 and 2 lead anywhere.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "1");
                    }
                }
            }
        });
    }

    /**
     * Click handler that takes a View, as data binding calls it; it only switches Main2Activity to
     * tab 2.
     */
    public void openMainTab(View view) {
        Main2Activity.selectTab(2);
    }

    /**
     * The fast-click check wraps both the event and the screen start. The live guessKeywords list
     * is passed on, and it is empty when no keyword has loaded.
     */
    public void onSearchClick(View view) {
        if (!Util.isFastClick()) {
        MobclickAgent.onEvent(context, "search");
        SearchActivity.start(context,
                guessKeywords);
        }
    }

    /**
     * Opens the super-category popup. loadSuperClassify is fired first, even for taps the
     * fast-click check then drops. The window is dimmed, the popup is sized from the screen height
     * and shown from a posted runnable, and fresh left and right adapters are built on the shared
     * lists.
     */
    public void showSuperSearchPopup(final View v) {
        MobclickAgent.onEvent(context, "shouye_fenleidaohangmingxi");
        //获取超级搜索分类信息
        loadSuperClassify();
        if (!Util.isFastClick()) {
            View layout = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            // Screen height in pixels from the default display.
            int height = activity.getWindowManager().getDefaultDisplay().getHeight();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // The whole activity window is dimmed to 0.6 alpha while the popup is open; the
            // dismiss listener sets it back to 1.
            params.alpha = 0.6f;
            activity.getWindow().setAttributes(params);
            int normalNavigationBarHeight = Util.getNavigationBarHeight(context);

            // A null or empty brand is replaced with a placeholder, so the brand comparison below
            // always has a non-null string.
            String deviceBrand = android.os.Build.BRAND;
            if (!StringUtil.isNotNull(deviceBrand)) {
                deviceBrand = "navigationbar_is_min";
            }
            // Height is the screen height minus a fixed dp margin, plus the navigation bar height
            // when the bar is hidden. At 2000 px and density 3, a shown bar gives 2000 - 420 =
            // 1580 px for the matched brand and 2000 - 375 = 1625 px for others; a hidden 126 px
            // bar on another brand gives 2000 - 405 + 126 = 1721 px.
            if (deviceBrand.equalsIgnoreCase("XIAOMI")) {//小米
                //创建并显示popWindow
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 140));
                } else {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 140) + normalNavigationBarHeight);
                }
            } else {
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 125));
                } else {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 135) + normalNavigationBarHeight);
                }
            }
            // Focusable, so the popup receives touches and the back key before the activity does.
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // 延时展示
            final Handler handler = new Handler();
            // showAtLocation is posted rather than called inline, so it runs after this method has
            // wired the lists and the cancel button below.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            };
            handler.post(runnable);
            //popupWindow消失屏幕变为不透明
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
            });
            //获取 View
            activityRecycler = layout.findViewById(R.id.super_rec_left);
            // Both ids come from the popup layout just inflated, not from the fragment binding.
            recyclerView = layout.findViewById(R.id.super_rec_right);
            ImageView cancle = layout.findViewById(R.id.cancle);
            //左侧列表  大分类
            leftAdapter = new BindAdapter(context);
            // A new left adapter starts with selectedPosition 0, so the first group is highlighted
            // on every opening. The right list keeps the previous pick until loadSuperClassify's
            // answer refills it with group 0.
            leftAdapter.setItems(searchItems);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            activityRecycler.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            activityRecycler.setAdapter(leftAdapter);

            //右侧列表 小分类
            rightAdapter = new RightBindAdapter(context, popupWindow);
            // Receives this popupWindow, which the nested item adapters dismiss after a pick.
            rightAdapter.setItems(bannerList2);
            LinearLayoutManager linManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linManager);
            linManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setAdapter(rightAdapter);

            // Picking a group marks it as selected, refills bannerList2 in place from that group's
            // data, redraws both lists and scrolls the right list back to the top.
            leftAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!Util.isFastClick()) {
                        leftAdapter.setSelectedPosition(position);
                        bannerList2.clear();
                        bannerList2.addAll(searchItems.get(position).getData());
                        leftAdapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The close icon dismisses the popup, and the dismiss listener restores the window
            // alpha.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.isFastClick()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }
    /**
     * Only the event is behind the fast-click check; the tutorial page opens on every tap.
     */
    public void onSaveMoneyTutorialClick(View view) {
        if (!Util.isFastClick()) {
        MobclickAgent.onEvent(context, "MoneySavingTutorial");
        }
        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
    }



    //弹出版本更新对话框
    public void showUpdateDialog(String url, String type, String msg) {
        // checkAppVersion passes type "2" for a forced update and "1" for an optional one.
        UpdateDialog mdialog = new UpdateDialog(context, type);
        mdialog.showUpdateDialog(context, url, msg);
    }

    /**
     * Sends the clipboard content as a search, page size 20. Status 200 may chain into the red
     * packet check, 505 or 301 ends the stored session, and 281 hands the message to Util.goJD.
     */
    public void loadPopupSearch(int pageNum, String content, String type) {
        RetrofitUtils.getService().getPopupSearch(pageNum, 20L, content).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                goodsList.clear();
                if (response.body().getStatus() == 200) {
                    // Pop type "b" or "c" leads to loadRedMoneyPopup, and other types end here.
                    // Every 200 answer returns, so the checks below only see other status codes.
                    if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                        if (response.body().getStatus() == 200 && !response.body().getData().getPopType().equals("a")) {
                            loadRedMoneyPopup();
                        }
                    }
                    return;
                }
                // 505 or 301 removes every stored session key, so later reads of "isLand" return
                // false and taps go to login. Only login state 1 then starts a new login, with
                // argument 110.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    switch (Util.loginState()) {
                        case 1:
                            Util.weChatLogin(110);
                            break;
                    }
                } else if (response.body().getStatus() == 281) {
                    //京东授权
                    Util.goJD(activity, response.body().getMsg());
                }
            }
        });
    }

    // 模块开关
    public void loadModuleOnOff() {
        // Applies the server's module switches. Each entry passes through two separate if chains
        // keyed on its table id, but an id matches at most one branch: some start loaders, some
        // hide views when off, and some only store a flag.
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {

            @Override
            public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                // Empty data or a non-200 status leaves every module as it was. For example, an
                // entry with table id 3 and onOff false hides banner2, and with onOff true it runs
                // loadBanners.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        if (response.body().getData().get(i).getTableId() == 9) {
                            if (response.body().getData().get(i).isOnOff()) {
                                //加载浮动广告位接口
                                loadFloatingAd();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 202) {
                            if (response.body().getData().get(i).isOnOff()) {
                                handleClipboardOrPopup();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 6) {
                            // Nothing here runs loadClassifyAndPopup, so this value only matters
                            // for its later calls.
                            showLoading.set(response.body().getData().get(i).isOnOff());
                        }
                        if (response.body().getData().get(i).getTableId() == 2) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadKingImageAndReveal();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 3) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadBanners();
                            } else {
                                binding.banner2.setVisibility(View.GONE);
                            }
                        } else if (response.body().getData().get(i).getTableId() == 4) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadFreeBanner();
                            } else {
                                binding.gifBanner.setVisibility(View.GONE);
                            }
                            // moduleFlagT follows table 4's flag whether or not the banner load
                            // starts.
                            moduleFlagT.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 7) {
                            moduleFlagU.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 8) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadPoster();
                            } else {
                                binding.webViewLayout.setVisibility(View.GONE);
                            }
                            isLoggedIn.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 10) {
                            //商品详情右下角图标隐藏是否显示
                            boolean isOnOff = response.body().getData().get(i).isOnOff();
                            SharedInfo.getInstance().saveValue("DETAIL_SHOW", isOnOff);
                        } else if (response.body().getData().get(i).getTableId() == 12) {
                            // Stored under JD_PDD_SHOW in SharedInfo.
                            SharedInfo.getInstance().saveValue("JD_PDD_SHOW", response.body().getData().get(i).isOnOff());
                        }
                    }
                }
            }
        });
    }

    //绑定当前设备的推送 registrationId
    public void updateRegistrationId() {
        // Does nothing without a stored user. Otherwise it sends the user id, the JPush
        // registration id and a fixed "0".
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo == null || userInfo.getData() == null) {
            return;
        }
        String registrionId = JPushInterface.getRegistrationID(context);
        RetrofitUtils.getService().updateRegistId(userInfo.getData().getUserId(), registrionId, "0").enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    response.body().getData();
                }
            }
        });
    }

    //获取搜索关键字的接口
    public void loadSearchGuessKeyword() {
        RetrofitUtils.getService().getSearchGuessKeyword().enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
            @Override
            public void onFailure(Call<SearchGuessKeywordModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onSuccess(Call<SearchGuessKeywordModel> call, Response<SearchGuessKeywordModel> response) {
                // Both search boxes get the same home keyword, and guessKeywords is cleared first
                // so it only keeps the newest entry.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    guessKeywords.clear();
                    binding.searchKey.setText(response.body().getData().getHomeKeyword());
                    binding.searchKey2.setText(response.body().getData().getHomeKeyword());
                    guessKeywords.add(response.body().getData());
                }
            }
        });
    }

    //查询App最新版本信息
    public void checkAppVersion() {
        // Sets "version" in SharedInfo to true only when an update dialog is shown;
        // handleClipboardOrPopup and the advertising popup return early while it is true. Example
        // with min 12 and max 20: installed 10 is forced (type "2"), 15 is optional ("1"), and 20
        // or more stores false.
        try {
            //获取包的管理器
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
            String registrionId = JPushInterface.getRegistrationID(context);
            RetrofitUtils.getService().getVersion(1, versionCode, registrionId).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A failed request stores false, so the version check blocks no other popup.
                    SharedInfo.getInstance().saveValue("version", false);
                }

                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    // Missing data stores false even when the clipboard check below skips
                    // everything else.
                    if (response.body().getData() == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                    // Update dialogs only appear when both the live clipboard text and the stored
                    // "clipboard" value are empty; otherwise "version" keeps its previous value.
                    if (!StringUtil.isNotNull(cliContent) && !StringUtil.isNotNull(clipboard)) {
                        if (response.body().getData() != null && response.body().getStatus() == 200) {
                            isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                            if (response.body().getData().getMinVersion() > versionCode) {//低于最低版本，强制更新
                                // Both popup dialogs are closed so the update dialog is the only
                                // one left on screen.
                                if (dataHelper != null) {
                                    dataHelper.dismiss();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else if (versionCode < response.body().getData().getMaxVersion() && versionCode >= response.body().getData().getMinVersion()) {
                                if (dataHelper != null) {
                                    dataHelper.dismiss();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            } else {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //默认浮动广告位
    public void loadFloatingAd() {
        // Fills the floating ObservableFields that the headerImage tap reads. headerImage must
        // already be set, which setupViews does inside the constructor.
        RetrofitUtils.getService().getFloating().enqueue(new RequestCallBack<FloatingModel>() {
            @Override
            public void onFailure(Call<FloatingModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    headerImage.setVisibility(View.VISIBLE);
                    // No disk cache, so each load fetches the floating image again.
                    Glide.with(MyApplication.getAppContext()).load(response.body().getData().getFloating().getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(headerImage);
                    titleText.set(response.body().getData().getFloating().getPictureLink());
                    floatingJumpType.set(response.body().getData().getFloating().getJumpType());
                    floatingItemId.set(response.body().getData().getFloating().getItemId());
                    floatingModuleCode.set(response.body().getData().getFloating().getModuleCode());
                    activityTitle.set(response.body().getData().getFloating().getModuleName());
                    floatingModulePicture.set(response.body().getData().getFloating().getModulePicture());
                    bannerIndex.set(response.body().getData().getFloating().getLinkType());
                    floatingTableId.set(response.body().getData().getFloating().getTableId());
                    brandName.set(response.body().getData().getFloating().getPicturePath());
                } else {
                    // Any non-200 answer or missing data hides the floating image; a failed
                    // request leaves it as it was.
                    headerImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Wires the header: the scroll-driven title and search bar, refresh, the no-network view,
     * pager and to-top listeners, the floating image, banner and grid taps, the loading dialog and
     * two LiveDataBus observers.
     */
    public void setupViews() {
        /* 根据滑动位移控制view的显示动画 */
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the app bar has its CoordinatorLayout params and behavior when they
                // are read; canDrag returning true lets the user drag the app bar itself.
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding(NewHomeFragmentCtrl.this).appBar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int offset = Math.abs(verticalOffset);

                /*偏移量达到标题到Search title隔开*/
                int searchTitleMargin = DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 25);
                // Past a 25 dp margin the title moves down by the extra offset. At density 3 the
                // margin is 75 px, so an offset of 100 px gives translationY 25.
                if (offset >= searchTitleMargin) {
                    getBinding(NewHomeFragmentCtrl.this).title.setTranslationY(offset - searchTitleMargin);
                } else {
                    getBinding(NewHomeFragmentCtrl.this).title.setTranslationY(0);
                }

                /*设置透明度渐变*/
                int alphaOffset = 4 * searchTitleMargin;
                // With m the margin, between m and 4m the alpha falls as (4m - offset) / 200 and
                // the scale as (6m - offset) / 5m. At density 3 and offset 200 px: alpha (300 -
                // 200) / 200 = 0.5 and scale (450 - 200) / 375 ≈ 0.67. Past 4m the title is hidden
                // at half scale.
                if (offset <= alphaOffset && offset >= searchTitleMargin) {
                    getBinding(NewHomeFragmentCtrl.this).title.setAlpha(1f *(alphaOffset - offset)/200);
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleX(1f * (searchTitleMargin*6 - offset)/(searchTitleMargin*5));
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleY(1f * (searchTitleMargin*6 - offset)/(searchTitleMargin*5));
                } else if (offset > alphaOffset){
                    getBinding(NewHomeFragmentCtrl.this).title.setAlpha(0);
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleX(0.5f);
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleY(0.5f);
                } else {
                    getBinding(NewHomeFragmentCtrl.this).title.setAlpha(1);
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleX(1f);
                    getBinding(NewHomeFragmentCtrl.this).title.setScaleY(1f);
                }

                // Once the offset comes within 5 dp of linearLayoutFirst's top, the toolbar tail
                // appears. Before that the search block shrinks from 49 dp by offset / 25 in dp,
                // so 100 px of offset gives 49 - 4 = 45 dp.
                if (offset >= (getBinding(NewHomeFragmentCtrl.this).linearLayoutFirst.getTop() - DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 5))) {
                    getBinding(NewHomeFragmentCtrl.this).toolbarTail.setVisibility(View.VISIBLE);
                } else {
                    int getExtraOffset = offset / 25;/*设置区域位移及高度缩放，快速移动至搜索区域隐藏条处*/
                    getBannerLayoutParams(NewHomeFragmentCtrl.this).height = DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 49 - getExtraOffset);
                    getBinding(NewHomeFragmentCtrl.this).linearLayoutFirst.setLayoutParams(getBannerLayoutParams(NewHomeFragmentCtrl.this));
                    getBinding(NewHomeFragmentCtrl.this).toolbarTail.setVisibility(View.GONE);
                }
            }
        });

        // Captured after the offset listener is registered; that listener only runs on a later
        // scroll, by which time this is set.
        bannerLayoutParams = (RelativeLayout.LayoutParams) binding.linearLayoutFirst.getLayoutParams();
        headerImage = binding.animLayout.findViewById(com.dorvitro.xf.R.id.img);
        // Found on the activity rather than in the binding.
        appBarLayout = activity.findViewById(com.dorvitro.xf.R.id.app_bar);

        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh runs refreshData, and loading more is switched off.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> refreshData(refreshlayout));

        // Checked once at setup; onRetryClick repeats the check.
        if (!NetUtil.detectAvailable(context)) {/*没网显示没网推荐*/
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }

        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page drops the stored HomeFCtrl.REFRESH key and logs the tab event.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
                MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "shouye_fenleidaohang");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the app bar by resetting its offset to 0, then asks the current page to
                // scroll back. homeItems must hold an entry at the pager's current item.
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding(NewHomeFragmentCtrl.this).appBar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
                if (getHomeItems(NewHomeFragmentCtrl.this) != null && getHomeItems(NewHomeFragmentCtrl.this).get(getBinding(NewHomeFragmentCtrl.this).viewpager.getCurrentItem()) != null) {
                    ((NewHomeF) getHomeItems(NewHomeFragmentCtrl.this).get(getBinding(NewHomeFragmentCtrl.this).viewpager.getCurrentItem())).setReturnhead();
                }
            }
        });


        // context is cast to LifecycleOwner, so the observer follows the host's lifecycle. It only
        // expands the app bar and leaves the page's own scroll alone.
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding(NewHomeFragmentCtrl.this).appBar.getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
            }
        });
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Same login gate as the banner: the stored flag is read and stored again on every
                // tap.
                setCanClick(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                if (isScrollLocked(NewHomeFragmentCtrl.this)) {
                    if (!Util.isFastClick()) {
                        // floatingJumpType starts at 0, and no branch handles 0.
                        if (floatingJumpType.get() == 1) {
                            String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (floatingJumpType.get() == 2) {
                            Main2Activity.selectTab(0);
                        } else if (floatingJumpType.get() == 3) {
                            Util.toTBDetail(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this), floatingItemId.get(), 609, 17);/*跳转淘宝商详*/
                        } else if (floatingJumpType.get() == 4) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");/*省钱教程*/
                        } else if (floatingJumpType.get() == 5) {/*美团跳转*/
                            if (Util.isExistParameter(titleText.get())) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "");
                            } else {
                                // getModule receives the floating table id, jump type, item id and
                                // picture path, in that order.
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                });
                            }

                        } else if (floatingJumpType.get() == 6) {/*京东跳转*/
                            RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.goJD(getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });

                        } else if (floatingJumpType.get() == 7) {
                            if (Util.isExistParameter(titleText.get())) {/*拼多多跳转*/
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            boolean isInstalled = Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this));
                                            if (isInstalled) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                            } else {
                                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "pdd");
                                            }
                                        }
                                    }
                                });
                            }

                        } else if (floatingJumpType.get() == 8) {/*淘宝活动跳转*/
                            // Authorization flow as in the banner's code 8, using the user read at
                            // tap time.
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                    }
                                });
                                Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
                            } else {
                                if (Util.isExistParameter(titleText.get())) {
                                    WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "");
                                } else {
                                    RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());/*授权跳转淘宝*/
                                            }
                                        }
                                    });
                                }
                            }

                        } else if (floatingJumpType.get() == 9) {
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
                            } else {
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());

                                        }
                                    }
                                });
                            }

                        } else if (floatingJumpType.get() == 10 || floatingJumpType.get() == 14) {
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
                            } else {
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                        }
                                    }
                                });
                            }
                        } else if (floatingJumpType.get() == 11) {
                            if (Util.isExistParameter(titleText.get())) {
                                WebActivity.startWithType(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "", "2");
                            } else {
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            boolean isInstalled = Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this), "com.achievo.vipshop");
                                            if (isInstalled) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                            } else {
                                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }
                                        }
                                    }
                                });
                            }

                        } else if (floatingJumpType.get() == 12) {
                            WithdrawDetailActivity.start(getContext(NewHomeFragmentCtrl.this));/*资金明细*/
                        } else if (floatingJumpType.get() == 13) {
                            MyHistoryActivity.start(getContext(NewHomeFragmentCtrl.this));
                        } else if (floatingJumpType.get() == 15) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // The common parameters are appended to the link here; the trumpet's
                            // type 15 opens its link without them.
                            intent.setData(Uri.parse(titleText.get() + Util.parameter()));
                            try {
                                getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (floatingJumpType.get() == 16) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "活动");
                        } else if (floatingJumpType.get() == 17) {
                            MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                            // Types 17 and 18 use the floating module name as the title and the
                            // picture path from brandName.
                            TodayHotActivity.launch(getContext(NewHomeFragmentCtrl.this), activityTitle.get(), brandName.get());
                        } else if (floatingJumpType.get() == 18) {
                            MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "CainiXihuan");
                            LoveActivity.start(getContext(NewHomeFragmentCtrl.this), activityTitle.get(), brandName.get());
                        } else if (floatingJumpType.get() == 19) {
                            FreeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        } else if (floatingJumpType.get() == 20) {
                            LargeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        } else if (floatingJumpType.get() == 21) {
                            JingTuituiActivity.launch(getContext(NewHomeFragmentCtrl.this));

                        } else if (floatingJumpType.get() == 23) {
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            //小程序的原始id
                            req.userName = titleText.get();
                            req.path = brandName.get();
                            //正式版:0，测试版:1，体验版:2
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            MyApplication.getWxApi().sendReq(req);/*小程序*/
                        } else if (floatingJumpType.get() == 24) {
                            // Both nested branches that skip authorization open TakeoutActivity,
                            // which matches the banner's code 24.
                            if (AppComUtils.INSTANCE.getElemTaoBaoAuth()) {
                                if (info.getData().getUserTaobaoAuthorization() == 1) {
                                    getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getLoadingDialog(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                        }
                                    });
                                    Util.loginOutBaichuan(getLoadingDialog(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
                                } else {
                                    Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                                    getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                                getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                            }
                        } else if (floatingJumpType.get() == 25) {
                            Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                            intent.putExtra("type", "pdd");
                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        }

                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);/*微信*/
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(getContext(NewHomeFragmentCtrl.this), "1");/*手机号*/
                    }
                }

            }
        });
        // The banner and grid tap handlers are attached here; the lists they read are filled later
        // by the loaders.
        setupBanner();
        setClickListeners();

        // Created after the tap handlers are attached; those handlers only read it through
        // getLoadingDialog when a tap happens.
        loadingDialog = new CommAuthDialog(context);
        /*淘宝授权*/
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Closes the loading dialog that the authorization branches show before getAuth.
                if (aBoolean) {
                    getLoadingDialog(NewHomeFragmentCtrl.this).dismiss();
                }
            }
        });

        // The AUTHORIZATION_ADVERT observer is attached 200 ms later on the main thread. A true
        // value shows the loading dialog and starts an authorization with no user id.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).observe((LifecycleOwner) getContext(NewHomeFragmentCtrl.this), new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            getLoadingDialog(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), null, "", getLoadingDialog(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                }
                            });
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * Sends each channel's activation report at most once per stored state: only for a logged-in
     * user, only on the matching channel and only while that channel's submit state is 0. The four
     * checks are independent, so more than one could fire in one call.
     */
    public void handleChannelSubmit() {
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (AppComUtils.INSTANCE.vivoChannel() && isLand && AppComUtils.INSTANCE.getSubmitVivoState() == 0) {
            submitActiveData(1);
        }
        if (AppComUtils.INSTANCE.oppoChannel() && isLand && AppComUtils.INSTANCE.getSubmitOppoState() == 0) {
            submitActiveData(2);
        }
        if (AppComUtils.INSTANCE.xiaomiChannel() && isLand && AppComUtils.INSTANCE.getSubmitXiaomiState() == 0) {
            submitActiveData(3);
        }
        if (AppComUtils.INSTANCE.qiHooChannel() && isLand && AppComUtils.INSTANCE.getSubmitQiHooState() == 0) {
            submitActiveData(4);
        }
    }

    /**
     * Main2Activity hands on the answer to permission request 3: the channel activation reports read the
     * device id, so they are tried again once the answer is known.
     */
    public void onPermissionResult() {
        handleChannelSubmit();
    }

    public void handleClipboardOrPopup() {
        // An update dialog flagged by checkAppVersion blocks every popup here.
        if ((boolean) SharedInfo.getInstance().getValue("version", false)) return;
        if (dialog != null) dialog.dismiss();
        // A BaseActivity's own popup helper is closed too, so the next popup is not stacked on top
        // of it.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (baseActivity.getPopupDialog() != null) {
                if (baseActivity.getPopupDialog().helper != null)
                    baseActivity.getPopupDialog().helper.dismiss();
            }
        }
        String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
        // Either the live clipboard text or a stored "clipboard" value starts the popup search,
        // which still sends cliContent, empty when only the stored value is set.
        if (StringUtil.isNotNull(cliContent) || StringUtil.isNotNull(clipboard)) {
            loadPopupSearch(0, cliContent, "1");
        } else {
            // loadRedMoneyPopup returns at once for a logged-in user.
            loadRedMoneyPopup();
        }
    }

    public void onRetryClick(View v) {
        // autoRefresh fires the refresh listener, so refreshData reloads everything; the network
        // view is updated at once from a fresh check.
        binding.refreshLayout.autoRefresh();
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Re-read on each tap. Block 1 only logs and prompts for login, and block 3 only logs.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (v.getId()) {
            case R.id.re_layout1:
                MobclickAgent.onEvent(context, "Home_copyTaobaoLink");
                if (!isLand) {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                }
                break;
            case R.id.re_layout2:
                MobclickAgent.onEvent(context, "Home_0YuanPurchase");
                if (!isLand) {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                } else {
                    if (!Util.isFastClick()) {
                        FreeActivity.start(context);
                    }
                }
                break;
            case R.id.re_layout4:
                MobclickAgent.onEvent(context, "Home_inviteFriends");
                if (!isLand) {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                } else {
                    if (!Util.isFastClick()) {
                        String uid = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + uid + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    }
                }
                break;
            case R.id.re_layout3:
                MobclickAgent.onEvent(context, "Home_FirstRedEnvelope");
                break;
        }
    }

    public void loadSuperClassify() {
        // Offline it returns at once and keeps the previous lists.
        if (!NetUtil.detectAvailable(context)) return;
        RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
            @Override
            public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                t.toString();
            }

            @Override
            public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getBannerList2(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getLabelList(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                        // This takes the first search group's goods as the default right-hand
                        // list; with no group it stays empty.
                        if (!NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).isEmpty()) {
                            NewHomeFragmentCtrl.getBannerList2(NewHomeFragmentCtrl.this).addAll(((SuperSearchModel.DataBeanX) NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).get(0)).getData());
                        }
                        // Both adapters are created together in showSuperSearchPopup, so checking
                        // the left one covers the right one.
                        if (NewHomeFragmentCtrl.getLeftAdapter(NewHomeFragmentCtrl.this) != null) {
                            NewHomeFragmentCtrl.getLeftAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                            NewHomeFragmentCtrl.getRightAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    public void loadClassifyAndPopup() {
        if (NetUtil.detectAvailable(context)) {
            // Offline, neither the categories nor the advertising popup is requested.
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // Both lists are cleared and rebuilt together so that index i pairs
                            // category i with page i.
                            NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).clear();
                            NewHomeFragmentCtrl.getHomeItems(NewHomeFragmentCtrl.this).clear();
                            NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                            for (int i = 0; i < NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).size(); i++) {
                                NewHomeF fragment = new NewHomeF();
                                // Each page reports whether the to-top button should be visible,
                                // and the callback toggles ivToTop.
                                fragment.setScrollInterface(new NewHomeF.ScrollInterface() {
                                    @Override
                                    public void setReturnTopVisible(boolean show) {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).ivToTop.setVisibility(show ? View.VISIBLE : View.GONE);
                                    }
                                });
                                NewHomeFragmentCtrl.getHomeItems(NewHomeFragmentCtrl.this).add(fragment);
                            }
                            NewHomeFragmentCtrl.getPagerAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                        }
                    }
                }
            });
            // showLoading is read when the request is about to start, not when its answer arrives.
            if (showLoading.get()) {
                RetrofitUtils.getService().getAdvertisingPopup().enqueue(new RequestCallBack<AdvertisingPopupModel>() {
                    @Override
                    public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // An INDEX_DIA observer is added on every successful answer; a
                                // true value sets popupShown, which stops later popup answers at
                                // the next check.
                                LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        if (aBoolean) {
                                            NewHomeFragmentCtrl.showIndexDialog(NewHomeFragmentCtrl.this, aBoolean);
                                        }
                                    }
                                });
                                // Checked straight after the observer is added, so it only sees a
                                // value set before this point.
                                if (NewHomeFragmentCtrl.isPopupShowing(NewHomeFragmentCtrl.this)) return;
                                if ((boolean) SharedInfo.getInstance().getValue("version", false))
                                    return;
                                if (dataHelper != null) dataHelper.dismiss();
                                if (response.body().getData().isPopUp()) {
                                    // Clipboard text suppresses the ad popup, leaving room for the
                                    // popup search.
                                    if (StringUtil.isNotNull(NewHomeFragmentCtrl.getCliContent(NewHomeFragmentCtrl.this))) return;
                                    // The first list entry's popupNum caps how often the popup
                                    // shows per day; 0 or an empty list shows nothing.
                                    if (response.body().getData().getList().size() > 0 && response.body().getData().getList().get(0).getPopupNum() > 0) {
                                        NewHomeFragmentCtrl.setCanClick(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                                        dataHelper = new AdDialog(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body(), NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this));
                                        // Show the popup at most popupNum times per day
                                        long recordWindow = SharedInfo.getInstance().getLong("RecordWindow", 0);
                                        // Example with popupNum 2: the first show ever stores
                                        // count 1 and the time; a second show the same day checks
                                        // 2 > 1 and stores 2; a third checks 2 > 2 and is skipped;
                                        // on a new day the count resets to 1 and it shows again.
                                        if (recordWindow > 0) {
                                            if (DateUtils.isSameDay(recordWindow, DateUtils.getCurrent())) {
                                                if (response.body().getData().getList().get(0).getPopupNum() > SharedInfo.getInstance().getLong("RecordWindowTimes", 0)) {
                                                    SharedInfo.getInstance().putLong("RecordWindowTimes", SharedInfo.getInstance().getLong("RecordWindowTimes", 0) + 1);
                                                    dataHelper.show();
                                                }
                                            } else {
                                                SharedInfo.getInstance().putLong("RecordWindowTimes", 1);
                                                SharedInfo.getInstance().putLong("RecordWindow", System.currentTimeMillis());
                                                dataHelper.show();
                                            }
                                        } else {
                                            SharedInfo.getInstance().putLong("RecordWindowTimes", SharedInfo.getInstance().getLong("RecordWindowTimes", 0) + 1);
                                            SharedInfo.getInstance().putLong("RecordWindow", System.currentTimeMillis());
                                            dataHelper.show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    public void setupViewPager() {
        // Built on the child fragment manager. It keeps one page on each side of the current one
        // alive, and the tab strip takes its titles from getPageTitle.
        pagerAdapter = new ClassifyPagerAdapter(childFragmentManager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tab.setupWithViewPager(binding.viewpager);
    }

    /**
     * Fills banners2 and its derived lists from getAdvertisingList; it does not start a banner
     * view. A failed request leaves everything as it was.
     */
    public void loadBanners() {
        RetrofitUtils.getService().getAdvertisingList().enqueue(new RequestCallBack<FreeBannerModel2>() {
            @Override
            public void onFailure(Call<FreeBannerModel2> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<FreeBannerModel2> call, Response<FreeBannerModel2> response) {
                // A non-200 answer or an empty list hides banner2 and keeps the old lists.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getShopList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBrandList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getSortIds(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getCatalogList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getHotList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getRankIds(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getRankNames(NewHomeFragmentCtrl.this).clear();
                    if (response.body().getData() != null && response.body().getData().size() != 0) {
                        NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                    } else {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).banner2.setVisibility(View.GONE);
                    }
                    // Appends one value per entry to each derived list, in response order.
                    for (int i = 0; i < NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).size(); i++) {
                        NewHomeFragmentCtrl.getShopList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getMainPictureUrl());
                        NewHomeFragmentCtrl.getBrandList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getPictureLink());
                        NewHomeFragmentCtrl.getSortIds(NewHomeFragmentCtrl.this).add(Integer.valueOf(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getJumpType()));
                        NewHomeFragmentCtrl.getHotList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getModulePicture());
                        NewHomeFragmentCtrl.getCatalogList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getItemId());
                        NewHomeFragmentCtrl.getRankIds(NewHomeFragmentCtrl.this).add(Integer.valueOf(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getModuleCode()));
                        NewHomeFragmentCtrl.getRankNames(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getModuleName());

                        // Overwritten on each pass, so only the last entry's link type remains.
                        linkType.set(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners2(NewHomeFragmentCtrl.this).get(i)).getLinkType());
                    }
                    if (NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).banner2 != null) {
                        int mainPictureListSize = NewHomeFragmentCtrl.getShopList(NewHomeFragmentCtrl.this).size();
                    }
                } else {
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).banner2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置freeBanner列表数据和间距
     */
    public void loadFreeBanner() {
        // Offline it returns at once and the banner keeps its last state.
        if (!NetUtil.detectAvailable(context)) return;
        RetrofitUtils.getService().getFreeList().enqueue(new RequestCallBack<FreeBannerModel>() {
            @Override
            public void onFailure(Call<FreeBannerModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                // A non-200 answer or an empty banner list hides gifBanner and keeps the previous
                // lists.
                if (response.body().getStatus() == 200 && response.body().getData().getBannerList().size() > 0) {
                    // Every parallel banner list is cleared before it is refilled, which keeps
                    // index i aligned across all of them. getPositionList (the link types) is not cleared here
                    // even though it is appended to in the loop below, so on each reload it grows
                    // and no longer lines up by index with the other lists.
                    NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getSubtitleList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getIconIds(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getNameList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerModulePictures(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getCodeList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getTagList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getPriceList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getImageList(NewHomeFragmentCtrl.this).clear();
                    if (response.body().getData() == null || response.body().getData().getBannerList().size() == 0) {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.GONE);
                    } else {
                        NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .addAll(response.body().getData().getBannerList());
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.VISIBLE);
                    }
                    //设置banner容器比例
                    DisplayMetrics dm = new DisplayMetrics();
                    NewHomeFragmentCtrl.getActivity(NewHomeFragmentCtrl.this).getWindowManager()
                            .getDefaultDisplay().getMetrics(dm);
                    int width = dm.widthPixels;         // 屏幕宽度（像素）
                    // The banner height is the screen width times the server's high value as a
                    // percent: width 1080 px and high 40 give 432 px, with a 5 dp top margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) (width * response.body().getData().getHigh() / 100.0));
                    layoutParams.setMargins(0, DpUtils.dp2px(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), 5.0F), 0, 0);
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setLayoutParams(layoutParams);
                    // All lists are appended in this one loop, so index i in each of them
                    // describes banner entry i.
                    for (int i = 0; i < NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this).size(); i++) {
                        NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getMainPictureUrl());
                        NewHomeFragmentCtrl.getSubtitleList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getPictureLink());
                        NewHomeFragmentCtrl.getIconIds(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getJumpType());
                        NewHomeFragmentCtrl.getNameList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getItemId());
                        NewHomeFragmentCtrl.getBannerModulePictures(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModulePicture());
                        NewHomeFragmentCtrl.getCodeList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModuleCode());
                        NewHomeFragmentCtrl.getTagList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModuleName());
                        NewHomeFragmentCtrl.getPositionList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getLinkType());
                        NewHomeFragmentCtrl.getPriceList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getTableId());
                        NewHomeFragmentCtrl.getImageList(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getPicturePath());
                    }
                    // The banner only starts when at least one image URL was collected.
                    if (NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner != null
                            && NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this).size() > 0) {
                        NewHomeFragmentCtrl.startBanner(NewHomeFragmentCtrl.this,
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner,
                                NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this));
                    }
                } else {
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * --------------------------------未登录小红包--------------------------------------
     */
    public void loadRedMoneyPopup() {
        // Only logged-out users are asked; a logged-in user gets no request.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            RetrofitUtils.getService().getNotLoginRedMoney().enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
                @Override
                public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        // Skipped once the activity is finishing, so no dialog is added to a
                        // closing window.
                        if (response.body().getData() != null
                                && !NewHomeFragmentCtrl.getActivity(NewHomeFragmentCtrl.this).isFinishing()) {
                            // A previous red packet dialog is closed before the new one replaces
                            // it in the field.
                            if (response.body().getData().isPopUp()) {
                                if (dialog != null)
                                    dialog.dismiss();
                                dialog = new RedPacketDialog(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), 0,
                                        response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                dialog.show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable e) {

                }
            });
        }
    }

    /**
     * -------------------------------获取海报列表---------------------------------------
     */
    public void loadPoster() {
        // Only logged-in users request the poster; otherwise webViewLayout keeps its current
        // state.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            //用户登录请求海报列表状态
            RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
                @Override
                public void onFailure(Call<PosterOffModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    throwable.toString();
                }

                @Override
                public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout.setVisibility(View.VISIBLE);
                        posterOnOff.set(response.body().getData().isOnOff());
                        // A new IndexWebView is created on every successful response and takes
                        // the place of the one shown before.
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout.removeAllViews();
                        NewHomeFragmentCtrl.setIndexWebView(NewHomeFragmentCtrl.this,
                                new IndexWebView(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this)));
                        DisplayMetrics dm = new DisplayMetrics();
                        NewHomeFragmentCtrl.getActivity(NewHomeFragmentCtrl.this).getWindowManager()
                                .getDefaultDisplay().getMetrics(dm);
                        int width = dm.widthPixels;         // 屏幕宽度（像素）
                        String h = response.body().getData().getHigh() + "";
                        // The web view height is the screen width times high / 100, the same rule
                        // as the free banner: 1080 px and 30 give 324 px.
                        NewHomeFragmentCtrl.getIndexWebView(NewHomeFragmentCtrl.this)
                                .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                (int) (width * response.body().getData().getHigh() / 100.0)));
                        //加载一个网页
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        String url = ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter();
                        NewHomeFragmentCtrl.getIndexWebView(NewHomeFragmentCtrl.this)
                                .loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout
                                .addView(NewHomeFragmentCtrl.getIndexWebView(NewHomeFragmentCtrl.this));
                    } else {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * -------------------------------轮播图---------------------------------------
     */
    public void loadKingImageAndReveal() {
        // Sends two requests at once; neither waits for the other, which is why the delayed image
        // step below checks hintText.
        if (!NetUtil.detectAvailable(context)) return;
        RetrofitUtils.getService().getKingBkImage().enqueue(new RequestCallBack<KingBkImageModel>() {
            @Override
            public void onFailure(Call<KingBkImageModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<KingBkImageModel> call, Response<KingBkImageModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        hintText.set(response.body().getData().getKingBgImageBig());
                        kingBgImageSmall.set(response.body().getData().getKingBgImageSmall());
                    }
                }
            }
        });
        RetrofitUtils.getService().newReveal().enqueue(new RequestCallBack<NewRevealModel>() {
            @Override
            public void onFailure(Call<NewRevealModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<NewRevealModel> call, Response<NewRevealModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // Nothing in this answer is applied unless pageIndex is 0.
                        if (NewHomeFragmentCtrl.getPageIndex(NewHomeFragmentCtrl.this) == 0) {
                            NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).clear();
                            // When reveal data arrives on page 0, the hint view (backImg3) is hidden and
                            // backImg2 is shown.
                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.backImg3.setVisibility(View.GONE);
                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.backImg2.setVisibility(View.VISIBLE);
                            NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)
                                    .addAll(response.body().getData().getBannerPictureVos());
                            // Every entry gets a layout type from the entry count: 5, 4 and 3 keep
                            // their count, more than 5 gives 6, and fewer than 3 leaves the types
                            // as received.
                            if (NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size() == 5) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(5);
                                }
                            } else if (NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size() == 4) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(4);
                                }
                            } else if (NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size() == 3) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(3);
                                }
                            } else if (NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size() > 5) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(6);
                                }
                            }
                            //适配器
                            NewHomeFragmentCtrl.setBannerGridAdapter(NewHomeFragmentCtrl.this,
                                    new BannerGridAdapter(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this),
                                    NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this)));
                            // The second setAdapter argument is 1 when the entry count is at most
                            // the server's number and 2 otherwise; for example 8 entries with
                            // number 5 give 2.
                            if (NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).size()
                                    <= response.body().getData().getNumber()) {
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.headGridview
                                        .setAdapter(NewHomeFragmentCtrl.getBannerGridAdapter(NewHomeFragmentCtrl.this), 1, 5);
                            } else {
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.headGridview
                                        .setAdapter(NewHomeFragmentCtrl.getBannerGridAdapter(NewHomeFragmentCtrl.this), 2, 5);
                            }
                            // The images are applied after a 100 ms delay, so refreshLyTwo is
                            // likely to have been laid out and getHeight() gives a real value. It
                            // also gives the king image request, which runs at the same time, a
                            // chance to fill hintText first. If that request has not answered yet,
                            // hintText is still empty and nothing is loaded.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtil.isNotNull(hintText.get())) {
                                        Glide.with(MyApplication.getAppContext())
                                                .load(hintText.get())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.backImg);
                                        Glide.with(MyApplication.getAppContext())
                                                .load(kingBgImageSmall.get())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.backImg2);
                                        // backImg is resized to the current height of
                                        // refreshLyTwo, so the background exactly covers the
                                        // search content area.
                                        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.refreshLyTwo.getHeight());
                                        String h = NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.refreshLyTwo.getHeight() + "";
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeHead.backImg.setLayoutParams(layoutParam);
                                    }
                                }
                            }, 100L);
                        }
                    }
                }
            }
        });
    }

    // Loads the trumpet banner after a short delay and routes its click by jump type.
    public void loadTrumpet() {
        // The request is sent 500 ms after this call. Enable 1 shows limiteLayout and attaches its
        // tap handler; any other value, or a failed status, hides it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService()
                        .getTrumpet()
                        .enqueue(new RequestCallBack<TrumpetModel>() {
                            @Override
                            public void onFailure(Call<TrumpetModel> call, Throwable t) {
                                super.onFailure(call, t);
                                t.toString();
                            }

                            @Override
                            public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    if (response.body().getData().getEnable() == 1) {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.setVisibility(View.VISIBLE);

                                        // With both an image URL and a text, the bar loads the GIF
                                        // into informLimite, shows the text and sizes both 100 ms
                                        // later; otherwise only the background image shows.
                                        if (StringUtil.isNotNull(response.body().getData().getTrumpetUrl()) && StringUtil.isNotNull(response.body().getData().getTrumpetMark())) {
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimite.setVisibility(View.VISIBLE);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setVisibility(View.VISIBLE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {


                                                    DisplayMetrics dm = new DisplayMetrics();
                                                    NewHomeFragmentCtrl.getActivity(NewHomeFragmentCtrl.this).getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                    int widthPixels = dm.widthPixels;//得到宽度

                                                    ViewGroup.LayoutParams layoutParams0 = NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimite.getLayoutParams();
                                                    // Icon width is (int)(whScale × 100) × bar height /
                                                    // 100. With whScale 2.5 and a 60 px bar that is 250
                                                    // × 60 / 100 = 150 px, leaving a text width of 1080
                                                    // - 150 = 930 px on a 1080 px screen.
                                                    int wh = (int) (response.body().getData().getWhScale() * 100);
                                                    layoutParams0.width = wh * NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.getHeight() / 100;
                                                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimite.setLayoutParams(layoutParams0);
                                                    String logoWidth = layoutParams0.width + "";
                                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).imgBg.getLayoutParams();

                                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.getLayoutParams();
                                                    layoutParams.width = widthPixels - wh * NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.getHeight() / 100;
                                                }
                                            }, 100);

                                            Glide.with(MyApplication.getAppContext())
                                                    .load(response.body().getData().getTrumpetUrl())
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).imgBg);

                                            Glide.with(MyApplication.getAppContext())
                                                    .asGif()
                                                    .load(response.body().getData().getTrumpetUrlGif())
                                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimite);

                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setText(response.body().getData().getTrumpetMark());

                                        } else {
                                            Glide.with(MyApplication.getAppContext())
                                                    .load(response.body().getData().getTrumpetUrl())
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).imgBg);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimite.setVisibility(View.GONE);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setVisibility(View.GONE);
                                        }
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                NewHomeFragmentCtrl.setCanClick(NewHomeFragmentCtrl.this, (Boolean) SharedInfo.getInstance().getValue("isLand", false));
                                                if (NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this)) {
                                                    // A null jump type ends the tap; any other value is
                                                    // compared as an Integer below.
                                                    if (response.body().getData().getJumpType() == null) {
                                                        return;
                                                    }
                                                    if (response.body().getData().getJumpType() == 1) {
                                                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                                        // The trumpet bar opens pages with WebActivity.open
                                                        // rather than start.
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                                                    } else if (response.body().getData().getJumpType() == 2) {
                                                        Main2Activity.selectTab(0);
                                                    } else if (response.body().getData().getJumpType() == 3) {
                                                        Util.toTBDetail(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getItemId(), 609, 17);
                                                    } else if (response.body().getData().getJumpType() == 4) {
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                                                    } else if (response.body().getData().getJumpType() == 5) {
                                                        //美团
                                                        if (Util.isExistParameter(response.body().getData().getTrumpetLinkUrl())) {
                                                            WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "");
                                                        } else {
                                                            // Links are resolved through urlGenerate with the
                                                            // trumpet's table id instead of getModule.
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getNoEvokeUrl(), "meituan");
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 6) {
                                                        //京东
                                                        RetrofitUtils.getService()
                                                                .urlGenerate(response.body().getData().getTableId())
                                                                .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                    @Override
                                                                    public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                        if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                            Util.goJD(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getUrl());
                                                                        }
                                                                    }
                                                                });
                                                    } else if (response.body().getData().getJumpType() == 7) {
                                                        //拼多多
                                                        if (Util.isExistParameter(response.body().getData().getTrumpetLinkUrl())) {
                                                            WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "");
                                                        } else {
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                if (Util.checkHasInstalledApp(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this))) {
                                                                                    String url = response2.body().getData().getUrl();
                                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                                    NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                                                } else {
                                                                                    WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getNoEvokeUrl(), "pdd");
                                                                                }
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 8) {
                                                        // The stored user is only read when one of the
                                                        // authorization types is tapped.
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                        } else {
                                                            if (Util.isExistParameter(response.body().getData().getTrumpetLinkUrl())) {
                                                                WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "");
                                                            } else {
                                                                RetrofitUtils.getService()
                                                                        .urlGenerate(response.body().getData().getTableId())
                                                                        .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                            @Override
                                                                            public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                                if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                    Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getUrl());
                                                                                }
                                                                            }
                                                                        });
                                                            }
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 9) {
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                        } else {
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getUrl());
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 10 || response.body().getData().getJumpType() == 14) {
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                        } else {
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getUrl());
                                                                            }
                                                                        }
                                                                    });
                                                        }

                                                    } else if (response.body().getData().getJumpType() == 11) {
                                                        //唯品会
                                                        if (Util.isExistParameter(response.body().getData().getTrumpetLinkUrl())) {
                                                            WebActivity.openWithType(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "", "2");
                                                        } else {
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            if (response2.body().getStatus() == 200 && response2.body().getData() != null) {
                                                                                if (Util.checkHasInstalledApp(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "com.achievo.vipshop")) {
                                                                                    String url = response2.body().getData().getUrl();
                                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                                    NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                                                } else {
                                                                                    WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response2.body().getData().getNoEvokeUrl(), "vipshop");
                                                                                }
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 12) {

                                                        WithdrawDetailActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                    } else if (response.body().getData().getJumpType() == 13) {
                                                        MyHistoryActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                    } else if (response.body().getData().getJumpType() == 15) {
                                                        //跳转外部浏览器h5页面
                                                        Intent intent = new Intent();
                                                        intent.setAction("android.intent.action.VIEW");
                                                        // Type 15 opens the trumpet link exactly as stored,
                                                        // without the common parameters.
                                                        Uri contentUrl = Uri.parse(response.body().getData().getTrumpetLinkUrl());
                                                        intent.setData(contentUrl);
                                                        try {
                                                            NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                        } catch (ActivityNotFoundException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 16) {
                                                        //站内h5页面
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "活动");
                                                    } else if (response.body().getData().getJumpType() == 17) {
                                                        MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                                                        // Types 17 and 18 pass a fixed title and the
                                                        // trumpet's activity id.
                                                        TodayHotActivity.launch(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "小喇叭", response.body().getData().getActivityId());
                                                    } else if (response.body().getData().getJumpType() == 18) {
                                                        //猜你喜欢
                                                        MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "CainiXihuan");
                                                        LoveActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "小喇叭", response.body().getData().getActivityId());
                                                    } else if (response.body().getData().getJumpType() == 19) {
                                                        FreeActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                    } else if (response.body().getData().getJumpType() == 20) {
                                                        LargeActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));

                                                    } else if (response.body().getData().getJumpType() == 21) {
                                                        // There is no type 23 branch here, so a mini program
                                                        // jump type does nothing on the trumpet bar.
                                                        JingTuituiActivity.launch(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));

                                                    } else if (response.body().getData().getJumpType() == 24) {
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getLoadingDialog(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                                                        } else {
                                                            Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                                                            NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                        }
                                                    } else if (response.body().getData().getJumpType() == 25) {
                                                        Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                                                        intent.putExtra("type", "pdd");
                                                        NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                    }

                                                } else {
                                                    if (Util.loginState() == 1) {
                                                        Util.weChatLogin(1);
                                                    } else if (Util.loginState() == 2) {
                                                        LoginActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "1");
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limiteLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }, 500);

    }

    //vivo数据回传
    public void reportVivoData(String eventType, String oaid) {
        // The first argument is 1 only for the "REGISTER" event. The event type is sent twice and
        // the timestamp as a millisecond string.
        RetrofitUtils.getService().submitVivoData("REGISTER".equals(eventType) ? 1 : 0,
                        Util.getAppIMEI(context),
                        oaid,
                        eventType,
                        "android",
                        "OTHER",
                        "com.dorvitro.xf",
                        "vivo",
                        eventType,
                        System.currentTimeMillis()+"")
                .enqueue(new RequestCallBack<Object>(){
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        // The state becomes 1 on failure as well as success, so
                        // handleChannelSubmit never sends this report again.
                        AppComUtils.INSTANCE.setSubmitVivoState(1);

                    }

                    @Override
                    public void onSuccess(Call<Object> call, Response<Object> response) {
                        AppComUtils.INSTANCE.setSubmitVivoState(1);

                    }
                });
    }



    /**
     * gifBanner gets its own listener in setupBanner(), so this interface method stays empty.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    //超级分类左侧recyclerView
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.ItemViewHolder> {
        /**
         * setItems stores the caller's list itself, so later changes to that list show up after a
         * notify.
         */
        private List<SuperSearchModel.DataBeanX> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private int selectedPosition; // 声明一个成员变量来保存当前选中的位置

        public BindAdapter(Context context) {
            this.context = context;
        }

        public static ItemClickListener listenerOf(BindAdapter adapter) {
            return adapter.itemClickListener;
        }

        public void setItems(List<SuperSearchModel.DataBeanX> items) {
            this.items = items;
        }

        // 添加一个方法来设置选中的位置
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        // 添加一个方法来获取选中的位置
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions.
            return position;
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SuperLeftRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            // this popup writes and colours the name in title; the row's bound text would repeat it
            binding.text.setVisibility(View.GONE);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // bind sets the row's data-binding item; the title and highlight are then set directly
            // on the row's views.
            holder.bind(items.get(position));
            // The listener captures the position at bind time; notifyDataSetChanged after each
            // pick rebinds every row. setItemClickListener must be called before any row is
            // tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 在这里调用被点击时的方法
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.binding.title.setText(items.get(position).getMainName());
            // 设置布局的背景资源
            if (position==getSelectedPosition()){
                // The selected row shows its line, the selected shape and the selected title
                // colour; every other row is reset, which a recycled row needs.
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.binding.title.setTextColor(Color.parseColor("#FF1D37"));

            }else {
                holder.binding.line.setVisibility(View.GONE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.binding.title.setTextColor(Color.parseColor("#333333"));
            }



        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperLeftRecBinding binding;

            public ItemViewHolder(SuperLeftRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX item) {
                // BR.item is the item variable in the row layout; if the layout's variables
                // change, this id must change too.
                binding.setVariable(BR.item, item);
            }

        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    //超级分类右侧recyclerView，其Item内嵌套recyclerView
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.ItemViewHolder> {
        /**
         * Holds the list given to setItems, which is bannerList2 itself.
         */
        private List<SuperSearchModel.DataBeanX.DataBean> dataList = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private ItemBindAdapter itemAdapter;
        private PopupWindow popupWindow;

        public RightBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperRightRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            holder.bind(dataList.get(position));
            holder.binding.title.setText(dataList.get(position).getNextName());
            // Each bind builds a new nested adapter and a three-column grid manager, so infoList
            // and itemAdapter end up holding the last bound row's values.
            infoList = dataList.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, popupWindow);
            itemAdapter.setItems(infoList); // Set items for the nested RecyclerView
            holder.binding.superRecItem.setLayoutManager(new GridLayoutManager(context, 3)); // 设置每行显示的数量为 3
            holder.binding.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> dataBeans) {
            dataList = dataBeans;
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperRightRecBinding binding;

            public ItemViewHolder(SuperRightRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean item) {
                binding.setVariable(BR.item, item);
            }
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    //超级分类右侧recyclerView的Item的Item
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemViewHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items) {
            this.items = items;
        }

        public ItemBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        public static Context contextOf(ItemBindAdapter adapter) {
            return adapter.context;
        }

        public static List itemsOf(ItemBindAdapter adapter) {
            return adapter.items;
        }

        public static PopupWindow popupWindowOf(ItemBindAdapter adapter) {
            return adapter.popupWindow;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperItemRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // RecyclerView will not reuse these holders.
            holder.setIsRecyclable(false);
            holder.bind(items.get(position));
            // Glide first shows a thumbnail at 10% of the size while the full image loads.
            Glide.with(context)
                    .load(items.get(position).getImgurl())
                    .thumbnail(0.1f)
                    .into(holder.binding.itemImg);
            holder.binding.name.setText(items.get(position).getSonName());
            // 设置点击事件
            holder.binding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the search list for the sub-category name, then dismisses the popup
                    // this adapter was built with.
                    SearhList21Activity.start(context, items.get(position).getSonName(), "", 1);
                    popupWindow.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItemClickListener(ItemClickListener listener) {
            itemClickListener = listener;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperItemRecBinding binding;

            public ItemViewHolder(SuperItemRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(SuperSearchModel.DataBeanX.DataBean.InfoBean item) {
                binding.setVariable(BR.item, item);
            }

        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }


    /**
     * Pages are the fragments held in homeItems, with titles from classifyList.
     */
    public class ClassifyPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fragmentManager;
        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm; // 保存 FragmentManager 对象
        }

        @Override
        public Fragment getItem(int position) {
            // Hands out the stored fragment after giving it the "classify" argument from the same
            // position in classifyList and its tab position.
            NewHomeF newHomeF = (NewHomeF) getHomeItems(NewHomeFragmentCtrl.this).get(position);
            Bundle bundle= new Bundle();
            bundle.putInt("classify",((ClassifyModel.DataBean) getClassifyList(NewHomeFragmentCtrl.this).get(position)).getCid());
            newHomeF.setArguments(bundle);
            newHomeF.setmTabPos(position);
            return (Fragment) getHomeItems(NewHomeFragmentCtrl.this).get(position);
        }

        @Override
        public int getCount() {
            return getHomeItems(NewHomeFragmentCtrl.this).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return  ((ClassifyModel.DataBean) getClassifyList(NewHomeFragmentCtrl.this).get(position)).getCname();
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Each created or restored page is shown in its own transaction;
            // commitAllowingStateLoss lets that commit run even after state has been saved.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) getHomeItems(NewHomeFragmentCtrl.this).get(position);
            // Hides the page rather than calling super, so the fragment stays in the manager and
            // keeps its state.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
