package com.dorvitro.xf.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.GridView;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import com.github.gzuliyujiang.hgv.HorizontalGridView;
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
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.NewRevealModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller for the home fragment's tab strip and icon grid. It sends grid taps to web pages,
 * native screens, other apps or a mini program, based on each banner picture's jump type. The
 * annotation marks it for KITKAT and above.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {

    public ObservableField<Integer> floatingModuleCode;
    public ObservableField<String> floatingModulePicture;
    public ObservableField<String> activityTitle;
    public ObservableField<Integer> countValue;
    public ObservableField<Boolean> showLoading;
    public ObservableField<String> titleText;
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities;
    private int currentPage;
    private List<SuperSearchModel.DataBeanX> searchItems;

    private boolean canClick;

    private List<FreeBannerModel.DataBean.BannerListBean> bannerList;
    private HomeFragmentBinding binding;

    /**
     * Attaches this controller to the four tabs and the grid. It must run after binding is set, or
     * the dereferences throw NullPointerException.
     */
    private void setClickListeners() {
        binding.jingangLayout.firstTab.setOnClickListener(this);
        binding.jingangLayout.secondTab.setOnClickListener(this);
        binding.jingangLayout.thirdTab.setOnClickListener(this);
        binding.jingangLayout.fourthTab.setOnClickListener(this);
        // Routes a tapped grid item to its target by jump type; logged-out users are sent to login.
        binding.jingangLayout.gridView.setOnItemClickListener(new HorizontalGridView.OnItemClickListener() {
            @Override
            public void a(GridView parent, View listitem, int position) {

                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Reads the stored "isLand" flag (false when absent) on every tap and stores it
                // through setScrollLocked, so the check below always uses the current value and
                // not one cached when the listener was attached. When it is false, none of the
                // jump types run and the tap goes to the login branch at the bottom.
                NewHomeFragmentCtrl.setScrollLocked(NewHomeFragmentCtrl.this, (boolean) SharedInfo.getInstance().getValue("isLand", false));
                // Reading the item id here calls get(position) before any branch runs, so the
                // banner picture list must already hold an entry for every position the grid can
                // report. An index out of range throws before the login check.
                String itemId = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId();
                if (NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this)) {
                    // Repeated taps inside the fast-click window are dropped, so one tap opens at
                    // most one screen or sends at most one request.
                    if (!Util.isFastClick()) {
                        if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 1) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "nviteMakeMoney");
                            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // The stored Authorization value is put into the tCode query parameter
                            // as it is. When nothing is stored it is the empty default.
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 2) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "sign_in");
                            // This switches the main screen to tab 0 instead of starting a new
                            // activity.
                            Main2Activity.selectTab(0);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 3) {
                            // The item id read above is passed with fixed numeric arguments to the
                            // detail helper.
                            Util.toTBDetail(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), itemId, 609, 17);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 4) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "MoneySavingTutorial");
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 5) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_meituan");
                            // When the picture link carries parameters it opens straight away with
                            // the common query suffix added. Otherwise the server is asked for a
                            // target built from the table id, jump type, item id and picture path
                            // of this entry.
                            if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        // The target opens only when the body reports status 200
                                        // and carries data. Any other status, or empty data,
                                        // leaves the tap with no visible result.
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                // This branch opens the no-evoke URL inside the web
                                                // screen and never hands off to another app.
                                                WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 6) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "jinggang_jd");
                            // Type 6 always asks the server and never uses the picture link.
                            RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {

                                            // Unlike type 5, this uses getUrl() and passes it to
                                            // goJD, which decides how to open it.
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
                                                // When the check passes, the plain URL is handed to
                                                // the system through ACTION_VIEW so an installed app
                                                // can take it. Otherwise the no-evoke URL opens in
                                                // the in-app web screen with the "pdd" tag.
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
                            // A user whose stored Taobao authorization flag is 1 goes through the
                            // auth-code flow and never reaches the picture link or module lookup
                            // below. Any other value, including 0, follows the link-or-lookup
                            // path. userInfo and its getData() must be non-null here.
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        // The context is cast to Activity, so this controller has
                                        // to be built with an Activity context. A plain
                                        // application context throws ClassCastException when the
                                        // response comes back. userInfo is the local read at the
                                        // start of the tap, not a fresh read.
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                // This runs right after the auth request is queued, not after it
                                // returns. enqueue is asynchronous, so the loginOutBaichuan call
                                // always comes before setAuthorization in the callback. Keep that
                                // order in mind when moving either call.
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                                                    // The server URL is passed to setAuthorizationBuy
                                                    // with the Activity context, which must be an
                                                    // Activity for the same cast reason as above.
                                                    Util.setAuthorizationBuy((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());

                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 9) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Jumping_Taobao");
                            // This uses the same authorization gate as type 8. The unauthorized
                            // path always asks the server and never looks at the picture link.
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Jumping_Taobao");
                            // This is the same gate as type 8: flag 1 starts the auth-code flow,
                            // and any other value uses the picture link if it has parameters, or
                            // else the server lookup.
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData()
                                                .getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                            if (Util.isExistParameter(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink())) {
                                // startWithType is passed the extra type "2", which only this
                                // branch uses.
                                WebActivity.startWithType(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "", "2");
                            } else {
                                RetrofitUtils.getService().getModule(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getTableId(), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getItemId(),
                                        ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                // Opening the server URL externally depends on this
                                                // specific package being installed. When it is not,
                                                // the no-evoke URL opens in-app with the "vipshop"
                                                // tag.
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
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "Alipay_withdrawal");
                            WithdrawDetailActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 13) {
                            MyHistoryActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 15) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // The link with the common parameters goes to the system as a VIEW
                            // intent rather than to the in-app web screen. If nothing can handle
                            // it, startActivity throws.
                            Uri content_url = Uri.parse(((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter());
                            intent.setData(content_url);
                            NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 16) {
                            // This opens in-app with the fixed title passed as the third argument.
                            WebActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink() + Util.parameter(), "活动");
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 17) {
                            MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                            // The module name and picture path are passed through as the screen's
                            // title and image.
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
                            // For this type the picture link field holds the mini-program user
                            // name, and the picture path field holds the page path.
                            req.userName = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPictureLink();  // 填小程序原始id
                            req.path = ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getPicturePath();      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // The request goes through the shared API object held by
                            // MyApplication.
                            MyApplication.getWxApi().sendReq(req);
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 24) {  //饿了么外卖
                            // The takeout screen opens when the AppComUtils flag is off or the
                            // user is not authorized. The auth-code flow runs only when both hold.
                            if (!AppComUtils.INSTANCE.getElemTaoBaoAuth() || userInfo.getData().getUserTaobaoAuthorization() != 1) {
                                Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                                NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                            } else {
                                NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                    }
                                });
                                // As in the other auth branches, this runs before the auth
                                // response arrives.
                                Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
                            }
                        } else if (((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getBannerPictures(NewHomeFragmentCtrl.this).get(position)).getJumpType() == 25) {  //拼多多
                            Intent intent = new Intent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                            // MeetingActivity is started with the "type" extra set to "pdd".
                            intent.putExtra("type", "pdd");
                            NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        }
                    }
                } else {
                    // Login state 1 starts WeChat login and 2 opens the login screen with "1". Any
                    // other value leaves the tap with no result.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "1");
                    }
                }
            }
        });
    }

}
