/*
 * Runs a screen that shows a coin balance, a seven-day sign-in grid, a task list and a promotional
 * banner, all held in one GoldFragmentLayoutBinding. The constructor only wires adapters, click
 * listeners, pull-to-refresh and LiveDataBus observers; data arrives later from the public load
 * methods or a pull-to-refresh, each of which enqueues a Retrofit call and writes its result into
 * shared fields and then into the binding or an adapter. Banner slides and task rows are
 * dispatched by a numeric jumpType or tableId to activities, web pages, authorization flows or the
 * WX API. The context passed in must be a LifecycleOwner, and the paths that cast it also need an
 * Activity.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.DayTaskActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.GoldDetailActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.NewSignActivity;
import com.dorvitro.xf.activity.SignDayTaskActivity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.adapter.MultiTypeRVAdapter;
import com.dorvitro.xf.databinding.GoldFragmentLayoutBinding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.remote.TaskListModel;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.InviteBills;
import com.dorvitro.xf.viewModel.NewSignModel;
import com.dorvitro.xf.viewModel.NewSignStatusModel;
import com.dorvitro.xf.viewModel.SignBean;
import com.dorvitro.xf.viewModel.TodaySignBean;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.dialog.CommAuthDialog;
import app.lib.ui.widget.dialog.TaskFinishDialog;
import app.lib.ui.widget.dialog.RedPacketSignDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no Android lifecycle of its own: it borrows the host's context and activity, so every
 * async callback below writes into views owned by that host. Callers build one per binding and
 * then trigger loads through loadSignStatus, refreshHomeData, refreshGoldNum, loadFreeBanners or
 * checkWeChatTask.
 */
public class GoldCtrl {

    private GoldFragmentLayoutBinding binding;
    private Context context;
    /**
     * Backing list of the sign grid, rebuilt in place by loadSignStatus with exactly seven entries
     * per successful response and handed to signAdapter.
     */
    private List<SignBean> signBeans = new ArrayList<>();
    /**
     * Created once in initViews. signIn fills in its coin number and description before showing
     * it, and its DataCallBack triggers a reload of the balance, the sign status and the home
     * data.
     */
    private RedPacketSignDialog signRedPacketDialog;
    /**
     * Multi-type adapter over signBeans: view type 1 covers days one to six and view type 2 covers
     * day seven. Each type reads a different status value to decide the signed look.
     */
    private MultiTypeRVAdapter<SignBean> signAdapter;
    /**
     * Passed through unchanged to NewSignActivity and DayTaskActivity. openNewSign does nothing
     * when it equals 1.
     */
    private int pageType;
    /**
     * Single-layout adapter over taskList; its click listener dispatches on each row's tableId.
     */
    private CommonRVAdapter<TaskListModel.DataBean> taskAdapter;
    private List<TaskListModel.DataBean> taskList = new ArrayList<>();
    /**
     * Rebuilt each time showSharePopup runs and no popup is currently showing. The share handlers
     * dismiss it after each tap.
     */
    private PopupWindow sharePopup;
    private FragmentActivity activity;

    /**
     * Filled by refreshHomeData with poster URLs. The share handlers read only index 0 and just
     * close the popup while it is empty.
     */
    private List<String> shareUrls = new ArrayList<>();
    /**
     * Copied from the last sign-status response. It decides which grid cells look signed and is
     * shown in the signed-button text.
     */
    private int signDays = 0;
    /**
     * Share title, text and thumbnail, set asynchronously by the poster request in
     * refreshHomeData. shareBitmap stays null until Glide delivers the image, so a share made
     * earlier sends no thumbnail.
     */
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> shareContent = new ObservableField<>("");
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();


    /**
     * Shared loading dialog. The authorization branches show it, and the INDEX_AUTHORIZATION
     * observer dismisses it when that event posts true; it is also handed to Util helpers.
     */
    private CommAuthDialog loadingDialog;


    /**
     * Banner data kept as parallel lists: entry i of every list below belongs to banner slide i.
     * loadFreeBanners fills them in the same loop, and the banner click handler reads them with
     * the clicked position.
     */
    private List<FreeBannerModel.DataBean.BannerListBean> bannerList = new ArrayList<>();
    private List<String> bannerImageUrls = new ArrayList<>();

    private List<String> pictureLinks = new ArrayList<>();
    private List<Integer> jumpTypes = new ArrayList<>();
    private List<String> modulePictures = new ArrayList<>();
    private List<String> itemIds = new ArrayList<>();
    private List<Integer> moduleCodes = new ArrayList<>();
    private List<String> moduleNames = new ArrayList<>();

    private List<Integer> linkTypes = new ArrayList<>();

    private List<Integer> tableIds = new ArrayList<>();
    private List<String> picturePaths = new ArrayList<>();


    /**
     * Stores the collaborators and wires every listener right away, so binding must already be
     * inflated and context must be a LifecycleOwner, or the observer registration in initViews
     * fails on its cast. No network request is sent here.
     */
    public GoldCtrl(Context context, GoldFragmentLayoutBinding binding, int pageType, FragmentActivity activity) {
        this.context = context;
        this.binding = binding;
        this.pageType = pageType;
        this.activity = activity;
        initViews();

    }

