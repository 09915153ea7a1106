/*
 * Drives the product detail screen: it fills observable fields and views from one item model, then
 * routes buy, coupon, share, collect and appointment actions to the matching platform request
 * through Retrofit. Each constructor stores its arguments, then calls initViews and after it
 * loadDetailImages, because the second fills and refreshes the adapter the first creates.
 * searchType picks the purchase route, while the item type letter picks labels, shop views and the
 * shopType sent with collection requests. Buy-like actions read the isCommFirst preference to
 * decide whether to wait for CommDetailAnimationDialog's onDataReady callback or to send the
 * request at once. Signals to other screens travel through LiveDataBus keys such as
 * COMMO_DETAIL_FLAG, SCROLL_PAGE and IS_DIS_COLLECTION.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityCommoDetailBinding;
import com.dorvitro.xf.databinding.CommDetailRecBinding;
import com.dorvitro.xf.dialog.DYShareDialog;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.fragment.BaseFragment;
import com.dorvitro.xf.fragment.GoodsBannerFragment;
import com.dorvitro.xf.fragment.VideoViewFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.AppUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.CountDownTimers1;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.DyUtils;
import com.dorvitro.xf.utils.FileAppUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NewCountDownTimers;
import com.dorvitro.xf.utils.NewCountDownTimers1;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.WxHelper;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.BodyAppointment;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CollectModel;
import com.dorvitro.xf.viewModel.CommImgModel;
import com.dorvitro.xf.viewModel.CreatShareModel;
import com.dorvitro.xf.viewModel.DetailModel;
import com.dorvitro.xf.viewModel.DyShareBean;
import com.dorvitro.xf.viewModel.DyShareDataBean;
import com.dorvitro.xf.viewModel.ItempicCopyModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.PddBuyModel;
import com.dorvitro.xf.viewModel.StoreModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WphModel;
import com.dorvitro.xf.widgets.HorizontalItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import app.dialog.CommAuthDialog;
import app.dialog.CommDetailAnimationDialog;
import app.lib.ui.widget.dialog.NotificationDialog;
import app.ui.RoundBackgroundSpan;
import app.ui.RoundedCornersTransform;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller held by CommoDetailActivity; it keeps the activity and binding it is given, exposes
 * ObservableFields that views can read, and offers public handlers that take a View argument, the
 * shape used for click bindings.
 */
public class CommoDetailCtrl {
    public ActivityCommoDetailBinding binding;
    private CommoDetailActivity activity;
    private String itemId;
    public NewCountDownTimers countDownTimers;
    public NewCountDownTimers1 countDownTimers1;
    /**
     * Created only in the coupon branch of initViews, so it stays null for items whose couponMoney
     * is the string "0" and for the 4008 layout.
     */
    public CountDownTimers1 couponCountDown;
    /**
     * Assigned only by the constructor that also takes commoDetailModel; 4008 switches initViews
     * to the seckill layout, which reads commoDetailModel, and every other value, including the
     * default 0, keeps the normal price layout.
     */
    private int limitedType;
    /**
     * Observable text values: set() notifies anything bound to them, so assignments in this class
     * update the screen without touching the views directly.
     */
    public ObservableField<String> shortTitle = new ObservableField<>();
    public ObservableField<String> itemIdField = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> fanliText = new ObservableField<>();
    public ObservableField<String> fanliMoneyText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>();
    public ObservableField<String> couponTipText = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> saleTextField = new ObservableField<>();
    public ObservableField<String> salesText = new ObservableField<>();

    //店铺名称
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> shopTitle = new ObservableField<>();
    /**
     * Defaults shown until the store request answers; loadGoodsDetails writes these same three
     * strings back when the seller data is missing.
     */
    public ObservableField<String> descScoreText = new ObservableField<>("宝贝描述4.8");
    public ObservableField<String> serviceScoreText = new ObservableField<>("卖家服务4.8");
    public ObservableField<String> logisticsScoreText = new ObservableField<>("物流服务4.9");
    /**
     * Starts at 0 and afterwards holds the collect value last returned by the server;
     * onCollectClick sends it back unchanged and lets the server pick the new state, and 1 is
     * drawn as collected.
     */
    public ObservableField<Integer> collectState = new ObservableField<>(0);
    private CommAuthDialog loadingDialog;
    /**
     * Banner and pager URLs filled in initViews from the comma-separated small-image string or, if
     * that is null, the main picture; splitting any non-null string yields at least one entry, so
     * the list is never empty once initViews has run.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * The very list the BindAdapter renders, because setItems keeps the reference; every add or
     * clear here needs notifyDataSetChanged before the screen changes.
     */
    private List<String> detailImages = new ArrayList<>();
    private List<DetailModel.DataBeanX.DataBean> detailItems = new ArrayList<>();
    private BindAdapter imageAdapter;
    /**
     * Checked by the account actions; when false they send the user to WeChat login or
     * LoginActivity depending on Util.loginState(), and other login states do nothing.
     */
    private boolean isLand;
    /**
     * Pager pages in order: index 0 the video fragment, then one image fragment per entry of
     * imageUrls; DetailPagerAdapter reads this list directly.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int pageIndex = 0;
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();
    private PopupWindow sharePopup;
    //平台类型
    private int shopType = 1;
    private List<CreatShareModel> shareModels = new ArrayList<>();
    //1淘宝
    private int searchType;
    public ObservableField<Boolean> flagField = new ObservableField<>(false);
    private List<NewCommoDetailModel.DataBeanX.DataBean> recommendItems = new ArrayList<>();
    private CommonRVAdapter<NewCommoDetailModel.DataBeanX.DataBean> recommendAdapter;
    /**
     * Rebuilt on every recommendation click for the clicked row, so it always reflects that row's
     * type and coupon rather than the page item.
     */
    private CommDetailAnimationDialog privilegeDialog;
    /**
     * Built once in initViews from the page item's type and coupon; the purchase requests close it
     * when their answers arrive.
     */
    private CommDetailAnimationDialog buyDialog;
    private NotificationDialog reminderDialog;
    /**
     * Sent only with the getPddGoodsPromUrl request.
     */
    private String goodsSign;
    /**
     * promotionType and bizSceneId default to "1" and are overwritten by the two long
     * constructors; both go to getPrivilegeItemId, and bizSceneId also to CreatShareActivity.
     */
    private String promotionType = "1";
    private String bizSceneId = "1";
    private NewCommoDetailModel.DataBeanX.DataBean item;
    /**
     * Share and purchase requests pass this code through unchanged; it starts as an empty string
     * and the long constructors replace it.
     */
    private String adCode = "";
    private boolean isDyDetail = false;

    /**
     * Assigned only by the longest constructor; the 4008 branch of initViews and
     * onAppointmentClick dereference it.
     */
    private NewCommoDetailModel commoDetailModel;

    /**
     * Passed as the type argument of the buy-URL and privilege-id requests; the recommendation
     * dialog path uses a fixed 30 instead.
     */
    private int jumpType;
    private TextView timeView;
    private TextView timeView1;
    private TextView timeView2;
    private TextView timeView4;
    private TextView timeView5;
    private TextView timeView7;
    private TextView timeView8;

