package com.dorvitro.xf.home;
import android.app.ActionBar;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.SearchActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CommoDetail;
import com.dorvitro.xf.viewModel.FloatingModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.FreeBannerModel2;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.SearchGuessKeywordModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.VersionModel;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.AdDialog;
import app.dialog.RedPacketDialog;
import app.dialog.UpdateDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {
    public AdDialog dataHelper;
    public PopupWindow popupWindow;
    //超级搜索左侧导航
    private List<SuperSearchModel.DataBeanX> searchItems;
    private BindAdapter leftAdapter;
    private BindAdapter bindAdapter;
    private int bannerState;

    private RecyclerView activityRecycler;
    private List<CommoDetail.DataBeanX.DataBean> goodsList = new ArrayList<>();
    //超级搜索右侧列表
    private RightBindAdapter rightAdapter;
    private RecyclerView recyclerView;

    //超级搜索右侧数据
    private List<SuperSearchModel.DataBeanX.DataBean> bannerList2;
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> picturesList;

    public RedPacketDialog dialog;
    public ObservableField<String> titleText;
    public ObservableField<Integer> floatingJumpType;
    public ObservableField<String> floatingItemId;
    public ObservableField<Integer> floatingModuleCode;
    public ObservableField<String> floatingModulePicture;
    public ObservableField<String> activityTitle;
    public ObservableField<Integer> floatingTableId;
    public ObservableField<String> brandName;
    public ObservableField<Boolean> showBanner;
    public ObservableField<Boolean> showCategory;
    public ObservableField<Boolean> showLoading;
    public ObservableField<Boolean> showRecommend;
    public ObservableField<Boolean> showActivity;
    public ObservableField<Boolean> moduleFlagT;
    public ObservableField<Boolean> moduleFlagU;
    public ObservableField<Boolean> isLoggedIn;
    private List<FreeBannerModel.DataBean.BannerListBean> freeBannerList;
    private List<FreeBannerModel2.DataBean> freeBanner2List;
    private List<String> imageUrls;
    private List<String> titleList;
    private List<Integer> typeList;
    private List<String> linkList;
    public ObservableField<Integer> bannerIndex;
    private List<SearchGuessKeywordModel.DataBean> guessKeywords;
    private HomeFragmentBinding binding;
    private Context context;
    private FragmentActivity activity;

    public void openMainTab(View view) {
        Main2Activity.selectTab(2);
    }

    public void onSearchClick(View view) {
        if (!Util.isFastClick()) {
        MobclickAgent.onEvent(context, "search");
        SearchActivity.start(context,
                guessKeywords);
        }
    }

    public void showSuperSearchPopup(final View v) {
        MobclickAgent.onEvent(context, "shouye_fenleidaohangmingxi");
        //获取超级搜索分类信息
        loadSuperClassify();
        if (!Util.isFastClick()) {
            View layout = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            int height = activity.getWindowManager().getDefaultDisplay().getHeight();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.6f;
            activity.getWindow().setAttributes(params);
            int normalNavigationBarHeight = Util.getNavigationBarHeight(context);

            String deviceBrand = android.os.Build.BRAND;
            if (!StringUtil.isNotNull(deviceBrand)) {
                deviceBrand = "navigationbar_is_min";
            }
            if (deviceBrand.equalsIgnoreCase("XIAOMI")) {//小米
                //创建并显示popWindow
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 140));
                } else {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 140) + normalNavigationBarHeight);
                }
            } else {
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 125));
                } else {
                    popupWindow = new PopupWindow(layout, ActionBar.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 135) + normalNavigationBarHeight);
                }
            }
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // 延时展示
            final Handler handler = new Handler();
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            };
            handler.post(runnable);
            //popupWindow消失屏幕变为不透明
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().setAttributes(params);
                }
            });
            //获取 View
            activityRecycler = layout.findViewById(R.id.super_rec_left);
            recyclerView = layout.findViewById(R.id.super_rec_right);
            ImageView cancle = layout.findViewById(R.id.cancle);
            //左侧列表  大分类
            leftAdapter = new BindAdapter(context);
            leftAdapter.setItems(searchItems);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            activityRecycler.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            activityRecycler.setAdapter(leftAdapter);

            //右侧列表 小分类
            rightAdapter = new RightBindAdapter(context, popupWindow);
            rightAdapter.setItems(bannerList2);
            LinearLayoutManager linManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linManager);
            linManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setAdapter(rightAdapter);

            leftAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!Util.isFastClick()) {
                        leftAdapter.setSelectedPosition(position);
                        bannerList2.clear();
                        bannerList2.addAll(searchItems.get(position).getData());
                        leftAdapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(0);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.isFastClick()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }
    public void onSaveMoneyTutorialClick(View view) {
        if (!Util.isFastClick()) {
        MobclickAgent.onEvent(context, "MoneySavingTutorial");
        }
        WebActivity.start(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
    }



    //弹出版本更新对话框
    public void showUpdateDialog(String url, String type, String msg) {
        UpdateDialog mdialog = new UpdateDialog(context, type);
        mdialog.showUpdateDialog(context, url, msg);
    }

    public void loadPopupSearch(int pageNum, String content, String type) {
        RetrofitUtils.getService().getPopupSearch(pageNum, 20L, content).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                goodsList.clear();
                if (response.body().getStatus() == 200) {
                    if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                        if (response.body().getStatus() == 200 && !response.body().getData().getPopType().equals("a")) {
                            loadRedMoneyPopup();
                        }
                    }
                    return;
                }
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    switch (Util.loginState()) {
                        case 1:
                            Util.weChatLogin(110);
                            break;
                    }
                } else if (response.body().getStatus() == 281) {
                    //京东授权
                    Util.goJD(activity, response.body().getMsg());
                }
            }
        });
    }

    // 模块开关
    public void loadModuleOnOff() {
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {

            @Override
            public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        if (response.body().getData().get(i).getTableId() == 9) {
                            if (response.body().getData().get(i).isOnOff()) {
                                //加载浮动广告位接口
                                loadFloatingAd();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 202) {
                            if (response.body().getData().get(i).isOnOff()) {
                                handleClipboardOrPopup();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 6) {
                            showLoading.set(response.body().getData().get(i).isOnOff());
                        }
                        if (response.body().getData().get(i).getTableId() == 2) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadKingImageAndReveal();
                            }
                        } else if (response.body().getData().get(i).getTableId() == 3) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadBanners();
                            } else {
                                binding.secondBanner.setVisibility(View.GONE);
                            }
                        } else if (response.body().getData().get(i).getTableId() == 4) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadFreeBanner();
                            } else {
                                binding.gifBanner.setVisibility(View.GONE);
                            }
                            moduleFlagT.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 7) {
                            moduleFlagU.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 8) {
                            if (response.body().getData().get(i).isOnOff()) {
                                loadPoster();
                            } else {
                                binding.webViewLayout.setVisibility(View.GONE);
                            }
                            isLoggedIn.set(response.body().getData().get(i).isOnOff());
                        } else if (response.body().getData().get(i).getTableId() == 10) {
                            //商品详情右下角图标隐藏是否显示
                            boolean isOnOff = response.body().getData().get(i).isOnOff();
                            SharedInfo.getInstance().saveValue("DETAIL_SHOW", isOnOff);
                        } else if (response.body().getData().get(i).getTableId() == 12) {
                            SharedInfo.getInstance().saveValue("JD_PDD_SHOW", response.body().getData().get(i).isOnOff());
                        }
                    }
                }
            }
        });
    }

    //绑定当前设备的推送 registrationId
    public void updateRegistrationId() {
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (userInfo == null || userInfo.getData() == null) {
            return;
        }
        String registrionId = JPushInterface.getRegistrationID(context);
        RetrofitUtils.getService().updateRegistId(userInfo.getData().getUserId(), registrionId, "0").enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    response.body().getData();
                }
            }
        });
    }

    //获取搜索关键字的接口
    public void loadSearchGuessKeyword() {
        RetrofitUtils.getService().getSearchGuessKeyword().enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
            @Override
            public void onFailure(Call<SearchGuessKeywordModel> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onSuccess(Call<SearchGuessKeywordModel> call, Response<SearchGuessKeywordModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    guessKeywords.clear();
                    binding.searchKey.setText(response.body().getData().getHomeKeyword());
                    binding.searchKeyTwo.setText(response.body().getData().getHomeKeyword());
                    guessKeywords.add(response.body().getData());
                }
            }
        });
    }

    //查询App最新版本信息
    public void checkAppVersion() {
        try {
            //获取包的管理器
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            bannerState = pi.versionCode;
            String registrionId = JPushInterface.getRegistrationID(context);
            RetrofitUtils.getService().getVersion(1, bannerState, registrionId).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    super.onFailure(call, t);
                    SharedInfo.getInstance().saveValue("version", false);
                }

                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    if (response.body().getData() == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                    if (!StringUtil.isNotNull(goodsId) && !StringUtil.isNotNull(clipboard)) {
                        if (response.body().getData() != null && response.body().getStatus() == 200) {
                            isLan = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                            if (response.body().getData().getMinVersion() > bannerState) {//低于最低版本，强制更新
                                if (dataHelper != null) {
                                    dataHelper.dismiss();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else if (bannerState < response.body().getData().getMaxVersion() && bannerState >= response.body().getData().getMinVersion()) {
                                if (dataHelper != null) {
                                    dataHelper.dismiss();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                showUpdateDialog(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                            } else {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //默认浮动广告位
    public void loadFloatingAd() {
        RetrofitUtils.getService().getFloating().enqueue(new RequestCallBack<FloatingModel>() {
            @Override
            public void onFailure(Call<FloatingModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    floatingAdImageView.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getAppContext()).load(response.body().getData().getFloating().getMainPictureUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(floatingAdImageView);
                    titleText.set(response.body().getData().getFloating().getPictureLink());
                    floatingJumpType.set(response.body().getData().getFloating().getJumpType());
                    floatingItemId.set(response.body().getData().getFloating().getItemId());
                    floatingModuleCode.set(response.body().getData().getFloating().getModuleCode());
                    activityTitle.set(response.body().getData().getFloating().getModuleName());
                    floatingModulePicture.set(response.body().getData().getFloating().getModulePicture());
                    bannerIndex.set(response.body().getData().getFloating().getLinkType());
                    floatingTableId.set(response.body().getData().getFloating().getTableId());
                    brandName.set(response.body().getData().getFloating().getPicturePath());
                } else {
                    floatingAdImageView.setVisibility(View.GONE);
                }
            }
        });
    }
}
