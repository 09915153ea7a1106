package com.dorvitro.xf.home;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.databinding.HomeFragmentBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.ClassifyModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.KingBkImageModel;
import com.dorvitro.xf.viewModel.NewRevealModel;
import com.dorvitro.xf.viewModel.NotLoginRedMoneyModel;
import com.dorvitro.xf.viewModel.PosterOffModel;
import com.dorvitro.xf.viewModel.SuperSearchModel;
import com.dorvitro.xf.widgets.IndexWebView;
import com.youth.banner.listener.OnBannerListener;

import app.adapter.BannerGridAdapter;
import app.dialog.AdDialog;
import app.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is marked as needing API level 19 (KITKAT). It fills the home page's banner, poster,
 * reveal grid and login-dependent popups from asynchronous network calls, and the response
 * callbacks update the binding views.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {

    private HomeFragmentBinding binding;
    public AdDialog dataHelper;
    public RedPacketDialog dialog;//未登录小红包弹框
    public PopupWindow popupWindow;//悬浮窗
    public AppBarLayout appBarLayout;//顶部
    private int bannerState;
    private RecyclerView activityRecycler;
    private RecyclerView listRecycler;
    private Context context;
    private boolean isLand;//是否登录
    private int pageIndex;
    private ImageView headerImage;
    private List<String> keywords;
    private List<Integer> iconIds;
    private List<String> titleList, tagList;
    private List<ClassifyModel.DataBean> classifyList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX> searchItems;
    private List<SuperSearchModel.DataBeanX.DataBean> bannerList2;
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> pictureUrls;

    /**
     * These observable fields are bound to the layout, and the callbacks set them from server
     * responses.
     */
    public ObservableField<Integer> floatingJumpType, floatingModuleCode, floatingTableId, countValue;
    public ObservableField<String> floatingItemId, floatingModulePicture, brandName, activityTitle,
            hintText, kingBgImageSmall;
    public ObservableField<Boolean> moduleFlag, showBanner, posterOnOff;

//---------------- 设置freeBanner列表数据和间距 ----------------------------------------------------------------

    /**
     * 设置freeBanner列表数据和间距
     */
    public void loadFreeBanner() {
        // When no network is available the method returns without a request, and the banner keeps
        // whatever state it already had.
        if (!NetUtil.detectAvailable(context)) return;
        RetrofitUtils.getService().getFreeList().enqueue(new RequestCallBack<FreeBannerModel>() {
            @Override
            public void onFailure(Call<FreeBannerModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                // Both the status and a non-empty bannerList are checked first. The null and empty
                // test inside is therefore always false, so the GONE branch below it never runs
                // and the list is always filled. getData() is dereferenced here before any null
                // check is made.
                if (response.body().getStatus() == 200 && response.body().getData().getBannerList().size() > 0) {
                    // Every parallel banner list is cleared before it is refilled, which keeps
                    // index i aligned across all of them. getBannerLinkTypes is not cleared here
                    // even though it is appended to in the loop below, so on each reload it grows
                    // and no longer lines up by index with the other lists.
                    NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerLinks(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerJumpTypes(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerItemIds(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerModulePictures(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerModuleCodes(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerModuleNames(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerTableIds(NewHomeFragmentCtrl.this).clear();
                    NewHomeFragmentCtrl.getBannerPicturePaths(NewHomeFragmentCtrl.this).clear();
                    if (response.body().getData() == null || response.body().getData().getBannerList().size() == 0) {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.GONE);
                    } else {
                        NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .addAll(response.body().getData().getBannerList());
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.VISIBLE);
                    }
                    //设置banner容器比例
                    DisplayMetrics dm = new DisplayMetrics();
                    NewHomeFragmentCtrl.getHostActivity(NewHomeFragmentCtrl.this).getWindowManager()
                            .getDefaultDisplay().getMetrics(dm);
                    int width = dm.widthPixels;         // 屏幕宽度（像素）
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) (width * response.body().getData().getHigh() / 100.0));
                    // A top margin of 5 dp, converted to pixels, separates the banner from the
                    // view above it.
                    layoutParams.setMargins(0, DpUtils.dp2px(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), 5.0F), 0, 0);
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setLayoutParams(layoutParams);
                    // One entry is added to each parallel list for every banner. Clicks and
                    // rendering rely on the same index i in every list pointing to the same
                    // banner.
                    for (int i = 0; i < NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this).size(); i++) {
                        NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getMainPictureUrl());
                        NewHomeFragmentCtrl.getBannerLinks(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getPictureLink());
                        NewHomeFragmentCtrl.getBannerJumpTypes(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getJumpType());
                        NewHomeFragmentCtrl.getBannerItemIds(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getItemId());
                        NewHomeFragmentCtrl.getBannerModulePictures(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModulePicture());
                        NewHomeFragmentCtrl.getBannerModuleCodes(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModuleCode());
                        NewHomeFragmentCtrl.getBannerModuleNames(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getModuleName());
                        NewHomeFragmentCtrl.getBannerLinkTypes(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getLinkType());
                        NewHomeFragmentCtrl.getBannerTableIds(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getTableId());
                        NewHomeFragmentCtrl.getBannerPicturePaths(NewHomeFragmentCtrl.this)
                                .add(((FreeBannerModel.DataBean.BannerListBean) NewHomeFragmentCtrl.getFreeBannerList(NewHomeFragmentCtrl.this)
                                .get(i)).getPicturePath());
                    }
                    // The banner is set up only when at least one picture URL exists.
                    if (NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner != null
                            && NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this).size() > 0) {
                        NewHomeFragmentCtrl.setupBanner(NewHomeFragmentCtrl.this,
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner,
                                NewHomeFragmentCtrl.getBannerPictureUrls(NewHomeFragmentCtrl.this));
                    }
                } else {
                    // A non-200 status or an empty banner list hides the banner area entirely.
                    NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).gifBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * --------------------------------未登录小红包--------------------------------------
     */
    public void loadRedMoneyPopup() {
        // The login flag is read again on every call, so a change in login state takes effect on
        // the next load.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // Logged-in users never request the not-logged-in red packet.
        if (!isLand) {
            RetrofitUtils.getService().getNotLoginRedMoney().enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
                @Override
                public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        // Nothing is shown if the host activity is finishing, because a dialog on
                        // a finishing activity cannot be displayed.
                        if (response.body().getData() != null
                                && !NewHomeFragmentCtrl.getHostActivity(NewHomeFragmentCtrl.this).isFinishing()) {
                            if (response.body().getData().isPopUp()) {
                                // Any dialog that is already open is dismissed before a new one is
                                // made, so repeated loads never stack dialogs.
                                if (dialog != null)
                                    dialog.dismiss();
                                // This passes 0 as the second argument, along with the sum and the
                                // on/off flag from the server.
                                dialog = new RedPacketDialog(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this), 0,
                                        response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                dialog.show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable e) {

                }
            });
        }
    }

    /**
     * -------------------------------获取海报列表---------------------------------------
     */
    public void loadPoster() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // The poster is requested only for logged-in users. Otherwise webViewLayout is left in its
        // current state.
        if (isLand) {
            //用户登录请求海报列表状态
            RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
                @Override
                public void onFailure(Call<PosterOffModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    throwable.toString();
                }

                @Override
                public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout.setVisibility(View.VISIBLE);
                        posterOnOff.set(response.body().getData().isOnOff());
                        // A new IndexWebView is created and added on every successful response.
                        // Calling this again adds another web view beside the one already there,
                        // because the layout is not cleared first.
                        NewHomeFragmentCtrl.setPosterWebView(NewHomeFragmentCtrl.this,
                                new IndexWebView(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this)));
                        DisplayMetrics dm = new DisplayMetrics();
                        NewHomeFragmentCtrl.getHostActivity(NewHomeFragmentCtrl.this).getWindowManager()
                                .getDefaultDisplay().getMetrics(dm);
                        int width = dm.widthPixels;         // 屏幕宽度（像素）
                        String h = response.body().getData().getHigh() + "";
                        // The poster height follows the same rule as the free banner: screen width
                        // × getHigh() / 100.
                        NewHomeFragmentCtrl.getPosterWebView(NewHomeFragmentCtrl.this)
                                .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                (int) (width * response.body().getData().getHigh() / 100.0)));
                        //加载一个网页
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        String url = ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter();
                        // The poster page URL is the H5 base plus the poster route, with
                        // Util.parameter() appended as the query.
                        NewHomeFragmentCtrl.getPosterWebView(NewHomeFragmentCtrl.this)
                                .loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout
                                .addView(NewHomeFragmentCtrl.getPosterWebView(NewHomeFragmentCtrl.this));
                    } else {
                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).webViewLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * -------------------------------轮播图---------------------------------------
     */
    public void loadKingImageAndReveal() {
        // Both requests below are skipped when no network is available.
        if (!NetUtil.detectAvailable(context)) return;
        RetrofitUtils.getService().getKingBkImage().enqueue(new RequestCallBack<KingBkImageModel>() {
            @Override
            public void onFailure(Call<KingBkImageModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<KingBkImageModel> call, Response<KingBkImageModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // hintText holds the URL of the big king background image, not hint text.
                        // The delayed block below reads it to decide whether to load both images.
                        hintText.set(response.body().getData().getKingBgImageBig());
                        kingBgImageSmall.set(response.body().getData().getKingBgImageSmall());
                    }
                }
            }
        });
        // This request runs independently of the king image request, and either one can finish
        // first.
        RetrofitUtils.getService().newReveal().enqueue(new RequestCallBack<NewRevealModel>() {
            @Override
            public void onFailure(Call<NewRevealModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<NewRevealModel> call, Response<NewRevealModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // The reveal banner is rebuilt only on page index 0. On any other page the
                        // response is ignored.
                        if (NewHomeFragmentCtrl.getPageIndex(NewHomeFragmentCtrl.this) == 0) {
                            // The list is cleared before it is refilled, so repeated loads replace
                            // the items instead of adding to them.
                            NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).clear();
                            // When reveal data arrives on page 0, the hint view is hidden and
                            // secondImage is shown.
                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.hintView.setVisibility(View.GONE);
                            NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.secondImage.setVisibility(View.VISIBLE);
                            NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)
                                    .addAll(response.body().getData().getBannerPictureVos());
                            // The size of the list sets the type of every item. Exactly 3, 4 or 5
                            // items are tagged with that count, and more than 5 are tagged 6.
                            // Lists of 1 or 2 items keep the type they arrived with.
                            if (NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size() == 5) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(5);
                                }
                            } else if (NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size() == 4) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(4);
                                }
                            } else if (NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size() == 3) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(3);
                                }
                            } else if (NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size() > 5) {
                                for (int i = 0; i < NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size(); i++) {
                                    ((NewRevealModel.DataBean.BannerPictureVosBean) NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)
                                            .get(i)).setType(6);
                                }
                            }
                            //适配器
                            NewHomeFragmentCtrl.setRevealAdapter(NewHomeFragmentCtrl.this,
                                    new BannerGridAdapter(NewHomeFragmentCtrl.getContext(NewHomeFragmentCtrl.this),
                                    NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this)));
                            // Two rows are used only when the server's reveal count is smaller
                            // than the list size. When the list has no more entries than
                            // getNumber(), the banner gets one row; otherwise it gets two, with
                            // five columns in both cases.
                            if (NewHomeFragmentCtrl.getRevealPictures(NewHomeFragmentCtrl.this).size()
                                    <= response.body().getData().getNumber()) {
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.banner
                                        .setAdapter(NewHomeFragmentCtrl.getRevealAdapter(NewHomeFragmentCtrl.this), 1, 5);
                            } else {
                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.banner
                                        .setAdapter(NewHomeFragmentCtrl.getRevealAdapter(NewHomeFragmentCtrl.this), 2, 5);
                            }
                            // The images are applied after a 100 ms delay, so contentLayout is
                            // likely to have been laid out and getHeight() gives a real value. It
                            // also gives the king image request, which runs at the same time, a
                            // chance to fill hintText first. If that request has not answered yet,
                            // hintText is still empty and nothing is loaded.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The small image is loaded only when the big one exists,
                                    // because both sit behind the same hintText check.
                                    if (StringUtil.isNotNull(hintText.get())) {
                                        Glide.with(MyApplication.getAppContext())
                                                .load(hintText.get())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.firstImage);
                                        Glide.with(MyApplication.getAppContext())
                                                .load(kingBgImageSmall.get())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.secondImage);
                                        // firstImage is resized to the current height of
                                        // contentLayout, so the background exactly covers the
                                        // search content area.
                                        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.contentLayout.getHeight());
                                        String h = NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.contentLayout.getHeight() + "";
                                        NewHomeFragmentCtrl.getBinding(NewHomeFragmentCtrl.this).searchItems.firstImage.setLayoutParams(layoutParam);
                                    }
                                }
                            }, 100L);
                        }
                    }
                }
            }
        });
    }

}
