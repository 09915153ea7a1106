/*
 * Handles the response the WeChat SDK delivers after an auth or share request. For login
 * transactions it runs a chain of asynchronous Retrofit calls: the auth code is exchanged for an
 * access token, the token fetches the WeChat profile, and the profile logs in to the app backend.
 * After a successful backend login, the user data is stored in SharedInfo and pushed to JPush and
 * the Unicorn SDK. On four app channels an OAID-based report is then sent before handleLoginResult
 * picks the screen to open. The login type string travels through every step as a method
 * parameter, while tokens and profile fields are shared through SharedInfo.
 */
package com.dorvitro.xf.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.TagAliasOperatorHelper;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AccessTokenModel;
import com.dorvitro.xf.viewModel.QiYuUserInfo;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The type string threaded through the login steps records which transaction started it: "1"
 * welogin, "2" welogin2, "3" welogin3, "5" homedialog and "10" commdetail; only handleLoginResult
 * branches on it.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * Forwards to reportOaidForChannel with the arguments reordered; response is the backend login
     * reply that completeLogin needs once the report is done.
     */
    private void reportChannelAndLogin(final Response<UserInfo> response, int channelType, final String type) {
        reportOaidForChannel(channelType, response, type);
    }

    /**
     * Asks UMConfigure for the device OAID asynchronously and picks the reporter from channelType:
     * 1 uses reportVivoData, 2 OppoOaidListener, 3 XiaomiOaidListener and 4 QiHooOaidListener. The
     * only caller in this class passes 1 to 4; for any other value no request is made and nothing
     * here reaches completeLogin.
     */
    private void reportOaidForChannel(int channelType, final Response<UserInfo> response, final String type) {
        if (channelType == 1) {
            UMConfigure.getOaid(this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // The event "REGISTER" makes reportVivoData send 1 as its first argument.
                    reportVivoData("REGISTER", StringUtil.isEmpty(oaid) ? "" : oaid, response, type);
                }
            });
        } else if (channelType == 2) {
            UMConfigure.getOaid(this, new OppoOaidListener(this, response, type));
        } else if (channelType == 3) {
            UMConfigure.getOaid(this, new XiaomiOaidListener(this, response, type));
        } else if (channelType == 4) {
            UMConfigure.getOaid(this, new QiHooOaidListener(this, response, type));
        }
    }

    /**
     * Static entry point used from the backend-login callback to start the channel report on the
     * given activity.
     */
    public static void submitChannelData(WXEntryActivity activity, Response<UserInfo> response, int type, String loginType) {
        activity.reportChannelAndLogin(response, type, loginType);
    }

    /**
     * Static hook that the channel callbacks in this package use to resume the flow; it runs
     * handleLoginResult with the saved backend response and login type.
     */
    public static void completeLogin(WXEntryActivity activity, Response<UserInfo> response, String type) {
        activity.handleLoginResult(response, type);
    }

    /**
     * Sends the report through the Retrofit service. The first argument is 1 when eventType is
     * "REGISTER" and 0 otherwise, and the last is the current time in milliseconds as a string.
     * Both callbacks call completeLogin, so the login resumes whichever of them RequestCallBack
     * invokes.
     */
    public void reportVivoData(String eventType, String oaid, final Response<UserInfo> response, final String typem) {
        RetrofitUtils.getService().submitVivoData("REGISTER".equals(eventType) ? 1 : 0, Util.getAppIMEI(this), oaid, eventType, "android", "OTHER", "com.dorvitro.xf", "vivo"
                , eventType, "" + System.currentTimeMillis()).enqueue(new RequestCallBack<Object>() {
            @Override
            public void onSuccess(Call<Object> call, Response<Object> response1) {
                // response here is the outer backend login reply, not response1 from the report
                // call.
                completeLogin(WXEntryActivity.this, response, typem);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                completeLogin(WXEntryActivity.this, response, typem);
            }
        });
    }

    /**
     * First network step: exchanges the WeChat auth code for an access token and openid, stores
     * both in SharedInfo under "Access_token" and "Openid", then passes them with the login type
     * to requestUserInfo. A failure shows a login-failed toast and closes the activity, so no
     * later step runs.
     */
    private void fetchAccessToken(String wxCode, final String type) {

        RetrofitUtils.getService().getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"
                , wxCode, "authorization_code").enqueue(new RequestCallBack<AccessTokenModel>() {
            @Override
            public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                SharedInfo.getInstance().saveValue("Access_token", response.body().getAccess_token());
                SharedInfo.getInstance().saveValue("Openid", response.body().getOpenid());
                requestUserInfo(WXEntryActivity.this, response.body().getAccess_token(), response.body().getOpenid(), type);
            }

            @Override
            public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                ToastUtil.toast("登录失败");
                finish();
            }
        });
    }

    /**
     * Second step: fetches the WeChat profile for the token and openid, caches union id, avatar
     * URL and nickname in SharedInfo and sets "isPhone" to false. It then passes the profile and
     * sex to loginWithWeChatInfo. On failure the activity only closes, without a toast.
     */
    private void fetchWeChatUserInfo(final String token, final String open_id, String type) {

        RetrofitUtils.getService().getUserInfo(token, open_id).enqueue(new RequestCallBack<WeChatInfo>() {

            @Override
            public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                SharedInfo.getInstance().saveValue("isPhone", false);
                SharedInfo.getInstance().saveValue("Unionid", response.body().getUnionid());
                SharedInfo.getInstance().saveValue("headimgurl", response.body().getHeadimgurl());
                SharedInfo.getInstance().saveValue("name", response.body().getNickname());
                loginWithWeChatInfo(response.body().getUnionid(), response.body().getHeadimgurl(), response.body().getNickname(), type
                        , response.body().getSex());
            }

            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                finish();
            }
        });
    }

    /**
     * Chooses the screen to show after login from the type, a "clipboard" value in SharedInfo and
     * the backend's loginOne flag. It then always closes the activity, shows a success toast and
     * posts true on the LOGIN_SUCCESS LiveDataBus channel.
     */
    private void handleLoginResult(Response<UserInfo> body, String type) {

        // Types "2" and "5" go straight to Main2Activity in modes 3 and 2; the combined check
        // below then skips the rest of the routing for them.
        if (type.equals("2")) {
            Main2Activity.startWithType(this, 3);
            finish();
        }
        if (type.equals("5")) {
            Main2Activity.startWithType(this, 2);
            finish();
        }
        // Defaults to an empty string when nothing was saved under "clipboard".
        String inviteCode = (String) SharedInfo.getInstance().getValue("clipboard", "");
        if (type.equals("2") || type.equals("5")) {
            // 已跳转主页
        } else if (StringUtil.isNotNull(inviteCode)) {
            // A saved value of 20 to 40 characters inclusive opens Main2Activity plainly. For
            // example, 25 characters takes this branch and never reads loginOne, while 10
            // characters falls through to the loginOne check.
            if (inviteCode.length() >= 20 && inviteCode.length() <= 40) {
                Main2Activity.start(this);
            } else {
                // When loginOne is 1, Main2Activity opens in mode 2, except for type "10", which
                // only closes; any other loginOne value only closes. getData() was already
                // required to be non-null by the backend-login callback.
                if (body.body().getData().getLoginOne() == 1) {
                    if (type.equals("10")) {
                        finish();
                    } else {
                        Main2Activity.startWithType(this, 2);
                    }
                } else {
                    finish();
                }
                finish();
            }
        } else {
            // Same loginOne routing as above, used when no clipboard value is present.
            if (body.body().getData().getLoginOne() == 1) {
                if (type.equals("10")) {
                    finish();
                } else {
                    Main2Activity.startWithType(this, 2);
                }
            } else {
                finish();
            }
            finish();
        }
        // Reached on every branch, so the toast and the LOGIN_SUCCESS event fire for each
        // completed login whichever screen was chosen.
        finish();
        ToastUtil.toast("登录成功");
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).postValue(true);
    }

    /**
     * Third step: logs in to the app backend with the WeChat profile and sex. It also sends the
     * device model and system version, the invite, company and channel codes from SharedInfo, and
     * the JPush registration id.
     */
    public void loginWithWeChatInfo(String unionid, String headimgurl, String nickname, String type, int sex) {
        String phoneVersion = Util.getSystemVersion();
        String phoneModel = Util.getSystemModel();
        String inviteCode = (String) SharedInfo.getInstance().getValue("INVITEDCODE", "");
        String companyCode = (String) SharedInfo.getInstance().getValue("COMPANYCODE", "");
        String channelInfo = Util.getChannel(this);
        System.out.println("openInstall" + channelInfo);
        // The channel from Util.getChannel is only the fallback when SharedInfo holds no
        // "CHANNELCODE".
        String channelCode = (String) SharedInfo.getInstance().getValue("CHANNELCODE", channelInfo);
        String jgPushRegId = JPushInterface.getRegistrationID(WXEntryActivity.this);
        RetrofitUtils.getService().getUserInfo(unionid, headimgurl, nickname, inviteCode, "", phoneModel, phoneVersion, channelCode, companyCode, sex, jgPushRegId).enqueue(new RequestCallBack<UserInfo>() {

            @Override
            public void onSuccess(Call<UserInfo> call, final Response<UserInfo> response) {
                // Both status 200 and non-null data are required; otherwise the backend message is
                // shown as a toast, Main2Activity is opened and the activity closes.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    CrashReport.putUserData(WXEntryActivity.this, "userId", response.body().getData().getUserId());
                    // Stores the whole reply, an isLand flag of true, the token under
                    // "Authorization" and loginOne in SharedInfo.
                    SharedInfo.getInstance().saveEntity(response.body());
                    SharedInfo.getInstance().saveValue("isLand", true);
                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    SharedInfo.getInstance().saveValue("loginOne", response.body().getData().getLoginOne());
                    // Builds a JPush alias and tag request: the alias is the user id and the tags
                    // are the channel user id and company id. It is handed to
                    // TagAliasOperatorHelper with action 2, after which push is resumed.
                    TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                    tagAliasBean.action = 2;
                    tagAliasBean.alias = response.body().getData().getUserId();
                    tagAliasBean.isAliasAction = true;

                    // Being a HashSet, the tag set holds a single entry when the two ids are
                    // equal.
                    Set<String> tags = new HashSet<>();
                    tags.add(response.body().getData().getChannelUserId());
                    tags.add(response.body().getData().getCompanyId());
                    tagAliasBean.tags = tags;
                    TagAliasOperatorHelper.getInstance().handleAction(WXEntryActivity.this, 0, tagAliasBean);
                    JPushInterface.resumePush(WXEntryActivity.this);

                    // Registers the user with the Unicorn SDK: name, phone, avatar and user id go
                    // into a list of QiYuUserInfo entries, and that list is serialised to JSON
                    // with Gson as ysfUserInfo.data.
                    UserInfo.DataBean userInfo = response.body().getData();
                    YSFUserInfo ysfUserInfo = new YSFUserInfo();
                    List<QiYuUserInfo> userInfoList = new ArrayList<>();
                    QiYuUserInfo realName = new QiYuUserInfo("real_name",userInfo.getUserName());
                    userInfoList.add(realName);
                    QiYuUserInfo mobPhone = new QiYuUserInfo("mobile_phone",userInfo.getAlipayPhoneNumber());
                    userInfoList.add(mobPhone);
                    QiYuUserInfo avatar = new QiYuUserInfo("avatar",userInfo.getUserImgUrl());
                    userInfoList.add(avatar);
                    QiYuUserInfo userid = new QiYuUserInfo("userId ",userInfo.getUserId(),"用户ID");
                    userInfoList.add(userid);

                    ysfUserInfo.userId = userInfo.getUserId();
                    ysfUserInfo.data = new Gson().toJson(userInfoList);
                    Unicorn.setUserInfo(ysfUserInfo);
                    SharedInfo.getInstance().saveValue("is_login_qiyu",true);

                    // The first channel check that matches picks report type 1 to 4; on any other
                    // channel the login completes at once without a report.
                    if (AppComUtils.INSTANCE.vivoChannel()) {
                        submitChannelData(WXEntryActivity.this, response, 1, type);
                    } else if (AppComUtils.INSTANCE.oppoChannel()) {
                        submitChannelData(WXEntryActivity.this, response, 2, type);
                    } else if (AppComUtils.INSTANCE.xiaomiChannel()) {
                        submitChannelData(WXEntryActivity.this, response, 3, type);
                    } else if (AppComUtils.INSTANCE.qiHooChannel()) {
                        submitChannelData(WXEntryActivity.this, response, 4, type);
                    } else {
                        completeLogin(WXEntryActivity.this, response, type);
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                    Main2Activity.start(WXEntryActivity.this);
                    finish();
                }

            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                // A network failure shows a login-failed toast and closes the activity without
                // opening another screen.
                t.toString();
                ToastUtil.toast("登录失败");
                finish();
            }
        });
    }

    /**
     * Static bridge from the access-token callback to the instance's fetchWeChatUserInfo.
     */
    public static void requestUserInfo(WXEntryActivity activity, String token, String openid, String type){
        activity.fetchWeChatUserInfo(token, openid, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Passes the launching intent to the shared WeChat API object, which calls back onReq or
        // onResp on this activity.
        MyApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // 微信发送请求到第三方应用时，会回调到该方法
    }


    @Override
    public void onPause() {
        super.onPause();
        // Umeng session tracking runs only after the user has agreed to the privacy terms;
        // onResume applies the same check so pause and resume stay paired.
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onPause(this);
        }
    }

    /**
     * Routes the response by error code and by the transaction tag set on the original request.
     * Only the login tags cast the response to SendAuth.Resp, while the share tags webpage, img,
     * singleShare and taskwebpage are never cast.
     */
    @Override
    public void onResp(BaseResp resp) {
        SendAuth.Resp authResp = null;
        String transaction = resp.transaction;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Each login tag saves the auth code under "baseResp_code" and starts
                // fetchAccessToken with its own type. For example, homedialog passes "5", which
                // later ends in Main2Activity mode 2.
                if (transaction.equals("welogin")) {
                    authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    SharedInfo.getInstance().saveValue("baseResp_code", code);
                    fetchAccessToken(code, "1");
                } else if (transaction.equals("welogin2")) {
                    authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    SharedInfo.getInstance().saveValue("baseResp_code", code);
                    fetchAccessToken(code, "2");
                } else if (transaction.equals("welogin3")) {
                    authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    SharedInfo.getInstance().saveValue("baseResp_code", code);
                    fetchAccessToken(code, "3");
                } else if (transaction.equals("taskwebpage")) {
                    SharedInfo.getInstance().saveValue("taskwebpage", "0");
                    finish();
                } else if (transaction.equals("homedialog")) {
                    authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    SharedInfo.getInstance().saveValue("baseResp_code", code);
                    fetchAccessToken(code, "5");
                } else if (transaction.equals("webpage")) {
                    finish();
                } else if ("commdetail".equals(transaction)) {
                    authResp = (SendAuth.Resp) resp;
                    String code = authResp.code;
                    SharedInfo.getInstance().saveValue("baseResp_code", code);
                    fetchAccessToken(code, "10");
                } else if ("img".equals(transaction)) {
                    finish();
                } else if ("singleShare".equals(transaction)) {
                    finish();
                }
                // An ERR_OK response whose tag matches none of the branches leaves the activity
                // open.
                break;
            // 授权被拒绝
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // On denial, login tags reopen Main2Activity while share tags do nothing here; the
                // finish after the chain runs for every tag.
                if (transaction.equals("welogin")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("welogin2")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("welogin3")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("webpage")) {
                } else if (transaction.equals("img")) {
                } else if (transaction.equals("singleShare")) {
                } else if (transaction.equals("taskwebpage")) {
                } else if (transaction.equals("homedialog")) {
                    Main2Activity.start(this);
                } else if ("commdetail".equals(transaction)) {
                    Main2Activity.start(this);
                }
                finish();
                break;
            // 用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Cancel is handled the same way as denial.
                if (transaction.equals("welogin")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("welogin2")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("welogin3")) {
                    Main2Activity.start(this);
                } else if (transaction.equals("img")) {
                } else if (transaction.equals("singleShare")) {
                } else if (transaction.equals("webpage")) {
                } else if (transaction.equals("taskwebpage")) {
                } else if (transaction.equals("homedialog")) {
                    Main2Activity.start(this);
                } else if ("commdetail".equals(transaction)) {
                    Main2Activity.start(this);
                }
                finish();
                break;
            // Any other error code only closes the activity.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedInfo.getInstance().isAgreePrivate()) {
            MobclickAgent.onResume(this);
        }
    }
}
