/*
 * Runs the WeChat login screen: the four-argument constructor asks the server whether to show the
 * phone-login button and colours the agreement text. For type "3" it also resumes a WeChat
 * authorization. It exchanges the stored code for an access token, then fetches the WeChat
 * profile, then logs in to the app server. Each request starts from the previous one's success
 * callback. weChatLogin instead starts a fresh authorization by sending a SendAuth request tagged
 * with the type. Results are kept in SharedInfo, which later screens read.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.pm.PackageInfo;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.jpush.android.api.JPushInterface;

import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.PhoneLoginActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.ActivityLoginBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.TagAliasOperatorHelper;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.AccessTokenModel;
import com.dorvitro.xf.viewModel.SwithModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCtrl {

    private LoginActivity context;
    private ActivityLoginBinding binding;
    /**
     * Selects the flow: "3" is handled in init, while "1", "2", "4", "5" and "10" choose the
     * transaction tag in weChatLogin.
     */
    private String type;
    /**
     * Sent as the transaction tag when type is "2".
     */
    private String phone;

    public ObservableField<Integer> state = new ObservableField<>();
    public ObservableField<Integer> AndroidVersion = new ObservableField<>();

    /**
     * Only stores its arguments; unlike the four-argument constructor it neither queries the
     * phone-login switch nor styles the agreement text.
     */
    public LoginCtrl(ActivityLoginBinding binding, LoginActivity context, String type) {
        this.binding = binding;
        this.context = context;
        this.type = type;
    }

    public LoginCtrl(ActivityLoginBinding binding, LoginActivity context, String type, String phone) {
        this.binding = binding;
        this.context = context;
        this.type = type;
        this.phone = phone;
        swith();
        init();
    }

    private void init() {
        // Type "3" means an authorization code was saved earlier under "baseResp_code"; it is
        // exchanged with type "1", and the loading view stays visible until the chain ends in
        // success or a failure that hides it.
        if("3".equals(type)){
            String wecode = (String) SharedInfo.getInstance().getValue("baseResp_code","");
            getAccessToken(wecode,"1");
            binding.load.setVisibility(View.VISIBLE);
        }
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户隐私协议》");
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#666666"));
        // The text has 15 characters, so the span covers indices 8 to 15, from "用" through the
        // closing "》"; the opening "》" at index 7 keeps the default colour.
        spannableString.setSpan(span3,8,"我已阅读并同意《用户隐私协议》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.text2.setText(spannableString);
    }

    //登录页手机号切换
    public void swith(){
        RetrofitUtils.getService().getPhoneLoginSwitch(1).enqueue(new RequestCallBack<SwithModel>() {
            @Override
            public void onSuccess(Call<SwithModel> call, Response<SwithModel> response) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = context.getApplicationContext()
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Visibility changes only when the installed versionCode equals the server's
                // androidVersion; state 2 shows the button and any other state hides it. On a
                // version mismatch the button keeps its layout default.
                if (packageInfo.versionCode == response.body().getData().getAndroidVersion()) {
                    if(response.body().getData().getState() == 2){
                        binding.phoneLogin.setVisibility(View.VISIBLE);
                    }else {
                        binding.phoneLogin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SwithModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                Log.d("sssssss",throwable.toString());
            }
        });
    }

    public void cancle(View view) {
        Main2Activity.callMe(context);
        context.finish();
    }

    public void toPhone(View view) {
        PhoneLoginActivity.callMe(context);
        context.finish();
    }

    /**
     * Checks run in order: the agreement box must be ticked (otherwise the row shakes), then
     * WeChat must be installed, and only then is a request built.
     */
    public void weChatLogin(View view) {
        if(!binding.cbWechat.isChecked()){
            ToastUtil.toast("请阅读并勾选下方协议");
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            binding.layoutCheck.startAnimation(shake);
            return;
        }
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The transaction string is echoed back in the WeChat response, so it tells the response
        // handler which flow started the login; types not listed here leave it unset.
        if (type.equals("1")){
            req.transaction = "welogin";
        } else if (type.equals("2")){
            req.transaction = phone;
        } else if (type.equals("4")){
            req.transaction = "welogin2";
        } else if (type.equals("5")){
            req.transaction = "homedialog";
        } else if (type.equals("10")){
            req.transaction = "commdetail";
        }
        MyApplication.getApi().sendReq(req);
        // The screen closes right after the request is sent, without waiting for the authorization
        // result.
        context.finish();
    }

    public void toAgreement(View view) {
        // The page URL is the base URL plus the protocol page path plus whatever query suffix
        // Util.parameter() returns.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 +"protocol/syxy.html" + Util.parameter(),context.getResources().getString(R.string.mine_agreement));
    }

    /**
     * The type parameter shadows the field and is passed on to getWXUserInfo and req_Data. The
     * token and openid are saved before the profile request so they persist even if that request
     * fails.
     */
    private void getAccessToken(String code, final String type){
        RetrofitUtils.getService().getAccessToken("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET",code,"authorization_code").enqueue(new RequestCallBack<AccessTokenModel>() {
            @Override
            public void onSuccess(Call<AccessTokenModel> call, Response<AccessTokenModel> response) {
                SharedInfo.getInstance().saveValue("Access_token",response.body().getAccess_token());
                SharedInfo.getInstance().saveValue("Openid",response.body().getOpenid());
                getWXUserInfo(response.body().getAccess_token(), response.body().getOpenid(), type);
            }

            @Override
            public void onFailure(Call<AccessTokenModel> call, Throwable throwable) {
                ToastUtil.toast(throwable.getMessage());
            }
        });
    }

    /**
     * Caches the profile in SharedInfo and marks the session as not phone-based. The unionid, not
     * the openid, is then passed to req_Data as its wxOpenId argument.
     */
    private void getWXUserInfo(String access_token,String openid, final String type){
        RetrofitUtils.getService().getUserInfo(access_token,openid).enqueue(new RequestCallBack<WeChatInfo>() {
            @Override
            public void onSuccess(Call<WeChatInfo> call, Response<WeChatInfo> response) {
                SharedInfo.getInstance().saveValue("isPhone", false);
                SharedInfo.getInstance().saveValue("Unionid",response.body().getUnionid());
                SharedInfo.getInstance().saveValue("headimgurl", response.body().getHeadimgurl());
                SharedInfo.getInstance().saveValue("name", response.body().getNickname());
                req_Data(response.body().getUnionid(), response.body().getHeadimgurl(), response.body().getNickname(), type, response.body().getSex());
            }

            @Override
            public void onFailure(Call<WeChatInfo> call, Throwable throwable) {
                super.onFailure(call, throwable);
                Log.d("ssssss",throwable.toString());
                ToastUtil.toast(throwable.getMessage());
                binding.load.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Combines the WeChat profile with the OS version, the device model, and the invite, company
     * and channel codes saved in SharedInfo. Any code not yet stored is sent as an empty string.
     */
    public void req_Data(String wxOpenId, String headImageUrl,
                         String wxNickname,String type, int sex) {
        String telephoneSim = Util.getSystemVersion();
        String agent = Util.getSystemModel();
        String inviterId = (String) SharedInfo.getInstance().getValue("INVITEDCODE","");
        String registerSource = (String) SharedInfo.getInstance().getValue("COMPANYCODE","");
        String channelCode = (String) SharedInfo.getInstance().getValue("CHANNELCODE","");
        String user = "";
        RetrofitUtils.getService().getUserInfo(wxOpenId,headImageUrl,wxNickname,inviterId,user,agent,telephoneSim,channelCode,registerSource,sex,"")
                .enqueue(new RequestCallBack<UserInfo>() {

                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        // On status 200 the user entity and token are stored and the push alias is
                        // set to the user id. Push is then resumed and the loading view hidden. If
                        // loginOne is 1, Main2Activity is also opened with 2 and tab 1 is
                        // selected.
                        if (response.body().getStatus() == 200) {
                            SharedInfo.getInstance().saveEntity(response.body());
                            SharedInfo.getInstance().saveValue("isLand", true);
                            SharedInfo.getInstance().saveValue("Authorization",response.body().getData().getToken());
                            TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                            tagAliasBean.action = 2;
                            tagAliasBean.alias = response.body().getData().getUserId();
                            tagAliasBean.isAliasAction = true;
                            TagAliasOperatorHelper.getInstance().handleAction(context,0,tagAliasBean);
                            JPushInterface.resumePush(context);
                            binding.load.setVisibility(View.GONE);
                            if (response.body().getData().getLoginOne() == 1){
                                Main2Activity.callMe(context,2);
                                Main2Activity.setCheck(1);
                            }
                            ToastUtil.toast("登录成功");
                            context.finish();
                        }else {
                            // Any other status shows the server message and reopens the login
                            // screen in type "1".
                            ToastUtil.toast(response.body().getMsg());
                            LoginActivity.callMe(context,"1");
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable throwable) {
                        // Hiding the loading view here stops the spinner from staying up after a
                        // network error.
                        binding.load.setVisibility(View.GONE);
                        ToastUtil.toast(throwable.toString());
                        Log.d("ssssss",throwable.toString());
                    }
                });
    }
}
