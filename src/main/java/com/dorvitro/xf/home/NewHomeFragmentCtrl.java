package com.dorvitro.xf.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.CountDownTimers3;
import com.dorvitro.xf.utils.NewCountDownTimers2;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.NewRevealModel;
import com.dorvitro.xf.viewModel.RevealModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.widgets.IndexWebView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.adapter.BannerGridAdapter;
import app.dialog.AdDialog;
import app.dialog.CommAuthDialog;
import app.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Requires API level 19 or higher, so callers must guard any use on older devices.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> kingKongAdapter;
    public PopupWindow popupWindow;
    private BindAdapter categoryAdapter;
    private BindAdapter leftAdapter;
    private RightBindAdapter rightAdapter;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    public AppBarLayout appBarLayout;
    private ImageView imageView;
    private CountDownTimers3 countDownTimer;
    private RelativeLayout.LayoutParams layoutParams;
    private NewCountDownTimers2 newCountDownTimer;
    private ClassifyPagerAdapter pagerAdapter;
    /**
     * Read from outside through getSelectedIndex; the shown code never writes it, so it stays 0
     * unless another class changes it.
     */
    private int selectedIndex;
    /**
     * Read and written from outside only through the static isRefreshing and setRefreshing
     * accessors.
     */
    private boolean refreshing;
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    /**
     * Starts at 0 and is exposed read-only through getCurrentIndex.
     */
    private int currentIndex = 0;
    private int currentPage = 0;
    private List<NewHomeF> homeItems = new ArrayList<>();

    private IndexWebView indexWebView;

    private List<SuperSearchModel.DataBeanX> searchItems = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean> bannerList2 = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> pictureUrls = new ArrayList<>();

    private List<String> keywords = new ArrayList<>();
    private BannerGridAdapter floatDialog;
    private List<CommoDetail.DataBeanX.DataBean> goodsList = new ArrayList<>();

    private CommAuthDialog loadingDialog;

    public RedPacketDialog dialog;
    public AdDialog dataHelper;

    /**
     * Starts false, so clicks stay disabled until something sets it.
     */
    private boolean canClick = false;

    private HomeFragmentBinding binding;
    private Context context;
    private FragmentActivity activity;
    private FragmentManager childFragmentManager;

    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Integer fields that start at 0 give bound views a value before any data arrives; fields
     * created without a value hold null until set.
     */
    public ObservableField<Integer> floatingJumpType = new ObservableField<>(0);
    public ObservableField<String> floatingItemId = new ObservableField<>();
    public ObservableField<Integer> floatingModuleCode = new ObservableField<>(0);
    public ObservableField<String> floatingModulePicture = new ObservableField<>();
    public ObservableField<String> activityTitle = new ObservableField<>();
    public ObservableField<Integer> countValue = new ObservableField<>(0);
    public ObservableField<Integer> floatingTableId = new ObservableField<>();
    public ObservableField<String> brandName = new ObservableField<>();
    /**
     * Every visibility flag starts true, so its section shows until data turns it off.
     */
    public ObservableField<Boolean> showBanner = new ObservableField<>(true);
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> moduleFlagT = new ObservableField<>(true);
    public ObservableField<Boolean> moduleFlagU = new ObservableField<>(true);
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>(true);
    public ObservableField<Boolean> module7On = new ObservableField<>(true);
    public ObservableField<Boolean> module8On = new ObservableField<>(true);

    private List<FreeBannerModel.DataBean.BannerListBean> bannerList = new ArrayList<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities = new ArrayList<>();

    private List<FreeBannerModel2.DataBean> banners2 = new ArrayList<>();
    private List<String> keywords2 = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<Integer> iconIds = new ArrayList<>();
    private List<String> subtitleList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private List<Integer> codeList = new ArrayList<>();
    private List<Integer> priceList = new ArrayList<>();
    private List<String> imageList = new ArrayList<>();
    private List<String> tagList = new ArrayList<>();
    private List<String> linkList = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<Integer> typeIds = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();
    private List<String> descList = new ArrayList<>();
    private List<Integer> countList = new ArrayList<>();
    private List<String> remarkList = new ArrayList<>();
    private List<String> shopList = new ArrayList<>();
    private List<String> brandList = new ArrayList<>();
    private List<Integer> sortIds = new ArrayList<>();
    private List<String> catalogList = new ArrayList<>();
    private List<String> hotList = new ArrayList<>();
    private List<Integer> rankIds = new ArrayList<>();
    private List<String> rankNames = new ArrayList<>();

    public ObservableField<Integer> bannerIndex = new ObservableField<>(0);

    public ObservableField<Integer> tipIndex = new ObservableField<>(0);
    public ObservableField<Integer> hintIndex = new ObservableField<>(0);

    private List<NewRevealModel.DataBean.BannerPictureVosBean> bannerPictures = new ArrayList<>();

    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    public ObservableField<String> moreText = new ObservableField<>();

    public ObservableField<Integer> startIndex = new ObservableField<>();

    public ObservableField<Integer> endIndex = new ObservableField<>();
    public ObservableField<Integer> stepIndex = new ObservableField<>();
    public ObservableField<Integer> scrollIndex = new ObservableField<>(0);

    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> kingBgImageSmall = new ObservableField<>();
    public ObservableField<Boolean> posterOnOff = new ObservableField<>();

    private List<SearchGuessKeywordModel.DataBean> guessKeywords = new ArrayList<>();
    private List<Integer> positionList = new ArrayList<>();

    private String cliContent;

    /**
     * Builds the home screen controller. The clipboard content is read before any view setup so
     * later steps can use it. The five setup calls then run in a fixed order: classify data and
     * popup, views, trumpet, view pager, then the version check last.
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
     * Banner image loader that loads each path through Glide, caching only the decoded resource on
     * disk.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, final Object path, ImageView imageView) {
            // Skips the load once the hosting activity is finishing, since Glide rejects a request
            // bound to a destroyed activity. The cast assumes the banner passes an Activity as the
            // context; any other context type throws ClassCastException here.
            if (!isActivityFinished((Activity) context)) {
                // Glide is bound to the application context instead of the passed one, so the
                // request is not tied to the activity's lifecycle and is not cancelled when that
                // activity stops. The cast requires every banner path to be a String URL.
                Glide.with(MyApplication.getAppContext()).load((String) path)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }
        }
    }

    // Static accessors for the controller's state
    public static List getIconIds(NewHomeFragmentCtrl ctrl) {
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
     * Returns the value it stores, so a caller can assign and test the refreshing flag in one
     * expression.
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
     * Static entry point that lets other classes run this controller's private banner setup on a
     * banner of their own.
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

    public static BannerGridAdapter getFloatDialog(NewHomeFragmentCtrl ctrl) {
        return ctrl.floatDialog;
    }

    /**
     * Returns the adapter it stores, so a caller can assign and use it in one expression.
     */
    public static BannerGridAdapter setFloatDialog(NewHomeFragmentCtrl ctrl, BannerGridAdapter floatDialog) {
        ctrl.floatDialog = floatDialog;
        return floatDialog;
    }

    public static IndexWebView getIndexWebView(NewHomeFragmentCtrl ctrl) {
        return ctrl.indexWebView;
    }

    /**
     * Returns the view it stores, so a caller can assign and use it in one expression.
     */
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

    /**
     * Configures and starts a banner in one call. The images must be set before start(), which
     * reads them to build the pages; calling this again on the same banner reapplies every setting
     * and restarts it with the new list.
     */
    private void setupBanner(Banner banner, List<String> path) {
        // Style and indicator gravity are passed as the banner library's integer constants rather
        // than named values, so changing them means checking that library's constant table.
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        // Auto-play interval in milliseconds, so each image shows for 3 seconds before the banner
        // advances.
        banner.setDelayTime(3000);
        banner.setImages(path);
        banner.start();
    }
}
