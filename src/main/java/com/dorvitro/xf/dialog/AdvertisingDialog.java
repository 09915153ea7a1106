/*
 * Shows a promotional popup image built from the first entry of an AdvertisingPopupModel's list,
 * and sends a tap on that image to a destination chosen by the entry's jump type. onCreate loads
 * the picture with Glide and shows the close button only when the data's on/off flag is true. It
 * wires both views to onClick and subscribes to the "INDEX_AUTHORIZATION" bus channel, so a true
 * value dismisses the shared CommAuthorizaDialog. onClick reads the stored "isLand" flag: when it
 * is set, the tap opens a native screen, a web page, an external intent or a mini program, some of
 * them only after an asynchronous getModule or getAuth request; otherwise it starts a login flow
 * picked by Util.loginState(). Most paths end by dismissing the popup, but branches that return
 * early leave it showing.
 */
package com.dorvitro.xf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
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
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AdvertisingPopupModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 主页弹框
 */
public class AdvertisingDialog extends Dialog implements View.OnClickListener {
    /**
     * Host context. onCreate casts it to LifecycleOwner, and the authorization callbacks cast it
     * to Activity, so those paths need an Activity that is also a LifecycleOwner.
     */
    private Context context;
    /**
     * Close button. It is looked up in onCreate, and its visibility follows the model's on/off
     * flag.
     */
    private ImageView close;
    /**
     * Popup picture. Tapping it runs the jump-type routing in onClick.
     */
    private ImageView img;

    /**
     * Popup data. Only element 0 of getData().getList() is ever read, so an empty list throws
     * IndexOutOfBoundsException in onCreate before anything is shown.
     */
    private AdvertisingPopupModel model;

    /**
     * Holds the constructor argument until the first image tap. onClick then replaces it with the
     * stored "isLand" value before testing it.
     */
    private boolean isLand;
    /**
     * Shared authorization progress dialog. It is shown before each getAuth request, handed to the
     * Util authorization helpers, and dismissed when the bus reports true.
     */
    private CommAuthorizaDialog authorizaDialog;

    /**
     * Uses the CustomDialog style. Touches outside the popup do not cancel it, so when the close
     * button is hidden the usual exits are an image tap or the default back-key cancel.
     */
    public AdvertisingDialog(Context context, AdvertisingPopupModel model, boolean isLand) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.model = model;
        this.context = context;
        this.isLand = isLand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide views with ids img and close, or the lookups below return null
        // and the listener setup fails.
        setContentView(R.layout.advertising_dialog);

        img = findViewById(R.id.img);
        close = findViewById(R.id.close);

        // Loads the first entry's main picture asynchronously into img. The image appears once
        // Glide finishes, not when the dialog is first shown.
        Glide.with(context).load(model.getData().getList().get(0).getMainPictureUrl()).into(img);

        // The on/off flag only controls whether the close button is visible. With false the button
        // is GONE and takes no space, so it cannot be tapped.
        if (model.getData().isOnOff()) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        close.setOnClickListener(this);
        img.setOnClickListener(this);
        // Created before the observer is registered, because the observer's callback dismisses
        // this instance.
        authorizaDialog = new CommAuthorizaDialog(context);

