/*
 * Drives the login screen, with WeChat login as the main path. The four-argument constructor
 * queries the phone-login switch and sets up the agreement text. When loginType is "3" it also
 * starts a chain: stored auth code, then access token, then WeChat profile, then loginByUnion for
 * the server login. A successful server login stores the token and user and registers the push
 * alias. On vivo, OPPO, Xiaomi or QiHoo builds it then fetches an OAID and reports activation
 * before onLoginSucceeded closes the screen. Other builds close it directly. The OPPO, Xiaomi and
 * QiHoo listener classes hold this presenter and the login response and come back through
 * finishLogin.
 */
package app.ui.viewmodel;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.SettingNoticeActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityLoginBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.TagAliasOperatorHelper;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.AccessTokenModel;
import com.dorvitro.xf.viewModel.SwithModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MVVM ViewModel: LoginActivity
 * Handles WeChat/phone login and the channel activation reports after a successful login.
 */
public class LoginPresenter {
    private ActivityLoginBinding binding;
    /**
     * Selects the entry path: "3" starts the token exchange in setupAgreement, and "1", "2", "4",
     * "5" and "10" pick the transaction tag in onWeChatLoginClick.
     */
    private String loginType;
    /**
     * Set only by the four-argument constructor; used as the transaction tag when loginType is
     * "2".
     */
    private String phoneNumber;
    private LoginActivity activity;

    public ObservableField<Integer> leftVisibility = new ObservableField<>();
    public ObservableField<Integer> rightVisibility = new ObservableField<>();

    /**
     * Only stores its arguments; unlike the four-argument form it sends no request and leaves the
     * agreement text unset.
     */
    public LoginPresenter(ActivityLoginBinding binding, LoginActivity activity, String loginType) {
        this.binding = binding;
        this.activity = activity;
        this.loginType = loginType;
    }

    /**
     * Starts the phone-login switch request and, for loginType "3", the WeChat token exchange as
     * soon as the presenter is built.
     */
    public LoginPresenter(ActivityLoginBinding binding, LoginActivity activity, String loginType, String phoneNumber) {
        this.binding = binding;
        this.activity = activity;
        this.loginType = loginType;
        this.phoneNumber = phoneNumber;
        checkPhoneLoginSwitch();
        setupAgreement();
    }

    /** Lets the channel callbacks finish the login. */
    public static void finishLogin(LoginPresenter presenter, Response response) {
        // The response must be the server login response, because onLoginSucceeded reads its
        // UserInfo body.
        presenter.onLoginSucceeded(response);
    }