    /**
     * Stores the ids and types, then runs initViews and loadDetailImages in that order; item,
     * commoDetailModel and fragmentManager are not assigned by this constructor and keep their
     * field defaults.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity activity, String itemId, int jumpType, int searchType) {
        this.binding = binding;
        this.activity = activity;
        this.itemId = itemId;
        this.jumpType = jumpType;
        this.searchType = searchType;
        initViews();
        loadDetailImages();
    }

    /**
     * 分享抖音商品
     *
     * @param id
     * @param type 3复制口令 4生成图片
     */
    private void requestDyGoodsChain(String id, Integer type) {
        // Converts the material URL into share data; a failed call only shows a toast, while a
        // reply is checked for status 200 and data before the loading layout is hidden.
        RetrofitUtils.getService().getDyGoodsChain(id).enqueue(new RequestCallBack<DyShareDataBean>() {
            @Override
            public void onFailure(Call<DyShareDataBean> call, Throwable t) {
                ToastUtil.toast("转链失败");
            }

            @Override
            public void onSuccess(Call<DyShareDataBean> call, Response<DyShareDataBean> response) {

                // Only an inner bean with a non-empty dy password reaches handleDyShareAction;
                // otherwise the user is told the item is not in the activity, and non-200 replies
                // show the server message.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                    if (response.body().getData().getData() != null && StringUtil.isNotNull(response.body().getData().getData().getDyPassword())) {
                        handleDyShareAction(response.body().getData().getData(), type);
                    } else {
                        ToastUtil.toast("该商品未参加活动，去挑挑其他商品吧！");
                    }
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }

            }
        });
    }

    /**
     * Builds all view state from item in one pass: dialogs, the media area, prices, listeners, the
     * 4008 or normal price layout, sales, the title label and the recommendation list. It
     * dereferences item throughout and commoDetailModel in the 4008 branch, so both must be set
     * before it runs.
     */
    private void initViews() {
        loadingDialog = new CommAuthDialog(activity);
        reminderDialog = new NotificationDialog(activity);
        // onDataReady performs the purchase once the dialog has finished; startBuy and
        // startCouponBuy repeat this same dispatch directly when isCommFirst is false, so a change
        // to one route usually needs the same change in the other two.
        buyDialog = new CommDetailAnimationDialog(activity, item.getItemType(), item.getCouponMoney(), new DataCallBack() {
            @Override
            public void onDataReady() {
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // With the authorization flag at 1 the loading dialog is shown, an auth code is
                // fetched and passed to Util.setAuthorization, and loginOutBaichuan runs
                // immediately without waiting for that answer; any other flag value requests a
                // privilege id.
                if (searchType == 1) {
                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                            }
                        });
                        Util.loginOutBaichuan(loadingDialog, activity);
                    } else {
                        requestPrivilegeItemId();
                    }
                } else if (searchType == 2) {
                    // JD-style route: item id, material URL, coupon URL and jumpType go to
                    // requestJdBuyUrl, which closes buyDialog on a usable answer.
                    requestJdBuyUrl(item.getItemId(), item.getMaterialUrl(), item.getCouponUrl(), jumpType);
                } else if (searchType == 3) {
                    requestPddBuyUrl(item.getItemId(), item.getSearchId(), jumpType);
                } else if (searchType == 4) {
                    requestWphBuyUrl(item.getItemId());
                } else if (searchType == 5) {
                    if (item == null) {
                        return;
                    }
                    // Both callbacks only close buyDialog: the first receives the share bean, the
                    // second a Boolean. The activity is handed over inside a WeakReference, so the
                    // utility does not hold it strongly.
                    DyUtils.INSTANCE.getDyShareUrl(new WeakReference<>(activity), true, item.getMaterialUrl(), new Consumer<DyShareBean>() {
                        @Override
                        public void accept(DyShareBean dyShareBean) throws Exception {
                            if (buyDialog != null && buyDialog.isShowing()) {
                                buyDialog.dismiss();
                            }
                        }

                    }, new Consumer<Boolean>() {

                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (buyDialog != null && buyDialog.isShowing()) {
                                buyDialog.dismiss();
                            }
                        }
                    });
                }

            }
        });

        // These seven time views are found by id on the activity rather than through the binding.
        timeView = activity.findViewById(R.id.time);
        timeView1 = activity.findViewById(R.id.time1);
        timeView2 = activity.findViewById(R.id.time2);
        timeView4 = activity.findViewById(R.id.time4);
        timeView5 = activity.findViewById(R.id.time5);
        timeView7 = activity.findViewById(R.id.time7);
        timeView8 = activity.findViewById(R.id.time8);
        // A null small-image string gives a one-image list with the main picture; otherwise the
        // list is cleared and refilled from the split, e.g. "a,b,c" gives three URLs and "" gives
        // one empty URL.
        if (item.getItemSmallImages() == null) {
            imageUrls.add(item.getItempictUrl());
        } else {
            imageUrls.clear();
            String[] strs = item.getItemSmallImages().split(",");
            imageUrls.addAll(Arrays.asList(strs));
        }
        String videoid = item.getVideoid();
        // The video pager is used only for a non-null, non-empty id other than "0"; every other
        // value falls back to the image banner.
        if (videoid != null && !videoid.equals("0") && !TextUtils.isEmpty(videoid)) {
            setupMediaPager(videoid);
        } else {
            setupBanner();
        }

        // The final price is built by buildPriceSpannable, so the digits after the dot are drawn
        // at 14 dp.
        binding.finalPriceText.setText(buildPriceSpannable(NumFormat.getNum(item.getTheirPriceMoney()), 14));

        // The adapter receives detailImages itself; loadDetailImages, which each constructor calls
        // right after initViews, fills that list and refreshes the adapter.
        imageAdapter = new BindAdapter(activity);
        imageAdapter.setItems(detailImages);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.detailRecycler.setLayoutManager(manager);
        manager.setOrientation(OrientationHelper.VERTICAL);
        binding.detailRecycler.setHasFixedSize(true);
        // With nested scrolling off, the detail list does not take part in the surrounding nested
        // scroll on its own.
        binding.detailRecycler.setNestedScrollingEnabled(false);
        binding.detailRecycler.setAdapter(imageAdapter);
        binding.toolbarTitle.setTextColor(Color.parseColor("#333333"));
        // The offset i is 0 when the app bar is fully expanded and grows negative as it collapses.
        // With n = 5 + i and a scroll range of 600, i = -300 gives 295 / 600 ≈ 0.49, a half-opaque
        // white toolbar and title; at i = 0 the fraction is only 5 / 600.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int abs = Math.abs(i);
                float n = 5f + i * 1f;
                String ratio = Math.abs(n) / (float) appBarLayout.getTotalScrollRange() + "dddd";
                binding.toolbarLayout.setBackgroundColor(blendColorAlpha(activity.getResources().getColor(R.color.white), Math.abs(n) / (float) appBarLayout.getTotalScrollRange()));
                binding.toolbarTitle.setAlpha(Math.abs(n) / (float) appBarLayout.getTotalScrollRange());
                // Past a third of the range (integer division, 200 of 600) the dark back and share
                // icons replace the light ones; at or below it the light icons return.
                if (abs > (appBarLayout.getTotalScrollRange() / 3)) {
                    int scrollRange = appBarLayout.getTotalScrollRange() / 3;
                    binding.backImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.arrowblack_left));
                    binding.shareImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_share_black));
                } else if (abs <= (appBarLayout.getTotalScrollRange() / 3)) {
                    binding.shareImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_share));
                    binding.backImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_back));
                }
            }
        });
        // Same decision tree as onShareClick: searchType 2 and 3 open CreatShareActivity straight
        // away, the isDyDetail case lets the user pick a target in DYShareDialog, and the rest run
        // the authorization check after 100 ms.
        binding.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "product_fenxiang");
                if (!Util.isFastClick()) {
                    if (isLand) {
                        // searchType 2 and 3 skip the authorization check entirely and go to the
                        // share-building screen.
                        if (searchType == 2 || searchType == 3) {
                            CreatShareActivity.startWithAdCode(activity, item, bizSceneId, adCode);
                        } else {
                            if (isDyDetail) {
                                DYShareDialog dyShareDialog = new DYShareDialog(activity);
                                dyShareDialog.onShareTargetSelected(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        if (item == null) {
                                            return;
                                        }
                                        requestDyGoodsChain(item.getMaterialUrl(), integer);
                                    }
                                }).show();
                            } else {
                                // new Handler() binds to the calling thread's looper, here the UI
                                // thread, so the runnable runs on the UI thread 100 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        MobclickAgent.onEvent(activity, "detail_share");
                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                            if (loadingDialog != null) {
                                                loadingDialog.show();
                                            }
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                                                }
                                            });
                                            Util.loginOutBaichuan(loadingDialog, activity);
                                        } else {
                                            CreatShareActivity.startWithAdCode(activity, item, bizSceneId, adCode);
                                        }

                                    }
                                }, 100);

                            }
                        }


                    } else {
                        // Without isLand the share is not started; login state 1 opens WeChat
                        // login and 2 opens LoginActivity with the same code 10 used by the other
                        // actions.
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(10);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(activity, "10");
                        }

                    }
                }

            }
        });

        // Nothing happens when picUrl is empty; otherwise the main picture is loaded first and the
        // login check only runs once that bitmap is ready.
        binding.popupShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNotNull(picUrl.get())) {
                    picUrl.get().split("_200x200");
                    RequestBuilder<Bitmap> asBitmap = Glide.with(v.getContext()).asBitmap().load(picUrl.get());
                    // The picture is requested at 100 x 100 pixels; that bitmap becomes the
                    // thumbnail every popup share button sends.
                    asBitmap.into(new SimpleTarget<Bitmap>(100, 100) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            if (isLand) {
                                showSharePopup(resource);
                            } else {
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(1);
                                } else if (Util.loginState() == 2) {
                                    LoginActivity.start(activity, "1");
                                }

                            }
                        }
                    });

                }
            }
        });

        // Glide requests are paused while the list is dragged or settling and resumed only on the
        // idle state that follows such a scroll, so detail images load once the list stops.
        binding.detailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrolling = true;
                        Glide.with(activity).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (scrolling) {
                            Glide.with(activity).resumeRequests();
                        }
                        scrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Returning false leaves the long press unconsumed, so the view's default long-press
        // handling still runs.
        binding.goodsTitleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // shortTitle and titleText both take the short title; itemIdField later replaces itemId in
        // privilege requests when itemId is null or empty.
        shortTitle.set(item.getItemShortTitle());
        itemIdField.set(item.getItemId());
        titleText.set(item.getItemShortTitle());
        picUrl.set(item.getItempictUrl());
        fanliMoneyText.set("补贴" + NumFormat.getNum(item.getFanliMoney()));
        // A subsidy of exactly 0 hides all four subsidy views; any other amount shows them.
        if (item.getFanliMoney() == 0d) {
            binding.subsidyTagText.setVisibility(View.GONE);
            binding.subsidyDescText.setVisibility(View.GONE);
            binding.subsidyIcon.setVisibility(View.GONE);
            binding.subsidyLayout.setVisibility(View.GONE);
        } else {
            binding.subsidyTagText.setVisibility(View.VISIBLE);
            binding.subsidyDescText.setVisibility(View.VISIBLE);
            binding.subsidyIcon.setVisibility(View.VISIBLE);
            binding.subsidyLayout.setVisibility(View.VISIBLE);
        }


        // 4008 replaces the coupon and normal price areas with the seckill layout and pulls
        // status, time and quantity from commoDetailModel.
        if (limitedType == 4008) {

            binding.couponLayout.setVisibility(View.GONE);
            binding.extraPriceLayout.setVisibility(View.GONE);
            binding.seckillLayout.setVisibility(View.VISIBLE);

            // couponMoney is compared as the string "0", so a value written as "0.0" takes the
            // coupon branch.
            if (item.getCouponMoney().equals("0")) {
                binding.seckillCouponText.setVisibility(View.GONE);

                binding.buyBarLayout.setBackgroundResource(R.mipmap.icon_comm_img1);

            } else {
                binding.seckillCouponText.setVisibility(View.VISIBLE);
                binding.seckillCouponText.setText("领" + item.getCouponMoney() + "元券");
                binding.buyBarLayout.setBackgroundResource(R.mipmap.icon_comm_img);
            }
            // Status 0 shows the appointment block with 预约抢购 or 已预约 depending on isAppointment;
            // any other status shows the rush block with 马上抢.
            if (commoDetailModel.getData().getStatus() == 0) {
                if (!commoDetailModel.getData().isAppointment()) {
                    binding.seckillButtonText.setText("预约抢购");
                    binding.bottomSeckillText.setText("预约抢购");
                } else {
                    binding.seckillButtonText.setText("已预约");
                    binding.bottomSeckillText.setText("已预约");
                }
                binding.seckillTimeText.setText(commoDetailModel.getData().getPeriodTime() + " 开抢");
                binding.appointmentLayout.setVisibility(View.VISIBLE);
                binding.rushLayout.setVisibility(View.GONE);
            } else {
                binding.appointmentLayout.setVisibility(View.GONE);
                binding.rushLayout.setVisibility(View.VISIBLE);
                binding.seckillButtonText.setText("马上抢");
            }
            // The subsidy and quantity texts go through NumFormat.getNum, the same formatter used
            // for prices.
            binding.seckillSubsidyText.setText("下单补贴" + NumFormat.getNum(item.getFanliMoney()) + "元");
            binding.seckillLimitText.setText("仅限" + NumFormat.getNum(commoDetailModel.getData().getItemNum()) + "件");
            binding.normalPriceLayout.setVisibility(View.GONE);
        } else {

            binding.normalPriceLayout.setVisibility(View.VISIBLE);

            binding.appointmentLayout.setVisibility(View.GONE);
            binding.rushLayout.setVisibility(View.GONE);
            binding.seckillLayout.setVisibility(View.GONE);
            // No coupon: the coupon views stay hidden, couponTipText is cleared and the buy bar
            // uses the plain background.
            if (item.getCouponMoney().equals("0")) {
                binding.couponLayout.setVisibility(View.GONE);

                binding.couponInfoLayout.setVisibility(View.GONE);

                binding.extraPriceLayout.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.fanliLayout.setVisibility(View.VISIBLE);
                binding.couponTimeLayout.setVisibility(View.GONE);
                couponTipText.set("");
                couponText.set(item.getCouponMoney() + "元券");
                // The fixed prefix 立即购买 补贴 has 7 characters, so the 18 dp span from index 7 to
                // length - 1 covers only the amount: for "3.5" the text has 11 characters and
                // indices 7 to 10 hold "3.5", leaving 元 at normal size.
                String text = "立即购买 补贴" + NumFormat.getNum(item.getFanliMoney()) + "元";
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 7, text.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //设置大小
                binding.buyText.setText(spannableString);
                binding.buyBarLayout.setBackgroundResource(R.mipmap.icon_comm_img1);

                // Both subsidy and final price use buildPriceSpannable at 12 dp, shrinking only
                // the part from the decimal point onward.
                binding.fanliPriceText.setText(buildPriceSpannable(NumFormat.getNum(item.getFanliMoney()), 12));
                binding.theirPriceText.setText(buildPriceSpannable(NumFormat.getNum(item.getTheirPriceMoney()), 12));
                binding.buyButtonText.setText("立即购买");
            } else {
                binding.couponLayout.setVisibility(View.VISIBLE);
                binding.couponInfoLayout.setVisibility(View.VISIBLE);
                binding.extraPriceLayout.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.fanliLayout.setVisibility(View.VISIBLE);
                binding.couponTimeLayout.setVisibility(View.GONE);
                // Start and end times come from longToString1 and have their dashes replaced with
                // dots before they are joined into the validity line.
                String startTime = NumFormat.longToString1(item.getCouponStartTime());
                String endTime = NumFormat.longToString1(item.getCouponEndTime());
                startTime = startTime.replace("-", ".");
                endTime = endTime.replace("-", ".");
                binding.couponPeriodText.setText("使用期限 " + startTime + " - " + endTime);

                // The 17 dp span starts at the first 元, so for "5元优惠券" it covers 元优惠券 (indices 1
                // to 5) and the amount keeps the view's text size.
                String str = item.getCouponMoney() + "元优惠券";
                int position = str.indexOf("元");
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new AbsoluteSizeSpan(17, true), position, str.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); //设置大小
                binding.couponAmountText.setText(spannableString);
                binding.fanliPriceText.setText(buildPriceSpannable(NumFormat.getNum(item.getFanliMoney()), 12));
                binding.theirPriceText.setText(buildPriceSpannable(NumFormat.getNum(item.getTheirPriceMoney()), 12));

                // Counts down the milliseconds left until couponEndTime, ticking once per second
                // into couponCountdownText.
                couponCountDown = new CountDownTimers1(item.getCouponEndTime() - System.currentTimeMillis(), 1000, binding.couponCountdownText);
                couponCountDown.start();
                String text1 = "";
                couponText.set(item.getCouponMoney() + "元券");
                // The 领券购买 补贴 prefix is also 7 characters long, so the same span indices as the
                // no-coupon text apply.
                text1 = "领券购买 补贴" + NumFormat.getNum(item.getFanliMoney()) + "元";
                SpannableString spannableString1 = new SpannableString(text1);
                spannableString1.setSpan(new AbsoluteSizeSpan(18, true), 7, text1.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //设置大小
                binding.buyText.setText(spannableString1);
                binding.buyBarLayout.setBackgroundResource(R.mipmap.icon_comm_img);

                binding.buyButtonText.setText("领券购买");
            }

        }


        // Zero sales hide the row. Above 10000 the count is shown in units of ten thousand: 25000
        // gives d = 2.5, formatted by getNumtwo; exactly 10000 gives 1.0, not greater than 1.0, so
        // the plain count is shown.
        if (item.getItemSale() != 0d) {
            binding.salesLayout.setVisibility(View.VISIBLE);
            double d = item.getItemSale() / 10000.0;
            if (item.getItemSale() / 10000.0 > 1.0) {
                salesText.set("已抢" + NumFormat.getNumtwo(d) + "万件");
            } else {
                salesText.set("已抢" + NumFormat.getNum(item.getItemSale()) + "件");
            }

        } else {
            binding.salesLayout.setVisibility(View.GONE);
        }
        // The short title is preferred; the full title is used when StringUtil.isNotNull rejects
        // the short one.
        String title;
        if (StringUtil.isNotNull(item.getItemShortTitle())) {
            title = item.getItemShortTitle();
        } else {
            title = item.getItemTitle();
        }
        String fullTitle = null;
        String type = null;
        String labelColor = null;
        String type2 = null;
        float cornerRadius = 0;
        // Each known type letter sets the platform name prefixed to the title, the shop icons,
        // shopType, label colour and corner radius. B and C load the item picture as shop logo and
        // show the evaluation row; J, P and W show the shop name and hide it.
        if (item.getItemType().equals("B")) {
            String platformName = "天猫";
            fullTitle = platformName + title;
            binding.shopTypeIcon.setBackgroundResource(R.mipmap.icon_shop_mao);
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.shopInfoLayout.setVisibility(View.VISIBLE);
            shopType = 2;
            if (activity != null) {
                Glide.with(activity.getApplication())
                        .load(item.getItempictUrl()).into(binding.shopLogo);
            }

            binding.shopEvaluateLayout.setVisibility(View.VISIBLE);
            binding.shopEvaluateDivider.setVisibility(View.VISIBLE);

            type = platformName;
            type2 = "天猫¥";
            labelColor = "#FF0029";
            cornerRadius = 10;
        } else if (item.getItemType().equals("C")) {
            String platformName = "淘宝";
            fullTitle = platformName + title;
            binding.shopTypeIcon.setBackgroundResource(R.mipmap.icon_shop_tao);
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.shopInfoLayout.setVisibility(View.VISIBLE);
            shopType = 1;

            if (activity != null) {
                Glide.with(activity.getApplication()).load(item.getItempictUrl()).into(binding.shopLogo);
            }
            binding.shopEvaluateLayout.setVisibility(View.VISIBLE);
            binding.shopEvaluateDivider.setVisibility(View.VISIBLE);
            type = platformName;
            type2 = "淘宝¥";
            labelColor = "#FF621B";
            cornerRadius = 10;
        } else if ((item.getItemType().equals("J"))) {
            String platformName = "京东";
            fullTitle = platformName + title;
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.shopInfoLayout.setVisibility(View.VISIBLE);
            shopType = 4;
            binding.shopLogo.setBackgroundResource(R.mipmap.icon_detail_jd);
            binding.shopTypeIcon.setBackgroundResource(R.mipmap.icon_shop_jd);
            shopName.set(item.getShopName());
            binding.shopEvaluateLayout.setVisibility(View.GONE);
            binding.shopEvaluateDivider.setVisibility(View.GONE);
            type = platformName;
            type2 = "京东¥";
            labelColor = "#CB111A";
            cornerRadius = 2;
        } else if ((item.getItemType().equals("P"))) {
            String platformName = "拼多多";
            fullTitle = platformName + title;
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.shopInfoLayout.setVisibility(View.VISIBLE);
            shopType = 3;

            binding.shopLogo.setBackgroundResource(R.mipmap.icon_detail_pdd);
            binding.shopTypeIcon.setBackgroundResource(R.mipmap.icon_shop_pdd);
            shopName.set(item.getShopName());
            binding.shopEvaluateLayout.setVisibility(View.GONE);
            binding.shopEvaluateDivider.setVisibility(View.GONE);
            type = platformName;
            type2 = "拼多多¥";
            labelColor = "#E12A1F";
            cornerRadius = 2;
        } else if (item.getItemType().equals("W")) {
            String platformName = "唯品会";
            fullTitle = platformName + title;
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.shopInfoLayout.setVisibility(View.VISIBLE);
            shopType = 5;
            binding.shopLogo.setBackgroundResource(R.mipmap.img_viplogo);
            binding.shopTypeIcon.setBackgroundResource(R.mipmap.vip_t);
            shopName.set(item.getShopName());
            binding.shopEvaluateLayout.setVisibility(View.GONE);
            binding.shopEvaluateDivider.setVisibility(View.GONE);
            type = platformName;
            type2 = "唯品会¥";
            labelColor = "#E4007F";
            cornerRadius = 2;
        } else {
            // An unknown type letter only gets a platform label, shop name and icons when
            // isDyDetail is true.
            if (isDyDetail) {

                String platformName = "抖音";
                fullTitle = platformName + title;
                binding.shopLayout.setVisibility(View.VISIBLE);
                binding.shopInfoLayout.setVisibility(View.VISIBLE);
                shopType = 6;
                binding.shopLogo.setBackgroundResource(R.mipmap.ic_big_dy);

                binding.shopTypeIcon.setBackgroundResource(R.mipmap.ic_dy_t);
                shopName.set(item.getShopName());
                binding.shopEvaluateLayout.setVisibility(View.GONE);
                binding.shopEvaluateDivider.setVisibility(View.GONE);
                type = platformName;
                type2 = "抖音¥";
                labelColor = "#000000";
                cornerRadius = 2;

            }

        }

        // The platform name sits at the start of fullTitle and RoundBackgroundSpan covers exactly
        // type.length() characters, so a two-character name spans indices 0 to 2 and is drawn as a
        // rounded label in labelColor with white size-12 text.
        SpannableString spannableStr = new SpannableString(fullTitle);

        double totalPrice = item.getItemPrice();
        priceText.set(NumFormat.getNum(totalPrice));
        binding.originalPriceText.setText(type2 + NumFormat.getNum(item.getItemPrice()));
        // setFlags replaces the paint's whole flag set with strike-through instead of adding it to
        // the flags already there.
        binding.strikePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.bottomStrikePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        spannableStr.setSpan(new RoundBackgroundSpan(activity, Color.parseColor(labelColor), type, 12, activity.getResources().getColor(R.color.white), cornerRadius), 0, type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.goodsTitleText.setText(spannableStr);
        // A second offset listener shows the scroll-to-top button past half the scroll range and
        // hides it below half; at exactly half, e.g. 300 of 600, its visibility is left unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int abs = Math.abs(i);
                if (abs > (appBarLayout.getTotalScrollRange() / 2)) {
                    binding.scrollTopButton.setVisibility(View.VISIBLE);
                } else if (abs < ((appBarLayout.getTotalScrollRange() / 2))) {
                    binding.scrollTopButton.setVisibility(View.GONE);
                }

            }
        });

        // Observed with the activity as lifecycle owner, so delivery stops when the activity is
        // destroyed; a true value closes the loading dialog opened by the authorization flows.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                if (aBoolean) {
                    loadingDialog.dismiss();
                }


            }
        });
        // The notification reminder appears only for itemTop 8, when notifications are off and
        // Util.isDestroy reports the activity as alive.
        if (item.getItemTop() == 8 && !AppUtils.isNotificationPermissionOpen(activity) && !Util.isDestroy(activity)) {
            reminderDialog.show();
        }
        // Inside convertItem the parameter named item shadows the field, so it means the
        // recommended row; its picture loads with the application context and 5-unit rounded
        // corners.
        recommendAdapter = new CommonRVAdapter<NewCommoDetailModel.DataBeanX.DataBean>(R.layout.recommend_rec, recommendItems) {
            @Override
            public void convertItem(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
                helper.setText(R.id.recommend_title, item.getItemShortTitle());
                Glide.with(MyApplication.getAppContext()).load(item.getItempictUrl()).transform(new RoundedCornersTransform(activity, 5)).into((ImageView) helper.getView(R.id.recommend_img));
                ((TextView) helper.getView(R.id.recommend_price)).setText(buildPriceSpannable(NumFormat.getNum(item.getTheirPriceMoney()), 12));
            }
        };
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(OrientationHelper.HORIZONTAL);
        binding.recommendRecycler.setLayoutManager(manager1);
        binding.recommendRecycler.addItemDecoration(new HorizontalItemDecoration(DpUtils.dp2px(activity, 10), DpUtils.dp2px(activity, 15)));
        binding.recommendRecycler.setAdapter(recommendAdapter);
        // isCommFirst is read at click time; the fast-click guard and isLand decide whether
        // anything happens at all, and without isLand the user is sent to login.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewCommoDetailModel.DataBeanX.DataBean clickedItem = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);
                if (!Util.isFastClick()) {
                    if (isLand) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After 100 ms a fresh dialog is built for the clicked row; its
                                // onDataReady runs the authorization or privilege request for that
                                // row, using the fixed jump type 30.
                                privilegeDialog = new CommDetailAnimationDialog(activity, clickedItem.getItemType(), clickedItem.getCouponMoney(), new DataCallBack() {
                                    @Override
                                    public void onDataReady() {


                                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                                            if (loadingDialog != null) {
                                                loadingDialog.show();
                                            }
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), clickedItem.getItemId(), loadingDialog, null);
                                                }
                                            });
                                            Util.loginOutBaichuan(loadingDialog, activity);
                                        } else {
                                            // Status 200 passes the returned data to
                                            // Util.setAuthorizationBuy; anything else shows the
                                            // server message.
                                            RetrofitUtils.getService().getPrivilegeItemId(clickedItem.getItemId(), 30, clickedItem.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    if (response.body().getStatus() == 200) {
                                                        Util.setAuthorizationBuy(activity, response.body().getData());
                                                    } else {
                                                        ToastUtil.toast(response.body().getMsg());
                                                    }

                                                }
                                            });
                                        }

                                    }
                                });

                                if (privilegeDialog != null) {
                                    LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(aBoolean);
                                    privilegeDialog.show();
                                }
                                // When isCommFirst is false the request runs at once instead of
                                // waiting for the dialog; here the privilege request uses jumpType
                                // and closes the dialog when its answer arrives.
                                if (!aBoolean) {
                                    UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                    if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                        privilegeDialog.dismiss();
                                        if (loadingDialog != null) {
                                            loadingDialog.show();
                                        }
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), clickedItem.getItemId(), loadingDialog, null);
                                            }
                                        });
                                        Util.loginOutBaichuan(loadingDialog, activity);
                                    } else {
                                        // Same request as the dialog callback except for jumpType
                                        // in place of 30 and the dialog dismissal on reply.
                                        RetrofitUtils.getService().getPrivilegeItemId(clickedItem.getItemId(), jumpType, clickedItem.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                if (privilegeDialog != null && privilegeDialog.isShowing()) {
                                                    privilegeDialog.dismiss();
                                                }
                                                if (response.body().getStatus() == 200) {
                                                    Util.setAuthorizationBuy(activity, response.body().getData());
                                                } else {
                                                    ToastUtil.toast(response.body().getMsg());
                                                }

                                            }
                                        });
                                    }
                                }
                            }
                        }, 100);

                    } else {
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(10);
                        } else if (Util.loginState() == 2) {
                            LoginActivity.start(activity, "10");
                        }

                    }
                }
            }
        });

        // Runs last so an empty shop name hides shopLayout even after the type branches above made
        // it visible.
        if (TextUtils.isEmpty(item.getShopName())) {
            binding.shopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True from a drag or settle until the next idle state; only then does the scroll listener
     * resume Glide.
     */
    private boolean scrolling;

    /**
     * 初始化ViewPager
     */
    private void setupMediaPager(String videoId) {
        // Hides the banner, adds the video fragment and one GoodsBannerFragment per image, then
        // wires the pager and the video and picture radio buttons to each other.
        binding.banner.setVisibility(View.GONE);
        binding.videoLayout.setVisibility(View.VISIBLE);
        // Fragment 列表
        VideoViewFragment videoFragment = new VideoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_URL", videoId);
        videoFragment.setArguments(bundle);
        // Fragments are appended, not replaced, so this list must start empty for the video to sit
        // at index 0.
        fragments.add(videoFragment);
        for (int i = 0; i < imageUrls.size(); i++) {
            GoodsBannerFragment bannerFragment = new GoodsBannerFragment();
            Bundle imageBundle = new Bundle();
            imageBundle.putString("IMAGES_URL", imageUrls.get(i));
            bannerFragment.setArguments(imageBundle);
            fragments.add(bannerFragment);
        }
        DetailPagerAdapter fragmentAdapter = new DetailPagerAdapter(fragmentManager);
        // An offscreen limit of imageUrls.size() keeps every page alive: 3 images make 4 pages,
        // and a limit of 3 reaches all of them from any position.
        binding.mediaPager.setOffscreenPageLimit(imageUrls.size());
        binding.mediaPager.setAdapter(fragmentAdapter);
        binding.mediaRadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            onMediaTypeChecked(radioGroup, id);
        });
        binding.mediaPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Image pages are numbered against the image count, so page 2 with 3 images shows
                // "2/3"; the video page hides the counter. SCROLL_PAGE receives 1 for image pages
                // and 0 for the video page.
                if (position > 0) {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    binding.picRadio.setChecked(true);
                    binding.pageIndexText.setText(position + "/" + imageUrls.size());
                    binding.pageIndexText.setVisibility(View.VISIBLE);
                    return;
                }
                LiveDataBus.get().with("SCROLL_PAGE").postValue(0);

                binding.pageIndexText.setVisibility(View.GONE);
                binding.videoRadio.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Picking pictures always jumps to page 1, the first image, and picking video to page 0;
     * because onPageSelected checks these radios, a check change made there also runs this method.
     */
    private void onMediaTypeChecked(RadioGroup radioGroup, int id) {
        if (id == R.id.pic) {
            binding.mediaPager.setCurrentItem(1);
            LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
        } else if (id == R.id.video) {
            binding.mediaPager.setCurrentItem(0);
            LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
        }

    }

    /**
     * 京东
     *
     * @param skuId
     * @param materialId
     * @param jsonStr
     */
    private void requestJdBuyUrl(String skuId, String materialId, String jsonStr, int type) {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);


        // Asks for a promotion URL for the SKU and material; only status 200 with data closes
        // buyDialog and hands the URL to Util.goJD, while other answers leave the dialog open
        // without a message.
        RetrofitUtils.getService().getJdGoodsPromUrl(skuId, materialId, jsonStr, type).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // A failed call reaches only the base onFailure, so buyDialog stays as it was.
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) {
                        return;
                    }
                    if (buyDialog != null && buyDialog.isShowing()) {
                        buyDialog.dismiss();
                    }
                    Util.goJD(activity, response.body().getData());
                }

            }
        });


    }

    /**
     * 拼多多
     *
     * @param id
     * @param searchId
     */
    private void requestPddBuyUrl(String id, String searchId, int type) {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);


        // On status 200 with data buyDialog is closed and the target chosen in order: the WeChat
        // mini program, then the installed app through its schema URL, then the short URL in
        // WebActivity.
        RetrofitUtils.getService().getPddGoodsPromUrl(id, searchId, type, goodsSign).enqueue(new RequestCallBack<PddBuyModel>() {
            @Override
            public void onFailure(Call<PddBuyModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<PddBuyModel> call, Response<PddBuyModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) {
                        return;
                    }
                    if (buyDialog != null && buyDialog.isShowing()) {
                        buyDialog.dismiss();
                    }
                    // The mini program is used only when weAppInfo has a non-empty user name and
                    // isFlag is false; otherwise Util.checkApkExist decides between the app's
                    // schema URL and the web page.
                    if (response.body().getData().getWeAppInfo() != null && !StringUtil.isEmpty(response.body().getData().getWeAppInfo().getUser_name()) && !response.body().getData().isFlag()) {
                        WxHelper.getInstance()
                                .openWxMinPro(
                                        activity,
                                        response.body().getData().getWeAppInfo().getUser_name(),
                                        response.body().getData().getWeAppInfo().getPage_path(), "YOUR_WX_APP_ID");
                    } else if (Util.checkApkExist(activity, "com.xunmeng.pinduoduo")) {
                        String url = response.body().getData().getSchemaUrl();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        activity.startActivity(intent);
                    } else {
                        WebActivity.start(activity, response.body().getData().getShortUrl(), "");
                    }
                }

            }
        });


    }


    /**
     * 淘宝获取授权商品id
     */
    private void requestPrivilegeItemId() {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);

        // Uses itemIdField, set from item in initViews, when itemId is null or empty. buyDialog
        // closes on any reply; status 200 passes the data to Util.setAuthorizationBuy and other
        // statuses show the server message.
        RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemId) ? itemId : itemIdField.get(), jumpType, item.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (buyDialog != null && buyDialog.isShowing()) {
                    buyDialog.dismiss();
                }
                if (response.body().getStatus() == 200) {
                    Util.setAuthorizationBuy(activity, response.body().getData());
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }

            }
        });


    }

    private void requestWphBuyUrl(String id) {
        // Unlike the other buy requests this one also closes buyDialog on failure. With data, the
        // deeplink URL opens the installed app when checkApkExist finds its package, otherwise the
        // plain URL opens in WebActivity.
        RetrofitUtils.getService().getWphGoodsPromUrl(id, adCode).enqueue(new RequestCallBack<WphModel>() {
            @Override
            public void onFailure(Call<WphModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                if (buyDialog != null && buyDialog.isShowing()) {
                    buyDialog.dismiss();
                }

            }

            @Override
            public void onSuccess(Call<WphModel> call, Response<WphModel> response) {

                if (buyDialog != null && buyDialog.isShowing()) {
                    buyDialog.dismiss();
                }
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() == null) {
                        return;
                    }
                    if (Util.checkApkExist(activity, "com.achievo.vipshop")) {
                        String url = response.body().getData().getDeeplinkUrl();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        activity.startActivity(intent);
                    } else {
                        WebActivity.start(activity, response.body().getData().getUrl(), "");
                    }


                }

            }
        });


    }

    /**
     * 分享
     *
     * @param bitmap
     */
    private void showSharePopup(Bitmap bitmap) {
        // Returns early if the popup is already showing, so repeated taps do not stack popups or
        // dim the window twice.
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.share_pop_layout, null);
        ImageView imgWx = contentView.findViewById(R.id.share_friends);
        ImageView imgWebsina = contentView.findViewById(R.id.share_circle);
        ImageView imgQq = contentView.findViewById(R.id.share_group);
        ImageView imgQqZone = contentView.findViewById(R.id.share_tao);
        LinearLayout llCancel = contentView.findViewById(R.id.share_cancel);

        // The window is dimmed to alpha 0.6 while the popup is up and set back to 1.0 by the
        // dismiss listener; the popup takes 3/10 of the display height, e.g. 600 px on a 2000 px
        // display.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        sharePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height * 3 / 10);
        sharePopup.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        sharePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);

        // Shown at the bottom of the window that holds contentView, spanning the full width.
        sharePopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // The first and third buttons share to a chat session and the second to the timeline, all
        // as a webpage whose link shareWeChatWebpage fetches; the title joins 到手价, the final price
        // and titleText, and the thumbnail is the preloaded bitmap.
        imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeChatWebpage(itemId, "到手价" + item.getTheirPriceMoney() + "! ! !" + titleText.get(), "购物前来惠选，领券拿补贴，双重省钱！", bitmap, "friends", adCode);
                sharePopup.dismiss();
            }
        });
        imgWebsina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeChatWebpage(itemId, "到手价" + item.getTheirPriceMoney() + "! ! !" + titleText.get(), "购物前来惠选，领券拿补贴，双重省钱！", bitmap, "circle", adCode);
                sharePopup.dismiss();
            }
        });
        imgQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeChatWebpage(itemId, "到手价" + item.getTheirPriceMoney() + "! ! !" + titleText.get(), "购物前来惠选，领券拿补贴，双重省钱！", bitmap, "friends", adCode);
                sharePopup.dismiss();
            }
        });
        // The fourth button runs the authorization request when the flag is 1, resolving the
        // activity from contentView; otherwise it sends the text token through shareTaobaoTkl and
        // closes the popup.
        imgQqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization(Util.getActivity(contentView), response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                        }
                    });
                } else {
                    shareTaobaoTkl(item.getItemTitle(), item.getItempictUrl(), item.getItemId(), adCode);
                    sharePopup.dismiss();
                }

            }
        });
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });

    }

    /**
     * @param data
     * @param type 3复制口令 4生成图片
     */
    private void handleDyShareAction(DyShareBean data, Integer type) {

        // Type 3 copies the password to the clipboard through Util.copy; type 4 builds and saves a
        // share image. Any other type does nothing.
        switch (type) {
            case 3:
                Util.copy(activity, data.getDyPassword());
                break;
            case 4:
                // Request code 0 guards the image save; a refused permission reaches onFail, which
                // does nothing.
                PermissionRequestActivity.Companion.startAct(activity, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        // Returns quietly when item or the QR code is null; imageUrls always holds
                        // at least one entry after initViews, so get(0) has an element to use as
                        // the product picture.
                        if (item == null || data.getQrCode() == null) {
                            return;
                        }

                        createShareImage(activity, true, item.getItemTitle(), NumFormat.getNum(item.getTheirPriceMoney()), data.getQrCode().getUrl(), imageUrls.get(0), new Consumer<Uri>() {

                            @Override
                            public void accept(Uri uri) throws Exception {
                                ToastUtil.toast("图片保存成功");

                            }

                        }, new Consumer<Throwable>() {


                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.toast(throwable.getMessage());
                            }

                        });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;

        }


    }

    /**
     * 生成淘口令并以文本消息分享到微信
     */
    public static void shareTaobaoTkl(String title, String imageUrl, String itemId, String adCode) {


        // Static, so it depends only on its arguments and MyApplication's WeChat API. It stops
        // with a toast when WeChat is not installed, then chains two requests: the data from
        // getShareGoods becomes the last argument of getTaobaoCreateTkl.
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RetrofitUtils.getService().getShareGoods(itemId, adCode).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {

                    // The returned string becomes both the text object and the description of the
                    // message; non-200 or null data shows the server message instead.
                    RetrofitUtils.getService().getTaobaoCreateTkl(title, imageUrl, itemId, response.body().getData()).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                String webUrl = response.body().getData();

                                WXTextObject textObject = new WXTextObject();
                                textObject.text = webUrl;
                                //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = textObject;
                                msg.description = webUrl;

                                //构造一个Req
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "webpage";
                                req.message = msg;
                                // The scene is the literal 0 rather than a named constant of
                                // SendMessageToWX.Req.
                                req.scene = 0;
                                MyApplication.getWxApi().sendReq(req);
                            } else {
                                ToastUtil.toast(response.body().getMsg());
                            }

                        }
                    });


                }

            }
        });


    }

    /**
     * @param itemId
     * @param title
     * @param description
     * @param thumb
     * @param scene       "friends" 聊天会话，"circle" 朋友圈
     */
    public static void shareWeChatWebpage(String itemId, final String title, final String description, final Bitmap thumb, String scene, String adCode) {

        // Stops with a toast when WeChat is missing, then fetches the share link for itemId and
        // adCode; only status 200 sends a webpage message with the given title, description and
        // thumbnail.
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RetrofitUtils.getService().getShareGoods(itemId, adCode).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {

                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = response.body().getData();


                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = description;

                    msg.setThumbImage(thumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = msg;
                    // A scene string other than "friends" or "circle" leaves req.scene at its
                    // default value.
                    if (scene.equals("friends")) {
                        //设置成聊天会话
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (scene.equals("circle")) {
                        //设置成朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.getWxApi().sendReq(req);
                }

            }
        });


    }


    /**
     * 初始化轮播图
     */
    public void setupBanner() {
        // Shows the banner and hides the video area, the opposite of setupMediaPager; exactly one
        // of the two runs per initViews.
        binding.banner.setVisibility(View.VISIBLE);
        binding.videoLayout.setVisibility(View.GONE);
        //设置Banner样式
        binding.banner.setBannerStyle(2);
        // Indicator gravity is set twice; the later value 6 is the one in effect when start()
        // runs.
        binding.banner.setIndicatorGravity(7);
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(imageUrls);
        //设置Banner动画效果
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        binding.banner.isAutoPlay(false);
        //设置是否允许手动滑动
        binding.banner.setViewPagerIsScroll(true);
        //设置轮播时间
        binding.banner.setDelayTime(2000);
        //设置指示器位置
        binding.banner.setIndicatorGravity(6);

        //banner设置方法全部调用完毕时最后调用
        binding.banner.start();


    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner URL loads without memory or disk caching, with a thumbnail at 10 % size
            // shown first; the application context ties these loads to the app instead of this
            // activity.
            Glide.with(MyApplication.getAppContext())
                    .load((String) path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.1f)
                    .into(imageView);


        }


    }

    /**
     * @param color    基础色
     * @param fraction 透明度比例
     * @return 按比例设置透明度后的白色
     */
    public int blendColorAlpha(int color, float fraction) {
        // Only the alpha of color is used and the result is always white: opaque white (alpha 255)
        // with fraction 0.5 gives (int) 127.5 = 127, so ARGB(127, 255, 255, 255).
        return Color.argb((int) (Color.alpha(color) * fraction), 255, 255, 255);
    }

    public void onCollectClick(View view) {
        MobclickAgent.onEvent(activity, "detail_collection");
        if (NetUtil.detectAvailable(activity)) {
            if (isLand) {
                // Needs network and isLand. The current collectState goes out with shopType,
                // searchId and goodsSign; the server's collect value becomes the new state, 1
                // drawing the filled icon and posting IS_DIS_COLLECTION false, anything else the
                // empty icon and true.
                RetrofitUtils.getService().getDosCollection(itemId, collectState.get(), shopType, item.getSearchId(), item.getGoodsSign()).enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onFailure(Call<CollectModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() == null) {
                                return;
                            }
                            collectState.set(response.body().getData().getCollect());
                            if (response.body().getData().getCollect() == 1) {
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_collect);
                                // setCompoundDrawables draws a drawable with the bounds it already
                                // has, so they are set to its minimum size first; zero bounds
                                // would show nothing.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collectText.setCompoundDrawables(null, drawable, null, null);
                                LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(false);
                            } else {
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_un_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collectText.setCompoundDrawables(null, drawable, null, null);
                                LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(true);
                            }

                        }

                    }
                });
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(activity, "10");
                }
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void saveShareImage(View view1, Activity activity, ImageView imageView1, int widthSpec, int heightSpec, String url,
                               boolean saveToGallery, Consumer<Uri> success, Consumer<Throwable> consumerError) {
        RequestOptions options = (new RequestOptions()).optionalFitCenter().placeholder(R.mipmap.img_nopicture2).error(R.mipmap.img_nopicture2);
        // Loads url with fit-center and a placeholder that also serves as the error image;
        // everything below runs only once a bitmap is ready.
        Glide.with(activity).asBitmap().load(url).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView1.setImageBitmap(resource);
                view1.measure(widthSpec, heightSpec);
                int width = view1.getMeasuredWidth();
                int height = view1.getMeasuredHeight();
                if (width > 0 && height > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    //没有下面这行代码, 背景为透明色
                    canvas.drawColor(Color.WHITE);
                    // layout must follow measure so draw() uses the new size of a view that is not
                    // attached to any window.
                    view1.layout(0, 0, width, height);
                    view1.draw(canvas);

                    try {
                        // The file is named by the current time in milliseconds under the external
                        // picture directory, and the bitmap is written as JPEG at quality 100;
                        // success receives the file Uri.
                        String filePath = "" + FileAppUtils.getOrCreateExternalPictureFileDir(activity)
                                + System.currentTimeMillis() + ".jpg";
                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.getParentFile().mkdir();
                            file.createNewFile();
                        }

                        FileOutputStream os = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                        os.close();
                        String path = file.getAbsolutePath();
                        Uri uri = Uri.fromFile(new File(path));
                        // saveToGallery only controls the media notification; the file is written
                        // either way.
                        if (saveToGallery) {
                            FileAppUtils.notifySystemLoadBitmap(activity, new File(file.getAbsolutePath()));
                        }

                        success.accept(uri);
                    } catch (Exception e) {
                        e.printStackTrace();

                        // An exception thrown by the error consumer itself is caught and printed
                        // so it does not escape the Glide callback.
                        try {

                            consumerError.accept(e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }

                } else {

                    // A measured width or height of 0 means nothing can be drawn, so the caller
                    // gets the 图片加载异常 error instead of a file.
                    try {
                        consumerError.accept(new Exception("图片加载异常"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });


    }

    /**
     * 创建分享图片
     *
     * @param activity
     * @param saveToGallery 是否通知系统相册
     */
    public void createShareImage(Activity activity, boolean saveToGallery, String title, String price, String url, String urlT, Consumer<Uri> success, Consumer<Throwable> consumerError) {
        // Inflates the share layout off screen, measures it to exactly the display width and at
        // most the display height, lays it out, then fills title, price, invite code and QR image
        // before capturing it.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view1 = inflater.inflate(R.layout.layout_dy_goods_share_image, null);
        String code = null;
        WindowManager manager1 = activity.getWindowManager();
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        manager1.getDefaultDisplay().getMetrics(outMetrics1);
        int widthPixels = outMetrics1.widthPixels;
        int heightPixels = outMetrics1.heightPixels;
        view1.layout(0, 0, widthPixels, heightPixels);
        // These specs are kept and passed to saveShareImage, which measures again after the
        // product picture changes the content.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST);
        view1.measure(widthSpec, heightSpec);
        view1.layout(0, 0, view1.getMeasuredWidth(), view1.getMeasuredHeight());
        TextView titleTv = view1.findViewById(R.id.tvTitle);
        titleTv.setText("       " + title);
        TextView priceTv = view1.findViewById(R.id.tvPrice);
        priceTv.setText(price);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // The invite code comes from getInviteCode, or from getMeInviteCode when that is null or
        // empty; with no user data neither is read.
        if (userInfo != null && userInfo.getData() != null) {
            code = userInfo.getData().getInviteCode();
        }
        if (TextUtils.isEmpty(code)) {
            if (userInfo != null && userInfo.getData() != null) {
                code = userInfo.getData().getMeInviteCode();
            }
        }
        TextView textView = view1.findViewById(R.id.tv_invite_code);
        textView.setText("邀请码：" + code);

        ImageView imgDesc1 = view1.findViewById(R.id.imgDesc1);

        // The QR image loads through this.activity, the field, while the layout uses the activity
        // parameter; the RESOURCE strategy caches the decoded image on disk.
        Glide.with(this.activity).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) view1.findViewById(R.id.iv_dy_code_v));
        //延迟后把商品图加载到imgDesc1，再把整个布局绘制成图片
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                saveShareImage(view1, activity, imgDesc1, widthSpec, heightSpec, urlT, saveToGallery, success, consumerError);
            }
        }, 1000);
    }

    /**
     * Fills detailImages for the detail list. B and C items fetch a single copy image first, then
     * fall back to parsing description pages; other types reuse the comma-separated small images
     * or the main picture. Without network only a toast appears.
     */
    public void loadDetailImages() {
        if (NetUtil.detectAvailable(activity)) {

            if (item.getItemType().equals("B") || item.getItemType().equals("C")) {
                // The percent-encoded template gets itemId in place of {id} and is decoded with
                // URLDecoder, and the decoded text is what getDetailsss receives.
                String newStr = "%7B\"id\"%3A\"{id}\"%2C\"type\"%3A\"0\"%7D".replace("{id}", itemId);

                try {
                    String detailsss = URLDecoder.decode(newStr, "UTF-8");
                    RetrofitUtils.getService().getItempicCopy(itemId).enqueue(new RequestCallBack<ItempicCopyModel>() {
                        @Override
                        public void onSuccess(Call<ItempicCopyModel> call, Response<ItempicCopyModel> response) {
                            // Status 200 with data replaces the whole list with that one image and
                            // hides noDetailView; any other answer triggers the page-parsing
                            // fallback.
                            if (response.body().getData() != null && response.body().getStatus() == 200) {
                                binding.noDetailView.setVisibility(View.GONE);
                                detailImages.clear();
                                detailImages.add(response.body().getData().getItempicCopy());
                                imageAdapter.notifyDataSetChanged();
                            } else {
                                RetrofitUtils.getService().getDetailsss(detailsss).enqueue(new RequestCallBack<CommImgModel>() {
                                    @Override
                                    public void onSuccess(Call<CommImgModel> call, Response<CommImgModel> response) {
                                        // The list is cleared before any check, so null data,
                                        // content or pages, or an empty page list, leave it empty
                                        // and show noDetailView.
                                        detailImages.clear();
                                        if (response.body().getData() == null) {
                                            binding.noDetailView.setVisibility(View.VISIBLE);
                                            return;
                                        } else {
                                            if (response.body().getData().getWdescContent() == null) {
                                                binding.noDetailView.setVisibility(View.VISIBLE);
                                                return;
                                            }
                                            if (response.body().getData().getWdescContent().getPages() == null) {
                                                binding.noDetailView.setVisibility(View.VISIBLE);
                                                return;
                                            }
                                            if (response.body().getData().getWdescContent().getPages().size() <= 0) {
                                                binding.noDetailView.setVisibility(View.VISIBLE);
                                                return;
                                            } else {
                                                CommImgModel.DataBean.WdescContentBean wdescContent = response.body().getData().getWdescContent();

                                                binding.noDetailView.setVisibility(View.GONE);
                                                for (int i = 0; i < wdescContent.getPages().size(); i++) {

                                                    if (wdescContent.getPages().get(i).contains("//")) {
                                                        String[] split = response.body().getData().getWdescContent().getPages().get(i).split("//");
                                                        String[] split1 = split[1].split("<");
                                                        detailImages.add("http://" + split1[0]);

                                                        imageAdapter.notifyDataSetChanged();


                                                    }

                                                }


                                            }


                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CommImgModel> call, Throwable t) {
                                    }
                                });
                            }

                        }
                    });
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // Only the non-null branch clears the list and notifies the adapter; the null
                // branch just appends the main picture.
                if (item.getItemSmallImages() == null) {
                    detailImages.add(item.getItempictUrl());
                } else {
                    detailImages.clear();

                    String[] strs = item.getItemSmallImages().split(",");

                    detailImages.addAll(Arrays.asList(strs));
                    imageAdapter.notifyDataSetChanged();
                }
            }

        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    /**
     * Online, it reloads store, collection and recommendation data plus the detail images, then
     * swaps the no-network view for the content; offline it only shows a toast.
     */
    public void onRetryClick(View view) {
        if (NetUtil.detectAvailable(activity)) {
            loadGoodsDetails();
            loadDetailImages();
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.toast("请检查网络！");
        }
    }

    /**
     * Renders detail image URLs; items is the caller's list, not a copy, so changes made by the
     * caller show only after notifyDataSetChanged.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindViewHolder> {
        private List<String> items = new ArrayList<>();
        private BindAdapter.ItemClickListener clickListener;
        private Context context;


        public BindAdapter(Context context) {
            this.context = context;
        }

        @Override
        public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates comm_detail_rec through data binding, and the holder keeps that
            // binding for later binds.
            CommDetailRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comm_detail_rec, parent, false);
            return new BindViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final BindViewHolder holder, final int position) {

            // The URL always goes into the binding; Glide loads it with a loading placeholder only
            // when the URL does not contain "gif".
            holder.bindItem(items.get(position));
            if (!items.get(position).contains("gif")) {
                Glide.with(context).load(items.get(position)).placeholder(R.mipmap.icon_loading).into(holder.binding.image);
            }
        }


        /**
         * Replaces the backing list reference without notifying; callers set it before the adapter
         * is attached or notify afterwards.
         */
        public void setItems(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class BindViewHolder extends RecyclerView.ViewHolder {
            public CommDetailRecBinding binding;

            public BindViewHolder(CommDetailRecBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Passes the URL into the generated binding through setVariable with the fixed id 3.
             */
            public void bindItem(String item) {
                binding.setVariable(3, item);
            }
        }


        public interface ItemClickListener {
            void onItemClick2(View view, int position);
        }

        public void setOnItemClickListener(BindAdapter.ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;

        }

    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop(View view) {
        // Scrolls the content and the list to their starts and forces the app bar's offset back to
        // 0, fully expanded.
        binding.scrollView.smoothScrollTo(0, 0);
        // The offset can only be reset when the app bar's behaviour is an AppBarLayout.Behavior;
        // other behaviours are left untouched, but the colour and icons below are still reset.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        binding.detailRecycler.scrollToPosition(0);
        binding.toolbarLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        binding.shareImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_share));
        binding.backImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_back));
    }

    /**
     * Online, it starts four independent requests plus Util.refreshUserInfo: store info,
     * collection state, a hit count and recommendations. Their answers arrive in any order and
     * each updates only its own fields.
     */
    public void loadGoodsDetails() {
        if (NetUtil.detectAvailable(activity)) {
            // The template gets itemId in place of {id} and is percent-decoded; if decoding
            // throws, the still-encoded string is sent as it is.
            String idStr = "%7B%22itemNumId%22%3A%22{id}%22%7D";

            String newStr = idStr.replace("{id}", itemId);

            String newStr1 = newStr;
            try {
                newStr1 = URLDecoder.decode(newStr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A failed store request does nothing, so the default scores and the shop name set by
            // initViews remain.
            RetrofitUtils.getService().getStore(newStr1).enqueue(new RequestCallBack<StoreModel>() {
                @Override
                public void onSuccess(Call<StoreModel> call, Response<StoreModel> response) {
                    if (response.body().getData() != null && response.body().getData().getSeller() != null) {
                        shopName.set(response.body().getData().getSeller().getShopName());
                        // The three scores are read from evaluates at indices 0, 1 and 2, so the
                        // seller data must carry at least three entries.
                        descScoreText.set("宝贝描述" + response.body().getData().getSeller().getEvaluates().get(0).getScore());
                        serviceScoreText.set("卖家服务" + response.body().getData().getSeller().getEvaluates().get(1).getScore());
                        logisticsScoreText.set("物流服务" + response.body().getData().getSeller().getEvaluates().get(2).getScore());
                        if (StringUtil.isNotNull(response.body().getData().getSeller().getShopIcon())) {
                            String newStr = "http:" + response.body().getData().getSeller().getShopIcon();
                            Glide.with(MyApplication.getAppContext()).load(newStr).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.shopLogo);
                        } else {
                            Glide.with(MyApplication.getAppContext()).load(item.getItempictUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.shopLogo);
                        }
                    } else {
                        // Without seller data the item's own shop name and the same default scores
                        // as the field initialisers are used.
                        shopName.set(item.getShopName());
                        descScoreText.set("宝贝描述4.8");
                        serviceScoreText.set("卖家服务4.8");
                        logisticsScoreText.set("物流服务4.9");

                    }
                }

                @Override
                public void onFailure(Call<StoreModel> call, Throwable t) {

                }
            });

            // Refreshes the stored user info so later reads of UserInfo, such as the authorization
            // flag, see current values.
            Util.refreshUserInfo();
            RetrofitUtils.getService().getGoodsCollection(itemId).enqueue(new RequestCallBack<CollectModel>() {
                @Override
                public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() == null) {
                            return;
                        }
                        // Same state and icon update as onCollectClick, but without posting
                        // IS_DIS_COLLECTION.
                        collectState.set(response.body().getData().getCollect());
                        if (response.body().getData().getCollect() == 1) {
                            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.collectText.setCompoundDrawables(null, drawable, null, null);
                        } else {
                            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_un_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.collectText.setCompoundDrawables(null, drawable, null, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CollectModel> call, Throwable t) {


                }
            });
            RetrofitUtils.getService().getHitCount(itemId).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    response.body().getStatus();
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {


                }
            });


            // Queries by item.getItemId() rather than itemId; the reply replaces recommendItems
            // and the adapter receives that same list through setNewData.
            RetrofitUtils.getService().getRecommend(item.getItemId()).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() == null) {
                            return;
                        }
                        recommendItems.clear();
                        recommendItems.addAll(response.body().getData().getData());
                        recommendAdapter.setNewData(recommendItems);


                    }

                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }


    }

    /**
     * Updates the flag every account action checks; views built in initViews are not rebuilt.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Shrinks everything from the first dot to the end to dp: "19.90" with 12 gives a 12 dp span
     * over ".90" (indices 2 to 5) while "19" keeps the view's size. A key without a dot comes back
     * unstyled, and key must not be null.
     */
    public Spannable buildPriceSpannable(String key, int dp) {
        if (key.contains(".")) {
            Spannable span = new SpannableString(key);
            int start = key.indexOf(".");
            int end = span.length();
            span.setSpan(new AbsoluteSizeSpan(dp, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return span;
        } else {
            return new SpannableString(key);
        }

    }

    /**
     * isCommFirst, defaulting to true, is read before the delay. With isLand, after 100 ms the
     * flag is posted on COMMO_DETAIL_FLAG, given to buyDialog and the dialog shown; when the flag
     * is false the platform request then runs at once instead of waiting for onDataReady.
     */
    public void startBuy() {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);
        if (isLand) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {


                    // buyDialog is created in initViews, so this check only fails if initViews did
                    // not get that far.
                    if (buyDialog != null) {

                        LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(aBoolean);
                        buyDialog.setFirst(aBoolean);
                        buyDialog.show();
                    }
                    if (!aBoolean) {
                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        if (searchType == 1) {

                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                if (buyDialog != null && buyDialog.isShowing()) {
                                    buyDialog.dismiss();
                                }
                                // On the authorization route buyDialog closes first and the
                                // loading dialog takes its place until INDEX_AUTHORIZATION reports
                                // true.
                                loadingDialog.show();

                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(loadingDialog, activity);
                            } else {
                                requestPrivilegeItemId();
                            }
                        } else if (searchType == 2) {
                            requestJdBuyUrl(item.getItemId(), item.getMaterialUrl(), item.getCouponUrl(), jumpType);
                        } else if (searchType == 3) {
                            requestPddBuyUrl(item.getItemId(), item.getSearchId(), jumpType);
                        } else if (searchType == 4) {
                            requestWphBuyUrl(item.getItemId());
                        } else if (searchType == 5) {
                            if (item == null) {
                                return;
                            }
                            DyUtils.INSTANCE.getDyShareUrl(new WeakReference<>(activity), true, item.getMaterialUrl(), new Consumer<DyShareBean>() {
                                @Override
                                public void accept(DyShareBean dyShareBean) throws Exception {
                                    if (buyDialog != null && buyDialog.isShowing()) {
                                        buyDialog.dismiss();
                                    }
                                }


                            }, new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (buyDialog != null && buyDialog.isShowing()) {
                                        buyDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }
            }, 100);

        } else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(activity, "10");
            }

        }


    }

    /**
     * Logs the detail_buy event, then starts the same purchase flow as startBuy.
     */
    public void onBuyClick(View view) {
        MobclickAgent.onEvent(activity, "detail_buy");
        startBuy();
    }

    /**
     * Same flow as startBuy, but guarded by Util.isFastClick and without calling
     * buyDialog.setFirst.
     */
    public void startCouponBuy() {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("isCommFirst", true);

        if (!Util.isFastClick()) {
            if (isLand) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if (buyDialog != null) {

                            LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(aBoolean);
                            buyDialog.show();
                        }
                        if (!aBoolean) {
                            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (searchType == 1) {

                                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                    if (buyDialog != null && buyDialog.isShowing()) {
                                        buyDialog.dismiss();
                                    }
                                    loadingDialog.show();

                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                                        }
                                    });
                                    Util.loginOutBaichuan(loadingDialog, activity);
                                } else {
                                    requestPrivilegeItemId();
                                }
                            } else if (searchType == 2) {
                                requestJdBuyUrl(item.getItemId(), item.getMaterialUrl(), item.getCouponUrl(), jumpType);
                            } else if (searchType == 3) {
                                requestPddBuyUrl(item.getItemId(), item.getSearchId(), jumpType);
                            } else if (searchType == 4) {
                                requestWphBuyUrl(item.getItemId());
                            } else if (searchType == 5) {
                                if (item == null) {
                                    return;
                                }
                                DyUtils.INSTANCE.getDyShareUrl(new WeakReference<>(activity), true, item.getMaterialUrl(), new Consumer<DyShareBean>() {
                                    @Override
                                    public void accept(DyShareBean dyShareBean) throws Exception {
                                        if (buyDialog != null && buyDialog.isShowing()) {
                                            buyDialog.dismiss();
                                        }
                                    }


                                }, new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (buyDialog != null && buyDialog.isShowing()) {
                                            buyDialog.dismiss();
                                        }
                                    }
                                });
                            }

                        }
                    }
                }, 100);

            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(activity, "10");
                }

            }
        }

    }

    /**
     * Logs the product_lingquan event and starts the coupon purchase flow.
     */
    public void onCouponClick(View view) {
        MobclickAgent.onEvent(activity, "product_lingquan");
        startCouponBuy();
    }

    /**
     * Starts the main screen, posts INDEX_DIA true for it, then finishes this activity so it does
     * not stay on the back stack.
     */
    public void onHomeClick(View view) {
        Main2Activity.start(activity);
        LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true);
        activity.finish();
    }

    /**
     * Reads commoDetailModel, which only the longest constructor sets. Status 0 schedules a
     * calendar reminder and registers the appointment; any other status buys through the
     * authorization or privilege request after 100 ms.
     */
    public void onAppointmentClick(View view) {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (commoDetailModel.getData().getStatus() == 0) {
                    String str = commoDetailModel.getData().getPeriodTime();
                    // periodTime is read as hour:minute, so "20:30" sets hour 20 and minute 30 on
                    // today's date while keeping the current seconds and milliseconds.
                    String[] split = str.split(":");
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(split[0]));
                    calendar.set(Calendar.MINUTE, Integer.valueOf(split[1]));

                    // Request code 1 guards the calendar write; a refused permission reaches
                    // onFail, which does nothing.
                    PermissionRequestActivity.Companion.startAct(activity, 1, new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            String title = item.getItemTitle();
                            String imageUrl = item.getItempictUrl();
                            // The cast truncates the item count to an int for the %d slot; the
                            // prices fill %s slots, so a double like 19.9 appears as 19.9.
                            int num = (int) commoDetailModel.getData().getItemNum();
                            double discountedPrice = item.getTheirPriceMoney();
                            double price = item.getItemPrice();
                            String goodsId = item.getItemId();

                            // 拼接内容信息的URL
                            String contentUrl = String.format(
                                    "http://h5.example/app/pages/subscribe_seckill/index.html?" +
                                            "goodsName=%s&" +
                                            "goodsUrl=%s&" +
                                            "goodsSeckill=%s&" +
                                            "goodsOriginalPrice=%s&" +
                                            "goodsPiece=%d&" +
                                            "time=%s&" +
                                            "goodsId=%s",
                                    title, imageUrl, discountedPrice, price, num, commoDetailModel.getData().getPeriodTime(), goodsId
                            );

                            System.out.println("---contentUrl---" + contentUrl);

                            // 拼接整体通知内容
                            String content = String.format("快！您关注的%s元商品「%s」马上开抢，打开惠选APP抢秒杀:%s",
                                    discountedPrice,
                                    title,
                                    contentUrl
                            );

                            // The calendar result b is kept for later: after the server call, the
                            // success toast appears only if the event was added.
                            boolean b = CalendarReminderUtils.addCalendarEvent(activity, "【惠选】您关注的秒杀商品马上开抢！", content, calendar.getTimeInMillis());
                            String periodId = String.valueOf(commoDetailModel.getData().getPeriodId());
                            BodyAppointment model = new BodyAppointment(periodId, item.getItemId());
                            Gson gson = new Gson();
                            // The appointment body is the Gson JSON of BodyAppointment(periodId,
                            // itemId), sent as application/json.
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(model));
                            RetrofitUtils.getService().appointment(body).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    t.toString();
                                }

                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // On status 200 both seckill labels switch to 已预约 whether or
                                    // not the calendar event was added.
                                    if (response.body().getStatus() == 200) {


                                        if (b) {
                                            Toast.makeText(activity, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
                                        }
                                        binding.seckillButtonText.setText("已预约");
                                        binding.bottomSeckillText.setText("已预约");
                                    } else {
                                        ToastUtil.toast(response.body().getMsg());
                                    }

                                }
                            });


                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    // Outside the appointment window, the privilege-id request runs here directly
                    // with the same fallback from itemId to itemIdField as requestPrivilegeItemId,
                    // without buyDialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {

                                loadingDialog.show();

                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(loadingDialog, activity);

                            } else {
                                RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemId) ? itemId : itemIdField.get(), jumpType, item.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            Util.setAuthorizationBuy(activity, response.body().getData());
                                        } else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }

                                    }
                                });
                            }
                        }
                    }, 100);
                }
            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(activity, "10");
                }
            }
        }
    }

    /**
     * Mirrors the share icon listener in initViews, including the 100 ms delay before the
     * authorization check and the login redirect without isLand.
     */
    public void onShareClick(View view) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(activity, "product_fenxiang");

            if (isLand) {
                if (searchType == 2 || searchType == 3) {
                    CreatShareActivity.startWithAdCode(activity, item, bizSceneId, adCode);
                } else {


                    if (isDyDetail) {
                        DYShareDialog dyShareDialog = new DYShareDialog(activity);
                        dyShareDialog.onShareTargetSelected(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (item == null) {
                                    return;
                                }
                                requestDyGoodsChain(item.getMaterialUrl(), integer);
                            }
                        }).show();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                                if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                    loadingDialog.show();

                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), item.getItemId(), loadingDialog, null);
                                        }
                                    });
                                    Util.loginOutBaichuan(loadingDialog, activity);
                                } else {
                                    CreatShareActivity.startWithAdCode(activity, item, bizSceneId, adCode);
                                }

                            }
                        }, 100);
                    }

                }

            } else {
                if (Util.loginState() == 1) {
                    Util.weChatLogin(10);
                } else if (Util.loginState() == 2) {
                    LoginActivity.start(activity, "10");
                }

            }
        }

    }

    /**
     * Opens a web page built from ApiConfig.HTML_URL1, a fixed path and Util.parameter(), guarded
     * against fast repeated taps.
     */
    public void onSubsidyClick(View view) {
        MobclickAgent.onEvent(activity, "product_butie");
        if (!Util.isFastClick()) {
            WebActivity.start(activity, ApiConfig.HTML_URL1 + "test/#/aboutTheSubsidies" + Util.parameter(), "");
        }
    }

    /**
     * Serves pages straight from the controller's fragments list, so that list must be complete
     * before setAdapter; index 0 is the video fragment.
     */
    public class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * Leaves limitedType at 0 and commoDetailModel null, so initViews takes the normal price
     * layout and never reads the model. All fields are assigned before initViews because it reads
     * item, isLand, fragmentManager, searchType and the other values set here.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity activity, NewCommoDetailModel.DataBeanX.DataBean item, String itemId, boolean isLand, FragmentManager fragmentManager, int type, int searchType, String goodsSign, String promotionType, String bizSceneId, boolean isDyDetail, String adCode) {
        this.binding = binding;
        this.activity = activity;
        this.itemId = itemId;
        this.item = item;
        this.isLand = isLand;
        this.fragmentManager = fragmentManager;
        this.jumpType = type;
        this.searchType = searchType;
        this.goodsSign = goodsSign;
        this.promotionType = promotionType;
        this.bizSceneId = bizSceneId;
        this.isDyDetail = isDyDetail;
        this.adCode = adCode;
        initViews();
        loadDetailImages();
    }

    /**
     * The only constructor that sets limitedType and commoDetailModel, which both the 4008 layout
     * in initViews and onAppointmentClick depend on.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity activity, NewCommoDetailModel.DataBeanX.DataBean item, NewCommoDetailModel commoDetailModel, String itemId, boolean isLand, FragmentManager fragmentManager, int limitedType, int type, int searchType, String goodsSign, String promotionType, String bizSceneId, boolean isDyDetail, String adCode) {
        this.binding = binding;
        this.activity = activity;
        this.itemId = itemId;
        this.item = item;
        this.isLand = isLand;
        this.fragmentManager = fragmentManager;
        this.limitedType = limitedType;
        this.commoDetailModel = commoDetailModel;
        this.jumpType = type;
        this.searchType = searchType;
        this.goodsSign = goodsSign;
        this.promotionType = promotionType;
        this.bizSceneId = bizSceneId;
        this.isDyDetail = isDyDetail;
        this.adCode = adCode;
        initViews();
        loadDetailImages();
    }


}
