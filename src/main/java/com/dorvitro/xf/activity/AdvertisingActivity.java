/*
 * Runs the launch screen. It records the phone-login switch and sends users who have not yet
 * agreed to the privacy terms to the consent screen; everyone else sees a server-chosen splash
 * picture with a skip countdown, and then Main2Activity opens. Main2Activity is reached by the
 * delayed jumpRunnable, by the skip label, by a failed or empty start-page response, or by a
 * LOGIN_SUCCESS event; the exits that can race with the pending jumpRunnable remove it first.
 * Tapping the picture either starts login for a logged-out user, or opens Main2Activity and one
 * second later performs the action that the start-page data names by its jump type. Login state
 * ("isLand"), the token and the user entity live in SharedInfo, and they are refreshed on each
 * resume while logged in.
 */
package com.dorvitro.xf.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.Unicorn;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.dorvitro.xf.viewModel.SwithModel;
import com.dorvitro.xf.viewModel.startPageModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The annotation declares that the whole class needs API level 21 (Lollipop) or higher, so lint
 * accepts calls inside it at that level.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AdvertisingActivity extends AppCompatActivity {
    /**
     * Holds the floating ad from the start-page response. onCreate sends one request per instance,
     * so the list has zero or one element; the tap handler reads only index 0 and returns early
     * while the list is empty.
     */
    private List<startPageModel.DataBean.FloatingBean> floatingBeans = new ArrayList<>();
    /**
     * Splash duration in milliseconds, 2000 by default. The countdown and the jump delay read it
     * in onCreate, before the start-page callback can store the server's value.
     */
    public ObservableField<Integer> splashTime = new ObservableField<>(2000);
    /**
     * Assigned after the start-page request is enqueued. Its callbacks still see it set, because
     * Retrofit delivers Android callbacks on the main thread, and that happens only after onCreate
     * has returned.
     */
    private Handler handler;
    /**
     * The pending move to Main2Activity. The skip, tap and response-fallback exits remove it from
     * handler first, so it cannot open the main screen a second time.
     */
    private Runnable jumpRunnable;
    /**
     * Logged-in flag, copied from SharedInfo "isLand" at each picture tap.
     */
    private boolean land;
    /**
     * Whole seconds shown on the skip label; it starts as splashTime / 1000.
     */
    private int countdown = 2;
    private TextView timerText;
    /**
     * Runs the countdown on its own background thread, and each tick passes its view update to the
     * UI thread.
     */
    private Timer timer = new Timer();
    /**
     * Authorization dialog that the Taobao-authorization jump types show. The same instance is
     * handed to the Util helpers and is dismissed when "INDEX_AUTHORIZATION" posts true.
     */
    private CommAuthDialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone-login switch decides what a logged-out tap at a login gate opens
        // (Util.loginState: 1 WeChat login, 2 LoginActivity). It is stored here, on the first run
        // too, so the gates of the consent's next screen already read it.
        RetrofitUtils.getService().getPhoneLoginSwitch(1).enqueue(new RequestCallBack<SwithModel>() {
            @Override
            public void onSuccess(Call<SwithModel> call, Response<SwithModel> response) {
                // The body is read without a null check. When data is null, the saved "LoginState"
                // keeps its previous value.
                SwithModel.DataBean data = response.body().getData();
                try {
                    // As on the login screen, the switch applies to the version it names.
                    if (data != null && data.getAndroidVersion() == getPackageManager().getPackageInfo(getPackageName(), 0).versionCode) {
                        SharedInfo.getInstance().saveValue("LoginState", data.getState());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, the switch is only logged and not saved.
                    e.printStackTrace();
                }
            }
        });
        if (!SharedInfo.getInstance().isAgreePrivate()) {
            // First run: the privacy consent comes first; agreeing opens the main screen.
            UserAgreementActivity.start(this);
            // Calling finish() inside onCreate makes Android skip onStart and onResume, so no
            // countdown, timer, jump or user refresh starts on this path.
            finish();
            return;
        }
        setContentView(R.layout.activity_advertising);
        // Full screen with a transparent status bar, dark status and navigation icons, and a white
        // navigation bar, so the splash picture fills the display.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .transparentStatusBar()
                .init();

        ImageView splashImage = findViewById(R.id.img);
        timerText = findViewById(R.id.timer_text);
        // Fetches the splash configuration. Its callbacks run after the countdown and jumpRunnable
        // below are scheduled, which is why they can cancel the pending jump.
        RetrofitUtils.getService()
                .getStartPage()
                .enqueue(new RequestCallBack<startPageModel>() {
                    @Override
                    public void onFailure(Call<startPageModel> call, Throwable t) {
                        // A network failure skips the ad: the scheduled jump is removed and
                        // Main2Activity opens at once.
                        super.onFailure(call, t);
                        if (jumpRunnable != null) {
                            handler.removeCallbacks(jumpRunnable);
                        }
                        Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onSuccess(Call<startPageModel> call, Response<startPageModel> response) {
                        // Only status 200 with data shows an ad. The picture is loaded through the
                        // application context with the decoded resource cached on disk, and the
                        // floating entry becomes the target of a later tap.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            Glide.with(MyApplication.getAppContext())
                                    .load(response.body().getData().getFloating().getMainPictureUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(splashImage);
                            floatingBeans.add(response.body().getData().getFloating());
                            // This only changes the field. The countdown and postDelayed were
                            // already computed in onCreate from the value the field held then, so
                            // a later server time does not move them.
                            splashTime.set(response.body().getData().getTime());
                        } else {
                            // Any other status, or empty data, falls back to the main screen
                            // straight away, as on failure.
                            if (jumpRunnable != null) {
                                handler.removeCallbacks(jumpRunnable);
                            }
                            Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
        // Worked example: the default 2000 ms gives 2, shown as "跳过 2s". Integer division drops
        // any fraction, so 2500 ms would also give 2.
        countdown = splashTime.get() / 1000;
        timerText.setText("跳过 " + countdown + "s");
        // The timer thread must not touch views, so each tick posts its decrement and label update
        // to the UI thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                AdvertisingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starting from 2, the ticks at 1 s and 2 s show 1 and 0; the third tick
                        // takes the count to -1, which cancels the timer and hides the label in
                        // the same step.
                        countdown--;
                        timerText.setText("跳过 " + countdown + "s");
                        if (countdown < 0) {
                            timer.cancel();
                            timerText.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        // The first tick comes after one second, then one tick each second.
        timer.schedule(timerTask, 1000, 1000);
        // A Handler built with no arguments binds to the calling thread's looper, here the main
        // thread, so jumpRunnable runs on the UI thread.
        handler = new Handler();
        jumpRunnable = new Runnable() {
            public void run() {
                Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                startActivity(intent);
                finish();
            }
        };
        // The delay is whatever splashTime holds at this point, 2000 ms with the default.
        handler.postDelayed(jumpRunnable, splashTime.get());
        // Created once and shared by every tap branch that needs the authorization dialog.
        dialog = new CommAuthDialog(this);

        // Observed with this activity as the lifecycle owner. A false value leaves the dialog as
        // it is.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            dialog.dismiss(); // 授权成功，隐藏dialog
                        }
                    }
                }
        );
        // Skipping removes the pending jump before opening Main2Activity, so the main screen is
        // not started twice.
        timerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jumpRunnable != null) {
                    handler.removeCallbacks(jumpRunnable);
                }
                Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                startActivity(intent);
                finish();
            }
        });
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user and login flag are read at tap time, so a login that finished
                // while this screen waited is seen here.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                land = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // Any tap cancels the automatic jump, including a logged-out tap. That keeps this
                // screen open until LOGIN_SUCCESS fires.
                if (jumpRunnable != null) {
                    handler.removeCallbacks(jumpRunnable);
                }
                if (land) {
                    // With authorization flag 1, the ad is not opened; Main2Activity instead
                    // receives the extra "Authorization" = 1008.
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {//未授权
                        Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                        intent.putExtra("Authorization", 1008);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other flag value opens the main screen and finishes this one. The ad
                        // action is handed to a runnable posted one second later on a new
                        // main-thread Handler.
                        Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                        startActivity(intent);
                        finish();
                        // 1秒后启动广告跳转页面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //启动广告跳转页面
                                if (floatingBeans.isEmpty()) {
                                    // An empty list means no start-page ad was delivered, so the
                                    // tap only opened Main2Activity.
                                    return;
                                }
                                // itemId is used only by the Taobao detail branch; every branch
                                // reads element 0.
                                String itemId = floatingBeans.get(0).getItemId();
                                // The ad action runs only when Util.isFastClick() returns false;
                                // otherwise nothing beyond the main screen happens.
                                if (!Util.isFastClick()) {
                                    // Each jump type chooses one target. Types not listed below,
                                    // such as 22 or any value above 25, do nothing.
                                    if (floatingBeans.get(0).getJumpType() == 1) {
                                        String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                        // The page URL carries the stored "Authorization" token as
                                        // tCode (empty when none is saved), the platform, and the
                                        // version from Util.getVersion().
                                        WebActivity.start(AdvertisingActivity.this, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" +
                                                Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                                    } else if (floatingBeans.get(0).getJumpType() == 2) {
                                        // Asks Main2Activity to show its first tab instead of
                                        // starting a new screen.
                                        Main2Activity.selectTab(0);
                                    } else if (floatingBeans.get(0).getJumpType() == 3) {
                                        // 打开淘宝详情
                                        Util.toTBDetail(dialog, AdvertisingActivity.this, itemId, 609, 17);
                                    } else if (floatingBeans.get(0).getJumpType() == 4) {
                                        WebActivity.start(AdvertisingActivity.this, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                                    } else if (floatingBeans.get(0).getJumpType() == 5) {
                                        // A picture link accepted by Util.isExistParameter opens
                                        // directly with Util.parameter() appended. Otherwise the
                                        // server resolves the module from the table id, jump type,
                                        // item id and picture path into a landing URL.
                                        if (Util.isExistParameter(floatingBeans.get(0).getPictureLink())) {
                                            WebActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "");
                                        } else {
                                            RetrofitUtils.getService()
                                                    .getModule(floatingBeans.get(0).getTableId(),
                                                            floatingBeans.get(0).getJumpType(),
                                                            floatingBeans.get(0).getItemId(),
                                                            floatingBeans.get(0).getPicturePath())
                                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                                        @Override
                                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                // The resolved no-evoke URL loads in WebActivity
                                                                // tagged "meituan". Any status other than 200, or
                                                                // empty data, does nothing.
                                                                WebActivity.start(AdvertisingActivity.this,
                                                                        response.body().getData().getNoEvokeUrl(), "meituan");
                                                            }
                                                        }
                                                    });
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 6) {//京东
                                        // This type has no direct-link shortcut: the module is
                                        // always resolved, and its url is passed to Util.goJD.
                                        RetrofitUtils.getService()
                                                .getModule(floatingBeans.get(0).getTableId(),
                                                        floatingBeans.get(0).getJumpType(),
                                                        floatingBeans.get(0).getItemId(),
                                                        floatingBeans.get(0).getPicturePath())
                                                .enqueue(new RequestCallBack<TransiitionModel>() {
                                                    @Override
                                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            Util.goJD(AdvertisingActivity.this, response.body().getData().getUrl());
                                                        }
                                                    }
                                                });
                                    } else if (floatingBeans.get(0).getJumpType() == 7) {//拼多多
                                        if (Util.isExistParameter(floatingBeans.get(0).getPictureLink())) {
                                            WebActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "");
                                        } else {
                                            RetrofitUtils.getService()
                                                    .getModule(floatingBeans.get(0).getTableId(),
                                                            floatingBeans.get(0).getJumpType(),
                                                            floatingBeans.get(0).getItemId(),
                                                            floatingBeans.get(0).getPicturePath())
                                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                                        @Override
                                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                // When Util.checkHasInstalledApp returns true, the
                                                                // url is opened with ACTION_VIEW; otherwise the
                                                                // no-evoke URL loads in WebActivity tagged "pdd".
                                                                if (Util.checkHasInstalledApp(AdvertisingActivity.this)) {
                                                                    String url = response.body().getData().getUrl();
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                    startActivity(intent);
                                                                } else {
                                                                    WebActivity.start(AdvertisingActivity.this,
                                                                            response.body().getData().getNoEvokeUrl(), "pdd");
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 8) {//授权
                                        // For flag 1, the dialog is shown, an auth code is fetched
                                        // and passed with the user id to Util.setAuthorization,
                                        // and Util.loginOutBaichuan is called right after the
                                        // request is enqueued, without waiting for its response.
                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {//未授权
                                            dialog.show();
                                            RetrofitUtils.getService()
                                                    .getAuth()
                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                        @Override
                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                            Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), userInfo.getData().getUserId(), "", dialog, null);
                                                        }
                                                    });
                                            Util.loginOutBaichuan(dialog, AdvertisingActivity.this);
                                        } else {
                                            // For other flag values, a valid picture link opens
                                            // directly; otherwise the resolved module url goes to
                                            // Util.setAuthorizationBuy.
                                            if (Util.isExistParameter(floatingBeans.get(0).getPictureLink())) {
                                                WebActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "");
                                            } else {
                                                RetrofitUtils.getService()
                                                        .getModule(floatingBeans.get(0).getTableId(),
                                                                floatingBeans.get(0).getJumpType(),
                                                                floatingBeans.get(0).getItemId(),
                                                                floatingBeans.get(0).getPicturePath())
                                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                                            @Override
                                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                    Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 9) {//授权
                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                            dialog.show();
                                            RetrofitUtils.getService()
                                                    .getAuth()
                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                        @Override
                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                            Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), userInfo.getData().getUserId(), "", dialog, null);
                                                        }
                                                    });
                                            Util.loginOutBaichuan(dialog, AdvertisingActivity.this);
                                        } else {
                                            // Unlike types 8, 10 and 14, this path never checks
                                            // the picture link and always resolves the module
                                            // before calling Util.setAuthorizationBuy.
                                            RetrofitUtils.getService()
                                                    .getModule(floatingBeans.get(0).getTableId(),
                                                            floatingBeans.get(0).getJumpType(),
                                                            floatingBeans.get(0).getItemId(),
                                                            floatingBeans.get(0).getPicturePath())
                                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                                        @Override
                                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                            }
                                                        }
                                                    });
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 10 || (floatingBeans.get(0).getJumpType() == 14)) {
                                        // Types 10 and 14 follow the same steps as type 8.
                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {//未授权
                                            dialog.show();
                                            RetrofitUtils.getService()
                                                    .getAuth()
                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                        @Override
                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                            Util.setAuthorization(AdvertisingActivity.this, response.body().getData(), userInfo.getData().getUserId(), "", dialog, null);
                                                        }
                                                    });
                                            Util.loginOutBaichuan(dialog, AdvertisingActivity.this);
                                        } else {
                                            if (Util.isExistParameter(floatingBeans.get(0).getPictureLink())) {
                                                WebActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "");
                                            } else {
                                                RetrofitUtils.getService()
                                                        .getModule(floatingBeans.get(0).getTableId(),
                                                                floatingBeans.get(0).getJumpType(),
                                                                floatingBeans.get(0).getItemId(),
                                                                floatingBeans.get(0).getPicturePath())
                                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                                            @Override
                                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                    Util.setAuthorizationBuy(AdvertisingActivity.this, response.body().getData().getUrl());
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 11) {//唯品会
                                        // A direct link opens through WebActivity.startWithType
                                        // with type "2". Otherwise the resolved url is opened with
                                        // ACTION_VIEW when the "com.achievo.vipshop" package is
                                        // installed, and in WebActivity tagged "vipshop" when it
                                        // is not.
                                        if (Util.isExistParameter(floatingBeans.get(0).getPictureLink())) {
                                            WebActivity.startWithType(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "", "2");
                                        } else {
                                            RetrofitUtils.getService()
                                                    .getModule(floatingBeans.get(0).getTableId(),
                                                            floatingBeans.get(0).getJumpType(),
                                                            floatingBeans.get(0).getItemId(),
                                                            floatingBeans.get(0).getPicturePath())
                                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                                        @Override
                                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                if (Util.checkHasInstalledApp(AdvertisingActivity.this, "com.achievo.vipshop")) {
                                                                    String url = response.body().getData().getUrl();
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                    startActivity(intent);
                                                                } else {
                                                                    WebActivity.start(AdvertisingActivity.this,
                                                                            response.body().getData().getNoEvokeUrl(), "vipshop");
                                                                }
                                                            }
                                                        }
                                                    });

                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 12) {//提现
                                        WithdrawDetailActivity.start(AdvertisingActivity.this);
                                    } else if (floatingBeans.get(0).getJumpType() == 13) {//历史收益
                                        MyHistoryActivity.start(AdvertisingActivity.this);
                                    } else if (floatingBeans.get(0).getJumpType() == 15) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(floatingBeans.get(0).getPictureLink() + Util.parameter()));
                                        // The picture link with parameters goes to any app that
                                        // handles ACTION_VIEW. If none exists, the
                                        // ActivityNotFoundException is only logged and nothing
                                        // opens.
                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 16) {//活动
                                        // The last WebActivity argument varies per branch; here it
                                        // is "活动".
                                        WebActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getPictureLink() + Util.parameter(), "活动");
                                    } else if (floatingBeans.get(0).getJumpType() == 17) {//9.9元包邮
                                        // Types 17 and 18 log a Umeng event before opening their
                                        // list screen with the module name and picture path.
                                        MobclickAgent.onEvent(AdvertisingActivity.this, "9.9_baoyou");
                                        TodayHotActivity.launch(AdvertisingActivity.this, floatingBeans.get(0).getModuleName(), floatingBeans.get(0).getPicturePath());
                                    } else if (floatingBeans.get(0).getJumpType() == 18) {//猜你喜欢
                                        MobclickAgent.onEvent(AdvertisingActivity.this, "CainiXihuan");
                                        LoveActivity.start(AdvertisingActivity.this, floatingBeans.get(0).getModuleName(), floatingBeans.get(0).getPicturePath());
                                    } else if (floatingBeans.get(0).getJumpType() == 19) {//免单专区
                                        FreeActivity.start(AdvertisingActivity.this);
                                    } else if (floatingBeans.get(0).getJumpType() == 20) {
                                        LargeActivity.start(AdvertisingActivity.this);
                                    } else if (floatingBeans.get(0).getJumpType() == 21) {//京东
                                        JingTuituiActivity.launch(AdvertisingActivity.this);
                                    } else if (floatingBeans.get(0).getJumpType() == 23) {
                                        // 跳转微信小程序
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = floatingBeans.get(0).getPictureLink(); // 小程序原始id
                                        req.path = floatingBeans.get(0).getPicturePath();  // 拉起小程序页面的路径
                                        req.miniprogramType = 0;
                                        // The request is sent through the app-wide WeChat API
                                        // object from MyApplication; its return value is not used
                                        // here.
                                        MyApplication.getWxApi().sendReq(req);
                                    } else if (floatingBeans.get(0).getJumpType() == 24) {
                                        // The authorization flow runs only when
                                        // AppComUtils.INSTANCE.getElemTaoBaoAuth() is true and the
                                        // flag is 1; otherwise TakeoutActivity opens.
                                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                            dialog.show();
                                            RetrofitUtils.getService().getAuth()
                                                    .enqueue(new RequestCallBack<CodeModel>() {
                                                        @Override
                                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                            Util.setAuthorization(AdvertisingActivity.this, response.body().getData(),
                                                                    userInfo.getData().getUserId(), "", dialog, null);
                                                        }
                                                    });
                                            Util.loginOutBaichuan(dialog, AdvertisingActivity.this);
                                        } else {
                                            Intent intent1 = new Intent(AdvertisingActivity.this, TakeoutActivity.class);
                                            startActivity(intent1);
                                        }
                                    } else if (floatingBeans.get(0).getJumpType() == 25) {
                                        // Opens MeetingActivity with the extra "type" = "pdd".
                                        Intent intent1 = new Intent(AdvertisingActivity.this, MeetingActivity.class);
                                        intent1.putExtra("type", "pdd");
                                        startActivity(intent1);
                                    }
                                }
                            }
                        }, 1000);
                    }

                } else {
                    // A logged-out tap follows the saved switch: 1 starts WeChat login, 2 opens
                    // LoginActivity with "1", and any other value does nothing while the jump
                    // stays cancelled.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(AdvertisingActivity.this, "1");
                    }
                }
            }
        });
        // 登录成功
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // A true value moves the waiting splash on to Main2Activity and finishes
                        // it; false changes nothing.
                        if (aBoolean) {
                            Intent intent = new Intent(AdvertisingActivity.this, Main2Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking runs only after the privacy consent is recorded, matching the
        // check in onResume.
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onResume(this);
        }
        // While logged in, each resume refreshes the stored user from the server. This keeps the
        // authorization flag read by the tap handler, and the token used by jump type 1, current.
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            RetrofitUtils.getService()
                    .getRefreshUserInfo()
                    .enqueue(new RequestCallBack<UserInfo>() {
                        @Override
                        public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                            if (response.body().getStatus() == 200) {
                                // Status 200 saves the whole user entity, its token as
                                // "Authorization", and the WeChat authorization flag.
                                SharedInfo.getInstance().saveEntity(response.body());
                                SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                                SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());
                            }

                            // Status 505 or 301 clears every stored login key, shows a toast,
                            // calls Unicorn.logout(), and starts WeChat login again. Other
                            // statuses change nothing.
                            if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                ToastUtil.toast("登录失效，请重新登录！");
                                Unicorn.logout();
                                Util.weChatLogin(1);
                            }
                        }
                    });
        }
    }
}
