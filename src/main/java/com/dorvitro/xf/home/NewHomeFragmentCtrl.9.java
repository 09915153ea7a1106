package com.dorvitro.xf.home;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.TrumpetModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = 19)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    private HomeFragmentBinding binding;
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities;
    private List<FreeBannerModel.DataBean.BannerListBean> bannerList;
    private BindAdapter leftAdapter;
    private List<String> keywords;
    private boolean scrollLocked;

    private List<NewHomeF> homeItems;
    private List<Integer> iconIds;

    public PopupWindow popupWindow;

    public ObservableField<String> titleText;
    public ObservableField<Boolean> showLoading;
    public ObservableField<Boolean> moduleFlagU;

    // Loads the trumpet banner after a short delay and routes its click by jump type.
    public void loadTrumpet() {
        // The request is delayed by 500 ms, and each call posts a new delayed request. Calling
        // this repeatedly issues repeated fetches and listener replacements.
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
                                // The body is dereferenced without a null check, so an empty body
                                // would throw here. A status other than 200, or null data, hides
                                // the whole banner bar.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // Any enable value other than 1 hides the bar. In that case no
                                    // click handler is attached.
                                    if (response.body().getData().getEnable() == 1) {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.setVisibility(View.VISIBLE);

                                        // The image-plus-text layout is used only when both the
                                        // image URL and the mark text are present. If either one
                                        // is missing, only the background image is loaded and the
                                        // side image and text are hidden.
                                        if (StringUtil.isNotNull(response.body().getData().getTrumpetUrl()) && StringUtil.isNotNull(response.body().getData().getTrumpetMark())) {
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimit.setVisibility(View.VISIBLE);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setVisibility(View.VISIBLE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {


                                                    // This runs 100 ms after the views are made visible,
                                                    // so that limitLayout has gone through layout and
                                                    // getHeight() returns a real size. Run earlier, the
                                                    // height would likely still be 0 and the image width
                                                    // would come out as 0.
                                                    DisplayMetrics dm = new DisplayMetrics();
                                                    NewHomeFragmentCtrl.getHostActivity(NewHomeFragmentCtrl.this).getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                    int widthPixels = dm.widthPixels;//得到宽度

                                                    ViewGroup.LayoutParams layoutParams0 = NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimit.getLayoutParams();
                                                    // whScale is the banner's width-to-height ratio,
                                                    // scaled by 100 and truncated to an int so the later
                                                    // pixel math stays in whole numbers. A ratio of 2.35
                                                    // gives wh = 235. A ratio of 0.004 gives wh = 0,
                                                    // which collapses the image width to zero.
                                                    int wh = (int) (response.body().getData().getWhScale() * 100);
                                                    // The image width is derived from the bar's measured
                                                    // height. With wh = 235 and a 60 px bar, the width
                                                    // is 235 * 60 / 100 = 141 px. The multiplication
                                                    // comes before the division so integer truncation
                                                    // only drops the final fraction.
                                                    layoutParams0.width = wh * NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.getHeight() / 100;
                                                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimit.setLayoutParams(layoutParams0);
                                                    String logoWidth = layoutParams0.width + "";
                                                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).backgroundImage.getLayoutParams();

                                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.getLayoutParams();
                                                    // The text view takes whatever screen width the
                                                    // image leaves over. On a 1080 px screen with the
                                                    // 141 px image above, that is 1080 - 141 = 939 px.
                                                    // The params object is changed in place and is not
                                                    // set back on the view here, so the new width shows
                                                    // only when something else triggers a layout pass.
                                                    layoutParams.width = widthPixels - wh * NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.getHeight() / 100;
                                                }
                                            }, 100);

                                            // The background image skips the disk cache, so each
                                            // load pulls the current image from the server. The
                                            // GIF below caches only its decoded resource.
                                            Glide.with(MyApplication.getAppContext())
                                                    .load(response.body().getData().getTrumpetUrl())
                                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).backgroundImage);

                                            Glide.with(MyApplication.getAppContext())
                                                    .asGif()
                                                    .load(response.body().getData().getTrumpetUrlGif())
                                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimit);

                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setText(response.body().getData().getTrumpetMark());

                                        } else {
                                            Glide.with(MyApplication.getAppContext())
                                                    .load(response.body().getData().getTrumpetUrl())
                                                    .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).backgroundImage);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).informLimit.setVisibility(View.GONE);
                                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).homeContent.setVisibility(View.GONE);
                                        }
                                        // One click listener is installed per successful load. It
                                        // captures this response, so later taps act on the data
                                        // from the most recent load.
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The "isLand" flag is read again on every tap
                                                // rather than once at load, so a login that happens
                                                // after the banner appears is picked up. When the
                                                // flag is false, no jump is made and the user is
                                                // sent to a login flow instead.
                                                NewHomeFragmentCtrl.setScrollLocked(NewHomeFragmentCtrl.this, (Boolean) SharedInfo.getInstance().getValue("isLand", false));
                                                if (NewHomeFragmentCtrl.isScrollLocked(NewHomeFragmentCtrl.this)) {
                                                    // A missing jump type makes the tap do nothing. This
                                                    // check has to stay before the numeric comparisons
                                                    // below, because those unbox the value and would
                                                    // throw on null.
                                                    if (response.body().getData().getJumpType() == null) {
                                                        return;
                                                    }
                                                    if (response.body().getData().getJumpType() == 1) {
                                                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                                                    } else if (response.body().getData().getJumpType() == 2) {
                                                        Main2Activity.selectTab(0);
                                                    } else if (response.body().getData().getJumpType() == 3) {
                                                        Util.toTBDetail(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getItemId(), 609, 17);
                                                    } else if (response.body().getData().getJumpType() == 4) {
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                                                    } else if (response.body().getData().getJumpType() == 5) {
                                                        //美团
                                                        if (Util.isExistParameter(response.body().getData().getTrumpetLinkUrl())) {
                                                            WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "");
                                                        } else {
                                                            RetrofitUtils.getService()
                                                                    .urlGenerate(response.body().getData().getTableId())
                                                                    .enqueue(new RequestCallBack<TrumpetModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response2) {
                                                                            // A status other than 200 or missing data leaves the
                                                                            // tap with no visible effect. The failure callback
                                                                            // is not overridden here.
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
                                                                                // When the target app is installed, the generated
                                                                                // URL is handed to it through an ACTION_VIEW intent.
                                                                                // Otherwise the no-evoke URL is opened inside the
                                                                                // in-app web view.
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
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        // Jump types 8, 9, 10/14 and 24 share this pattern.
                                                        // When the stored Taobao authorization is 1, the
                                                        // code shows the tab helper, requests an auth code
                                                        // and then calls loginOutBaichuan. Otherwise it
                                                        // opens the purchase link. The user info is read
                                                        // from SharedInfo, and its getData() is dereferenced
                                                        // without a null check.
                                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            // This runs asynchronously. Its lambda-captured
                                                                            // userInfo is the one read at tap time, not a fresh
                                                                            // copy.
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                                                            NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                                                            NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                                                                                // This is the same pattern as type 7, but it checks
                                                                                // for the specific package before handing the URL to
                                                                                // an ACTION_VIEW intent.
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
                                                        // The link is passed to an external handler as-is,
                                                        // without appended parameters. Uri.parse throws on a
                                                        // null link, so type 15 requires getTrumpetLinkUrl()
                                                        // to be set.
                                                        Uri contentUrl = Uri.parse(response.body().getData().getTrumpetLinkUrl());
                                                        intent.setData(contentUrl);
                                                        NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                                    } else if (response.body().getData().getJumpType() == 16) {
                                                        //站内h5页面
                                                        WebActivity.open(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData().getTrumpetLinkUrl() + Util.parameter(), "活动");
                                                    } else if (response.body().getData().getJumpType() == 17) {
                                                        MobclickAgent.onEvent(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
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
                                                        JingTuituiActivity.launch(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));

                                                    } else if (response.body().getData().getJumpType() == 24) {
                                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                                        // Type 24 only goes into the Taobao auth flow when
                                                        // both the app-wide Taobao flag and the user's
                                                        // authorization are on. Otherwise it opens
                                                        // TakeoutActivity directly.
                                                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                            NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this).show();
                                                            RetrofitUtils.getService()
                                                                    .getAuth()
                                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                                        @Override
                                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                                            Util.setAuthorization((Activity) NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), null);
                                                                        }
                                                                    });
                                                            Util.loginOutBaichuan(NewHomeFragmentCtrl.getTabHelper(NewHomeFragmentCtrl.this), NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this));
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
                                                    // Login state 1 goes to the WeChat login and state 2
                                                    // to the login screen. Any other state leaves the
                                                    // tap with no effect.
                                                    if (Util.loginState() == 1) {
                                                        Util.weChatLogin(1);
                                                    } else if (Util.loginState() == 2) {
                                                        LoginActivity.start(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), "1");
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).limitLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }, 500);

    }
}
