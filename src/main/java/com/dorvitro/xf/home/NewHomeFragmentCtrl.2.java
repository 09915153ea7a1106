package com.dorvitro.xf.home;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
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
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.HomeBannerModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.RedPacketDialog;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller behind the home fragment. It handles banner clicks and dispatches each one by the
 * integer code stored at the clicked position.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    public ObservableField<String> titleText;
    private int bannerState;
    private boolean canClick;
    private HomeFragmentBinding binding;

    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> taoBaoActivities;
    private List<FreeBannerModel.DataBean.BannerListBean> bannerList;
    public ObservableField<Boolean> showLoading;
    public ObservableField<Integer> floatingJumpType;
    private List<String> keywords;
    private RecyclerView recyclerView, activityRecycler;
    public RedPacketDialog dialog;
    private ImageView headerImage;

    /**
     * Installs the click listener on gifBanner. Every branch reads the parallel lists iconList,
     * nameList, hotKeywordsList, priceList, imageList and tagList at the same position, so those
     * lists must stay the same length and in the same order, or a click reads mismatched entries
     * or runs out of range.
     */
    private void setupBanner() {
        binding.gifBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The analytics event is sent before the login check, so clicks by users who are
                // not logged in are counted too.
                MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "shouye_banner");
                // The user entity is read once per click. The auth callbacks below use it later
                // through the closure, so they see the snapshot taken at click time, not a later
                // value.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // The "isLand" flag is re-read from SharedInfo on every click and stored before it
                // is checked. A missing value counts as FALSE and sends the click to the login
                // branch at the end.
                setScrollLocked(NewHomeFragmentCtrl.this, (Boolean) SharedInfo.getInstance().getValue("isLand", Boolean.FALSE));
                if (isScrollLocked(NewHomeFragmentCtrl.this)) {
                    // Rapid repeat clicks are dropped here, before any navigation or network
                    // request, so a double tap cannot open two screens or send two requests.
                    if (Util.isFastClick()) {
                        return;
                    }
                    // The code at this position picks the action. Each matching branch returns. A
                    // code with no branch, for example 22, or any value above 25, falls through
                    // and the click does nothing.
                    if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 1) {
                        String tCode = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // tCode comes from the stored "Authorization" value and falls back to an
                        // empty string when none is stored. The query text is appended as written,
                        // including the spaces around "type = 1".
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + tCode + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 2) {
                        Main2Activity.selectTab(0);
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 3) {
                        // nameList supplies the item passed to the detail call. The numbers 609
                        // and 17 are passed as they stand.
                        Util.toTBDetail(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this), (String) nameList(NewHomeFragmentCtrl.this).get(position), 609, 17);
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 4) {
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 5) {
                        // If the keyword entry already carries parameters, it is opened directly
                        // as a page. Otherwise the server resolves the link through getModule.
                        if (Util.isExistParameter((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position))) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                        } else {
                            // getModule takes the price, icon, name and image entries for this
                            // position. Their casts assume priceList and iconList hold Integers
                            // and the other two hold Strings.
                            RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    // The page opens only when the status is 200 and data is
                                    // present. Any other reply leaves the click without a visible
                                    // result.
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                    }
                                }
                            });

                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 6) {
                        RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // The resolved url is handed to goJD, not to the web screen.
                                    Util.goJD(getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                }
                            }
                        });

                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 7) {
                        if (Util.isExistParameter((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position))) {
                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                        } else {
                            // 调用拼多多接口
                            RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        // Only checkHasInstalledApp decides between deep link and
                                        // web fallback. The deep link uses getUrl, while the
                                        // fallback uses getNoEvokeUrl.
                                        if (Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this))) {
                                            // 安装了拼多多
                                            String linkURL = response.body().getData().getUrl();
                                            // ACTION_VIEW on the returned url lets the installed
                                            // app handle it. If no app resolves the link,
                                            // startActivity throws.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkURL));
                                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            // 没有安装拼多多
                                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "pdd");
                                        }

                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 8) {
                        // An authorization value of 1 runs the auth flow instead of opening the
                        // item. The same pattern repeats for codes 9, 10, 14 and 24.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getTabHelper(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // The cast requires the context returned by getContext to be
                                    // an Activity.
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            // The logout runs right after the auth request is queued, before its
                            // callback fires, so it never waits for the auth reply.
                            Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            if (Util.isExistParameter((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position))) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                            } else {
                                RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                        }
                                    }
                                });

                            }
                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 10 || ((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 14) {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getTabHelper(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            if (Util.isExistParameter((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position))) {
                                WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "");
                                // This return leaves early after opening the keyword page. When it
                                // does not run, the getModule request below is sent instead.
                                return;
                            }
                            RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });

                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 9) {
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getTabHelper(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            // Unlike codes 8, 10 and 14, code 9 never checks hotKeywordsList and
                            // always goes through getModule.
                            RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 11) {
                        if (Util.isExistParameter((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position))) {
                            // The keyword page opens through startWithType with type "2", not
                            // through plain start.
                            WebActivity.startWithType(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "", "2");
                        } else {
                            RetrofitUtils.getService().getModule((Integer) priceList(NewHomeFragmentCtrl.this).get(position), (Integer) iconList(NewHomeFragmentCtrl.this).get(position), (String) nameList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        // The installed-app check is given an explicit package
                                        // name here. The check for code 7 uses the overload
                                        // without one.
                                        if (Util.checkHasInstalledApp(getContext(NewHomeFragmentCtrl.this), "com.achievo.vipshop")) {
                                            String linkURL = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkURL));
                                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            WebActivity.start(getContext(NewHomeFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "vipshop");
                                        }
                                    }
                                }
                            });
                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 12) {
                        // Codes 12 and 13 open local screens directly, with no network call.
                        WithdrawDetailActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 13) {
                        MyHistoryActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 15) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // Code 15 hands the keyword entry plus the parameters to whatever app
                        // handles VIEW for that uri, outside WebActivity. If nothing can handle
                        // it, startActivity throws.
                        Uri content_url = Uri.parse((String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter());
                        intent.setData(content_url);
                        getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 16) {
                        // Code 16 always opens the keyword entry in the web screen, with no
                        // parameter check and no server lookup.
                        WebActivity.start(getContext(NewHomeFragmentCtrl.this), (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position) + Util.parameter(), "活动");
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 17) {
                        MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "9.9_baoyou");
                        // Codes 17 and 18 read tagList as well as imageList, so those lists also
                        // need an entry at every position.
                        TodayHotActivity.launch(getContext(NewHomeFragmentCtrl.this), (String) tagList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 18) {
                        MobclickAgent.onEvent(getContext(NewHomeFragmentCtrl.this), "CainiXihuan");
                        LoveActivity.start(getContext(NewHomeFragmentCtrl.this), (String) tagList(NewHomeFragmentCtrl.this).get(position), (String) imageList(NewHomeFragmentCtrl.this).get(position));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 19) { // 免费专区
                        FreeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 20) {
                        // 大额券专区
                        LargeActivity.start(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 21) {
                        // 京淘推荐
                        JingTuituiActivity.launch(getContext(NewHomeFragmentCtrl.this));
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 23) {
                        // 跳转微信小程序
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // For code 23 the lists are reused: hotKeywordsList holds the mini program
                        // user name and imageList holds the page path.
                        req.userName = (String) hotKeywordsList(NewHomeFragmentCtrl.this).get(position); // 小程序原始id
                        req.path = (String) imageList(NewHomeFragmentCtrl.this).get(position); // 小程序页面路径
                        // Type 0 requests the release build of the mini program.
                        req.miniprogramType = 0;
                        // The request goes through the app-wide API object from MyApplication,
                        // which must already be set up.
                        MyApplication.getWxApi().sendReq(req);
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 24) {
                        // “美食外卖”
                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth() && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getTabHelper(NewHomeFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewHomeFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getTabHelper(NewHomeFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getTabHelper(NewHomeFragmentCtrl.this), getContext(NewHomeFragmentCtrl.this)); // 注销百川登录
                        } else {
                            Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), TakeoutActivity.class);
                            getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        }
                        return;
                    } else if (((Integer) iconList(NewHomeFragmentCtrl.this).get(position)) == 25) {
                        // 见面会 pdd
                        Intent intent = new Intent(getContext(NewHomeFragmentCtrl.this), MeetingActivity.class);
                        // MeetingActivity receives the extra "type" with the value "pdd".
                        intent.putExtra("type", "pdd");
                        getContext(NewHomeFragmentCtrl.this).startActivity(intent);
                        return;
                    }
                } else {
                    // loginState is checked twice. A value of 1 starts the WeChat login, 2 opens
                    // LoginActivity with "1", and any other value does nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.start(getContext(NewHomeFragmentCtrl.this), "1");
                    }
                }
            }
        });
    }

}
