/*
 * Turns a tapped banner entry into navigation, keyed by the banner's jump type. jump can open an
 * activity, load a page in WebActivity, fire an external VIEW intent or launch a WeChat mini
 * program. It can also first ask the backend for a link through getModule and then act in the
 * asynchronous callback. Everything is gated by the "isLand" value read from SharedInfo: when it
 * is false, only the login fallback at the end runs. Several types also branch on the cached
 * UserInfo's getUserTaobaoAuthorization(). When that value is 1, they show CommAuthDialog and
 * request an auth code instead. jumpMini is the mini program helper that type 23 uses.
 */
package com.dorvitro.xf.utils;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import app.dialog.CommAuthDialog;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Has no fields; each call works from its arguments plus values read from SharedInfo,
 * MyApplication and the Retrofit service.
 */
public class BannerJumpUtil {
    /**
     * Dispatches on bannerListBean.getJumpType() through an if/else chain. A type with no branch
     * does nothing, for example 22, anything below 1 or anything above 25. The authorization
     * branches cast context to Activity, so those types need an Activity context.
     */
    public static void jump(final FreeBannerModel.DataBean.BannerListBean bannerListBean, final Context context) {
        // entity and authorizaDialog are final because the anonymous callbacks below capture them.
        final UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        final CommAuthDialog authorizaDialog = new CommAuthDialog(context);
        // getValue returns Object, hence the cast. The default false sends a missing value to the
        // login fallback at the end.
        if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
            // Drops a tap that Util.isFastClick reports as too soon after the previous one. This
            // check sits inside the flag branch, so the login fallback is not debounced.
            if (Util.isFastClick())
                return;
            if (bannerListBean.getJumpType() == 1)
            {
                // The stored "Authorization" value, empty by default, goes to the page as the
                // tCode query parameter, together with the platform and app version.
                String code = (String) SharedInfo.getInstance().getValue("Authorization", "");
                WebActivity.start(context, ApiConfig.HTML_URL1+"newH5/index.html#/?tCode="+code+"&type = 1&platform=android&app_Version="+ Util.getVersion(),"");
            }
            else if (bannerListBean.getJumpType() == 2) {
                // Type 2 switches the main screen's tab through a static call instead of starting
                // an activity.
                Main2Activity.selectTab(0);
            }
            else if (bannerListBean.getJumpType() == 3) {
                // The banner's item id, the auth dialog and two fixed values are handed to
                // Util.toTBDetail.
                Util.toTBDetail(authorizaDialog,context,bannerListBean.getItemId(),609,17);
            } else if (bannerListBean.getJumpType() == 4) {
                // Util.parameter() supplies the suffix appended to the H5 URL here and to
                // pictureLink in the direct-link branches.
                WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
            } else if (bannerListBean.getJumpType() == 5) {
                // Types 5, 7, 8, 10/14 and 11 share a shortcut. When Util.isExistParameter accepts
                // the banner's pictureLink, that link opens at once, and return skips the
                // getModule request.
                if (Util.isExistParameter(bannerListBean.getPictureLink())) {
                    WebActivity.start(context, bannerListBean.getPictureLink() + Util.parameter(), "");
                    return;
                }
                // getModule takes the table id, jump type, item id and picture path. The reply
                // arrives asynchronously, so navigation happens later in onSuccess, after jump has
                // already returned.
                RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        // Only status 200 with non-null data leads anywhere; any other reply
                        // produces no navigation. Type 5 shows the returned noEvokeUrl in
                        // WebActivity.
                        if (response.body().getStatus() == 200 && response.body().getData() != null )
                            WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "meituan");
                    }
                });
            } else if (bannerListBean.getJumpType() == 6) {
                // Type 6 has no pictureLink shortcut. It always asks getModule and passes the
                // returned url to Util.goJD.
                RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                            Util.goJD(context, response.body().getData().getUrl());
                        }
                    }
                });
            } else if (bannerListBean.getJumpType() == 7) {
                if (Util.isExistParameter(bannerListBean.getPictureLink())) {
                    WebActivity.start(context, bannerListBean.getPictureLink() + Util.parameter(), "");
                    return;
                }
                RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                            // If Util.checkHasInstalledApp(context) is true, the url is fired as
                            // an ACTION_VIEW intent so an installed app can handle it. Otherwise
                            // noEvokeUrl opens in WebActivity.
                            if (Util.checkHasInstalledApp(context)) {
                                String url = response.body().getData().getUrl();
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                context.startActivity(intent);
                            } else
                                WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "pdd");
                        }
                    }
                });
            } else if (bannerListBean.getJumpType() == 8) {
                // Types 8, 9 and 10/14 split on getUserTaobaoAuthorization(). Any value other than
                // 1 goes through getModule and Util.setAuthorizationBuy with the returned url. A
                // value of 1 takes the authorization path in the else branch.
                if (entity.getData().getUserTaobaoAuthorization() != 1) {
                    if (Util.isExistParameter(bannerListBean.getPictureLink())) {
                        WebActivity.start(context, bannerListBean.getPictureLink() + Util.parameter(), "");
                        return;
                    }
                    RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                            }
                        }
                    });
                } else {
                    // Authorization path: the dialog is shown first. It is then passed to
                    // Util.setAuthorization inside the auth callback and to Util.loginOutBaichuan.
                    authorizaDialog.show();
                    // getAuth supplies a CodeModel, whose data goes to Util.setAuthorization along
                    // with the cached user id.
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog,null);
                        }
                    });
                    // Called right after enqueue returns, so it runs before the auth reply
                    // arrives.
                    Util.loginOutBaichuan(authorizaDialog, context);
                }
            } else if (bannerListBean.getJumpType() == 10|| bannerListBean.getJumpType() == 14) {
                // Same handling as type 8, shared by types 10 and 14. The jump type sent to
                // getModule still tells them apart.
                if (entity.getData().getUserTaobaoAuthorization() != 1) {
                    if (Util.isExistParameter(bannerListBean.getPictureLink())) {
                        WebActivity.start(context, bannerListBean.getPictureLink() + Util.parameter(), "");
                        return;
                    }
                    RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                            }
                        }
                    });
                } else {
                    authorizaDialog.show();
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog,null);
                        }
                    });
                    Util.loginOutBaichuan(authorizaDialog, context);
                }
            } else if (bannerListBean.getJumpType() == 9) {
                // Unlike 8 and 10/14, type 9 has no pictureLink shortcut. When the value is not 1,
                // it always calls getModule.
                if (entity.getData().getUserTaobaoAuthorization() != 1) {
                    RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                            }
                        }
                    });
                } else {
                    authorizaDialog.show();
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog,null);
                        }
                    });
                    Util.loginOutBaichuan(authorizaDialog, context);
                }
            } else if (bannerListBean.getJumpType()==11) {
                if (Util.isExistParameter(bannerListBean.getPictureLink())) {
                    // Type 11 opens its direct link with startWithType and the extra argument "2"
                    // instead of plain start.
                    WebActivity.startWithType(context,bannerListBean.getPictureLink() + Util.parameter(),"","2");
                    return;
                }
                RetrofitUtils.getService().getModule(bannerListBean.getTableId(), bannerListBean.getJumpType(), bannerListBean.getItemId(), bannerListBean.getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                    @Override
                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null ) {
                            // The installed-app check is by explicit package name. If the app is
                            // present, the url is viewed by intent; if not, noEvokeUrl opens in
                            // WebActivity.
                            if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {
                                String url = response.body().getData().getUrl();
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                                context.startActivity(intent);
                            } else
                                WebActivity.start(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                        }
                    }
                });
            }
            else if (bannerListBean.getJumpType()==12){
                // Types 12, 13, 19, 20 and 21 start fixed screens and read no banner field.
                WithdrawDetailActivity.start(context);
            }
            else if (bannerListBean.getJumpType()==13){
                MyHistoryActivity.start(context);
            }
            else if (bannerListBean.getJumpType()==15){
                // Type 15 hands pictureLink plus Util.parameter() to whatever app claims the VIEW
                // intent. ActivityNotFoundException is caught and only printed, so if no handler
                // exists the tap shows nothing.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(bannerListBean.getPictureLink() + Util.parameter()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            else if (bannerListBean.getJumpType()==16) {
                // Unlike type 4, the page opened here is the banner's own pictureLink with the
                // parameter suffix.
                WebActivity.start(context, bannerListBean.getPictureLink() + Util.parameter(), "活动");
            } else if (bannerListBean.getJumpType()==17) {
                // An analytics event is recorded through MobclickAgent before the screen opens.
                // Types 17 and 18 pass moduleName and picturePath to the started screen.
                MobclickAgent.onEvent(context,"9.9_baoyou");
                TodayHotActivity.launch(context, bannerListBean.getModuleName(), bannerListBean.getPicturePath());
            } else if (bannerListBean.getJumpType()==18) {
                MobclickAgent.onEvent(context,"CainiXihuan");
                LoveActivity.start(context, bannerListBean.getModuleName(), bannerListBean.getPicturePath());
            } else if (bannerListBean.getJumpType()==19) {
                FreeActivity.start(context);
            } else if (bannerListBean.getJumpType()==20) {
                LargeActivity.start(context);
            } else if (bannerListBean.getJumpType()==21) {
                JingTuituiActivity.launch(context);
            }else if (bannerListBean.getJumpType()==23) {
                // Reuses banner fields: pictureLink becomes the mini program user name and
                // picturePath its path.
                jumpMini(bannerListBean.getPictureLink(),bannerListBean.getPicturePath());
            }else if (bannerListBean.getJumpType()==24) {
                // Type 24 starts the authorization flow only when
                // AppComUtils.INSTANCE.getElemTaoBaoAuth() is true and the user's value equals 1.
                // In every other case TakeoutActivity opens directly.
                if(AppComUtils.INSTANCE.getElemTaoBaoAuth()&&entity.getData().getUserTaobaoAuthorization() == 1) {
                    authorizaDialog.show();
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog,null);
                        }
                    });
                    Util.loginOutBaichuan(authorizaDialog, context);
                }else{
                        context.startActivity(new Intent(context, TakeoutActivity.class));
                }

            } else if (bannerListBean.getJumpType()==25) {
                // MeetingActivity is started with a fixed string extra under the key "type".
                Intent intent = new Intent(context,MeetingActivity.class);
                intent.putExtra("type","pdd");
                context.startActivity(intent);
            }
        } else {
            // Login fallback when the flag is false. loginState 1 calls Util.weChatLogin(1), 2
            // opens LoginActivity with "1", and any other value does nothing. loginState is
            // evaluated separately for each test.
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(context, "1");
            }
        }
    }

    /**
     * Launches a mini program through the WeChat API held by MyApplication if the WeChat app is
     * installed; otherwise it shows a toast. user becomes the request's userName and link its
     * path.
     */
    public static void jumpMini(String user,String link) {
        if (MyApplication.getWxApi().isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName =user;
            req.path = link;
            // Targets the released mini program rather than a test or preview build.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            MyApplication.getWxApi().sendReq(req);
        }else{
            // When WeChat is not installed, no request is sent; only the toast appears.
            ToastUtil.toast("请安装微信");
        }
    }

}