    /**
     * Applies fixed carousel settings and then calls start(), which must come last so the images
     * and loader set above take effect. Style 1 and indicator gravity 6 are library integer
     * constants passed as they stand.
     */
    private void setupBanner(Banner banner, List<String> bannerImages) {
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        // 设置是否可以手动滑动viewpager
        banner.setViewPagerIsScroll(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        banner.start();
    }

    /**
     * Installs one banner click handler that reads the parallel banner lists by the clicked
     * position. Entries must therefore still line up with the images passed to setupBanner. Values
     * of jumpType not handled below, such as 22, do nothing.
     */
    private void bindBannerListener() {

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {


                // The analytics event is sent before the fast-click guard, so taps that are
                // suppressed are still counted.
                MobclickAgent.onEvent(context, "shouye_banner");
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (Util.isFastClick()) {
                    return;
                }
                // Builds the same tCode web URL as openInvitePage and task case 5, from the
                // "Authorization" value stored in SharedInfo.
                if (jumpTypes.get(position) == 1) {
                    String mainUrl = "";
                    String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    mainUrl = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode + "&type = 1&platform=android&app_Version=" + Util.getVersion();
                    WebActivity.start(context, mainUrl, "");
                } else if (jumpTypes.get(position) == 2) {
                    Main2Activity.selectTab(0);
                } else if (jumpTypes.get(position) == 3) {
                    Util.toTBDetail(loadingDialog, context, itemIds.get(position), 4007, 17);
                } else if (jumpTypes.get(position) == 4) {
                    String mainUrl = ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter();
                    WebActivity.start(context, mainUrl, "");
                } else if (jumpTypes.get(position) == 5) {
                    // Types 5, 6 and 7 ask getModule for a redirect built from this slide's
                    // tableId, jumpType, itemId and picturePath, and open the returned URL only
                    // when status is 200 and data is present. Type 5 opens noEvokeUrl in
                    // WebActivity, and type 6 passes url to Util.goJD.
                    RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "meituan");
                                }
                            }
                        }
                    });
                } else if (jumpTypes.get(position) == 6) {
                    RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    Util.goJD(context, response.body().getData().getUrl());
                                }
                            }
                        }
                    });

                } else if (jumpTypes.get(position) == 7) {
                    // A link that passes Util.isExistParameter opens directly with the common
                    // parameters appended; otherwise the server-side redirect from getModule is
                    // used.
                    if (Util.isExistParameter(pictureLinks.get(position))) {
                        WebActivity.start(context, pictureLinks.get(position) + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "pdd");
                                    }
                                }
                            }
                        });
                    }
                } else if (jumpTypes.get(position) == 8) {
                    // The same shape repeats for types 8, 9, 10, 14 and 24, and for task case 17.
                    // When the stored user's authorization flag is 1, the loading dialog is shown,
                    // an auth code is fetched and passed to Util.setAuthorization, and the slide's
                    // own target is not opened.
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                        loadingDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        // Runs right after getAuth is enqueued, without waiting for its reply, so
                        // it happens before setAuthorization's callback.
                        Util.loginOutBaichuan(loadingDialog, context);
                    } else {
                        // Without the flag, the slide's target is reached either through its
                        // direct link or through the getModule redirect, whose url goes to
                        // Util.setAuthorizationBuy.
                        if (Util.isExistParameter(pictureLinks.get(position))) {
                            WebActivity.start(context, pictureLinks.get(position) + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (jumpTypes.get(position) == 9) {
                    // Unlike types 8, 10 and 14, type 9 skips the direct-link check and always
                    // goes through the getModule redirect when the flag is not 1.
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                        loadingDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        Util.loginOutBaichuan(loadingDialog, context);
                    } else {
                        RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                    }
                                }
                            }
                        });
                    }
                } else if (jumpTypes.get(position) == 10 || jumpTypes.get(position) == 14) {
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                        loadingDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                            }
                        });
                        Util.loginOutBaichuan(loadingDialog, context);
                    } else {
                        if (Util.isExistParameter(pictureLinks.get(position))) {
                            WebActivity.start(context, pictureLinks.get(position) + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else if (jumpTypes.get(position) == 11) {
                    if (Util.isExistParameter(pictureLinks.get(position))) {
                        WebActivity.start(context, pictureLinks.get(position) + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(tableIds.get(position), jumpTypes.get(position), itemIds.get(position), picturePaths.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        // When the named package is installed, the returned url is
                                        // opened with a plain ACTION_VIEW intent so another app
                                        // can handle it; otherwise noEvokeUrl opens inside
                                        // WebActivity.
                                        if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {
                                            String url = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            context.startActivity(intent);
                                        } else {
                                            WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                                        }

                                    }
                                }
                            }
                        });
                    }

                } else if (jumpTypes.get(position) == 12) {
                    WithdrawDetailActivity.start(context);
                } else if (jumpTypes.get(position) == 13) {
                    MyHistoryActivity.start(context);
                } else if (jumpTypes.get(position) == 15) {

                    // Opens the slide link, with the common parameters appended, in whatever app
                    // handles ACTION_VIEW. If none exists, ActivityNotFoundException is caught and
                    // only printed, so the tap has no visible effect.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(pictureLinks.get(position) + Util.parameter());
                    intent.setData(content_url);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (jumpTypes.get(position) == 16) {
                    // Types 17 and 18 pass moduleName and picturePath as the screen's two
                    // arguments.
                    WebActivity.start(context, pictureLinks.get(position) + Util.parameter(), "活动");
                } else if (jumpTypes.get(position) == 17) {
                    TodayHotActivity.launch(context, moduleNames.get(position), picturePaths.get(position));
                } else if (jumpTypes.get(position) == 18) {
                    LoveActivity.start(context, moduleNames.get(position), picturePaths.get(position));
                } else if (jumpTypes.get(position) == 19) {
                    FreeActivity.start(context);
                } else if (jumpTypes.get(position) == 20) {
                    LargeActivity.start(context);
                } else if (jumpTypes.get(position) == 21) {
                    JingTuituiActivity.launch(context);
                } else if (jumpTypes.get(position) == 23) {
                    // Launches a released mini program through the shared WX API: pictureLinks
                    // holds its userName and picturePaths holds the path inside it for these
                    // slides.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = pictureLinks.get(position);
                    req.path = picturePaths.get(position);
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    MyApplication.getWxApi().sendReq(req);
                } else if (jumpTypes.get(position) == 24) {
                    // The flag check runs only when AppComUtils reports getElemTaoBaoAuth as true;
                    // in every other case TakeoutActivity opens directly.
                    if (AppComUtils.INSTANCE.getElemTaoBaoAuth()) {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                            loadingDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                }
                            });
                            Util.loginOutBaichuan(loadingDialog, context);
                        } else {
                            Intent intent = new Intent(context, TakeoutActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, TakeoutActivity.class);
                        context.startActivity(intent);
                    }

                } else if (jumpTypes.get(position) == 25) {
                    Intent intent = new Intent(context, MeetingActivity.class);
                    intent.putExtra("type", "pdd");
                    context.startActivity(intent);
                }

            }
        });

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 120 dp at density
     * 2.75 gives 330.0 + 0.5 = 330.5, which becomes 330 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets up the views in this order: the dialog, the three bus observers, the sign dialog,
     * refresh, the sign grid and button, the task list and its clicks, and finally the banner
     * click handler.
     */
    private void initViews() {

        loadingDialog = new CommAuthDialog(context);

        // Observers are bound to the host's lifecycle through the LifecycleOwner cast, so they
        // stop when the host is destroyed. A true value here closes the loading dialog opened by
        // the authorization branches.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(((LifecycleOwner) context), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {

                if (s) {
                    loadingDialog.dismiss();
                }
            }
        });

        // A true value on INDEX_DIALOG refetches only the coin balance. Unlike refreshGoldNum, it
        // skips the network check and its failure toast.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(((LifecycleOwner) context), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {

                if (s) {
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            String s = t.toString();

                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {

                                    binding.goldNumText.setText(response.body().getData());
                                }

                            }

                        }
                    });
                }
            }
        });

        // A true value on REDTASK_TIME refreshes both the balance and the task list, poster and
        // balance through refreshHomeData, so the balance request is sent twice.
        LiveDataBus.get().with("REDTASK_TIME", Boolean.class).observe(((LifecycleOwner) context), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {

                if (s) {

                    refreshGoldNum();
                    refreshHomeData();
                }
            }
        });


        // The callback runs after the sign reward dialog reports completion; it reloads everything
        // that a sign-in can change.
        signRedPacketDialog = new RedPacketSignDialog(context, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void onDataReady() {

                refreshGoldNum();

                loadSignStatus();

                refreshHomeData();
            }
        });
        ///////////////签到

        binding.refreshLayout.setEnableLoadMore(false);
        // Load-more is turned off; a pull only triggers onRefreshLayout.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefreshLayout(refreshLayout);
        });

        // onInitialize maps item types to layouts. The type comes from the SignBean constructor
        // argument used in loadSignStatus (1 or 2).
        signAdapter = new MultiTypeRVAdapter<SignBean>(signBeans) {

            @Override
            public void onInitialize() {
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void convertItem(BaseViewHolder helper, SignBean item) {

                ImageView imageView = helper.getView(R.id.item_img);
                switch (helper.getItemViewType()) {

                    case 1:
                        // Hides R.id.view on the first cell only, since setGone with false makes a
                        // view GONE and with true makes it VISIBLE.
                        if (helper.getLayoutPosition() == 0) {
                            helper.setGone(R.id.view, false);
                        } else {
                            helper.setGone(R.id.view, true);
                        }
                        // Days one to six count as signed at status 1, while day seven counts as
                        // signed only at status 3; any other status shows the unsigned icon and
                        // the "第N天" label.
                        if (item.getStatu() == 1) {
                            imageView.setImageResource(R.mipmap.icon_signed);
                            helper.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.colorRed));
                            helper.setText(R.id.item_day, "已签");
                        } else {
                            helper.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            helper.setText(R.id.item_day, item.getDay());
                        }
                        break;
                    case 2:
                        if (item.getStatu() == 3) {
                            helper.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_4A1100));
                            imageView.setImageResource(R.mipmap.icon_signed);
                            helper.setText(R.id.item_day, "已签");
                        } else {
                            helper.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            helper.setText(R.id.item_day, item.getDay());
                        }

                        break;
                }
                // 设置数据
                helper.setText(R.id.item_gold_num, "+" + item.getCount());
            }
        };

        if (binding.signRecyclerView != null) {
            // Seven columns put the whole week on one row, matching the seven beans loadSignStatus
            // builds.
            binding.signRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
            binding.signRecyclerView.setAdapter(signAdapter);

        }
        // The button and task case 8 share signIn. The button has no fast-click guard, while the
        // task click does.
        binding.signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });

        binding.goldDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastClick()) {
                    return;
                }

                GoldDetailActivity.start(context);
            }
        });


        taskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, taskList) {
            @Override
            public void convertItem(BaseViewHolder helper, TaskListModel.DataBean item) {
                helper.setText(R.id.content, item.getTaskDesc());
                helper.setText(R.id.title, item.getTaskName());
                ImageView imageView = helper.getView(R.id.icon);

                TextView textView = helper.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(imageView);
                helper.setText(R.id.toBuy, item.getButtonName());

                // Tasks with a reward of zero hide both the coin icon and the amount text.
                if (item.getTaskRewardNum() == 0) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.money, false);
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                }
                helper.setText(R.id.money, "+" + item.getTaskRewardNum() + "鸭币");

                // Only tasks with tableId 8 can show the grey button, and only when their
                // taskStatus is 5; every other task uses the red style.
                if (item.getTableId() == 8) {
                    if (item.getTaskStatus() == 5) {
                        textView.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        textView.setTextColor(mContext.getResources().getColor(R.color.line_black));
                    } else {
                        textView.setBackgroundResource(R.drawable.copy_shape_task);
                        textView.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.copy_shape_task);
                    textView.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            }

        };

        if (binding.taskRecyclerView != null) {
            // The divider is built and given its drawable but never added to the RecyclerView, so
            // it draws nothing.
            DividerItemDecoration dec = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dec.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRecyclerView.setAdapter(taskAdapter);
        }
        // Reads the tapped row from the adapter's data at that position. The user is loaded before
        // the fast-click guard, and tableIds without a case do nothing.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskListModel.DataBean dataBean = (TaskListModel.DataBean) adapter.getData().get(position);
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (Util.isFastClick()) {
                    return;
                }
                switch (dataBean.getTableId()) {

                    case 1:
                        // The launch intent is null for an app without a launcher activity, so
                        // such an app counts as not installed.
                        if (Util.checkApkExist(context, "com.taobao.taobao") && context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                            // NEW_TASK allows starting it from a non-activity context.
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            com.dorvitro.xf.utils.ToastUtil.toast("请安装手机淘宝");
                        }

                        break;

                    case 2:
                        // Cases 2, 6 and 7 switch the main screen to tab index 1 through a static
                        // call on Main2Activity.
                        Main2Activity.selectTab(1);


                        break;
                    case 3:
                        MobclickAgent.onEvent(context, "renwu_bangdingshouji");
                        // The phone binding screen opens only when the stored user has data, and
                        // it receives that user's phone number with mode 1.
                        if (userInfo.getData() != null) {
                            BindingPhoneActivity.start(context, userInfo.getData().getAlipayPhoneNumber(), 1);
                        }


                        break;
                    case 4:
                        FreeActivity.start(context);
                        break;
                    case 5:
                        MobclickAgent.onEvent(context, "renwu_yaoqinghaoyou");
                        String mainUrl = "";
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        mainUrl = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode + "&type = 1&platform=android&app_Version=" + Util.getVersion();
                        WebActivity.start(context, mainUrl, "");
                        break;
                    case 6:
                        MobclickAgent.onEvent(context, "renwu_meirishougou");
                        Main2Activity.selectTab(1);
                        break;
                    case 7:
                        MobclickAgent.onEvent(context, "renwu_fenxiangshangpin");

                        Main2Activity.selectTab(1);
                        break;

                    case 8:
                        MobclickAgent.onEvent(context, "renwu_qiandao");
                        signIn();
                        break;

                    case 12:
                        String url = ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter();
                        // Started for result with request code 12, so the result returns to the
                        // host activity's own handling; case 22 uses code 13.
                        Web2Activity.startForResult((Activity) context, url, "加入用户反馈群", 12);
                        break;

                    case 13:
                        WebActivity.start((Activity) context, ApiConfig.HTML_URL1 + "newH5/#/questionnaire1" + Util.parameter(), "");
                        break;

                    case 16:

                        // Uses the one-argument getModule overload with a fixed module id, rather
                        // than the banner's per-slide values.
                        RetrofitUtils.getService().getModule(5).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "meituan");
                                    }
                                }
                            }
                        });


                        break;
                    case 17:

                        // The same authorization gate as the banner branches, but without the
                        // Util.loginOutBaichuan call. Otherwise, getModule(8) supplies the url for
                        // Util.setAuthorizationBuy.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                            loadingDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                }
                            });
                        } else {
                            RetrofitUtils.getService().getModule(8).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        }


                        break;
                    case 22:

                        WebActivity.startForResult((Activity) context, ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务", 13);
                        break;
                }
            }
        });


        // Registered last, after the adapters exist. The banner lists are still empty until
        // loadFreeBanners succeeds.
        bindBannerListener();

    }

    /**
     * Returns true for null, for a finishing activity, or on API 17 and later for a destroyed one;
     * older versions can only check isFinishing.
     */
    public static boolean isActivityDestroyed(Activity mActivity) {
        if (mActivity == null)
            return true;

        if (mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The banner's image loader. It skips loading once the host activity is finishing or
     * destroyed, so Glide is not started for a dead screen. The context it receives must be an
     * Activity because of the cast.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (!isActivityDestroyed((Activity) context)) {

                // Loads through the application context, so the request is not tied to the
                // activity's lifecycle. RESOURCE caches only the decoded, transformed image on
                // disk.
                Glide.with(MyApplication.getAppContext()).load((String) path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        into(imageView);
            }
        }


    }

    /**
     * Starts the four loads without waiting for them. finishRefresh(100) ends the spinner after a
     * 100 ms delay, even while the requests are still running.
     */
    private void onRefreshLayout(RefreshLayout refreshLayout) {
        refreshGoldNum();
        loadSignStatus();
        refreshHomeData();
        loadFreeBanners();
        refreshLayout.finishRefresh(100);
    }

    /**
     * Share button handler for chats. The decoded bitmap is not used; the thumbnail sent is
     * shareBitmap.
     */
    private void onFriendsShareClick(View view) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        // This shares the first loaded poster URL and the cached title, text and thumbnail. Until
        // refreshHomeData has produced a URL, a tap only closes the popup.
        shareToWeChat(shareUrls.get(0), shareTitle.get(), shareContent.get(), shareBitmap.get(), "friends");

        sharePopup.dismiss(); // 关闭弹窗
    }

    /**
     * The group button shares to the same chat scene as the friends button, so both produce
     * identical requests.
     */
    private void onFriendsShareTap(View view) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        shareToWeChat(shareUrls.get(0), shareTitle.get(), shareContent.get(), shareBitmap.get(), "friends");

        sharePopup.dismiss(); // 关闭弹窗
    }

    /**
     * Same flow as the chat share, but with the "circle" scene, which shareToWeChat maps to the
     * timeline.
     */
    private void onCircleShareClick(View view) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_new_invite_bg);
        shareToWeChat(shareUrls.get(0), shareTitle.get(), shareContent.get(), shareBitmap.get(), "circle");

        sharePopup.dismiss(); // 关闭弹窗
    }

    private void onShareCancelClick(View view) {
        // 关闭弹窗的逻辑
        sharePopup.dismiss();
    }

    /**
     * Returns early while a popup is already up, so repeated taps never stack windows. Each call
     * otherwise inflates a fresh view and replaces sharePopup.
     */
    private void showSharePopup() {


        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = popupView.findViewById(R.id.share_friends);
        ImageView shareCircle = popupView.findViewById(R.id.share_circle);
        ImageView shareGroup = popupView.findViewById(R.id.share_group);
        LinearLayout cancelButton = popupView.findViewById(R.id.share_cancel);

        int width = popupView.getResources().getDisplayMetrics().widthPixels;
        int height = popupView.getResources().getDisplayMetrics().heightPixels / 4;

        // The popup spans the full screen width with a fixed height of 120 dp converted through
        // dpToPx; the computed quarter-screen height is not used.
        sharePopup = new PopupWindow(popupView, width, dpToPx(context, 120));
        sharePopup.setFocusable(true);
        // Focusable plus outside-touchable, together with the background drawable below, let a tap
        // outside or the back key dismiss the popup.
        sharePopup.setOutsideTouchable(true);

        // ARGB 0x80000000 is black at about 50% opacity.
        ColorDrawable backgroundDrawable = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(backgroundDrawable);

        // The popup is anchored to the bottom of the window that holds popupView. Listeners are
        // attached after showing, which works because clicks need user input anyway.
        sharePopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        SharedInfo.getInstance().getEntity(UserInfo.class).getData().getUserName();


        shareFriends.setOnClickListener((View view) -> {
            onFriendsShareClick(view);
        });
        shareGroup.setOnClickListener((View view) -> {
            onFriendsShareTap(view);
        });

        shareCircle.setOnClickListener((View view) -> {
            onCircleShareClick(view);
        });

        cancelButton.setOnClickListener((View view) -> {
            onShareCancelClick(view);
        });
    }


    /**
     * Shares a web page link with a title, a description and a thumbnail through the app-wide WX
     * API, and stops with a toast when the client app is not installed.
     */
    public static void shareToWeChat(String url, String maintitle, String content, Bitmap bitmap, String scene) {

        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            com.dorvitro.xf.utils.ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = url;
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        //标题
        localWXMediaMessage.title = maintitle;
        //描述
        localWXMediaMessage.description = content;
        //设置图片
        localWXMediaMessage.setThumbImage(bitmap);
        //构建一个Req
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // The transaction tag is the same string as the SharedInfo key that checkWeChatTask reads.
        localReq.transaction = "taskwebpage";
        localReq.message = localWXMediaMessage;
        //表示发送给朋友圈  WXSceneTimeline  WXSceneSession SceneTimeline  Session代表微信好友
        if (scene.equals("friends")) {
            // "friends" maps to the chat scene and "circle" to the timeline; any other value
            // leaves the request's default scene.
            localReq.scene = SendMessageToWX.Req.WXSceneSession;//发送到聊天界面 ;
        } else if (scene.equals("circle")) {
            localReq.scene = SendMessageToWX.Req.WXSceneTimeline;//约定为分享到朋友圈
        }
        //调用api接口，发送数据到微信sendReq
        MyApplication.getWxApi().sendReq(localReq);
    }


    /**
     * Sign-in flow: check connectivity, post the sign request, show the reward dialog, then reload
     * the grid. With no network, only a toast appears and no request is sent.
     */
    private void signIn() {

        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {

                            MobclickAgent.onEvent(context, "yabi_qiandao");

                            // The dialog shows only while the host context is alive, so a reply
                            // that arrives after the screen closes does not open a window. The
                            // grid still reloads either way.
                            if (signRedPacketDialog != null) {
                                signRedPacketDialog.setGoldNum(response.body().getData().getGoldNum());
                                signRedPacketDialog.setDesc(response.body().getData().getDesc());
                                if (!Util.isDestroy(context)) {
                                    signRedPacketDialog.show();
                                }

                            }

                            // Reloads the grid right away; the dialog's DataCallBack reloads it
                            // again, along with the balance and the home data.
                            loadSignStatus();

                        }

                    }
                }

                @Override
                public void onFailure(Call<NewSignModel> call, Throwable t) {
                }
            });
        } else {
            com.dorvitro.xf.utils.ToastUtil.toast("请检查网络连接！");
        }


    }

    /**
     * Fetches banner slides, sizes the banner from the screen width and the server's height ratio,
     * rebuilds the parallel lists, and starts the carousel when at least one image exists.
     */
    public void loadFreeBanners() {

        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSignFreeBanner().enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String s = t.toString();
                }

                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {

                    if (response.body().getStatus() == 200 && response.body().getData() != null) {

                        // All parallel lists are emptied before refilling, so index i keeps
                        // pointing at slide i after a reload.
                        bannerList.clear();
                        bannerImageUrls.clear();
                        pictureLinks.clear();
                        jumpTypes.clear();
                        itemIds.clear();

                        modulePictures.clear();
                        moduleCodes.clear();
                        moduleNames.clear();


                        tableIds.clear();
                        picturePaths.clear();
                        // An empty slide list hides the banner container. A failed or non-200
                        // response also hides it, through the else branch below.
                        if (response.body().getData().getBannerList().size() != 0) {

                            bannerList.addAll(response.body().getData().getBannerList());
                            binding.bannerContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.bannerContainer.setVisibility(View.GONE);
                        }


                        final DisplayMetrics dm = new DisplayMetrics();

                        // Reads the real screen width from the activity's display; the height is a
                        // percentage of that width.
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);


                        int width = dm.widthPixels;

                        // The height is width × high / 100. For example, a width of 1080 px and
                        // high = 40 give a 432 px banner, placed 5 dp below the view above it.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width * response.body().getData().getHigh() / 100.0));
                        params.setMargins(0, DpUtils.dp2px(context, 5), 0, 0);
                        binding.banner.setLayoutParams(params);


                        // Copies each slide's fields into the lists in the same order, which keeps
                        // all lists the same length as bannerList.
                        for (int i = 0; i < bannerList.size(); i++) {
                            bannerImageUrls.add(bannerList.get(i).getMainPictureUrl());
                            pictureLinks.add(bannerList.get(i).getPictureLink());
                            jumpTypes.add(bannerList.get(i).getJumpType());
                            itemIds.add(bannerList.get(i).getItemId());


                            modulePictures.add(bannerList.get(i).getModulePicture());
                            moduleCodes.add(bannerList.get(i).getModuleCode());
                            moduleNames.add(bannerList.get(i).getModuleName());

                            linkTypes.add(bannerList.get(i).getLinkType());

                            tableIds.add(bannerList.get(i).getTableId());
                            picturePaths.add(bannerList.get(i).getPicturePath());
                        }
                        if (binding.banner != null) {
                            if (bannerImageUrls.size() > 0) {
                                setupBanner(binding.banner, bannerImageUrls);
                            }
                        }


                    } else {
                        binding.bannerContainer.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            com.dorvitro.xf.utils.ToastUtil.toast("请检查网络连接！");
        }


    }


    /**
     * Fetches the coin balance and writes the returned string straight into goldNumText. Without a
     * network it shows a toast and sends no request.
     */
    public void refreshGoldNum() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String s = t.toString();

                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {

                            binding.goldNumText.setText(response.body().getData());
                        }

                    }

                }
            });
        } else {
            com.dorvitro.xf.utils.ToastUtil.toast("请检查网络连接！");
        }


    }


    /**
     * Sends three independent requests: the task list, the balance and the invite poster. They
     * finish in any order, and none checks connectivity first.
     */
    public void refreshHomeData() {
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onFailure(Call<TaskListModel> call, Throwable t) {
                super.onFailure(call, t);
                String s = t.toString();

            }

            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {

                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {

                        taskList.clear();

                        taskList.addAll(response.body().getData());

                        // Clears and refills taskList before handing it back to the adapter, so
                        // the rows match the latest response.
                        taskAdapter.setNewData(taskList);

                    }

                }

            }
        });

        RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                String s = t.toString();

            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {

                        binding.goldNumText.setText(response.body().getData());
                    }

                }

            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200) {

                    if (response.body().getData() != null) {

                        // Each successful poster reply appends a URL, while the title and content
                        // are overwritten.
                        shareUrls.add(response.body().getData().getUrl());
                        shareTitle.set(response.body().getData().getTitle());
                        shareContent.set(response.body().getData().getDescription());

                        if (context != null) {
                            // Loads the poster image as a Bitmap through the application context;
                            // shareBitmap is set only when decoding finishes.
                            Glide.with(context.getApplicationContext()).asBitmap().load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    shareBitmap.set(resource);
                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }


    /**
     * Turns the sign-status reply into the two description texts, the seven grid cells and the
     * state of the sign button. Without a network it shows a toast and sends no request.
     */
    public void loadSignStatus() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getNewSignStatus().enqueue(new RequestCallBack<NewSignStatusModel>() {
                @Override
                public void onSuccess(Call<NewSignStatusModel> call, Response<NewSignStatusModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {

                            signBeans.clear();
                            NewSignStatusModel info = response.body();
                            signDays = info.getData().getSignDays();
                            NewSignStatusModel.DataBean.SySignSetupBean sySignSetupBean = info.getData().getSySignSetup();

                            String desc = response.body().getData().getDesc();
                            // Splits the description at "天". split drops trailing empty pieces, so
                            // a text that ends in "天" yields one part, and the reward text is then
                            // cleared in the else branch below.
                            String[] parts = desc.split("天");
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF1D37"));
                            if (StringUtil.isNotNull(parts[0])) {

                                SpannableString spannableString = new SpannableString(parts[0] + "天");
                                // Highlights the single character just before the re-appended "天".
                                // For example, "X3" becomes "X3天" (length 3), and the span [1, 2)
                                // colors "3".
                                spannableString.setSpan(foregroundColorSpan, spannableString.length() - 2, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                binding.signDaysText.setText(spannableString);
                            }
                            if (parts.length > 1) {

                                if (StringUtil.isNotNull(parts[1])) {
                                    String descb = parts[1];
                                    // The second part must be longer than four characters to be
                                    // styled. A shorter one leaves signRewardText showing whatever
                                    // it had before.
                                    if (parts[1].length() > 4) {
                                        int oneIndex = descb.indexOf("到");

                                        SpannableString spannableStringb = new SpannableString(descb);
                                        // The span starts after the first "到" and stops before the
                                        // last two characters. For example, with length 9 and "到"
                                        // at index 2, it covers [3, 7). If "到" is missing, indexOf
                                        // gives -1, and the span starts at 0.
                                        spannableStringb.setSpan(foregroundColorSpan, Math.min(oneIndex + 1, spannableStringb.length() - 2), spannableStringb.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                        binding.signRewardText.setText(spannableStringb);
                                    }
                                }

                            } else {
                                binding.signRewardText.setText(null);

                            }

                            // Builds cells for days 1 through 7. Days 1 to 6 get status 1 when the
                            // day is at or below signDays, and 0 otherwise. For example, with
                            // signDays = 3, days 1–3 are signed, days 4–6 are not, and day 7 gets
                            // status 2.
                            for (int i = 1; i <= 7; i++) {
                                SignBean dataBean = null;
                                // Day 7 uses view type 2 and counts as signed (status 3) only when
                                // signDays is exactly 7.
                                if (i == 7) {
                                    dataBean = new SignBean(2);
                                    if (i == signDays) {
                                        dataBean.setStatu(3);
                                    } else {
                                        dataBean.setStatu(2);
                                    }
                                } else {
                                    dataBean = new SignBean(1);
                                    if (i <= signDays) {
                                        dataBean.setStatu(1);
                                    } else {
                                        dataBean.setStatu(0);
                                    }
                                }

                                // Each day's reward comes from its own field in the sign setup;
                                // there is no array to index.
                                switch (i) {
                                    case 1:
                                        dataBean.setCount(sySignSetupBean.getOneDayGoldNum());
                                        break;
                                    case 2:
                                        dataBean.setCount(sySignSetupBean.getTwoDayGoldNum());
                                        break;
                                    case 3:
                                        dataBean.setCount(sySignSetupBean.getThreeDayGoldNum());
                                        break;
                                    case 4:
                                        dataBean.setCount(sySignSetupBean.getFourDayGoldNum());
                                        break;
                                    case 5:
                                        dataBean.setCount(sySignSetupBean.getFiveDayGoldNum());
                                        break;
                                    case 6:
                                        dataBean.setCount(sySignSetupBean.getSixDayGoldNum());
                                        break;
                                    case 7:
                                        dataBean.setCount(sySignSetupBean.getSevenDayGoldNum());
                                        break;
                                }


                                dataBean.setDay("第" + i + "天");
                                signBeans.add(dataBean);


                            }


                            signAdapter.setNewData(signBeans);


                            // An isSign of 0 shows the sign-now style; 1 shows the signed style
                            // with the day count. Any other value leaves the button unchanged.
                            if (response.body().getData().getIsSign() == 0) {
                                binding.signButton.setText("立即签到");
                                binding.signButton.setBackground(context.getResources().getDrawable(R.drawable.jian_bian_shape4));
                                binding.signButton.setTextColor(context.getResources().getColor(R.color.white));
                            } else if (response.body().getData().getIsSign() == 1) {


                                binding.signButton.setText("已签到" + signDays + "天");
                                binding.signButton.setBackground(context.getResources().getDrawable(R.drawable.copy_shape2));
                                binding.signButton.setTextColor(context.getResources().getColor(R.color.colorRed));
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignStatusModel> call, Throwable t) {
                }
            });
        } else {
            com.dorvitro.xf.utils.ToastUtil.toast("请检查网络连接！");
        }


    }


    /**
     * Acts only when the "taskwebpage" value stored in SharedInfo is "0"; the default "1" means
     * there is nothing to claim.
     */
    public void checkWeChatTask() {
        String webpage = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(webpage) && webpage.equals("0")) {
            RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                @Override
                public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // The key is removed before the dialog shows, so a later call falls
                            // back to the default "1" and does not claim twice.
                            SharedInfo.getInstance().remove("taskwebpage");
                            TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                            taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                            taskFinishDialog.setTaskDisplayTime(response.body().getData().getDisplayTime());
                            taskFinishDialog.show();
                            // Refreshes tasks, balance and poster so the list shows the new state
                            // of the completed task.
                            refreshHomeData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<EveryDTaskModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * The view-taking handlers below each ignore fast repeated taps through Util.isFastClick
     * before they navigate.
     */
    public void openSignDayTask(View view) {
        if (!Util.isFastClick()) {
            SignDayTaskActivity.start(context);
        }
    }

    public void openLottery(View view) {
        if (!Util.isFastClick()) {
            String url = ApiConfig.HTML_URL1 + "newH5/#/lottery" + Util.parameter();
            WebActivity.start(context, url, "");
        }
    }

    public void openFreeActivity(View view) {
        if (!Util.isFastClick()) {
            FreeActivity.start(context);
        }
    }


    public void openNewSign(View view) {
        if (!Util.isFastClick()) {
            // When pageType is 1, the tap is accepted but nothing opens.
            if (pageType != 1) {
                NewSignActivity.start(context, pageType);
            }

        }
    }

    /**
     * Opens the same tCode web URL built in the banner and task handlers.
     */
    public void openInvitePage(View view) {
        if (!Util.isFastClick()) {
            String mainUrl = "";
            String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
            mainUrl = ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode + "&type = 1&platform=android&app_Version=" + Util.getVersion();
            WebActivity.start(context, mainUrl, "");
        }
    }

    public void openDayTask(View view) {
        if (!Util.isFastClick()) {
            DayTaskActivity.startWithType(context, pageType);
        }
    }

    public void openDuckRules(View view) {
        if (!Util.isFastClick()) {
            // Started for result with request code 0, through an Activity cast of context.
            WebActivity.startForResult((Activity) context, ApiConfig.HTML_URL1 + "duckCurrencyRules/index.html" + Util.parameter(), "", 0);
        }
    }

    /**
     * Posts the group exchange claim. On a 200 reply with data, it shows the finish dialog with
     * the exchange display time and refreshes the home data. Failures are ignored.
     */
    public void claimGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        TaskFinishDialog taskFinishDialog = new TaskFinishDialog(context, R.layout.sign_task_finish);
                        taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                        taskFinishDialog.setExchangeDisplayTime(response.body().getData().getDisplayTime());
                        taskFinishDialog.show();
                        refreshHomeData();
                    }
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }


}
