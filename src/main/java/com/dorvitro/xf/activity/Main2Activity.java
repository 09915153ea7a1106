package com.dorvitro.xf.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.databinding.ActivityMain2Binding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.fragment.GoldFragment;
import com.dorvitro.xf.fragment.MakeMoneyFragment;
import com.dorvitro.xf.fragment.MineFragment;
import com.dorvitro.xf.fragment.NewsFragment;
import com.dorvitro.xf.home.NewHomeFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.SignatureValidator;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.NewSignModel;
import com.dorvitro.xf.viewModel.NoReadMessageModel;
import com.dorvitro.xf.viewModel.OpenIntallBean;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;
import app.dialog.HotFixDialog;
import app.dialog.UpdateDownloadDialog;

import com.meiqia.meiqiasdk.util.MQUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import app.lib.ui.widget.dialog.RedPacketSignDialog;

import java.util.HashMap;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Main2Activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    public static Main2Activity instance;
    private NewHomeFragment homeFragment;
    private MineFragment mineFragment;
    private NewsFragment newsFragment;
    private MakeMoneyFragment makeMoneyFragment;
    private GoldFragment goldFragment;
    private CommAuthDialog authDialog2;
    /**
     * These static fields are shared across instances. They always refer to the views and fragment
     * of whichever instance set them last.
     */
    public static Fragment currentFragment;
    public FragmentTransaction transaction;
    private static RadioGroup mainTabGroup;
    private Boolean isLand = false;
    private LinearLayout layoutContainer;
    private RadioButton homeButton, cartButton, moneyButton;
    private static TextView notificationView;
    private static String pendingPosition;
    private static boolean exitPending = false;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private ActivityMain2Binding binding;
    public ObservableField<String> observableText = new ObservableField<>("0");
    /**
     * Back presses rely on this handler. The first press sets exitPending, and this message clears
     * it after 1000 ms. A second press inside that window finishes the activity.
     */
    private static Handler exitHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    public static CommAuthDialog getAuthDialog(Main2Activity activity) {
        return activity.authDialog2;
    }

    public static RadioButton getIndexButton(Main2Activity activity) {
        return activity.cartButton;
    }

    public static RadioButton getMoneyButton(Main2Activity activity) {
        return activity.moneyButton;
    }

    public static TextView getNotificationView() {
        return notificationView;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, Main2Activity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    public static void startWithType(Context context, int postion) {
        Intent starter = new Intent(context, Main2Activity.class);
        starter.putExtra("Main2Activity", postion);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    public static void startWithWebUrl(Context applicationContext, String webUrl, int type) {

        Intent starter = new Intent(applicationContext, Main2Activity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        starter.putExtra("webUrl", webUrl);
        // The value of type is delivered to onCreate as the jumpTaobao extra. NEW_TASK is set
        // because this may be started from an application context.
        starter.putExtra("jumpTaobao", type);//1:进行淘宝跳转,4008:下载弹窗
        applicationContext.startActivity(starter);

    }

    /**
     * 验签
     */
    private void verifySignature() throws Exception {
        // A signing certificate that fails the SHA1 check throws here. onCreate then kills the
        // process before any UI or wake-up handling runs.
        if (!(SignatureValidator.getInstance(this).checkSHA1())) {
            throw new Exception("签名文件不对,请从应用市场重新下载正版应用");
        }
    }

    /**
     * 获取安装数据
     */
    public AppWakeUpAdapter wakeUpListener = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            System.out.println("-------------一键唤醒--------------");
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", "");
            // The clipboard is overwritten with an empty plain-text clip before the payload is
            // parsed.
            cmb.setPrimaryClip(clip); // 清除剪切板
            String data = appData.getData().toString();
            Gson gson = new Gson();
            OpenIntallBean openIntallBean = gson.fromJson(data, OpenIntallBean.class);
            // If the wake-up payload has no str field, only the clipboard clearing above takes
            // effect. No parameters are saved and no page opens.
            if (openIntallBean == null || !StringUtil.isNotNull(openIntallBean.getStr())) {
                return;
            }
            getPara(appData, data, openIntallBean);
        }
    };

    private void getPara(AppData appData, String data, OpenIntallBean openIntallBean) {
        String string = openIntallBean.getStr();
        // Both marker strings are removed before splitting. This way the first and last pairs do
        // not carry the marker in their key or value.
        string = string.replaceAll("dorvitro!!!", "");
        string = string.replaceAll("!!!dorvitro", "");

        Map<String, String> map = new HashMap<>();
        String[] split = string.split("&");
        for (String key : split) {
            if (StringUtil.isNotNull(key)) {
                // Pairs without '=' are skipped. A duplicate key keeps the value of its last
                // occurrence.
                if (key.contains("=")) {
                    // The limit of -1 keeps trailing empty strings, so "invitedCode=" gives
                    // ["invitedCode", ""] and split1[1] exists. For "a=b=c" only "b" is stored,
                    // because parts after the second '=' are ignored.
                    String[] split1 = key.split("=", -1);
                    map.put(split1[0], split1[1]);
                }
            }
        }

        String itemId = map.get("itemId");
        String type = map.get("type"); // type=1 打开淘宝商品详情
        String jumpType = map.get("jumpType");
        String linkType = map.get("linkType");
        String invitedCode = map.get("invitedCode");
        String companyCode = map.get("companyCode");
        String channelCode = map.get("channelCode");

        // These two values are written even when the key was absent, so a missing code is stored
        // as null.
        SharedInfo.getInstance().saveValue("INVITEDCODE", invitedCode);
        SharedInfo.getInstance().saveValue("COMPANYCODE", companyCode);
        if (StringUtil.isNotNull(channelCode)) {
            SharedInfo.getInstance().saveValue("CHANNELCODE", channelCode);
        }
        // The channel reported by the wake-up data is saved after channelCode. When both are
        // present, the channel wins.
        String channel = appData.getChannel();
        if (StringUtil.isNotNull(channel)) {
            SharedInfo.getInstance().saveValue("CHANNELCODE", channel);
        }

        System.out.println("--------------------" + data);
        // Type 1 opens the goods detail natively. Type 5 opens the H5 page and type 6 opens
        // FreeActivity, but both only when the user is logged in. Any other type does nothing.
        if (StringUtil.isNotNull(type)) {
            if (type.equals("1")) { // 原生
                Util.toTBDetail(null, getHostContext(), itemId, 609, 12);
            } else if (type.equals("5")) { //H5
                if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                    String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                    WebActivity.start(getHostContext(),
                            ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                }
            } else if (type.equals("6")) { //原生
                if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                    FreeActivity.start(this);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the storage permission for picking an image. Code 3 is forwarded to
        // the home fragment's controller.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestImagePermissionAndPick();
            } else {
                MQUtils.show(this, R.string.mq_sdcard_no_permission);
            }
        } else if (requestCode == 3) {
            homeFragment.ctrl.onPermissionResult();
        }
    }

    private void requestImagePermissionAndPick() {
        PermissionRequestActivity.Companion.startAct(this, 0,
                new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new MQIntentBuilder(Main2Activity.this).build();
                        Main2Activity.this.startActivityForResult(intent, 1030);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // The saved fragment state is dropped before super.onCreate runs, so the
            // FragmentManager does not recreate the old tab fragments. The tag lookups below then
            // usually find nothing, and fresh fragments are built.
            savedInstanceState.putParcelable("android:support:fragments", null);
            //不恢复系统保存的Fragment状态
        }
        super.onCreate(savedInstanceState);
        setMainPage(true);
        try {
            verifySignature();
        } catch (Exception e) {
            e.printStackTrace();
            // The process is killed and the VM exits, so nothing after this point in onCreate runs
            // for a bad signature.
            android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
            System.exit(0);   //返回值为0代表正常退出
        }
        //获取安装数据
        OpenInstall.getWakeUp(getIntent(), wakeUpListener);

        //透明状态栏
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .transparentStatusBar().init();
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2);
        // Each fragment is reused if the FragmentManager already holds one under its tag. The tags
        // "home", "min", "new", "make" and "red" must match the ones used when adding in onCreate
        // and switchFragment.
        Fragment findFragment = getSupportFragmentManager().findFragmentByTag("home");
        if (findFragment == null) {
            homeFragment = new NewHomeFragment();
        } else {
            homeFragment = (NewHomeFragment) findFragment;
        }
        Fragment mineFragment1 = getSupportFragmentManager().findFragmentByTag("min");
        if (mineFragment1 == null) {
            mineFragment = new MineFragment();
        } else {
            mineFragment = (MineFragment) mineFragment1;
        }
        Fragment findFragment2 = getSupportFragmentManager().findFragmentByTag("new");
        if (findFragment2 == null) {
            newsFragment = new NewsFragment();
        } else {
            newsFragment = (NewsFragment) findFragment2;
        }
        Fragment findFragment3 = getSupportFragmentManager().findFragmentByTag("make");
        if (findFragment3 == null) {
            makeMoneyFragment = new MakeMoneyFragment();
        } else {
            makeMoneyFragment = (MakeMoneyFragment) findFragment3;
        }
        Fragment findFragment4 = getSupportFragmentManager().findFragmentByTag("red");
        if (findFragment4 == null) {
            goldFragment = new GoldFragment();
        } else {
            goldFragment = (GoldFragment) findFragment4;
        }
        layoutContainer = findViewById(R.id.layou1);
        cartButton = findViewById(R.id.btn_main_index);
        homeButton = findViewById(R.id.main_btn_id);
        moneyButton = findViewById(R.id.money_btn_id);
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean lan = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (lan) {
                    // Logged-in users with userTaobaoAuthorization == 1 get the authorization
                    // dialog and the auth request. All other logged-in users go straight to the
                    // cart page. Logged-out users are sent to WeChat or phone login, depending on
                    // loginState().
                    if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        getAuthDialog(Main2Activity.this).show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(Main2Activity.this, response.body().getData(), userInfo.getData().getUserId(), "", getAuthDialog(Main2Activity.this), null);
                            }
                        });
                        Util.loginOutBaichuan(getAuthDialog(Main2Activity.this), Main2Activity.this);
                    } else {
                        RetrofitUtils.getService().getUserPid().enqueue(new RequestCallBack<ParameModel>() {
                            @Override
                            public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                super.onFailed(call, response);
                            }

                            @Override
                            public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                // The cart page opens only on status 200 with data present.
                                // Otherwise the server message is shown.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    AlibcBizParams alibcBizParams = new AlibcBizParams();
                                    Map<String, String> extParams = new HashMap<String, String>();
                                    extParams.put("pageType", response.body().getData().getPageType());
                                    alibcBizParams.setExtParams(extParams);

                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Auto);
                                    alibcShowParams.setDegradeType(AlibcDegradeType.H5);
                                    alibcShowParams.setBackUrl("alisdk://");

                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(response.body().getData().getPid());
                                    alibcTaokeParams.extParams.put("relationId", response.body().getData().getRelationId());
                                    Map<String, String> exParams = new HashMap<String, String>();
                                    String url = "suite://bc.suite.basic/bc.template.cart";
                                    AlibcTrade.openByCode(Main2Activity.this, url, alibcBizParams, alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {

                                        @Override
                                        public void onFailure(int code, String msg) {
                                            String failMsg = "open fail: code = " + code + ", msg = " + msg;
                                        }

                                        @Override
                                        public void onSuccess(int i, Object o) {
                                            String successMsg = "open success: code = " + i;
                                        }
                                    });
                                } else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }
                        });
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(Main2Activity.this, "1");
                    }
                }
            }
        });
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        mainTabGroup = findViewById(R.id.bottom_group_id);

        // The extra defaults to 1. Any value other than 2 (gold tab) or 3 (news tab) shows the
        // home fragment.
        int intExtra = getIntent().getIntExtra("Main2Activity", 1);
        if (intExtra == 2) {
            currentFragment = goldFragment;
            // The fragment is added only when its tag is absent, so a reused instance is not added
            // twice.
            if (getSupportFragmentManager().findFragmentByTag("red") == null) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_content, goldFragment, "red");
                transaction.commit();
            }
            // check() is called before the listener is attached below. The initial selection
            // therefore does not trigger onCheckedChanged or its login and sign logic.
            mainTabGroup.check(R.id.life_btn_id);
        } else if (intExtra == 3) {
            currentFragment = newsFragment;
            if (getSupportFragmentManager().findFragmentByTag("new") == null) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_content, newsFragment, "new");
                transaction.commit();
            }
            mainTabGroup.check(R.id.news_btn_id);
        } else {
            currentFragment = homeFragment;
            if (getSupportFragmentManager().findFragmentByTag("home") == null) {
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_content, homeFragment, "home");
                transaction.commit();
            }
        }
        mainTabGroup.setOnCheckedChangeListener(this);
        pendingPosition = getIntent().getStringExtra("position");
        notificationView = findViewById(R.id.btn_main_notification);

        String webUrl = getIntent().getStringExtra("webUrl");
        // The default of 2 means "no special jump". Only a non-empty webUrl then opens WebActivity
        // with the common parameters appended. A value of 1 starts the buy authorization and 4008
        // shows the download dialog.
        int jumpTaobao = getIntent().getIntExtra("jumpTaobao", 2);
        if (jumpTaobao == 1) {
            Util.setAuthorizationBuy(this, webUrl);
        } else if (jumpTaobao == 4008) {
            if (!Util.isDestroy(this)) {
                UpdateDownloadDialog mDownloadDialog = new UpdateDownloadDialog(this, webUrl);
                mDownloadDialog.show();
            }
        } else {
            if (StringUtil.isNotNull(webUrl)) {
                WebActivity.start(Main2Activity.this, webUrl + Util.parameter(), "");
            }
        }
        // Only the value 1008 posts the advert authorization event. Other values and a missing
        // extra are ignored.
        int intExtra1 = getIntent().getIntExtra("Authorization", 0);
        if (intExtra1 == 1008) {
            LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).postValue(true);
        }
        authDialog2 = new CommAuthDialog(this);
        // An INDEX_AUTHORIZATION value of true closes the authorization dialog opened by the index
        // button.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    getAuthDialog(Main2Activity.this).dismiss();
                }
            }
        });
        LiveDataBus.get().with("ALI_HOT_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    HotFixDialog dialog = new HotFixDialog(Main2Activity.this,R.style.CustomDialog, Main2Activity.this);
                    if (!isFinishing() && !dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            Fragment findFragment = getSupportFragmentManager().findFragmentByTag("home");
            if (findFragment != null) {
                homeFragment = (NewHomeFragment) findFragment;
            }
            transaction = getSupportFragmentManager().beginTransaction();
            // Home is shown and the mine tab hidden only when both are attached. The main button
            // is still checked either way.
            if (mineFragment.isAdded() && homeFragment.isAdded()) {
                transaction.hide(mineFragment).show(homeFragment).commit();
            }
            binding.bottomBar.mainBtnId.setChecked(true);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1030 comes from the image-permission flow and lands on the gold tab. 1020 resets the
        // "times" counter and lands on the news tab.
        if (requestCode == 1030) {
            switchFragment(goldFragment);
            selectTab(1);
        } else if (requestCode == 1020) {
            SharedInfo.getInstance().saveValue("times", 0);
            switchFragment(newsFragment);
            selectTab(0);
        }
        // The gold data is reloaded only for result 200 on request 12, and not when a refresh came
        // too recently.
        if (resultCode == 200 && requestCode == 12) {
            if (!Util.isFastClick()) {
                goldFragment.getCtrl().refreshHomeData();
            }
        }
    }

    /**
     * 切换底部tab
     */
    public static void selectTab(int pos) {
        switch (pos) {
            case 0: {
                ((RadioButton) mainTabGroup.getChildAt(1)).toggle();
                break;
            }
            case 1: {
                ((RadioButton) mainTabGroup.getChildAt(0)).toggle();

                break;
            }
            case 2: {
                ((RadioButton) mainTabGroup.getChildAt(2)).toggle();

                break;
            }
            case 3: {
                ((RadioButton) mainTabGroup.getChildAt(3)).toggle();

                break;
            }
            case 4: {
                ((RadioButton) mainTabGroup.getChildAt(4)).toggle();

                break;
            }
            default:
                break;
        }
    }

    /**
     * 根据开关显示或隐藏按钮
     */
    public void loadFindSwitch() {
        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                // The index and money buttons change visibility only on status 200 with data. Any
                // other response leaves them as they are.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().isAndroid()) {
                            Main2Activity.getIndexButton(Main2Activity.this).setVisibility(View.VISIBLE);
                            Main2Activity.getMoneyButton(Main2Activity.this).setVisibility(View.VISIBLE);
                        } else {
                            Main2Activity.getIndexButton(Main2Activity.this).setVisibility(View.GONE);
                            Main2Activity.getMoneyButton(Main2Activity.this).setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新账户信息
     */
    public void refreshUserInfo() {
        if (isLand) {
            Util.refreshInfo(this);
        }
    }

    /**
     * 获取未读消息数
     */
    public void loadNoReadCount() {
        RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                // The badge shows only when the unread number is non-empty. Every other outcome
                // hides it.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (StringUtil.isNotNull(response.body().getData().getNoReadNumber())) {
                            Main2Activity.getNotificationView().setVisibility(View.VISIBLE);
                            Main2Activity.getNotificationView().setText(String.valueOf(response.body().getData().getNoReadNumber()));
                        } else {
                            Main2Activity.getNotificationView().setVisibility(View.GONE);
                        }
                    } else {
                        Main2Activity.getNotificationView().setVisibility(View.GONE);
                    }
                } else {
                    Main2Activity.getNotificationView().setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    //判断退出程序
    private void handleBackPress() {
        // When exitPending is false, this press only arms the exit and shows the hint. Only a
        // second press while the flag is still set calls finish().
        if (!exitPending) {
            exitPending = true;
            ToastUtil.toast("再按一次退出青果");
            exitHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The login flag is reread on each tab change, so a login finished elsewhere takes effect
        // here.
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        switch (checkedId) {
            case R.id.main_btn_id:
                refreshUserInfo();
                switchFragment(homeFragment);
                break;
            case R.id.life_btn_id:
                MobclickAgent.onEvent(this, "shouye_yabishangcheng");
                refreshUserInfo();

                // The gold tab signs in and switches only when logged in. Otherwise login starts,
                // and the argument 5 (4 for news) tells the login flow which tab was requested.
                if (isLand) {
                    doSign();
                    switchFragment(goldFragment);
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(5);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(this, "5");
                    }
                }
                break;
            case R.id.news_btn_id:
                MobclickAgent.onEvent(this, "shouye_xiaoxi");
                refreshUserInfo();
                if (isLand) {
                    SharedInfo.getInstance().saveValue("times", 0);
                    switchFragment(newsFragment);
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(4);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(this, "4");
                    }
                }
                break;
            case R.id.mine_btn_id:
                MobclickAgent.onEvent(this, "shouye_wode");
                refreshUserInfo();
                switchFragment(mineFragment);
                break;
            case R.id.money_btn_id:
                switchFragment(makeMoneyFragment);
                break;
            default:
                break;
        }
    }

    private void doSign() {
        // Without a network connection the sign request is not sent, and only a toast appears.
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
        } else {
            getGoldNum();
        }
    }

    /**
     * 每日签到请求
     */
    private void getGoldNum() {
        RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
            @Override
            public void onFailure(Call<NewSignModel> call, Throwable t) {
            }

            @Override
            public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        MobclickAgent.onEvent(Main2Activity.this, "yabi_qiandao");
                        final RedPacketSignDialog signDialog = new RedPacketSignDialog(Main2Activity.this,
                                R.layout.sign_red_packet3, new DataCallBack() {
                            @Override
                            public void onDataReady() {
                            }
                        });

                        signDialog.setGoldNum(response.body().getData().getGoldNum());
                        signDialog.setDesc(response.body().getData().getDesc());
                        // The sign dialog is shown only while this activity is still alive,
                        // because the response can arrive after it was destroyed.
                        if (!Util.isDestroy(Main2Activity.this)) {
                            signDialog.show();
                            signDialog.startAnimation();
                        }
                    }
                }
            }
        });
    }

    private void switchFragment(Fragment fragment) {
        // Switching to the fragment already shown does nothing.
        if (currentFragment != fragment) {
            transaction = getSupportFragmentManager().beginTransaction();
            // Fragments not yet attached are added after hiding the current one. Attached ones are
            // only shown, so each tab keeps its state. State loss is allowed because switches can
            // happen from callbacks after onSaveInstanceState.
            if (!fragment.isAdded()) {
                if (fragment.equals(makeMoneyFragment)) {
                    // The money fragment is not added again if a fragment is already registered
                    // under the "make" tag.
                    if (getSupportFragmentManager().findFragmentByTag("make") == null) {
                        transaction.hide(currentFragment).add(R.id.fragment_content, fragment, "make").commitAllowingStateLoss();
                    }
                } else if (fragment.equals(mineFragment)) {
                    transaction.hide(currentFragment).add(R.id.fragment_content, fragment, "min").commitAllowingStateLoss();
                } else {
                    // Fragments other than money and mine are added here without a tag.
                    transaction.hide(currentFragment).add(R.id.fragment_content, fragment).commitAllowingStateLoss();
                }
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            // currentFragment is updated even when the "make" add was skipped.
            currentFragment = fragment;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The confirm button relaunches the app's launch activity and then kills this process.
            // This also happens if building the intent failed.
            case R.id.tvSure:
                try {
                    //重新启动应用
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(launchIntentForPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //干掉当前的程序
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
        }
    }

    public void pickImage() {
        requestImagePermissionAndPick();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The pre-login call uses a 5000 ms timeout, and its result is not acted on.
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(int i, String s, JSONObject jsonObject) {
                String s1 = "[" + i + "]message=" + s;

            }
        });
        if (homeFragment != null)
            homeFragment.setVivoData();
        refreshUserInfo();
        loadFindSwitch();
        // The unread count and the RECEIVER_MESSAGE observer are set up only when logged in. Each
        // resume registers a new observer tied to this lifecycle. Logged-out users have the badge
        // hidden.
        if (isLand) {
            loadNoReadCount();
            LiveDataBus.get().with("RECEIVER_MESSAGE", String.class).observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    String text = "aaa" + message;
                    loadNoReadCount();
                    loadFindSwitch();
                }
            });
        } else {
            notificationView.setVisibility(View.GONE);
        }
        // The launcher icon badge is cleared every time the activity resumes.
        ShortcutBadger.applyCount(this, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The wake-up listener is cleared on destroy, so it is no longer referenced after that.
        wakeUpListener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the popup is showing, Back closes it and clears both the saved clipboard value
            // and the system clipboard. Otherwise it goes through the double-press exit logic.
            if (getPopupDialog() != null && getPopupDialog().isShowing()) {
                SharedInfo.getInstance().remove("clipboard");
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", null);
                cmb.setPrimaryClip(clip); // 清除剪切板
                getPopupDialog().dismiss();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //获取安装数据
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }
}
