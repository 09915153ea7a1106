package com.dorvitro.xf.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.OppoApiAdUtils;
import com.dorvitro.xf.utils.QiHooApiAdUtils;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.XiaomiApiAdUtils;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.umeng.commonsdk.UMConfigure;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <首页><br>
 * 1.由它来管理界面的展示等一切逻辑事件
 */
@RequiresApi(api = 19)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private ImageView imageView;
    private RelativeLayout.LayoutParams bannerLayoutParams;
    private BindAdapter bindAdapter;
    private int currentPosition;
    private ClassifyPagerAdapter pagerAdapter;
    private boolean initialized;
    public PopupWindow popupWindow;
    private BindAdapter leftAdapter;
    private RightBindAdapter rightAdapter;
    private List<CommoDetail.DataBeanX.DataBean> commodityList = new ArrayList<>();
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    private int leftPosition;
    private int rightPosition;
    private List<NewHomeF> homeItems;
    private List<SuperSearchModel.DataBeanX> searchItems;
    private List<SuperSearchModel.DataBeanX.DataBean> bannerList2;
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> pictureUrls;
    private boolean canClick;
    public ObservableField<Boolean> isShow;
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivityList;
    private List<FreeBannerModel2.DataBean> banners2;
    private List<String> shopList;
    private List<String> brandList;
    private List<Integer> sortIds;
    private List<String> catalogList;
    private List<String> hotList;
    private List<Integer> rankIds;
    private List<String> rankNames;
    private HomeFragmentBinding binding;
    private Context context;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private String cliContent;

    private void submitActiveData(int channel) {
        submitActiveDataByType(channel);
    }

    /**
     * These static accessors expose private fields to other classes; they return the live objects,
     * so changes made by callers are seen here.
     */
    public static HomeFragmentBinding getBinding(NewHomeFragmentCtrl ctrl) {
        return ctrl.binding;
    }

    /**
     * Types 1 to 4 each fetch the OAID asynchronously and then report activation for their
     * channel; any other type does nothing. A null or empty OAID is sent as "".
     */
    private void submitActiveDataByType(int type) {
        if (type == 1) {
            // Type 1 passes the activity to getOaid, while the other types pass the context.
            UMConfigure.getOaid(activity, s -> {
                reportVivoData("ACTIVATION", StringUtil.isEmpty(s) ? "" : s);
            });
        } else if (type == 2) {
            UMConfigure.getOaid(context, s -> {
                // The submitted state is set to 1 whenever this callback runs; the boolean it
                // receives is not checked.
                OppoApiAdUtils.INSTANCE.submitOppoActiveData("1", StringUtil.isEmpty(s) ? "" : s, aBoolean -> {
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
        // Both bars share the same two-entry list; each entry stays for 2000 ms, then scrolls over
        // 500 ms.
        binding.usedVerticalScroll.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.toolVerticalScroll.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.usedVerticalScroll.startScroll();
        // After 6000 ms (1000 * 6) on the main looper, scrolling of usedVerticalScroll is stopped.
        // The runnable holds binding, so it still runs if the view has gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.usedVerticalScroll.stopScroll();
                binding.usedVerticalScroll.stopScroll();
                binding.usedVerticalScroll.stopScroll();
                binding.usedVerticalScroll.stopScroll();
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

    public static boolean isActivityInvalid(Activity mActivity) {
        // A null or finishing activity counts as invalid. isDestroyed exists only from API 17, so
        // the version check has to run before it; && binds tighter than ||, so that check only
        // guards isDestroyed.
        return mActivity == null || mActivity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed();
    }

    /**
     * Returns canClick as it was last stored by setCanClick.
     */
    public static boolean isScrollLocked(NewHomeFragmentCtrl ctrl) {
        return ctrl.canClick;
    }

    private void refreshData(RefreshLayout refreshLayout) {
        binding.viewPager.getCurrentItem();
        // Observers of the "INDEX_DATA_REFRESH" key use this signal to reload; postValue delivers
        // it on the main thread.
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
        loadFloatingAd();
        handleClipboardOrPopup();
        // cliContent is read only after handleClipboardOrPopup has run.
        cliContent = AppUtils.getCliAppContent();
        loadKingImageAndReveal();
        loadFreeBanner();
        loadPoster();
        // Classify data is reloaded only while homeItems is empty; homeItems must already be
        // non-null here, or this throws.
        if (homeItems.size() == 0) {
            loadClassifyAndPopup();
        }
        loadTrumpet();
        // Only Main2Activity hosts get their user info refreshed.
        if (activity instanceof Main2Activity) {
            ((Main2Activity) activity).refreshUserInfo();
        }
        loadSearchGuessKeyword();
        // The refresh indicator is closed after 600 ms, whether or not the loads above have
        // finished.
        refreshLayout.finishRefresh(600);
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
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
}
