package com.dorvitro.xf.home;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.CommAuthDialog;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {

    public AppBarLayout appBarLayout;
    private ImageView headerImage;
    private RelativeLayout.LayoutParams bannerLayoutParams;

    private boolean isLand;

    private HomeFragmentBinding binding;
    private FragmentActivity activity;
    private Context context;

    private BindAdapter leftAdapter;/*左边*/
    private RightBindAdapter rightAdapter;/*右边*/
    private RecyclerView activityRecycler;
    private int currentIndex;
    private List<SuperSearchModel.DataBeanX> searchItems;
    private boolean hasLoaded;

    /**
     * 授权dialog
     */

    private CommAuthDialog loadingDialog;

    public ObservableField<String> titleText;
    public ObservableField<Integer> floatingJumpType;
    public ObservableField<String> floatingItemId;
    public ObservableField<Integer> floatingModuleCode;
    public ObservableField<String> activityTitle;
    public ObservableField<Integer> floatingTableId;
    public ObservableField<String> brandName;
    public ObservableField<Boolean> showContent;
    public ObservableField<Boolean> showLoading;
    public ObservableField<Boolean> isLoggedIn;

    private List<FreeBannerModel.DataBean.BannerListBean> freeBannerList;
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivityList;
    private List<FreeBannerModel2.DataBean> freeBanner2List;
    private List<Integer> idList;

    public void setupViews() {
        /* 根据滑动位移控制view的显示动画 */
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding(NewHomeFragmentCtrl.this).appBar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            // Always returning true lets the user drag the app bar directly, not
                            // only by scrolling the content below it.
                            return true;
                        }
                    });
                }
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int offset = Math.abs(i);

                /*偏移量达到标题到Search title隔开*/
                int searchTitleMargin = DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 25);
                // The title starts following the collapse only after the first 25dp of scroll, so
                // it stays pinned until the app bar has moved that far; below that its translation
                // is reset to 0.
                if (offset >= searchTitleMargin) {
                    getBinding(NewHomeFragmentCtrl.this).title.setTranslationY(offset - searchTitleMargin);
                } else {
                    getBinding(NewHomeFragmentCtrl.this).title.setTranslationY(0);
                }

                /*设置透明度渐变*/
                int alphaOffset = 4 * searchTitleMargin;
                if (offset <= alphaOffset && offset >= searchTitleMargin) {
                    // The alpha divisor is a fixed 200 px, not the 75dp width of the band. At 3x
                    // density the band is 75–300 px, so alpha starts at (300−75)/200 ≈ 1.1 and
                    // reaches 0 only at 300 px. On other densities the fade does not line up with
                    // the band edges.
                    getBinding(NewHomeFragmentCtrl.this).title.setAlpha(1f *(alphaOffset - offset)/200);
                    // Scale is (6m − offset) / 5m, where m is the 25dp margin. This gives 1.0 at
                    // offset m and 0.4 at offset 4m. Past 4m the else-if below sets 0.5, so the
                    // scale jumps when the offset crosses the band end.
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

                // The tail bar appears once the scroll reaches 5dp above the top of
                // linearLayoutFirst. getTop() is read live, so this threshold follows the current
                // layout.
                if (offset >= (getBinding(NewHomeFragmentCtrl.this).linearLayoutFirst.getTop() - DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 5))) {
                    getBinding(NewHomeFragmentCtrl.this).toolbarTail.setVisibility(View.VISIBLE);
                } else {
                    // The height shrinks by 1dp for every 25 px of offset, starting from 49dp. For
                    // example, an offset of 250 px gives 49 − 10 = 39dp. Because the divisor is in
                    // pixels, not dp, the shrink rate depends on density.
                    int getExtraOffset = offset / 25;/*设置区域位移及高度缩放，快速移动至搜索区域隐藏条处*/
                    // This writes into the shared LayoutParams captured below from
                    // linearLayoutFirst. It relies on bannerLayoutParams having been assigned
                    // before the first offset callback fires.
                    getBannerLayoutParams(NewHomeFragmentCtrl.this).height = DpUtils.dp2px(getContext(NewHomeFragmentCtrl.this), 49 - getExtraOffset);
                    getBinding(NewHomeFragmentCtrl.this).linearLayoutFirst.setLayoutParams(getBannerLayoutParams(NewHomeFragmentCtrl.this));
                    getBinding(NewHomeFragmentCtrl.this).toolbarTail.setVisibility(View.GONE);
                }
            }
        });

        // This is the same LayoutParams object the offset listener resizes. If it is replaced, the
        // height change in the listener stops affecting the view.
        bannerLayoutParams = (RelativeLayout.LayoutParams) binding.linearLayoutFirst.getLayoutParams();
        headerImage = binding.animLayout.findViewById(com.dorvitro.xf.R.id.img);
        appBarLayout = activity.findViewById(com.dorvitro.xf.R.id.app_bar);

        // This value is read once here. The header click handler re-reads "isLand" on each tap, so
        // that check reflects the current login state rather than this cached field.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> refreshData(refreshlayout));

        // The network is checked only once, at setup. The no-network layout is not updated here
        // when connectivity changes later.
        if (!NetUtil.detectAvailable(context)) {/*没网显示没网推荐*/
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }

        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching category pages drops any stored "HomeFCtrl.REFRESH" flag, so a refresh
                // pending for the old page is not applied to the new one.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
                MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "shouye_fenleidaohang");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.scrollToTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding(NewHomeFragmentCtrl.this).appBar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    // Setting the behavior offset to 0 expands the app bar back to its top. The
                    // current page fragment is then asked to scroll its own content back to the
                    // head.
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
                // The cast to NewHomeF assumes every entry in the fragment list at the current
                // index is a NewHomeF. The null checks cover only a missing list or entry.
                if (getFragments(NewHomeFragmentCtrl.this) != null && getFragments(NewHomeFragmentCtrl.this).get(getBinding(NewHomeFragmentCtrl.this).viewPager.getCurrentItem()) != null) {
                    ((NewHomeF) getFragments(NewHomeFragmentCtrl.this).get(getBinding(NewHomeFragmentCtrl.this).viewPager.getCurrentItem())).setReturnhead();
                }
            }
        });


        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is unboxed directly, so posting null to "SCROLL_TO_TOP" would throw.
                // The same holds for the other bus observers below.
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
                // The lock flag is refreshed from the stored "isLand" value on every tap. A tap
                // made right after login or logout therefore takes the correct branch.
                setScrollLocked(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                if (isScrollLocked(NewHomeFragmentCtrl.this)) {
                    // Util.isFastClick() drops rapid repeat taps, so a double tap does not open
                    // the destination twice.
                    if (!Util.isFastClick()) {
                        // Each floatingJumpType value picks one destination. Values 22 and
                        // anything not listed fall through and do nothing. floatingJumpType.get()
                        // is unboxed, so a null value throws here.
                        if (floatingJumpType.get() == 1) {
                            String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (floatingJumpType.get() == 2) {
                            Main2Activity.selectTab(0);
                        } else if (floatingJumpType.get() == 3) {
                            Util.toTBDetail(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this), floatingItemId.get(), 609, 17);/*跳转淘宝商详*/
                        } else if (floatingJumpType.get() == 4) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");/*省钱教程*/
                        } else if (floatingJumpType.get() == 5) {/*美团跳转*/
                            // If titleText already carries parameters, it is opened directly.
                            // Otherwise the server is asked to convert the module into a link
                            // through getModule.
                            if (Util.isExistParameter(titleText.get())) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule(floatingTableId.get(), floatingJumpType.get(), floatingItemId.get(), brandName.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        // The link is used only when the status is 200 and data is
                                        // present; any other response is silently ignored.
                                        // response.body() is not null-checked.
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
                                            // Without an argument, checkHasInstalledApp decides
                                            // between opening the URL in an external app and the
                                            // in-app WebActivity fallback. The other branch passes
                                            // an explicit package name.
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
                            // When getUserTaobaoAuthorization() is 1, the user is sent through
                            // Taobao authorization instead of the link. A loading dialog is shown,
                            // the auth code is fetched, and the Baichuan session is logged out.
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                    }
                                });
                                // loginOutBaichuan runs right after the auth request is queued,
                                // not after it returns. It therefore always happens before
                                // setAuthorization in the callback.
                                Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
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
                                getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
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
                                getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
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
                            // titleText is used as a raw URI with the common parameters appended.
                            // If it is null, the string "null" is parsed.
                            intent.setData(Uri.parse(titleText.get() + Util.parameter()));
                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        } else if (floatingJumpType.get() == 16) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), titleText.get() + Util.parameter(), "活动");
                        } else if (floatingJumpType.get() == 17) {
                            MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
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
                            // For a WeChat mini program, titleText holds the mini program id and
                            // brandName holds the path inside it. This always launches the release
                            // build.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            //小程序的原始id
                            req.userName = titleText.get();
                            req.path = brandName.get();
                            //正式版:0，测试版:1，体验版:2
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
                            MyApplication.getWxApi().sendReq(req);/*小程序*/
                        } else if (floatingJumpType.get() == 24) {
                            // For type 24, Taobao authorization is enforced only when the
                            // getElemTaoBaoAuth switch is on. In every other case, TakeoutActivity
                            // opens directly.
                            if (AppComUtils.INSTANCE.getElemTaoBaoAuth()) {
                                if (info.getData().getUserTaobaoAuthorization() == 1) {
                                    getTabHelper(NewHomeFragmentCtrl.this).show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), info.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                        }
                                    });
                                    Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this));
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
                    // This branch runs when the user is not logged in. loginState() picks WeChat
                    // login for 1 and phone login for 2. Any other value shows nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);/*微信*/
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(getContext(NewHomeFragmentCtrl.this), "1");/*手机号*/
                    }
                }

            }
        });
        // setupBanner and setClickListeners run after the header listener is in place, and before
        // the dialog and bus observers below.
        setupBanner();
        setClickListeners();

        // loadingDialog is created here. Any call that shows or dismisses the dialog before this
        // point would act on a null field.
        loadingDialog = new CommAuthDialog(context);
        /*淘宝授权*/
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    getTabHelper(NewHomeFragmentCtrl.this).dismiss();
                }
            }
        });

        // The AUTHORIZATION_ADVERT observer is registered 200 ms after setup. If the bus delivers
        // the latest value to new observers, this delay changes which posts it receives. The
        // context must be a LifecycleOwner for the cast to succeed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).observe((LifecycleOwner) getContext(NewHomeFragmentCtrl.this), new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            getTabHelper(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // The user id is passed as null on the advert path, unlike the
                                    // header flows, which pass info.getData().getUserId().
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), null, "", getTabHelper(NewHomeFragmentCtrl.this), null);/*授权淘宝*/
                                }
                            });
                        }
                    }
                });
            }
        }, 200);
    }




}