        // The observer is bound to the host's lifecycle, not the popup's. It keeps receiving
        // values after the popup is dismissed, until the host is destroyed.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {
                // Only a true value dismisses the authorization dialog. A false value leaves it as
                // it is.
                if (o) {
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both views share this listener, and the view id selects the action. Any other id falls
        // through without dismissing.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.img:
                // Stored user record, read before routing. Jump types 8, 9, 10, 14 and 24 use it
                // for the authorization check and the user id.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);

                // The stored flag decides between routing the tap and starting a login flow. The
                // default false sends users with no stored value to the login branch.
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    // Routing runs only when Util.isFastClick() returns false. When it returns
                    // true nothing opens, but the popup is still dismissed below.
                    if (!Util.isFastClick()) {
                        //判断跳转原生和H5
                        if (model.getData().getList().get(0).getJumpType() == 1) {
                            // Stored token sent as tCode. When nothing is stored it defaults to an
                            // empty string, so the URL carries an empty tCode.
                            String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // Jump type 1 opens an H5 page with the token, the platform and the
                            // app version from Util.getVersion() appended to the query.
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + Authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (model.getData().getList().get(0).getJumpType() == 2) {
                            // Jump type 2 starts no activity. It only calls
                            // Main2Activity.setCheck(0), and then the popup is dismissed.
                            Main2Activity.setCheck(0);
                        } else if (model.getData().getList().get(0).getJumpType() == 3) {
                            // Jump type 3 hands the item id, two fixed numbers and the shared
                            // authorization dialog to Util.toTBDetail.
                            Util.toTBDetail(authorizaDialog, context, model.getData().getList().get(0).getItemId(), 609, 17);
                        } else if (model.getData().getList().get(0).getJumpType() == 4) {
                            // Jump type 4 opens a fixed H5 route with the Util.parameter() suffix
                            // appended.
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        } else if (model.getData().getList().get(0).getJumpType() == 5) {
                            //美团
                            if (Util.isExistParameter(model.getData().getList().get(0).getPictureLink())) {
                                // When Util.isExistParameter accepts the picture link, it opens
                                // directly with Util.parameter() appended. The return skips both
                                // the request and the final dismiss(), so the popup stays open
                                // behind the web page.
                                WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                return;
                            }
                            // Resolves the destination from the server. The table id, jump type,
                            // item id and picture path of the first entry go to getModule, and the
                            // result arrives later in onSuccess.
                            RetrofitUtils.getService().getModule(
                                    model.getData().getList().get(0).getTableId(),
                                    model.getData().getList().get(0).getJumpType(),
                                    model.getData().getList().get(0).getItemId(),
                                    model.getData().getList().get(0).getPicturePath()
                            ).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    // Acts only when the body's status is 200 and its data is
                                    // non-null. Any other response leaves the tap with no visible
                                    // result, because the popup has already been dismissed.
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // Uses the dialog's own getContext() and opens the
                                            // no-evoke URL in WebActivity with its tag string.
                                            WebActivity.callMe(getContext(), response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                }
                            });

                        } else if (model.getData().getList().get(0).getJumpType() == 6) {
                            //京东
                            RetrofitUtils.getService().getModule(
                                    model.getData().getList().get(0).getTableId(),
                                    model.getData().getList().get(0).getJumpType(),
                                    model.getData().getList().get(0).getItemId(),
                                    model.getData().getList().get(0).getPicturePath()
                            ).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // Jump type 6 has no picture-link shortcut. It always
                                            // requests the module and passes the returned URL to
                                            // Util.goJD.
                                            Util.goJD(context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });

                        } else if (model.getData().getList().get(0).getJumpType() == 7) {
                            //拼多多
                            if (Util.isExistParameter(model.getData().getList().get(0).getPictureLink())) {
                                // Same shortcut as jump type 5. A picture link accepted by
                                // Util.isExistParameter opens directly and leaves the popup
                                // showing.
                                WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                return;
                            }

                            RetrofitUtils.getService().getModule(
                                    model.getData().getList().get(0).getTableId(),
                                    model.getData().getList().get(0).getJumpType(),
                                    model.getData().getList().get(0).getItemId(),
                                    model.getData().getList().get(0).getPicturePath()
                            ).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // The one-argument Util.checkHasInstalledApp picks the
                                            // route. When it returns true the returned URL goes to
                                            // a VIEW intent; otherwise the no-evoke URL opens
                                            // inside WebActivity.
                                            if (Util.checkHasInstalledApp(context)) {//判断是否安装pdd
                                                String url = response.body().getData().getUrl();
                                                Uri uri = Uri.parse(url);
                                                // ACTION_VIEW lets the system pick a handler for the
                                                // URI. startActivity throws
                                                // ActivityNotFoundException if no installed app can
                                                // handle it.
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "pdd");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (model.getData().getList().get(0).getJumpType() == 8) {
                            // Jump types 8, 9, 10, 14 and 24 share one rule. An authorization
                            // value of exactly 1 takes the authorization path, and any other value
                            // continues to the destination.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                // Shows the progress dialog before the request. It is closed later
                                // by the bus observer or by the Util helpers it is passed to.
                                authorizaDialog.show();
                                // The returned code and the stored user id go to
                                // Util.setAuthorization, which receives the host cast to Activity.
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });

