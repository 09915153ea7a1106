package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AccumulatedActivity;
import com.dorvitro.xf.activity.ExchangeActivity;
import com.dorvitro.xf.activity.FeedbackActivity;
import com.dorvitro.xf.activity.InviteActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.activity.MyRedPackageActivity;
import com.dorvitro.xf.activity.MyTeamActivity;
import com.dorvitro.xf.activity.SettingActivity;
import com.dorvitro.xf.activity.SubsidyDetailActivity;
import com.dorvitro.xf.activity.TeamOrderActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.databinding.MineNewFragmentBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.BannerJumpUtil;
import com.dorvitro.xf.utils.CountDownTimers;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.MarqueeData;
import com.dorvitro.xf.viewModel.NoReadMessageModel;
import com.dorvitro.xf.viewModel.RedPackageNum;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionData;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.viewModel.WxServiceBean;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.adapter.MarqueeAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MineFragmentCtrl {

    private static final int DEFAULT_FLAG = 1;

    public MineNewFragmentBinding binding;

    private Context context;
    private boolean isLand;
    private CountDownTimer countDownTimer;
    private boolean isPhone;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> extraText = new ObservableField<>();
    public ObservableField<String> savingsText = new ObservableField<>("已为您节省");
    public ObservableField<String> totalBalance = new ObservableField<>("¥0.00");
    // read by the older mine_fragment binding, which the mapper still builds
    public ObservableField<String> withdrawable1 = new ObservableField<>("¥0.00");
    public ObservableField<String> withdrawable2 = new ObservableField<>("¥0.00");
    public ObservableField<String> withdrawable3 = new ObservableField<>("¥0.00");
    public ObservableField<String> wxServiceText = new ObservableField<>("");
    public ObservableField<Boolean> loggedIn = new ObservableField<>(false);
    private String pageType = "1";
    private String extraType = "1";
    public ObservableField<String> unreadCount = new ObservableField<>("0");
    private int versionCode = 0;
    public long endTime = Long.parseLong("1563481966351");

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MineFragmentCtrl(MineNewFragmentBinding binding, Context context, boolean isLand) {
        this.binding = binding;
        this.context = context;
        this.isLand = isLand;
        init();
    }

    /**
     * This is a static entry point used to attach banner data to a Banner view. It forwards to
     * initBanner on the given controller.
     */
    public static void bindBanner(MineFragmentCtrl ctrl, Banner banner, List data) {
        ctrl.initBanner(banner, data);
    }

    private void initBanner(Banner banner, List<FreeBannerModel.DataBean.BannerListBean> bannerList) {
        // The style and gravity values are library constants, passed here as raw ints.
        banner.setBannerStyle(2);
        banner.setIndicatorGravity(7);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播样式
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置是否允许手动滑动轮播图
        banner.setViewPagerIsScroll(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MobclickAgent.onEvent(getContext(MineFragmentCtrl.this), "mine_banner");
                // Links that start with these two prefixes open in Web2Activity. All other banners
                // go through BannerJumpUtil, which receives the whole banner bean.
                if (bannerList.get(position).getPictureLink().startsWith("https://short-link.example/") || bannerList.get(position).getPictureLink().startsWith("https://shop-app.example")) {
                    Web2Activity.Y(getContext(MineFragmentCtrl.this), bannerList.get(position).getPictureLink(), "");
                } else {
                    //点击轮播图跳转
                    BannerJumpUtil.jump(bannerList.get(position), getContext(MineFragmentCtrl.this));
                }

            }
        });
        //设置图片网址或地址的集合
        banner.setImages(bannerList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 请求客服
     */
    private void requestCustomerService() {
        // Customer service opens only after the permission activity reports success. On failure
        // nothing happens.
        PermissionRequestActivity.Companion.startAct(context, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                Util.customerService(getContext(MineFragmentCtrl.this), unreadCount.get(), "");
            }

            @Override
            public void onFail() {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        // isPhone is read from shared preferences with a default of true.
        isPhone = (Boolean) SharedInfo.getInstance().getValue("isPhone", true);
        binding.mineInvite.setOnClickListener(view -> onInviteClick(view));
        // The timer length is endTime minus the current time, in milliseconds, ticking once per
        // second. It is created here but not started in this class.
        countDownTimer = new CountDownTimers(endTime - System.currentTimeMillis(), 1000L, binding.moneyPackage);
    }

    private void onInviteClick(View view) {
        InviteActivity.startInviteActivity(context);
    }

    /**
     * 认证
     */
    public void onCertificationClick(View view) {
        // Every guarded handler follows the same pattern. Rapid repeat taps are ignored, and a
        // logged-in user goes to the target screen. Otherwise loginState 1 starts WeChat login and
        // 2 opens LoginActivity, and any other state does nothing.
        if (!Util.isFastClick()) {
            if (isLand) {
                WebActivity.start(context, ApiConfig.HTML_URL1 + "sjrz/index.html" + Util.parameter(), "");
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 团队订单
     */
    public void onTeamOrderClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                TeamOrderActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 帮助中心
     */
    public void onHelpCenterClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MobclickAgent.onEvent(context, "help_center");
                WebActivity.start(context, ApiConfig.HTML_URL1 + "test/index.html" + Util.parameter(), "");
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 提现
     */
    public void onWithdrawClick(View view) {
        // The cached user is read here but not used by the branches below.
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);

        if (!Util.isFastClick()) {
            if (isLand) {
                MobclickAgent.onEvent(context, "Alipay_withdrawal");
                WithdrawDetailActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 复制微信客服号
     */
    public void onCopyClick(View view) {
        // When logged in, copying is not throttled by isFastClick and does nothing if no service
        // id has been loaded yet.
        if (isLand) {
            if (!TextUtils.isEmpty(wxServiceText.get())) {
                Util.copy(view.getContext(), wxServiceText.get());
            }
        } else {
            if (!Util.isFastClick()) {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 客服
     */
    public void onCustomerServiceClick(View v) {
        requestCustomerService();
    }

    public void onExchangeClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                ExchangeActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    public void loadMarqueeAndCount() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getMarqueeData().enqueue(new RequestCallBack<MarqueeData>() {
                @Override
                public void onFailure(Call<MarqueeData> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onSuccess(Call<MarqueeData> call, Response<MarqueeData> response) {
                    // The adapter is replaced only when the list is non-empty. An empty or failed
                    // response leaves the previous marquee content in place.
                    if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                        List<MarqueeData.MarqueeDataList> data = response.body().getData();
                        MarqueeAdapter adapter = new MarqueeAdapter(getContext(MineFragmentCtrl.this), data);
                        binding.mine.setAdapter(adapter);
                    }
                }
            });

            // The Unionid defaults to an empty string when none is stored. The request is still
            // sent in that case.
            String uniondID = (String) SharedInfo.getInstance().getValue("Unionid", "");
            RetrofitUtils.getService().getCount(uniondID).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String s = t.toString();
                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        // The unread count is kept so that it can be passed to the customer
                        // service screen when it is opened.
                        unreadCount.set(response.body().getData());
                    }
                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 红包数量
     */
    public void loadRedPackageNum() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getRedPackageNum().enqueue(new RequestCallBack<RedPackageNum>() {
                @Override
                public void onFailure(Call<RedPackageNum> call, Throwable t) {
                    super.onFailure(call, t);
                    ToastUtil.toast(t.toString());
                }

                @Override
                public void onSuccess(Call<RedPackageNum> call, Response<RedPackageNum> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            RedPackageNum.PackageData packageData = response.body().getData();
                            // A total of exactly 0 hides the hint. Any other value is formatted
                            // with NumFormat and shown.
                            if (packageData.getTotalMoney() != 0) {
                                double num = packageData.getTotalMoney();
                                binding.redNumIv.setText("您有" + NumFormat.getNum(num) + "元红包待领取");
                                binding.redNumIv.setVisibility(View.VISIBLE);
                            } else {
                                binding.redNumIv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 我的页面数据加载
     */
    public void loadUserInfo() {
        if (NetUtil.detectAvailable(context)) {
            // The stored login flag overrides the value given to the constructor on every load.
            // Each click handler reads isLand, so it reflects the stored state as of the last
            // successful network check.
            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            // This mirrors the login flag into an observable so bound views can switch between the
            // logged-in and logged-out layouts.
            loggedIn.set(isLand);
            if (isLand) {

                RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        super.onFailure(call, t);
                        savingsText.set("已为您节省0元");
                    }

                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // The whole response is cached first so later reads of UserInfo, such
                            // as the one after this request is queued, see the refreshed data. The
                            // token is then stored separately under "Authorization".
                            SharedInfo.getInstance().saveEntity(response.body());
                            SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());

                            if (response.body().getData().getAutoWithdrawal() == 1) {

                                binding.sanjiao.setVisibility(View.VISIBLE);
                                binding.tvWithdraw.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(response.body().getData().getMsg())) {
                                    binding.tvWithdraw.setText(response.body().getData().getMsg());
                                }
                            } else {
                                binding.sanjiao.setVisibility(View.GONE);
                                binding.tvWithdraw.setVisibility(View.GONE);
                            }

                        }
                        // Statuses 505 and 301 are treated as an expired or invalid session. All
                        // cached login data is cleared so the next load falls into the logged-out
                        // branch, and the user is sent back through login.
                        if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            binding.sanjiao.setVisibility(View.GONE);
                            binding.tvWithdraw.setVisibility(View.GONE);
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast(response.body().getMsg());
                            // WeChat login is restarted only when loginState is 1. For other
                            // states the user is just shown the server message and stays on this
                            // page logged out.
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }
                });

                // This reads the cached user, not the refresh response above, because that request
                // is asynchronous. On first entry these values may lag one refresh behind.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                // Everything that needs a user id is skipped when no user data is cached, except
                // the unread message and version requests below. The feedback request below still
                // reads getData() and assumes it is non-null.
                if (entity.getData() != null) {
                    userName.set(entity.getData().getUserName());
                    userId.set("ID:" + entity.getData().getUserId());
                    String imgUrl = entity.getData().getUserImgUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        RequestOptions requestOptions = RequestOptions.circleCropTransform();
                        Glide.with(context).load(imgUrl).apply(requestOptions).into(binding.imageView4);
                    }
                    //余额
                    Call<BalanceModel> balance = RetrofitUtils.getService().getBalance(entity.getData().getUserId());
                    balance.enqueue(new RequestCallBack<BalanceModel>() {
                        @Override
                        public void onFailure(Call<BalanceModel> call, Throwable t) {
                        }

                        @Override
                        public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                            if (response.body().getStatus() == 200) {
                                savingsText.set("已为您节省" + NumFormat.getNum(response.body().getData().getTotalIncome()) + "元");

                                String str1 = "¥" + response.body().getData().getWithdrawable1();
                                String str2 = "¥" + response.body().getData().getWithdrawable2();
                                String str3 = "¥" + response.body().getData().getWithdrawable3();
                                // The third withdrawable amount is kept in an observable as well
                                // as being set as spanned text, so bindings that read
                                // withdrawable3 get the plain string.
                                withdrawable3.set(str3);
                                SpannableString spannableString1 = new SpannableString(str1);
                                // Only the first character, the currency sign, is shrunk to 13
                                // dip. The boolean marks the size as dip rather than pixels, so it
                                // scales with screen density.
                                spannableString1.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable1.setText(spannableString1);

                                SpannableString spannableString2 = new SpannableString(str2);
                                spannableString2.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable2.setText(spannableString2);

                                SpannableString spannableString3 = new SpannableString(str3);
                                spannableString3.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable3.setText(spannableString3);
                            }
                        }
                    });

                }
                RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
                    @Override
                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {

                        super.onFailure(call, t);
                    }

                    @Override
                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                LiveDataBus.get()
                                        .with("RECEIVER_MESSAGE", String.class)
                                        .postValue(response.body().getData().getNoReadNumber());
                            }
                        }
                    }
                });


                Call<CodeModel> feedBackNum = RetrofitUtils.getService().getFeedBackNum(entity.getData().getUserId(), 0);
                feedBackNum.enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {

                        super.onFailure(call, t);
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            CodeModel data = response.body();
                            // A count of "0" hides the badge. Any other string, including one that
                            // is not numeric, is shown as it is.
                            if (data.getData().equals("0")) {
                                binding.mineNotification.setVisibility(View.GONE);
                            } else {
                                binding.mineNotification.setVisibility(View.VISIBLE);
                                binding.mineNotification.setText(data.getData());
                            }

                        } else {
                            binding.mineNotification.setVisibility(View.GONE);
                        }
                    }
                });

                // If the package lookup fails, versionCode keeps its last value, which starts at
                // 0. The version check below then asks about version 0.
                try {
                    versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The first argument is sent as 1 with the installed version code. The badge is
                // shown only when the server reports isRenewal.
                Call<VersionData> versionData = RetrofitUtils.getService().getVersionData(1, versionCode);
                versionData.enqueue(new RequestCallBack<VersionData>() {
                    @Override
                    public void onSuccess(Call<VersionData> call, Response<VersionData> response) {
                        VersionData data = response.body();
                        if (data.getStatus() == 200) {
                            if (data.getData().isRenewal()) {
                                binding.versionStatus.setText("有新版本");
                                binding.versionStatus.setVisibility(View.VISIBLE);
                            } else {
                                binding.versionStatus.setVisibility(View.GONE);
                            }
                        }
                    }

                });

            } else {

                // In the logged-out case the same small-currency-sign styling is used with zero
                // amounts, so the layout matches the logged-in display.
                SpannableString spannableString1 = new SpannableString("¥0.00");
                spannableString1.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable1.setText(spannableString1);

                SpannableString spannableString2 = new SpannableString("¥0.00");
                spannableString2.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable2.setText(spannableString2);

                SpannableString spannableString3 = new SpannableString("¥0.00");
                spannableString3.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable3.setText(spannableString3);

                binding.imageView4.setImageResource(R.mipmap.icon_img);
            }

            // This request runs whether or not the user is logged in. It hides the WeChat service
            // row on failure or when the returned text is empty.
            RetrofitUtils.getService().getWxServiceAuth().enqueue(new RequestCallBack<WxServiceBean>() {
                @Override
                public void onFailure(Call<WxServiceBean> call, Throwable t) {
                    super.onFailure(call, t);
                    binding.rlWxService.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Call<WxServiceBean> call, Response<WxServiceBean> response) {
                    if (response.body().getStatus() == 200 && !TextUtils.isEmpty(response.body().getData())) {
                        binding.rlWxService.setVisibility(View.VISIBLE);
                        // The raw service id is kept separately from the formatted display text,
                        // so onCopyClick copies only the id.
                        wxServiceText.set(response.body().getData());
                        binding.wxServiceText.setText(String.format(getContext(MineFragmentCtrl.this).getString(R.string.wx_service_pinion), response.body().getData()));
                    } else {
                        binding.rlWxService.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 我的广告
     */
    public void loadBanner() {
        // Unlike the other loaders, no toast is shown when the network is unavailable, and the
        // banner keeps its current visibility.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getMineBanner().enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                    super.onFailure(call, t);
                    String s = t.toString();
                }

                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                    // The data object is read before the status is checked, so the size test on
                    // the next line assumes the body and its banner list are present even when the
                    // status is not 200.
                    FreeBannerModel.DataBean data = response.body().getData();
                    if (response.body().getStatus() == 200 && data.getBannerList().size() > 0) {
                        // This inner check repeats the outer condition, so inside this block the
                        // banner layout is always made visible. The GONE branch here is reached
                        // only if the list changes between the two reads.
                        if (response.body().getData() != null && data.getBannerList().size() != 0) {
                            binding.bannerLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.bannerLayout.setVisibility(View.GONE);
                        }

                        DisplayMetrics dm = new DisplayMetrics();
                        ((Activity) getContext(MineFragmentCtrl.this)).getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerMine.getLayoutParams();

                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The banner height is a percentage of the screen width taken from the
                        // response, so with a 1080 px wide screen and a value of 40 the banner is
                        // (1080 * 40) / 100.0 = 432 px tall. The division is done in floating
                        // point and then truncated to an int.
                        layoutParams.height = (int) ((screenWidth * response.body().getData().getHigh()) / 100.0);

                        binding.bannerMine.setLayoutParams(layoutParams);
                        //绑定banner
                        if (binding.bannerMine != null && data.getBannerList().size() > 0) {
                            MineFragmentCtrl.bindBanner(MineFragmentCtrl.this, binding.bannerMine, data.getBannerList());
                        }
                    } else {
                        binding.bannerLayout.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * 设置是否登陆过
     *
     * @param land
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Anonymous callbacks and the inner loader use this to reach the controller's context.
     */
    public static Context getContext(MineFragmentCtrl ctrl) {
        return ctrl.context;
    }

    /**
     * 我的奖励
     */
    public void onAccumulatedClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                AccumulatedActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 服务协议
     */
    public void onAgreementClick(View view) {
        if (!Util.isFastClick()) {
            // The agreement page opens without a login check, because it must be readable before
            // signing in.
            WebActivity.start(context, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYhxy() + Util.parameter(), context.getResources().getString(R.string.mine_agreement));
        }

    }

    /**
     * 建议与反馈
     */
    public void onFeedbackClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                FeedbackActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 我的足迹
     */
    public void onHistoryClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyHistoryActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 我的红包
     */
    public void onRedPackageClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyRedPackageActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 我的钱包
     */
    public void onPacketClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyPacketActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 我的订单
     */
    public void onOrderClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyOrderActivity.launchWithType(context, 1);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 订单列表
     */
    public void onAllOrdersClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyOrderActivity.launchActivity(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 我的团队
     */
    public void onTeamClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MyTeamActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 服务入口
     */
    public void onServiceEntryClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MobclickAgent.onEvent(context, "service");
                // This goes through the same permission flow as the direct customer service click,
                // after the analytics event is logged.
                onCustomerServiceClick(view);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 设置
     */
    public void onSettingClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                SettingActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    /**
     * 补贴详情
     */
    public void onSubsidyClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                SubsidyDetailActivity.start(context);
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(context, "1");
                }
            }
        }
    }

    public
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Only banner beans are drawn. Any other path type leaves the ImageView unchanged.
            if (path instanceof FreeBannerModel.DataBean.BannerListBean) {
                FreeBannerModel.DataBean.BannerListBean bean = (FreeBannerModel.DataBean.BannerListBean) path;
                // Memory and disk caching are both turned off, so each image is fetched again
                // every time it is shown. A thumbnail at 10% size is displayed while the full
                // image loads.
                Glide.with(MyApplication.getInstance()).load(bean.getMainPictureUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).thumbnail(0.1f).into(imageView);
            }
        }
    }

}
