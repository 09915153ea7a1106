/*
 * Drives the home screen: it fills a data-bound layout with a tabbed pager of category pages, a
 * pull-to-refresh header, a collapsing app bar, a floating shortcut icon and a set of competing
 * popups (update, red packet, advert, clipboard search). The constructor enqueues the first
 * requests and wires listeners, after which Retrofit callbacks and LiveDataBus events update
 * shared fields. Two groups of lists are shared state: fragments and classifyDataList must stay
 * the same length because the pager adapter indexes both by position, and the super-search lists
 * are handed by reference to the popup adapters, so they are refilled in place and then notified.
 * A "version" flag written through SharedInfo by checkAppVersion suppresses the clipboard and
 * advert popups. A pull to refresh reloads module switches, the clipboard check and the floating
 * icon.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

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

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PostageActivity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.HomeFragment3Binding;
import com.dorvitro.xf.databinding.SuperItemRecBinding;
import com.dorvitro.xf.databinding.SuperLeftRecBinding;
import com.dorvitro.xf.databinding.SuperRightRecBinding;
import com.dorvitro.xf.fragment.HomeF;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AdvertisingPopupModel;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FloatingModel;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.NotLoginRedMoneyModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.TutorialModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.RedPacketDialog;
import app.dialog.UpdateDialog;
import app.dialog.AdDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the home screen's views, lists, dialogs and switch values, and implements OnBannerListener
 * with an empty OnBannerClick. Requires API 19 (KitKat) or higher.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HomeFragmentCtrl implements OnBannerListener {
    /**
     * The inflated home layout binding. Every view this controller touches is reached through it,
     * apart from the app bar lookup on the activity.
     */
    private HomeFragment3Binding binding;
    /**
     * Besides serving as a Context, it is cast to LifecycleOwner for LiveDataBus observers and,
     * for floating link type 1, cast to Activity, so it must be an object of those types.
     */
    private Context context;
    private int categoryCount = 0;
    /**
     * Child fragment manager handed to HomePagerAdapter, so the category pages belong to the
     * hosting fragment.
     */
    private FragmentManager fragmentManager;
    private HomePagerAdapter pagerAdapter;
    private FragmentActivity activity;
    /**
     * One HomeF per category, kept index-aligned with classifyDataList. loadClassify rebuilds both
     * together, and the pager reads them by the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Cleared at the start of each popup-search response.
     */
    private List<CommoDetail.DataBeanX.DataBean> classifyList = new ArrayList<>();
    /**
     * Category entries from the server, whose cid and cname feed each page's arguments and tab
     * title.
     */
    private List<ClassifyModel.DataBean> classifyDataList = new ArrayList<>();
    /**
     * The popup's right list. It stays null until showSuperSearchPopup first runs.
     */
    private RecyclerView rightRecycler;
    private RightBindAdapter rightAdapter;
    /**
     * Created only by showSuperSearchPopup, so a non-null value means the popup adapters exist and
     * can be notified.
     */
    private BindAdapter leftAdapter;
    private RecyclerView leftRecycler;
    /**
     * Top-level super-search categories shown in the popup's left column. The left adapter holds
     * this same list object, so code must clear and addAll instead of reassigning it.
     */
    private List<SuperSearchModel.DataBeanX> superClassifyList = new ArrayList<>();
    /**
     * Sub-entries of the currently chosen top-level category, shared by reference with the right
     * adapter. It is refilled on load and on each left-column click.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> superDataList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> superInfoList = new ArrayList<>();
    /**
     * Rebuilt on each showSuperSearchPopup call. The item adapters receive it so that choosing an
     * entry can dismiss it.
     */
    public PopupWindow superSearchPopup;
    /**
     * Installed version code, compared against the server's min and max values in checkAppVersion.
     */
    private int versionCode;
    /**
     * Login flag cached from the SharedInfo key "isLand". The floating icon click tests this
     * cached value, which is refreshed only where a method re-reads the key.
     */
    private boolean isLand;
    /**
     * Red packet dialog shown by showRedMoneyDialog. It is dismissed before a new one replaces it
     * and when an update dialog or clipboard check takes over.
     */
    public RedPacketDialog redMoneyDialog;
    /**
     * Holds the AdDialog built from the advert popup response. An update prompt or a new advert
     * dismisses it first.
     */
    public AdDialog updateDialog;
    /**
     * Set to true once an "INDEX_DIA" value of true is observed. Nothing in this class sets it
     * back to false, so from then on loadClassify shows no advert.
     */
    private boolean popupShown = false;
    public AppBarLayout appBarLayout;

    /**
     * Floating shortcut image found inside animLayout by initListeners. loadFloatingIcon and its
     * click handler rely on that lookup having run.
     */
    private ImageView floatingImage;

    /**
     * Target fields for the floating icon, filled from the server by loadFloatingIcon. The click
     * handler dispatches on floatingJumpType and floatingLinkType. Both default to 0, so a tap
     * before any data arrives matches no jump branch and does nothing.
     */
    public ObservableField<String> floatingLink = new ObservableField<>();
    public ObservableField<Integer> floatingJumpType = new ObservableField<>(0);
    public ObservableField<String> floatingItemId = new ObservableField<>();
    public ObservableField<Integer> floatingModuleCode = new ObservableField<>(0);
    public ObservableField<String> floatingModulePicture = new ObservableField<>();
    public ObservableField<String> floatingModuleName = new ObservableField<>();
    public ObservableField<Integer> floatingLinkType = new ObservableField<>(0);

    /**
     * Feature switches default to true, so the tutorial icon, version-gated clipboard check and
     * advert popup all run until loadModuleSwitches reports otherwise.
     */
    public ObservableField<Boolean> tutorialSwitch = new ObservableField<>(true);
    public ObservableField<Boolean> versionSwitch = new ObservableField<>(true);
    public ObservableField<Boolean> advertisingSwitch = new ObservableField<>(true);

    /**
     * The order matters. loadClassify's callback calls pagerAdapter.notifyDataSetChanged, so
     * initViewPager must assign pagerAdapter before a response is handled; the requests are only
     * enqueued here. initListeners sets floatingImage, which later refreshes use.
     */
    public HomeFragmentCtrl(HomeFragment3Binding binding, Context context, FragmentActivity activity, FragmentManager childFragmentManager) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.fragmentManager = childFragmentManager;
        loadClassify();
        loadSuperClassify();
        initListeners();
        initViewPager();
        checkAppVersion();
    }

    /**
     * Runs for each pull to refresh (installed in initListeners). It broadcasts a data refresh and
     * re-runs the lightweight checks.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        int position = binding.viewpager.getCurrentItem();
        // Posts true on "INDEX_DATA_REFRESH" for any observers, which reload their own content.
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
        // Categories are refetched only when no page exists yet, for example after an earlier
        // offline start, so existing pages are not rebuilt on every pull.
        if (fragments.size() == 0) {
            loadClassify();
        }
        // loadModuleSwitches is asynchronous, so checkClipboard and loadFloatingIcon below read
        // the switch values from the previous response, not from this one.
        loadModuleSwitches();
        checkClipboard();
        loadFloatingIcon();
        if (activity instanceof Main2Activity) {
            ((Main2Activity) activity).refreshUserInfo();
        }
        // Closes the refresh header after a 100 ms delay without waiting for any of the requests
        // above.
        refreshLayout.finishRefresh(100);
        // Shows the no-network layout when no connection is detected and hides it otherwise.
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the red packet dialog and a clipboard-driven search, and only when
     * versionSwitch is on. A true "version" flag means an update prompt is up, so nothing else is
     * shown.
     */
    public void checkClipboard() {
        if (versionSwitch.get()) {
            boolean version = (boolean) SharedInfo.getInstance().getValue("version", false);
            if (version) {
                return;
            }
            // Existing popups, including the activity's popup dialog helper, are closed before a
            // new one is chosen so they do not stack.
            if (redMoneyDialog != null) {
                redMoneyDialog.dismiss();
            }
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity.getPopupDialog() != null) {
                    if (baseActivity.getPopupDialog().helper != null) {
                        baseActivity.getPopupDialog().helper.dismiss();
                    }
                }
            }
            // Example: when both the current clipboard content and the stored "clipboard" value
            // are empty, the red packet dialog is requested. If either is non-empty,
            // loadPopupSearch runs with page 0 and the current AppUtils clipboard content.
            String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
            if (!StringUtil.isNotNull(AppUtils.getCliAppContent()) && !StringUtil.isNotNull(clipboard)) {
                showRedMoneyDialog();
            } else {
                loadPopupSearch(0, AppUtils.getCliAppContent(), "1");
            }

        }

    }

    /**
     * autoRefresh triggers the refresh listener, which leads to onRefresh. The network check here
     * updates the no-network layout right away, without waiting for the refresh to start.
     */
    public void onRefreshClick(View view) {
        binding.refreshLayout.autoRefresh();
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the two-level super-search tree only when a network is detected. Without one, the
     * popup keeps whatever lists it already holds.
     */
    public void loadSuperClassify() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
                @Override
                public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                    // On status 200 with data, the three lists are cleared and refilled in place
                    // so the adapters that hold them see the new content.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            superClassifyList.clear();
                            superDataList.clear();
                            superInfoList.clear();
                            superClassifyList.addAll(response.body().getData());
                            // The right column starts with the first category's children, matching
                            // the left adapter's default selectedPosition of 0. An empty response
                            // leaves both columns empty.
                            if (!superClassifyList.isEmpty()) {
                                superDataList.addAll(superClassifyList.get(0).getData());
                            }
                            // rightAdapter is created alongside leftAdapter in
                            // showSuperSearchPopup, so checking one of them covers both.
                            if (leftAdapter != null) {
                                leftAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Enqueues three independent requests (categories, tutorial titles, and the advert popup when
     * advertisingSwitch is on) and only when a network is detected.
     */
    public void loadClassify() { // 加载分类
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    t.toString();
                }

                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The old pages are discarded and one new HomeF is created per
                            // category, so fragments and classifyDataList end with equal sizes.
                            // Example: 5 categories give 5 pages and 5 tab titles.
                            classifyDataList.clear();
                            fragments.clear();
                            classifyDataList.addAll(response.body().getData());
                            for (int i = 0; i < classifyDataList.size(); i++) {
                                fragments.add(new HomeF());
                            }
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Fills up to three tutorial titles in order. With 2 entries, text1 and text2 are set
            // and text3 keeps its previous text. Extra entries beyond three are ignored.
            RetrofitUtils.getService().getTutorial().enqueue(new RequestCallBack<TutorialModel>() {
                @Override
                public void onFailure(Call<TutorialModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<TutorialModel> call, Response<TutorialModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            int tutorialCount = response.body().getData().size();
                            if (tutorialCount > 0) {
                                binding.text1.setText(response.body().getData().get(0).getTutorialName());
                            }
                            if (tutorialCount > 1) {
                                binding.text2.setText(response.body().getData().get(1).getTutorialName());
                            }
                            if (tutorialCount > 2) {
                                binding.text3.setText(response.body().getData().get(2).getTutorialName());
                            }
                        }
                    }
                }
            });

            // Reads the switch when the request is made. At construction it is still its default
            // true, because loadModuleSwitches first runs on a refresh.
            if (advertisingSwitch.get()) {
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
                                // A new observer is registered on every successful advert response
                                // with data. When a true value arrives, popupShown becomes true
                                // and later adverts are suppressed.
                                LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        if (aBoolean) {
                                            popupShown = aBoolean;
                                        }
                                    }
                                });
                                // No advert is shown when a popup has already been marked shown or
                                // the update prompt has set the "version" flag.
                                if (popupShown) {
                                    return;
                                }
                                boolean version = (boolean) SharedInfo.getInstance().getValue("version", false);
                                if (version) {
                                    return;
                                }
                                if (updateDialog != null) {
                                    updateDialog.dismiss();
                                }
                                // When isPopUp is false, the response is ignored.
                                if (!response.body().getData().isPopUp()) {

                                } else {
                                    // Clipboard content takes priority: when present, the
                                    // clipboard search path handles the screen and no advert is
                                    // shown.
                                    if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
                                        return;
                                    }
                                    // The login flag is re-read here because the dialog is built
                                    // with it and may be shown long after construction.
                                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                    updateDialog = new AdDialog(context, response.body(), isLand);
                                    updateDialog.show();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Binds the pager with an initially empty adapter; loadClassify fills it later. The offscreen
     * limit of 1 keeps one neighbouring page on each side alive. setupWithViewPager builds the
     * tabs from getPageTitle.
     */
    public void initViewPager() {
        pagerAdapter = new HomePagerAdapter(fragmentManager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tab.setupWithViewPager(binding.viewpager);

    }

    /**
     * Serves the HomeF instances held in fragments, so getCount follows that list and
     * notifyDataSetChanged after loadClassify rebuilds the tabs and pages.
     */
    public class HomePagerAdapter extends FragmentStatePagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(final int position) {
            // The existing HomeF at this position is reused. It receives its category id under
            // "classify" and its tab index before being returned to the state adapter.
            HomeF homeFragment = (HomeF) fragments.get(position);
            Bundle args = new Bundle();
            args.putInt("classify", classifyDataList.get(position).getCid());
            homeFragment.setArguments(args);
            homeFragment.setmTabPos(position);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from classifyDataList at the same index used for fragments, which
            // relies on loadClassify keeping the two lists equal in size.
            return classifyDataList.get(position).getCname();
        }
    }

    /**
     * Offered only to users whose stored "isLand" flag is false. Logged-in users get no request at
     * all.
     */
    public void showRedMoneyDialog() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            RetrofitUtils.getService().getNotLoginRedMoney().enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
                @Override
                public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // Skips the dialog if the activity is already finishing, since showing
                            // a dialog on a finishing window would fail.
                            if (!activity.isFinishing()) {
                                if (!response.body().getData().isPopUp()) {
                                    return;
                                } else {
                                    if (redMoneyDialog != null) {
                                        redMoneyDialog.dismiss();
                                    }
                                    // Any earlier red packet dialog is dismissed first, so at most
                                    // one is held in redMoneyDialog. The new dialog receives type
                                    // 0, the sum and the onOff flag from the response.
                                    redMoneyDialog = new RedPacketDialog(context, 0, response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                    redMoneyDialog.show();
                                }
                            }
                        }
                    }
                }

                // Failures are ignored, so no red packet appears when the request fails.
                @Override
                public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable t) {

                }
            });
        }
    }


    /**
     * The fast-click check gates only the analytics event. The tutorial page opens on every tap.
     */
    public void onTutorialClick(View view) {//省钱教程
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "MoneySavingTutorial");
        }
        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");

    }

    /**
     * Switches the main screen to tab index 2 through Main2Activity's static selectTab.
     */
    public void onCategoryClick(View view) {
        Main2Activity.selectTab(2);
    }


    public void onSearchClick(View view) {
        MobclickAgent.onEvent(context, "search");
        SearchActivity.launch(context);
    }

    /**
     * Builds a fresh bottom popup on each non-rapid call. Its two columns are bound to the shared
     * super-search lists, and loadSuperClassify is called again so the content refreshes while the
     * popup is open.
     */
    public void showSuperSearchPopup(View anchor) {
        if (!Util.isFastClick()) {
            View view = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            // The popup takes 80% of the display height, computed with integers: a height of 1999
            // gives 1999 * 8 / 10 = 1599 pixels. Multiplying first avoids the loss that dividing
            // by 10 first would cause.
            int h = activity.getWindowManager().getDefaultDisplay().getHeight();
            //设置屏幕透明度
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Dims the whole activity window to 0.6 alpha while the popup is up. The dismiss
            // listener below restores 1.0.
            lp.alpha = 0.6f;
            activity.getWindow().setAttributes(lp);
            superSearchPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, h * 8 / 10);
            superSearchPopup.setFocusable(true);
            superSearchPopup.setAnimationStyle(R.style.PopupAnimation);

            ColorDrawable dw = new ColorDrawable(0xb0000000);

            // The show call is posted to the main looper so it runs after the current event
            // finishes, when the anchor can be used to place the popup.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    superSearchPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                }
            });
            superSearchPopup.setOnDismissListener(new PopupWindow.OnDismissListener() { //pop 消失时屏幕透明度恢复
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);

                }
            });

            leftRecycler = view.findViewById(R.id.super_rec_left);
            rightRecycler = view.findViewById(R.id.super_rec_right);
            ImageView cancel = view.findViewById(R.id.cancle);
            // Both adapters get the controller's list objects rather than copies, which is why
            // loads and left-column clicks refill those lists in place.
            leftAdapter = new BindAdapter(context);
            leftAdapter.setItems(superClassifyList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            leftRecycler.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            leftRecycler.setAdapter(leftAdapter);
            rightAdapter = new RightBindAdapter(context, superSearchPopup);
            rightAdapter.setItems(superDataList);
            LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(context);
            rightRecycler.setLayoutManager(rightLinearLayoutManager);
            rightLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rightRecycler.setAdapter(rightAdapter);
            loadSuperClassify();
            // Selecting a top-level category marks it, replaces superDataList with that category's
            // children, and scrolls the right column back to its first row before redrawing.
            leftAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!Util.isFastClick()) {
                        leftAdapter.setSelectedPosition(position);
                        superDataList.clear();
                        superDataList.addAll(superClassifyList.get(position).getData());
                        leftAdapter.notifyDataSetChanged();
                        rightRecycler.scrollToPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Util.isFastClick()) {
                        superSearchPopup.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Right column adapter. Each row is one sub-entry with a title and a nested three-column grid
     * of its info items.
     */
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightViewHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean> dataList = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;
        private ItemBindAdapter itemAdapter;

        public RightBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        @Override
        public void onBindViewHolder(RightViewHolder holder, final int position) {
            // bindItem passes the entry to the row binding under variable id 3, and the title is
            // also set directly.
            holder.bindItem(dataList.get(position));
            holder.binding.title.setText(dataList.get(position).getNextName());
            // A new ItemBindAdapter and GridLayoutManager are created on every bind. The infoList
            // and itemAdapter fields only remember the last bound row.
            infoList = dataList.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, popupWindow);
            itemAdapter.setItems(infoList);
            holder.binding.superRecItem.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperRightRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_right_rec, parent, false);
            return new RightViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Keeps the caller's list object without notifying, so the caller must call
         * notifyDataSetChanged after changing the list.
         */
        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> items) {
            dataList = items;
        }

        public class RightViewHolder extends RecyclerView.ViewHolder {
            public SuperRightRecBinding binding;

            public RightViewHolder(SuperRightRecBinding thisBinding) {
                super(thisBinding.getRoot());
                binding = thisBinding;
            }

            public void bindItem(SuperSearchModel.DataBeanX.DataBean item) {
                binding.setVariable(3, item);
            }
        }

        public void setItemClickListener(HomeFragmentCtrl.RightBindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    /**
     * Grid adapter for one sub-entry's info items. Tapping an image starts a search for that
     * item's name and closes the popup passed to the constructor.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemViewHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;


        public ItemBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        @Override
        public ItemBindAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SuperItemRecBinding thisBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_item_rec, parent, false);
            return new ItemViewHolder(thisBinding);
        }


        @Override
        public void onBindViewHolder(final ItemBindAdapter.ItemViewHolder holder, final int position) {
            // Holders are marked non-recyclable, so each bind works on its own view, and the click
            // listener below keeps the position captured at bind time.
            holder.setIsRecyclable(false);
            holder.bindItem(items.get(position));
            // Glide first shows a thumbnail at 10% of the full size, then the full image at the
            // item's image URL.
            Glide.with(context).load(items.get(position).getImgurl())
                    .thumbnail(0.1f).into(holder.binding.itemImg);
            holder.binding.name.setText(items.get(position).getSonName());
            holder.binding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens SearhList21Activity with the item's name, an empty second argument and
                    // 1, then dismisses the popup.
                    SearhList21Activity.start(context, items.get(position).getSonName(), "", 1);
                    popupWindow.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items2) {
            items = items2;
        }

        /**
         * Item ids equal adapter positions, so ids change when the list order changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItemClickListener(ItemBindAdapter.ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public SuperItemRecBinding binding;

            public ItemViewHolder(SuperItemRecBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

            public void bindItem(SuperSearchModel.DataBeanX.DataBean.InfoBean item) {
                binding.setVariable(3, item);
            }
        }

    }

    /**
     * Builds an UpdateDialog with the given type and shows it with the download URL and
     * description. checkAppVersion passes "2" when the installed version is below the minimum and
     * "1" when it lies between minimum and maximum.
     */
    public void showUpdateDialog(String url, String type, String chineseDescription) {
        new UpdateDialog(context, type).showUpdateDialog(context, url, chineseDescription);
    }


    /**
     * Left column adapter listing top-level categories. It highlights the row at selectedPosition,
     * which starts at 0.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.LeftViewHolder> {
        private List<SuperSearchModel.DataBeanX> dataList = new ArrayList<>();
        private Context context;
        private ItemClickListener itemClickListener;
        private int selectedPosition;

        public BindAdapter(Context context) {
            this.context = context;
        }


        @NonNull
        @Override
        public BindAdapter.LeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SuperLeftRecBinding thisBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.super_left_rec, parent, false);
            return new LeftViewHolder(thisBinding);
        }


        @Override
        public void onBindViewHolder(@NonNull final BindAdapter.LeftViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindItem(dataList.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.binding.text.setText(dataList.get(position).getMainName());
            // Both branches set the line visibility, background and text colour, so a reused
            // holder never keeps the styling of a previously selected row.
            if (position == getSelectedPosition()) {
                holder.binding.line.setVisibility(View.VISIBLE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.binding.text.setTextColor(Color.parseColor("#FF1D37"));
            } else {
                holder.binding.line.setVisibility(View.GONE);
                holder.binding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.binding.text.setTextColor(Color.parseColor("#333333"));
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Keeps the caller's list object; changes to it show only after notifyDataSetChanged.
         */
        public void setItems(List<SuperSearchModel.DataBeanX> items2) {
            dataList = items2;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        public class LeftViewHolder extends RecyclerView.ViewHolder {
            public SuperLeftRecBinding binding;

            public LeftViewHolder(SuperLeftRecBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

            public void bindItem(SuperSearchModel.DataBeanX item) {
                binding.setVariable(3, item);
            }
        }
    }

    /**
     * Asks the server about clipboard content (url) as page `page` with a size of 20. The reply's
     * status decides whether to offer the red packet, clear the stored login, or open a link. The
     * type argument is not sent.
     */
    public void loadPopupSearch(int page, String url, String type) {
        RetrofitUtils.getService().getPopupSearch(page, 20L, url).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Cleared before the status is checked, so it is empty after any reply.
                classifyList.clear();
                // With status 200 and a popType of "b" or "c", the red packet dialog is requested.
                // Other popTypes show nothing.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                        if (response.body().getStatus() == 200) {
                            if (!response.body().getData().getPopType().equals("a")) {
                                showRedMoneyDialog();
                            }
                        }
                    }
                } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                } else if (response.body().getStatus() == 281) {
                    Util.goJD(activity, response.body().getMsg());
                }

            }
        });
    }

    /**
     * Maps server module entries onto the three switches by table id. Ids other than 9, 202 and 6
     * are ignored, and a later entry with the same id overwrites an earlier one.
     */
    public void loadModuleSwitches() {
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
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // Example: entries {9, off} and {6, on} set tutorialSwitch to false
                            // and advertisingSwitch to true, and leave versionSwitch as it was.
                            if (response.body().getData().get(i).getTableId() == 9) {
                                tutorialSwitch.set(response.body().getData().get(i).isOnOff());
                            } else if (response.body().getData().get(i).getTableId() == 202) {
                                versionSwitch.set(response.body().getData().get(i).isOnOff());
                            } else if (response.body().getData().get(i).getTableId() == 6) {
                                advertisingSwitch.set(response.body().getData().get(i).isOnOff());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Compares the installed version code with the server's min and max. It stores "version" true
     * and shows an update dialog when an update applies, otherwise it stores false. checkClipboard
     * and the advert popup read that flag.
     */
    public void checkAppVersion() {
        try {
            // getPackageInfo can throw when the package is not found. The catch below then prints
            // the trace and no version request is made.
            versionCode = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .versionCode;
            RetrofitUtils.getService().getVersion(1, versionCode).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    super.onFailure(call, t);
                    // A failed request clears the flag, so a failure does not leave other popups
                    // blocked.
                    SharedInfo.getInstance().saveValue("version", false);
                }

                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    if (response.body().getData() == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    if (response.body().getData() != null) {
                        if (response.body().getStatus() == 200) {
                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            // Example with min 10 and max 15: code 8 gives type "2", code 12 gives
                            // type "1", and codes 15 or above store false with no dialog.
                            if (response.body().getData().getMinVersion() > versionCode) {
                                // Before an update prompt, the advert, red packet and activity
                                // popup dialogs are all dismissed, and the flag is set so they are
                                // not shown again while the prompt is up.
                                if (updateDialog != null) {
                                    updateDialog.dismiss();
                                }
                                if (redMoneyDialog != null) {
                                    redMoneyDialog.dismiss();
                                }
                                if (activity instanceof BaseActivity) {
                                    BaseActivity baseActivity = (BaseActivity) activity;
                                    if (baseActivity.getPopupDialog() != null) {
                                        if (baseActivity.getPopupDialog() != null) {
                                            baseActivity.getPopupDialog().dismiss();
                                        }
                                    }
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else if (versionCode < response.body().getData().getMaxVersion() && versionCode >= response.body().getData().getMinVersion()) {
                                if (updateDialog != null) {
                                    updateDialog.dismiss();
                                }
                                if (redMoneyDialog != null) {
                                    redMoneyDialog.dismiss();
                                }
                                if (activity instanceof BaseActivity) {
                                    BaseActivity baseActivity = (BaseActivity) activity;
                                    if (baseActivity.getPopupDialog() != null) {
                                        if (baseActivity.getPopupDialog() != null) {
                                            baseActivity.getPopupDialog().dismiss();
                                        }
                                    }
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            } else {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    } else {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Only runs while tutorialSwitch is on, which loadModuleSwitches sets from table id 9.
     * Otherwise the icon keeps its current state.
     */
    public void loadFloatingIcon() { //首页悬浮球图标
        if (tutorialSwitch.get()) {
            RetrofitUtils.getService().getFloating().enqueue(new RequestCallBack<FloatingModel>() {
                @Override
                public void onFailure(Call<FloatingModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The image loads through the application context, so the Glide
                            // request is tied to the application rather than to this screen's
                            // lifecycle.
                            floatingImage.setVisibility(View.VISIBLE);
                            Glide.with(MyApplication.getAppContext()).load(response.body().getData().getFloating().getMainPictureUrl()).into(floatingImage);
                            // These values are copied from the server so the click handler in
                            // initListeners can decide where a tap leads.
                            floatingLink.set(response.body().getData().getFloating().getPictureLink());
                            floatingJumpType.set(response.body().getData().getFloating().getJumpType());
                            floatingItemId.set(response.body().getData().getFloating().getItemId());
                            floatingModuleCode.set(response.body().getData().getFloating().getModuleCode());
                            floatingModuleName.set(response.body().getData().getFloating().getModuleName());
                            floatingModulePicture.set(response.body().getData().getFloating().getModulePicture());
                            floatingLinkType.set(response.body().getData().getFloating().getLinkType());
                        }
                    } else if (response.body().getStatus() == 201) {
                        floatingImage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Looks up views, installs refresh, pager, tab, app bar and LiveDataBus listeners, and sets
     * the floating icon's click dispatch. Called once from the constructor.
     */
    public void initListeners() {
        floatingImage = binding.animLayout.findViewById(R.id.img);
        appBarLayout = activity.findViewById(R.id.app_bar);
        //判断是否登录
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // Load-more is off, so the refresh layout only supports pull to refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Any page change removes the stored "HomeFCtrl.REFRESH" key.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // On the first page, the full header layout is shown and the compact toolbaretail is
        // hidden. Every other page reverses this. Reselection repeats the same rule.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (binding.viewpager.getCurrentItem() == 0) {
                    binding.toolbaretail.setVisibility(View.GONE);
                    binding.layout.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbaretail.setVisibility(View.VISIBLE);
                    binding.layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Asks the HomeF at the pager's current item to scroll to top through its ctrl,
                // which may still be null if that page has not built its controller yet.
                HomeF hf = (HomeF) fragments.get(binding.viewpager.getCurrentItem());
                HomeFCtrl hfCtrl = hf.ctrl;
                if (hfCtrl != null) {
                    hfCtrl.scrollToTop(tab.view);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (binding.viewpager.getCurrentItem() == 0) {
                    binding.toolbaretail.setVisibility(View.GONE);
                    binding.layout.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbaretail.setVisibility(View.VISIBLE);
                    binding.layout.setVisibility(View.GONE);
                }
            }
        });
        // Applies only on the first page. Example with a total scroll range of 300: offset 200
        // shows toolbaretail, offset 100 hides it, and exactly 150 leaves it unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (binding.viewpager.getCurrentItem() == 0) {
                    int offset = Math.abs(i);
                    if (offset > appBarLayout.getTotalScrollRange() / 2) {
                        binding.toolbaretail.setVisibility(View.VISIBLE);
                    } else if (offset < appBarLayout.getTotalScrollRange() / 2) {
                        binding.toolbaretail.setVisibility(View.GONE);
                    }
                } else {

                }

            }
        });
        // A true value on "INDEX_DIALOG" requests the advert popup. Unlike loadClassify, this path
        // does not check the "version" flag or popupShown and does not dismiss an existing
        // updateDialog; it only defers to clipboard content.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (advertisingSwitch.get()) {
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
                                        if (!response.body().getData().isPopUp()) {

                                        } else {
                                            if (StringUtil.isNotNull(AppUtils.getCliAppContent())) {
                                                return;
                                            }
                                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                            updateDialog = new AdDialog(context, response.body(), isLand);
                                            updateDialog.show();
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // A true value on "SCROLL_TO_TOP" resets the app bar behaviour's offset to 0,
                    // fully expanding the bar. Other behaviour types are left alone.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
            }
        });
        // Dispatches on floatingJumpType. Types 3, 5 and 6 need the cached login flag, or else
        // start WeChat login when loginState is 1 or LoginActivity when it is 2. Types 1 and 4
        // open nothing, and unknown types do nothing.
        floatingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (floatingJumpType.get() == 3) { //每日免单
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "free_buy");
                            FreeActivity.start(context);
                        }
                    } else if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                } else if (floatingJumpType.get() == 1) {  //今日爆款
                    MobclickAgent.onEvent(context, "today_hot");
                } else if (floatingJumpType.get() == 2) { //大包邮
                    MobclickAgent.onEvent(context, "Cabbage_area");
                    PostageActivity.start(context, floatingModuleCode.get(), floatingModulePicture.get(), floatingModuleName.get());
                } else if (floatingJumpType.get() == 4) {

                } else if (floatingJumpType.get() == 5) { //邀请赚钱
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "nviteMakeMoney");
                            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        }
                    } else if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                } else if (floatingJumpType.get() == 6) { //签到
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(context, "sign_in");
                            Intent intent = new Intent(context, SignPerDayActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context, "1");
                    }
                } else if (floatingJumpType.get() == 11) { //落地页链接
                    // The stored authorization is appended as tCode to the link for link types 0
                    // and 2. Type 1 passes the bare link to Util.setAuthorizationBuy, which needs
                    // context to be an Activity.
                    String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    if (floatingLinkType.get() == 0) { //APP内部
                        MobclickAgent.onEvent(context, "Jump_inside_H5");
                        String url = floatingLink.get();
                        // A URL containing "double12" opens through startWithType with an extra
                        // "1"; any other URL uses the plain start.
                        if (url.contains("double12")) {
                            WebActivity.startWithType(context, url + "?tCode=" + Authorization, "活动", "1");
                        } else {
                            WebActivity.start(context, url + "?tCode=" + Authorization, "活动");
                        }
                    } else if (floatingLinkType.get() == 1) { //淘宝内部
                        MobclickAgent.onEvent(context, "Jumping_Taobao");
                        Util.setAuthorizationBuy((Activity) context, floatingLink.get());
                    } else if (floatingLinkType.get() == 2) { //第三方浏览器
                        // Link type 2 opens the URL in an outside app through an ACTION_VIEW
                        // intent.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(floatingLink.get() + "?tCode=" + Authorization);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    }
                } else if (floatingJumpType.get() == 12) { //进入根据商品id跳转落地页
                    // Opens commodity detail for the stored item id with the fixed arguments 609
                    // and 7.
                    CommoDetailActivity.launchWithType(context, floatingItemId.get(), 609, 7);
                } else if (floatingJumpType.get() == 13 && !Util.isFastClick()) {
                    MobclickAgent.onEvent(context, "MoneySavingTutorial");
                    WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                }
            }
        });
    }

    /**
     * Banner clicks are accepted but do nothing.
     */
    @Override
    public void OnBannerClick(final int position) {


    }

    /**
     * Does nothing. Taps on the floating image are handled by the listener set in initListeners.
     */
    public void onFloatingClick(View view) {

    }


}