                                // Runs right after the request is enqueued, so it executes before
                                // the getAuth response arrives.
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // Picture-link shortcut for jump type 8. Accepted links open
                                // directly and return without dismissing.
                                if (Util.isExistParameter(model.getData().getList().get(0).getPictureLink())) {
                                    WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(
                                        model.getData().getList().get(0).getTableId(),
                                        model.getData().getList().get(0).getJumpType(),
                                        model.getData().getList().get(0).getItemId(),
                                        model.getData().getList().get(0).getPicturePath()
                                ).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                // On status 200 with data, the returned URL goes to
                                                // Util.setAuthorizationBuy with the host as an
                                                // Activity.
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }

                        } else if (model.getData().getList().get(0).getJumpType() == 9) {
                            //淘宝APP
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                // Jump type 9 uses the same authorization path as type 8: show the
                                // dialog, request getAuth, then call Util.loginOutBaichuan right
                                // away.
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // Unlike types 8, 10 and 14, this branch has no picture-link
                                // shortcut, so type 9 always goes through getModule.
                                RetrofitUtils.getService().getModule(
                                        model.getData().getList().get(0).getTableId(),
                                        model.getData().getList().get(0).getJumpType(),
                                        model.getData().getList().get(0).getItemId(),
                                        model.getData().getList().get(0).getPicturePath()
                                ).enqueue(new RequestCallBack<TransiitionModel>() {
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
                        } else if (model.getData().getList().get(0).getJumpType() == 10 || model.getData().getList().get(0).getJumpType() == 14) {
                            //搜索
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                // Jump types 10 and 14 share this branch. The authorization path
                                // here matches the one for type 8.
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // Picture-link shortcut for types 10 and 14. Accepted links open
                                // directly and the popup stays showing.
                                if (Util.isExistParameter(model.getData().getList().get(0).getPictureLink())) {
                                    WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                    return;
                                }

                                RetrofitUtils.getService().getModule(
                                        model.getData().getList().get(0).getTableId(),
                                        model.getData().getList().get(0).getJumpType(),
                                        model.getData().getList().get(0).getItemId(),
                                        model.getData().getList().get(0).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                // Same outcome as types 8 and 9: the returned URL
                                                // goes to Util.setAuthorizationBuy.
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }

                                    }
                                });


                            }
                        } else if (model.getData().getList().get(0).getJumpType() == 11) {
                            //唯品会
                            if (Util.isExistParameter(model.getData().getList().get(0).getPictureLink())) {
                                // Jump type 11 uses the four-argument WebActivity.callMe, with "2"
                                // as the extra argument. The return leaves the popup showing.
                                WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "", "2");
                                return;
                            }

                            RetrofitUtils.getService().getModule(
                                    model.getData().getList().get(0).getTableId(),
                                    model.getData().getList().get(0).getJumpType(),
                                    model.getData().getList().get(0).getItemId(),
                                    model.getData().getList().get(0).getPicturePath()
                            ).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // The two-argument check tests a specific package
                                            // name. True opens the returned URL through VIEW;
                                            // false opens the no-evoke URL in WebActivity with its
                                            // tag.
                                            if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {//判断是否安装唯品会
                                                String url = response.body().getData().getUrl();
                                                Uri uri = Uri.parse(url);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }

                                        }
                                    }
                                }
                            });

                        } else if (model.getData().getList().get(0).getJumpType() == 12) {
                            //提现记录
                            WithdrawDetailActivity.callMe(context);
                        } else if (model.getData().getList().get(0).getJumpType() == 13) {
                            //浏览足迹
                            MyHistoryActivity.callMe(context);
                        } else if (model.getData().getList().get(0).getJumpType() == 15) {
                            //外部打开h5
                            Intent intent = new Intent();
                            // Jump type 15 sends the picture link plus Util.parameter() to
                            // whatever app handles VIEW, usually outside this app. An unparsable
                            // or unhandled link makes startActivity throw.
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(model.getData().getList().get(0).getPictureLink() + Util.parameter());
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } else if (model.getData().getList().get(0).getJumpType() == 16) {
                            //活动h5
                            WebActivity.callMe(context, model.getData().getList().get(0).getPictureLink() + Util.parameter(), "活动");
                        } else if (model.getData().getList().get(0).getJumpType() == 17) {
                            //商品列表
                            MobclickAgent.onEvent(context, "9.9_baoyou");
                            // Jump type 17 logs an analytics event first, then passes the module
                            // name and picture path to TodayHotActivity.
                            TodayHotActivity.callMe(context, model.getData().getList().get(0).getModuleName(), model.getData().getList().get(0).getPicturePath());
                        } else if (model.getData().getList().get(0).getJumpType() == 18) {
                            //猜你喜欢
                            MobclickAgent.onEvent(context, "CainiXihuan");
                            // Jump type 18 follows the same pattern as 17, with its own analytics
                            // event and LoveActivity.
                            LoveActivity.callMe(context, model.getData().getList().get(0).getModuleName(), model.getData().getList().get(0).getPicturePath());
                        } else if (model.getData().getList().get(0).getJumpType() == 19) {
                            // Jump types 19, 20 and 21 take no data from the model. Each one opens
                            // a fixed activity.
                            FreeActivity.callMe(context);
                        } else if (model.getData().getList().get(0).getJumpType() == 20) {
                            LargeActivity.callMe(context);
                        } else if (model.getData().getList().get(0).getJumpType() == 21) {
                            JingTuituiActivity.callMe(context);
                        } else if (model.getData().getList().get(0).getJumpType() == 23) {
                            //微信小程序
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            // For jump type 23 the picture link holds the mini-program user name
                            // and the picture path holds the page path. The release mini-program
                            // type is always requested.
                            req.userName = model.getData().getList().get(0).getPictureLink();// 填小程序原始id
                            req.path = model.getData().getList().get(0).getPicturePath(); //可选拉起小程序页面的路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // The request goes through the API instance held by MyApplication.
                            // Only the send happens here; the launch result does not come back to
                            // this dialog.
                            MyApplication.getApi().sendReq(req);
                        } else if (model.getData().getList().get(0).getJumpType() == 24) {
                            //外卖
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                // Jump type 24 uses the same authorization path as types 8 and 9
                                // when the stored value is 1.
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // When no authorization is needed, jump type 24 opens
                                // TakeoutActivity with no extras.
                                Intent intent = new Intent(context, TakeoutActivity.class);
                                context.startActivity(intent);
                            }
                        } else if (model.getData().getList().get(0).getJumpType() == 25) {
                            //拼多多
                            Intent intent = new Intent(context, MeetingActivity.class);
                            // Jump type 25 opens MeetingActivity with a type extra. Jump types
                            // with no branch here, such as 22, open nothing.
                            intent.putExtra("type", "pdd");
                            context.startActivity(intent);
                        }
                    }
                } else {
                    //登陆状态判断
                    if (Util.loginState() == 1) {
                        // Util.loginState() is evaluated separately for each check. State 1 starts
                        // Util.weChatLogin(1), state 2 opens LoginActivity with "1", and any other
                        // state starts nothing.
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }

                // Reached by every image-tap path except the early picture-link returns. Requests
                // already enqueued still deliver their callbacks after the popup is gone.
                dismiss();
                break;
        }
    }
}
