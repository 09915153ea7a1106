/*
 * Shows a promotional popup built from the first entry of an AdvertisingPopupModel and sends a tap
 * on its picture to a destination picked by that entry's jump type. onCreate loads the picture
 * with Glide and shows the close button only when the model's on/off flag is set. It also
 * subscribes to the INDEX_AUTHORIZATION bus event so that a true value hides the shared
 * CommAuthDialog. onClick reads the user record and the isLand flag from SharedInfo. With the flag
 * set it opens a screen, web page, external app, mini program or server lookup; without it, it
 * starts login. Async callbacks reach the dialog's context and loading dialog through two static
 * accessors.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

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
import com.dorvitro.xf.utils.AppComUtils;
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
 * Acts as its own OnClickListener, so one onClick serves both the close button and the picture,
 * told apart by view id.
 */
public class AdDialog extends Dialog implements View.OnClickListener {
    /**
     * Host context from the constructor; it starts every activity below and is cast to
     * LifecycleOwner in onCreate and to Activity in some callbacks, so it must be an Activity that
     * is also a lifecycle owner.
     */
    private         Context                    context;
    private         ImageView                  imageView;
    private         ImageView                  closeView;
    /**
     * Only element 0 of its data list is ever read, so a null data object or an empty list throws
     * as soon as onCreate loads the picture.
     */
    private         AdvertisingPopupModel      adModel;
    /**
     * Holds the constructor argument, but each picture tap overwrites it with the stored isLand
     * value before testing it, so the stored value decides the route.
     */
    private         boolean                    landscape;
    /**
     * Created in onCreate, so it stays null until the dialog is first shown; the authorization
     * branches show it and the bus observer dismisses it.
     */
    private         CommAuthDialog             loadingDialog;

    public AdDialog(Context context, AdvertisingPopupModel entity,boolean isLand) {
        super(context, R.style.CustomDialog);
        // A touch outside the popup does not close it.
        setCanceledOnTouchOutside(false);
        adModel = entity;
        this.context = context;
        landscape = isLand;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advertising_dialog);
        imageView = findViewById(R.id.img);
        closeView = findViewById(R.id.close);

        // Only the first entry's main picture is displayed, even when the list holds more entries.
        Glide.with(context).load(adModel.getData().getList().get(0).getMainPictureUrl()).into(imageView);
        // The server-side on/off flag decides whether the user can close the popup with the
        // button; when it is off the close view is GONE and takes no space.
        if (adModel.getData().isOnOff()) {
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }

        closeView.setOnClickListener(this);
        imageView.setOnClickListener(this);

        // Built with the same host context; anonymous callbacks reach it through getLoadingDialog.
        loadingDialog = new CommAuthDialog(context);