    /**
     * Reports the vivo channel registration with the given OAID, then finishes the login.
     */
    public void reportVivoActivation(String action, String oaid, Response<UserInfo> callback) {
        // The first argument is 1 only when action is "REGISTER", else 0; action is sent twice,
        // and the time is sent as milliseconds in string form.
        RetrofitUtils.getService()
                .submitVivoData(
                        "REGISTER".equals(action) ? 1 : 0,
                        Util.getAppIMEI(activity), oaid, action, "android", "OTHER",
                        "com.dorvitro.xf", "vivo", action, System.currentTimeMillis() + "")
                .enqueue(new RequestCallBack<Object>() {
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                        // A failed report still finishes the login, so reporting never keeps the
                        // user on this screen.
                        onLoginSucceeded(callback);
                    }

                    @Override
                    public void onSuccess(Call<Object> call, Response<Object> response) {
                        onLoginSucceeded(callback);
                    }
                });
    }

    /** Finishes the login: opens the main page on the first login, then closes the activity. */
    private void onLoginSucceeded(Response<UserInfo> callback) {
        // When getLoginOne() is 1, the main page opens with type 2 and tab 1 selected before this
        // activity closes; otherwise the activity just closes.
        if (callback.body().getData().getLoginOne() == 1) {
            Main2Activity.startWithType(activity, 2);
            Main2Activity.selectTab(1);
        }
        ToastUtil.toast("登录成功");
        activity.finish();
    }

    /**
     * Fetches the OAID for the given channel before reporting its activation.
     */
    private void dispatchOaid(Response<UserInfo> callback, int channel) {
        // Only forwards, swapping the argument order to match fetchOaidForChannel.
        fetchOaidForChannel(channel, callback);
    }

    private void fetchOaidForChannel(int channel, Response<UserInfo> callback) {
        // Channel 1 is reported here through reportVivoActivation; 2 to 4 go to listener classes
        // that keep this presenter and the response. Any other value sends nothing and does not
        // finish the login, and loginByUnion passes only 1 to 4.
        if (channel == 1) {
            UMConfigure.getOaid(activity, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    // The OAID is replaced by "" whenever StringUtil.isEmpty reports it empty.
                    reportVivoActivation("REGISTER", StringUtil.isEmpty(oaid) ? "" : oaid, callback);
                }
            });
        } else if (channel == 2) {
            UMConfigure.getOaid(activity, new OppoOaidListener(this, callback));
        } else if (channel == 3) {
            UMConfigure.getOaid(activity, new XiaomiOaidListener(this, callback));
        } else if (channel == 4) {
            UMConfigure.getOaid(activity, new QiHooOaidListener(this, callback));
        }
    }

    /** Exchange WeChat auth code for access token after SDK callback. */
    private void fetchAccessToken(String code, String s) {
        // The code is traded for a token; s is passed along unchanged and reaches loginByUnion as
        // its type argument.
        RetrofitUtils.getService()
                .getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code")
                .enqueue(new RequestCallBack<AccessTokenModel>() {
            @Override
            public void onFailure(Call<AccessTokenModel> call, Throwable t) {
                ToastUtil.toast(t.getMessage());
            }

            @Override
            public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                // Token and openid are stored before the profile request so they are available
                // even if that request fails.
                SharedInfo.getInstance().saveValue("Access_token", response.body().getAccess_token());
                SharedInfo.getInstance().saveValue("Openid", response.body().getOpenid());
                fetchUserInfo(response.body().getAccess_token(), response.body().getOpenid(), s);
            }
        });
    }

    /** Fetch WeChat user profile (nickname, avatar) then trigger server login. */
    private void fetchUserInfo(String access_token, String openid, String s) {
        RetrofitUtils.getService().getUserInfo(access_token, openid).enqueue(new RequestCallBack<WeChatInfo>() {
            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                ToastUtil.toast(t.getMessage());
                // Hides the loading indicator that setupAgreement showed.
                binding.loadingGif.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                // Marks the session as a WeChat login and caches the profile fields before the
                // server login starts.
                SharedInfo.getInstance().saveValue("isPhone", false);
                SharedInfo.getInstance().saveValue("Unionid", response.body().getUnionid());
                SharedInfo.getInstance().saveValue("headimgurl", response.body().getHeadimgurl());
                SharedInfo.getInstance().saveValue("name", response.body().getNickname());
                loginByUnion(response.body().getUnionid(), response.body().getHeadimgurl(),
                        response.body().getNickname(), s, response.body().getSex());
            }
        });
    }

    private void setupAgreement() {
        // For loginType "3" the code saved earlier under "baseResp_code" starts the token
        // exchange, and the loading indicator shows until the chain ends.
        if ("3".equals(this.loginType)) {
            fetchAccessToken((String) SharedInfo.getInstance().getValue("baseResp_code", ""), "1");
            binding.loadingGif.setVisibility(View.VISIBLE);
        }
        String agreementText = "我已阅读并同意《用户隐私协议》";
        SpannableString agreement = new SpannableString(agreementText);
        // Colors characters 8 through 14 of the 15-character text, from the first character after
        // 《 up to and including 》.
        agreement.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 8, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.textThird.setText(agreement);
    }

    public void onSkipClick(View view) {
        Main2Activity.start(activity);
        activity.finish();
    }

    public void onNoticeClick(View view) {
        SettingNoticeActivity.start(activity);
    }

    /** Logs in on the server with the WeChat profile, device info and the stored invite/company/channel codes. */
    public void loginByUnion(String unionid, String headimgurl, String name, String type, int sex) {
        // Invite, company and channel codes come from SharedInfo and default to "" when none was
        // stored.
        String systemVersion = Util.getSystemVersion();
        String systemModel = Util.getSystemModel();
        String inviteCode = (String) SharedInfo.getInstance().getValue("INVITEDCODE", "");
        String recommendCode = (String) SharedInfo.getInstance().getValue("COMPANYCODE", "");
        String channelCode = (String) SharedInfo.getInstance().getValue("CHANNELCODE", "");

        RetrofitUtils.getService()
                .getUserInfo(unionid, headimgurl, name, inviteCode, "", systemModel, systemVersion,
                        channelCode, recommendCode, sex, "")
                .enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        binding.loadingGif.setVisibility(View.GONE);
                        ToastUtil.toast(t.toString());
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        // Only status 200 counts as logged in; the whole body is stored and the
                        // token is kept under "Authorization".
                        if (response.body().getStatus() == 200) {
                            SharedInfo.getInstance().saveEntity(response.body());
                            SharedInfo.getInstance().saveValue("isLand", true);
                            SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                            // Register push alias
                            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                            // Registers the server user id as the push alias so that pushes can
                            // target this account.
                            tagAliasBean.action = 2;
                            tagAliasBean.alias = response.body().getData().getUserId();
                            tagAliasBean.isAliasAction = true;
                            TagAliasOperatorHelper.getInstance().handleAction(activity, 0, tagAliasBean);
                            // Resumes JPush delivery for the newly logged-in user.
                            JPushInterface.resumePush(activity);
                            binding.loadingGif.setVisibility(View.GONE);

                            // The channel checks run in this order and the first match wins; a
                            // build that matches none finishes the login at once.
                            if (AppComUtils.INSTANCE.vivoChannel()) {
                                dispatchOaid(response, 1);
                            } else if (AppComUtils.INSTANCE.oppoChannel()) {
                                dispatchOaid(response, 2);
                            } else if (AppComUtils.INSTANCE.xiaomiChannel()) {
                                dispatchOaid(response, 3);
                            } else if (AppComUtils.INSTANCE.qiHooChannel()) {
                                dispatchOaid(response, 4);
                            } else {
                                onLoginSucceeded(response);
                            }
                        } else {
                            // On any other status the server message is shown and
                            // LoginActivity.setType is called with "1".
                            ToastUtil.toast(response.body().getMsg());
                            LoginActivity.setType(activity, "1");
                        }
                    }
                });
    }

    /** Queries the phone-login switch; shows or hides the phone-login entry when it targets this app version. */
    public void checkPhoneLoginSwitch() {
        RetrofitUtils.getService().getPhoneLoginSwitch(1).enqueue(new RequestCallBack<SwithModel>() {
            @Override
            public void onFailure(Call<SwithModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<SwithModel> call, Response<SwithModel> response) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The phone-login entry changes only when the installed versionCode equals the
                // server's android version. For example, 35 against 35 with state 2 shows it,
                // another state hides it, and 35 against 34 leaves it as it was.
                int packageCode = packageInfo.versionCode;
                if (packageCode == response.body().getData().getAndroidVersion()) {
                    if (response.body().getData().getState() == 2) {
                        binding.phoneLoginText.setVisibility(View.VISIBLE);
                    } else {
                        binding.phoneLoginText.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void onAgreementClick(View view) {
        // The agreement page URL joins ApiConfig.HTML_URL1, the path from getYhxy and
        // Util.parameter(); the title comes from a string resource.
        WebActivity.start(activity, ApiConfig.HTML_URL1 + AppComUtils.INSTANCE.getYhxy() + Util.parameter(), activity.getResources().getString(R.string.mine_agreement));
    }

    public void onPhoneLoginClick(View view) {
        PhoneLoginActivity.start(activity);
        activity.finish();
    }

    public void onWeChatLoginClick(View view) {
        // WeChat login is blocked until the agreement box is ticked; the checkbox row shakes as a
        // hint.
        if (!binding.wechatCheckBox.isChecked()) {
            ToastUtil.toast("请阅读并勾选下方协议");
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
            binding.checkLayout.startAnimation(shakeAnimation);
        } else {
            // The transaction field tags the request with the entry path; loginType "2" sends the
            // phone number, and values not listed leave it unset.
            if (MyApplication.getWxApi().isWXAppInstalled()) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                if (loginType.equals("1")) {
                    req.transaction = "welogin";
                } else if (loginType.equals("2")) {
                    req.transaction = phoneNumber;
                } else if (loginType.equals("4")) {
                    req.transaction = "welogin2";
                } else if (loginType.equals("5")) {
                    req.transaction = "homedialog";
                }else if (loginType.equals("10")){
                    req.transaction = "commdetail";
                }
                MyApplication.getWxApi().sendReq(req);
                // The screen closes right after the request is sent, without waiting for the auth
                // result.
                activity.finish();
            } else {
                ToastUtil.toast("您还未安装微信客户端");
            }
        }
    }
}
