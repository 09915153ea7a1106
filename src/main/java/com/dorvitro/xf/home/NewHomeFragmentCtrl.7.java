package com.dorvitro.xf.home;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BaseActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.DateUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AdvertisingPopupModel;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.AdDialog;
import app.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private BindAdapter categoryAdapter;
    public PopupWindow popupWindow;
    private List<NewHomeF> homeItems;
    private RightBindAdapter rightAdapter;
    private HomeFragmentBinding binding;
    private Context context;
    private FragmentActivity activity;
    private BindAdapter leftAdapter;
    private boolean canClick;
    private int currentIndex;
    private ClassifyPagerAdapter pagerAdapter;
    private FragmentManager childFragmentManager;
    public AdDialog dataHelper;
    public RedPacketDialog dialog;
    private List<SuperSearchModel.DataBeanX> searchItems;
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    private List<CommoDetail.DataBeanX.DataBean> goodsList = new ArrayList<>();
    private int bannerState;
    private boolean isLand;
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities;
    public ObservableField<String> titleText;
    public ObservableField<Boolean> showLoading;
    private String cliContent;
    public ObservableField<Boolean> isLoggedIn;
    public ObservableField<Integer> linkType;

    private List<Integer> codeList;
    private List<Integer> iconIds;

    /**
     * Each channel's state is submitted only when that channel's stored state is 0 and the user is
     * logged in. Every code (1 to 4) is checked on its own, so more than one could be sent in one
     * call.
     */
    public void handleChannelSubmit() {
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (AppComUtils.INSTANCE.vivoChannel() && isLand && AppComUtils.INSTANCE.getSubmitVivoState() == 0) {
            submitChannelState(1);
        }
        if (AppComUtils.INSTANCE.oppoChannel() && isLand && AppComUtils.INSTANCE.getSubmitOppoState() == 0) {
            submitChannelState(2);
        }
        if (AppComUtils.INSTANCE.xiaomiChannel() && isLand && AppComUtils.INSTANCE.getSubmitXiaomiState() == 0) {
            submitChannelState(3);
        }
        if (AppComUtils.INSTANCE.qiHooChannel() && isLand && AppComUtils.INSTANCE.getSubmitQiHooState() == 0) {
            submitChannelState(4);
        }
    }

    public void handleClipboardOrPopup() {
        // When the "version" flag is set, neither the clipboard search nor the red packet popup is
        // shown.
        if ((boolean) SharedInfo.getInstance().getValue("version", false)) return;
        // Open red packet and base-activity popups are closed first so the popup chosen next does
        // not stack on top of them.
        if (dialog != null) dialog.dismiss();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (baseActivity.getPopupDialog() != null) {
                if (baseActivity.getPopupDialog().dialog != null)
                    baseActivity.getPopupDialog().dialog.dismiss();
            }
        }
        String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
        // Clipboard text, whether held in memory or saved in preferences, takes priority. The red
        // packet popup shows only when both are empty.
        if (StringUtil.isNotNull(cliContent) || StringUtil.isNotNull(clipboard)) {
            loadPopupSearch(0, cliContent, "1");
        } else {
            loadRedMoneyPopup();
        }
    }

    /**
     * The refresh starts whether or not a network is found. The no-network layout only tracks the
     * state seen at the moment of the click.
     */
    public void onRetryClick(View v) {
        binding.refreshLayout.autoRefresh();
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The login flag is read fresh on every click, so a login done since the last tap takes
        // effect at once.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (v.getId()) {
            case R.id.re_layout1:
                MobclickAgent.onEvent(context, "Home_copyTaobaoLink");
                // Logged-out users are routed by loginState: 1 goes to WeChat login, 2 goes to the
                // login screen, and any other value does nothing.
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
                    // isFastClick filters out repeated taps so the same screen is not opened
                    // twice.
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
                        // The stored Authorization value is placed in the page's query string as
                        // tCode, together with platform and app version.
                        String uid = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + uid + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    }
                }
                break;
            // This entry only records the analytics event and opens no screen.
            case R.id.re_layout3:
                MobclickAgent.onEvent(context, "Home_FirstRedEnvelope");
                break;
        }
    }

    public void loadSuperClassify() {
        // Without a network the request is skipped entirely, so the lists keep their earlier
        // contents.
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
                        // All three lists are cleared before refilling, so a success fully
                        // replaces the earlier results and never adds to them.
                        NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getGoodsList(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getLabelList(NewHomeFragmentCtrl.this).clear();
                        NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                        // This takes the first search group's goods as the default right-hand
                        // list, so it expects the server to return at least one group whenever
                        // data is non-null.
                        NewHomeFragmentCtrl.getGoodsList(NewHomeFragmentCtrl.this).addAll(((SuperSearchModel.DataBeanX) NewHomeFragmentCtrl.getSearchItems(NewHomeFragmentCtrl.this).get(0)).getData());
                        // The right adapter is notified only when the category adapter exists, so
                        // both are expected to be created together.
                        if (NewHomeFragmentCtrl.getCategoryAdapter(NewHomeFragmentCtrl.this) != null) {
                            NewHomeFragmentCtrl.getCategoryAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                            NewHomeFragmentCtrl.getRightAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    public void loadClassifyAndPopup() {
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
                            NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).clear();
                            NewHomeFragmentCtrl.getHomeItems(NewHomeFragmentCtrl.this).clear();
                            NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                            // One NewHomeF page is built per classify entry, keeping pager pages
                            // and tab entries in the same order and count.
                            for (int i = 0; i < NewHomeFragmentCtrl.getClassifyList(NewHomeFragmentCtrl.this).size(); i++) {
                                NewHomeF fragment = new NewHomeF();
                                fragment.setScrollInterface(new NewHomeF.ScrollInterface() {
                                    @Override
                                    public void setReturnTopVisible(boolean show) {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).scrollToTopImage.setVisibility(show ? View.VISIBLE : View.GONE);
                                    }
                                });
                                NewHomeFragmentCtrl.getHomeItems(NewHomeFragmentCtrl.this).add(fragment);
                            }
                            // The pager adapter is notified only after the page list is rebuilt,
                            // so it never sees a half-filled list.
                            NewHomeFragmentCtrl.getClassifyPagerAdapter(NewHomeFragmentCtrl.this).notifyDataSetChanged();
                        }
                    }
                }
            });
            // The advertising popup is fetched only while showLoading is true. The classify
            // request above runs no matter what this flag is.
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
                                // A new observer is attached each time this request succeeds,
                                // bound to the context's lifecycle. That context must therefore be
                                // a LifecycleOwner, or the cast fails. Only a true value on
                                // "INDEX_DIA" shows the index dialog.
                                LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        // aBoolean is unboxed here, so a null posted on the bus
                                        // would throw instead of being skipped.
                                        if (aBoolean) {
                                            NewHomeFragmentCtrl.showIndexDialog(NewHomeFragmentCtrl.this, aBoolean);
                                        }
                                    }
                                });
                                // Each of these early returns leaves the dialog already built in
                                // an earlier call untouched. None of them shows a new one while
                                // another popup is up, while the "version" flag is set, or while
                                // clipboard text is pending.
                                if (NewHomeFragmentCtrl.isPopupShowing(NewHomeFragmentCtrl.this)) return;
                                if ((boolean) SharedInfo.getInstance().getValue("version", false))
                                    return;
                                if (dataHelper != null) dataHelper.dismiss();
                                if (response.body().getData().isPopUp()) {
                                    // Pending clipboard content wins over the ad popup, because
                                    // handleClipboardOrPopup shows its own search popup for that
                                    // content.
                                    if (StringUtil.isNotNull(NewHomeFragmentCtrl.getCliContent(NewHomeFragmentCtrl.this))) return;
                                    // An empty list or a popupNum of 0 or less means no ad dialog
                                    // is built at all.
                                    if (response.body().getData().getList().size() > 0 && response.body().getData().getList().get(0).getPopupNum() > 0) {
                                        // The login flag is read again just before building the
                                        // dialog, so the dialog gets the current state, not the
                                        // one cached from the last click.
                                        NewHomeFragmentCtrl.setScrollLocked(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                                        dataHelper = new AdDialog(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body(), NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this));
                                        // Show the popup at most popupNum times per day
                                        long recordWindow = SharedInfo.getInstance().getLong("RecordWindow", 0);
                                        // A stored day stamp of 0 means the popup has never been
                                        // recorded, so that case falls through to the first-show
                                        // branch below.
                                        if (recordWindow > 0) {
                                            if (DateUtils.isSameDay(recordWindow, DateUtils.getCurrent())) {
                                                // On the same day, the popup shows only while
                                                // today's count is below popupNum. For example, with
                                                // popupNum 2 it shows on the first and second check
                                                // and stays hidden from the third on.
                                                if (response.body().getData().getList().get(0).getPopupNum() > SharedInfo.getInstance().getLong("RecordWindowTimes", 0)) {
                                                    SharedInfo.getInstance().putLong("RecordWindowTimes", SharedInfo.getInstance().getLong("RecordWindowTimes", 0) + 1);
                                                    dataHelper.show();
                                                }
                                            } else {
                                                // A new day restarts the count at 1 and moves the
                                                // day stamp to now, so this show counts as the first
                                                // one for today.
                                                SharedInfo.getInstance().putLong("RecordWindowTimes", 1);
                                                SharedInfo.getInstance().putLong("RecordWindow", System.currentTimeMillis());
                                                dataHelper.show();
                                            }
                                        } else {
                                            // First-ever record: the count is bumped from whatever
                                            // is stored (0 by default) and the day stamp is set,
                                            // so later calls take the same-day path.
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
        pagerAdapter = new ClassifyPagerAdapter(childFragmentManager);
        binding.viewPager.setAdapter(pagerAdapter);
        // One page on each side of the current one stays alive, which keeps nearby category pages
        // from being rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        // The tabs take their titles and count from the pager adapter, so they follow every
        // notifyDataSetChanged on it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public void loadBanners() {
        RetrofitUtils.getService().getAdvertisingList().enqueue(new RequestCallBack<FreeBannerModel2>() {
            @Override
            public void onFailure(Call<FreeBannerModel2> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<FreeBannerModel2> call, Response<FreeBannerModel2> response) {
                // Any non-200 status, or an empty data list, hides the second banner. In that case
                // the cached banner lists keep their earlier contents.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getMainPictureList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getPictureLinkList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getJumpTypeList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getItemIdList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getModulePictureList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getModuleCodeList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getModuleNameList(NewHomeFragmentCtrl.this).clear();
                    if (response.body().getData() != null && response.body().getData().size() != 0) {
                        NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).addAll(response.body().getData());
                    } else {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).secondBanner.setVisibility(View.GONE);
                    }
                    // These parallel lists are filled at the same index for each banner, so the
                    // position of an entry in any list names the same banner in all of them.
                    for (int i = 0; i < NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).size(); i++) {
                        NewHomeFragmentCtrl.getMainPictureList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getMainPictureUrl());
                        NewHomeFragmentCtrl.getPictureLinkList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getPictureLink());
                        NewHomeFragmentCtrl.getJumpTypeList(NewHomeFragmentCtrl.this).add(Integer.valueOf(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getJumpType()));
                        NewHomeFragmentCtrl.getModulePictureList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getModulePicture());
                        NewHomeFragmentCtrl.getItemIdList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getItemId());
                        NewHomeFragmentCtrl.getModuleCodeList(NewHomeFragmentCtrl.this).add(Integer.valueOf(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getModuleCode()));
                        NewHomeFragmentCtrl.getModuleNameList(NewHomeFragmentCtrl.this).add(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getModuleName());

                        // linkType is overwritten on every pass, so after the loop it holds the
                        // last banner's link type.
                        linkType.set(((FreeBannerModel2.DataBean) NewHomeFragmentCtrl.getBanners(NewHomeFragmentCtrl.this).get(i)).getLinkType());
                    }
                    if (NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).secondBanner != null) {
                        int mainPictureListSize = NewHomeFragmentCtrl.getMainPictureList(NewHomeFragmentCtrl.this).size();
                    }
                } else {
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).secondBanner.setVisibility(View.GONE);
                }
            }
        });
    }
}