        // The observer lives as long as the host's lifecycle, not the dialog, and requires the
        // context to be a LifecycleOwner or this cast throws.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // Only a true value closes the loading dialog; false leaves it showing.
                        if (aBoolean) {
                            getLoadingDialog(AdDialog.this).dismiss();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The close button just dismisses; the picture routes by jump type and then dismisses,
        // except where a direct-link branch returns early.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.img:
                // Read up front because the authorization branches need the user's authorization
                // flag and id; it is final so the async callbacks can capture it.
                final UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                // The stored value defaults to false, and when it is false the tap leads to login
                // instead of the advertised target.
                landscape=  (boolean)SharedInfo.getInstance().getValue("isLand",false);
                if (landscape) {
                    // When Util.isFastClick reports a repeated tap nothing opens, but the dialog
                    // still dismisses below.
                    if (!Util.isFastClick()) {
                        // Each branch compares the first entry's jump type in turn; a value
                        // matching none, such as 22, opens nothing and only dismisses.
                        if (adModel.getData().getList().get(0).getJumpType() == 1) {
                            String code = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            // The H5 URL carries the stored Authorization code, a type flag, the
                            // platform and the app version as query parameters.
                            WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + code + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (adModel.getData().getList().get(0).getJumpType() == 2) {
                            // Switches the main screen to its first tab instead of starting a new
                            // activity.
                            Main2Activity.selectTab(0);

                        } else if (adModel.getData().getList().get(0).getJumpType() == 3) {
                            Util.toTBDetail(loadingDialog,context, adModel.getData().getList().get(0).getItemId(), 609, 17);

                        } else if (adModel.getData().getList().get(0).getJumpType() == 4) {
                            WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");

                        } else if (adModel.getData().getList().get(0).getJumpType() == 5) {
                            // If Util.isExistParameter accepts the picture link, the page opens
                            // directly with the shared parameters and the return skips dismiss(),
                            // leaving the popup open; otherwise the server's getModule lookup
                            // supplies the URL.
                            if (Util.isExistParameter(adModel.getData().getList().get(0).getPictureLink())) {
                                WebActivity.start(context, adModel.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                return;
                            } else {
                                // getModule is keyed by table id, jump type, item id and picture
                                // path; the dialog is dismissed right after this enqueue, so the
                                // response is handled after the popup has closed.
                                RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                // Only status 200 with non-null data opens anything;
                                                // any other response is dropped without feedback.
                                                if (response.body().getStatus() == 200) {
                                                    if (response.body().getData() != null) {
                                                        // The no-evoke URL opens inside the app's
                                                        // WebActivity with the tag string shown.
                                                        WebActivity.start(getContext(), response.body().getData().getNoEvokeUrl(), "meituan");
                                                    }
                                                }
                                            }
                                        });
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 6) {
                            // Type 6 has no direct-link shortcut: it always asks getModule and
                            // passes the returned url to Util.goJD with the host context.
                            RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                    .enqueue(new RequestCallBack<TransiitionModel>() {
                                        @Override
                                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    Util.goJD(getHostContext(AdDialog.this), response.body().getData().getUrl());
                                                }
                                            }
                                        }
                                    });
                        } else if (adModel.getData().getList().get(0).getJumpType() == 7) {
                            // Same direct-link shortcut as type 5, including the early return that
                            // keeps the popup open.
                            if (Util.isExistParameter(adModel.getData().getList().get(0).getPictureLink())) {
                                WebActivity.start(context,adModel.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                return;
                            } else {
                                RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    if (response.body().getData() != null) {
                                                        // If Util.checkHasInstalledApp reports the app
                                                        // present, the returned url goes to an ACTION_VIEW
                                                        // intent; otherwise the no-evoke URL opens in
                                                        // WebActivity.
                                                        if (Util.checkHasInstalledApp(getHostContext(AdDialog.this))) {
                                                            String pdd_url =  response.body().getData().getUrl();
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdd_url));
                                                            getHostContext(AdDialog.this).startActivity(intent);
                                                        } else {
                                                            WebActivity.start(getHostContext(AdDialog.this), response.body().getData().getNoEvokeUrl(), "pdd");
                                                        }
                                                    }
                                                }
                                            }
                                        });

                            }

                        } else if (adModel.getData().getList().get(0).getJumpType() == 8) {
                            // A flag value of 1 routes through authorization: the loading dialog
                            // is shown, getAuth fetches a code, and Util.setAuthorization gets it
                            // with the user id and the loading dialog.
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                loadingDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        // The host context is cast to Activity here, so this path
                                        // fails with any other context.
                                        Util.setAuthorization((Activity) getHostContext(AdDialog.this),response.body().getData(),info.getData().getUserId(),"",getLoadingDialog(AdDialog.this),null);
                                    }
                                });
                                // Runs right after the request is queued, before its response
                                // arrives.
                                Util.loginOutBaichuan(loadingDialog,context);
                            } else {
                                // For any other flag value the type 5 shortcut applies; without
                                // it, getModule's url goes to Util.setAuthorizationBuy.
                                if (Util.isExistParameter(adModel.getData().getList().get(0).getPictureLink())) {
                                    WebActivity.start(context, adModel.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                    return;
                                } else {
                                    RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                            .enqueue(new RequestCallBack<TransiitionModel>() {
                                                @Override
                                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                    if (response.body().getStatus() == 200) {
                                                        if (response.body().getData() != null) {
                                                            Util.setAuthorizationBuy((android.app.Activity) getHostContext(AdDialog.this),response.body().getData().getUrl());
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 9) {
                            // Same authorization path as type 8, but the other case always queries
                            // getModule, with no direct-link shortcut.
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                loadingDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getHostContext(AdDialog.this),response.body().getData(),info.getData().getUserId(),"",getLoadingDialog(AdDialog.this),null);
                                    }
                                });
                                Util.loginOutBaichuan(loadingDialog,context);
                            } else {
                                RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    if (response.body().getData() != null) {
                                                        Util.setAuthorizationBuy((android.app.Activity) getHostContext(AdDialog.this),response.body().getData().getUrl());
                                                    }
                                                }
                                            }
                                        });
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 10||adModel.getData().getList().get(0).getJumpType()==14) {
                            // Types 10 and 14 share type 8's handling step for step.
                            if (info.getData().getUserTaobaoAuthorization() == 1) {
                                loadingDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getHostContext(AdDialog.this),response.body().getData(),info.getData().getUserId(),"",getLoadingDialog(AdDialog.this),null);
                                    }
                                });
                                Util.loginOutBaichuan(loadingDialog,context);
                            }else{
                                if (Util.isExistParameter(adModel.getData().getList().get(0).getPictureLink())) {
                                    WebActivity.start(context, adModel.getData().getList().get(0).getPictureLink() + Util.parameter(), "");
                                    return;
                                } else {
                                    RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                            .enqueue(new RequestCallBack<TransiitionModel>() {
                                                @Override
                                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                    if (response.body().getStatus() == 200) {
                                                        if (response.body().getData() != null) {
                                                            Util.setAuthorizationBuy((android.app.Activity) getHostContext(AdDialog.this),response.body().getData().getUrl());
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 11) {
                            // Same shortcut as type 5, but the page opens through
                            // WebActivity.startWithType with type "2", and the popup stays open.
                            if (Util.isExistParameter(adModel.getData().getList().get(0).getPictureLink())) {
                                WebActivity.startWithType(context, adModel.getData().getList().get(0).getPictureLink() + Util.parameter(), "","2");
                                return;
                            } else {
                                RetrofitUtils.getService().getModule(adModel.getData().getList().get(0).getTableId(), adModel.getData().getList().get(0).getJumpType(), adModel.getData().getList().get(0).getItemId(), adModel.getData().getList().get(0).getPicturePath())
                                        .enqueue(new RequestCallBack<TransiitionModel>() {
                                            @Override
                                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                                if (response.body().getStatus() == 200) {
                                                    if (response.body().getData() != null) {
                                                        // Checks for the package name given here; if present
                                                        // the url opens through ACTION_VIEW, otherwise the
                                                        // no-evoke URL opens in WebActivity.
                                                        if (Util.checkHasInstalledApp(getHostContext(AdDialog.this), "com.achievo.vipshop")) {
                                                            String pdd_url =  response.body().getData().getUrl();
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdd_url));
                                                            getHostContext(AdDialog.this).startActivity(intent);
                                                        } else {
                                                            WebActivity.start(getHostContext(AdDialog.this), response.body().getData().getNoEvokeUrl(), "vipshop");
                                                       }
                                                    }
                                                }
                                            }
                                        });

                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 12) {
                            WithdrawDetailActivity.start(context);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 13) {
                            MyHistoryActivity.start(context);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 15) {
                            // The entry link plus shared parameters is handed to whatever app
                            // handles ACTION_VIEW; with no handler, nothing opens.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(adModel.getData().getList().get(0).getPictureLink() + Util.parameter()));
                            // A missing handler is only logged, and the popup still dismisses.
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 16) {
                            // Always opens the link directly with the fixed title string and,
                            // unlike the shortcut branches, does not return, so the popup closes.
                            WebActivity.start(context,adModel.getData().getList().get(0).getPictureLink() + Util.parameter(),"活动");
                        } else if (adModel.getData().getList().get(0).getJumpType() == 17) {
                            // Records a Umeng analytics event before opening the list screen with
                            // the entry's module name and picture path.
                            MobclickAgent.onEvent(context,"9.9_baoyou");
                            TodayHotActivity.launch(context, adModel.getData().getList().get(0).getModuleName(), adModel.getData().getList().get(0).getPicturePath());
                        } else if (adModel.getData().getList().get(0).getJumpType() == 18) {
                            MobclickAgent.onEvent(context,"CainiXihuan");
                            LoveActivity.start(context, adModel.getData().getList().get(0).getModuleName(), adModel.getData().getList().get(0).getPicturePath());
                        } else if (adModel.getData().getList().get(0).getJumpType() == 19) {
                            FreeActivity.start(context);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 20) {
                            LargeActivity.start(context);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 21) {
                            JingTuituiActivity.launch(context);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 23) {
                            // Reuses the entry's link and path fields as the mini-program request
                            // and sends it through the application's shared WeChat API.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = adModel.getData().getList().get(0).getPictureLink(); // 填小程序原始id
                            req.path = adModel.getData().getList().get(0).getPicturePath();                  // 拉起小程序页面的可带参路径
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            MyApplication.getWxApi().sendReq(req);
                        } else if (adModel.getData().getList().get(0).getJumpType() == 24) {
                            // Only when AppComUtils' flag is on and the user's flag is 1 does the
                            // type 8 authorization path run; every other combination opens
                            // TakeoutActivity directly.
                            if (AppComUtils.INSTANCE.getElemTaoBaoAuth()){
                                if (info.getData().getUserTaobaoAuthorization() == 1) {
                                    loadingDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) getHostContext(AdDialog.this),response.body().getData(),info.getData().getUserId(),"",getLoadingDialog(AdDialog.this),null);
                                        }
                                    });
                                    Util.loginOutBaichuan(loadingDialog,context);
                                }else{
                                    Intent intent = new Intent(context, TakeoutActivity.class);
                                    context.startActivity(intent);
                                }
                            }else{
                                Intent intent = new Intent(context, TakeoutActivity.class);
                                context.startActivity(intent);
                            }
                        } else if (adModel.getData().getList().get(0).getJumpType() == 25) {
                            // Opens MeetingActivity with a "type" extra set to the tag string
                            // shown.
                            Intent intent=new Intent(context,MeetingActivity.class);
                            intent.putExtra("type","pdd");
                            context.startActivity(intent);
                        }
                    }
                } else {
                    // Login state 1 starts WeChat login and 2 opens LoginActivity with "1"; any
                    // other state does nothing beyond dismissing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(context,"1");
                    }
                }
                // Reached by every picture-tap path except the early returns in the direct-link
                // branches.
                dismiss();
                break;
        }

    }

    /**
     * Static so anonymous callbacks and the bus observer can reach a given dialog's loading
     * dialog.
     */
    public static CommAuthDialog getLoadingDialog(AdDialog dialog) {
        return dialog.loadingDialog;
    }

    /**
     * Returns the constructor's context; callbacks use it to start activities and cast it to
     * Activity where Util needs one.
     */
    public static Context getHostContext(AdDialog dialog) {
        return dialog.context;
    }
}
