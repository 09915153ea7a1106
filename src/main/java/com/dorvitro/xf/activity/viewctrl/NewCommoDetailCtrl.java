/*
 * Drives a product detail screen: it fills the data-bound fields and views of
 * ActivityNewCommoDetailBinding from one item bean, then loads store scores, collection state,
 * recommendations and long-form detail images over Retrofit. Every constructor runs initView,
 * which builds the dialogs, banner, price spans, adapters and listeners, and then
 * loadDetailImages; lazyLoadData must be called separately to fetch the header data from the
 * network. The buy, coupon, share, exchange, collect and limited-sale handlers act only when
 * landscape is true, and most of them fall back to a login path when it is false. When a purchase
 * handler acts, it checks getUserTaobaoAuthorization to choose between an authorization request
 * and a server call whose returned data goes to Util.setAuthorizationBuy. detailImages and
 * recommendList are filled in place after their adapters already hold them.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.dorvitro.xf.activity.CreatShareActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ActivityNewCommoDetailBinding;
import com.dorvitro.xf.databinding.CommDetailRecBinding;
import com.dorvitro.xf.dialog.DataCallBack;
import com.dorvitro.xf.fragment.BaseFragment;
import com.dorvitro.xf.fragment.GoodsBannerFragment;
import com.dorvitro.xf.fragment.VideoViewFragment;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.utils.CountDownTimers1;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NewCountDownTimers;
import com.dorvitro.xf.utils.NewCountDownTimers1;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.BodyAppointment;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CollectModel;
import com.dorvitro.xf.viewModel.CommImgModel;
import com.dorvitro.xf.viewModel.CreatShareModel;
import com.dorvitro.xf.viewModel.DetailModel;
import com.dorvitro.xf.viewModel.ItempicCopyModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.StoreModel;
import com.dorvitro.xf.viewModel.UserInfo;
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
import app.dialog.CommDetailDialog;
import app.ui.RoundBackgroundSpan;
import app.ui.RoundedCornersTransform;

import java.io.UnsupportedEncodingException;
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
 * 商品详情界面
 */
public class NewCommoDetailCtrl {
    /**
     * Generated binding for the screen; nearly every view this controller changes is reached
     * through it, apart from the time TextViews looked up on the activity and the share sheet's
     * own views.
     */
    public ActivityNewCommoDetailBinding binding;
    /**
     * ObservableField values notify their observers on set; initView and lazyLoadData write these
     * texts, and only itemId, picUrl and shareTitle are also read back by this class.
     */
    public ObservableField<String> shortTitle = new ObservableField<>();
    public ObservableField<String> itemId = new ObservableField<>();
    public ObservableField<String> shareTitle = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> shopPriceText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();
    public ObservableField<String> subsidyText = new ObservableField<>();
    public ObservableField<String> couponText = new ObservableField<>();
    public ObservableField<String> couponTitle = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();
    public ObservableField<String> tagText = new ObservableField<>();
    public ObservableField<String> soldText = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> infoText = new ObservableField<>();
    public ObservableField<String> descScore = new ObservableField<>();
    public ObservableField<String> serviceScore = new ObservableField<>();
    public ObservableField<String> logisticsScore = new ObservableField<>();

    /**
     * Collection state, starting at 0; lazyLoadData and onCollectClick overwrite it with the
     * server's getCollect value, and onCollectClick sends the current value with its request.
     */
    public ObservableField<Integer> collectStatus = new ObservableField<>(0);
    private BindAdapter bindAdapter;
    /**
     * Banner image URLs: one entry from getItempictUrl when the bean has no small-image list,
     * otherwise the comma-split list; filled before initBanner or initVideoBanner reads it.
     */
    private ArrayList<String> smallImageUrls = new ArrayList<>();
    /**
     * Long-form detail image URLs; the same list object is handed to bindAdapter, so
     * loadDetailImages clears and fills it in place and then calls notifyDataSetChanged.
     */
    private List<String> detailImages = new ArrayList<>();
    private List<DetailModel.DataBeanX.DataBean> detailItems = new ArrayList<>();
    private NewCommoDetailActivity activity;
    private NewCountDownTimers countDownTimer;
    private NewCountDownTimers1 countDownTimer1;
    private CountDownTimers1 countDownTimers;// 定时器
    /**
     * Pages for the video banner: index 0 is the video fragment and each later index is one banner
     * image, so page p shows smallImageUrls.get(p - 1).
     */
    private List<BaseFragment> bannerFragments = new ArrayList<>();
    private int tabIndex = 0;
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();
    private List<CreatShareModel> shareModels = new ArrayList<>();
    /**
     * Used only by initVideoBanner for its BannerPagerAdapter; only the two longer constructors
     * set it.
     */
    private FragmentManager fragmentManager;
    /**
     * Share sheet from showSharePopup; kept so a second open is refused while one is showing and
     * so its buttons can dismiss it.
     */
    private PopupWindow sharePopup;
    private TextView timeView;
    private TextView timeView1;
    private TextView timeView2;
    private TextView timeView4;
    private TextView timeView5;
    private TextView timeView7;
    private TextView timeView8;
    //推荐商品
    private CommonRVAdapter<NewCommoDetailModel.DataBeanX.DataBean> recommendAdapter;
    /**
     * Backing list for recommendAdapter; lazyLoadData clears and refills it before passing it to
     * setNewData.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> recommendList = new ArrayList<>();
    /**
     * Gate read by the action handlers at tap time: when true they act, mostly after a 100 ms
     * delay, and when false most of them start the login path instead. Set by the constructor or
     * setLandscape.
     */
    private boolean landscape;

    /**
     * Purchase dialog for this item, built once in initView; its DataCallBack runs the
     * authorization-or-privilege request, and onBuyNowClick and onBuyClick show it.
     */
    private CommDetailAnimationDialog buyDialog;
    /**
     * Built anew on each recommendation tap for the tapped item, replacing the previous instance.
     */
    private CommDetailAnimationDialog recommendDialog;
    /**
     * Shown while an authorization request runs; closed when INDEX_AUTHORIZATION posts true, and
     * passed to Util.setAuthorization and Util.loginOutBaichuan.
     */
    private CommAuthDialog authDialog;
    /**
     * Both default to "1" and are overwritten by the two longer constructors; every
     * getPrivilegeItemId call passes them unchanged, and bizSceneId also goes to
     * CreatShareActivity.
     */
    private String promotionType = "1";
    private String bizSceneId = "1";
    /**
     * Passed as the jump argument to getPrivilegeItemId, except on the recommendation fast path,
     * which sends a fixed 30.
     */
    private int jumpType;
    /**
     * When 4008, initView shows the limited-sale layout and reads detailModel; any other value,
     * including the default 0, shows the regular coupon layout.
     */
    private int limitedType;
    /**
     * Set when a scroll pauses Glide, so the idle state calls resumeRequests only after a pause
     * has happened.
     */
    private boolean glidePaused;
    /**
     * Limited-sale data (status, period time, item count, period id); only the longest constructor
     * sets it, and it is read when limitedType is 4008 or when onLimitedBuyClick runs with
     * landscape true.
     */
    private NewCommoDetailModel detailModel;
    /**
     * Item id used for the detail, store, collection, hit-count and exchange requests; the
     * purchase requests fall back to the itemId field when StringUtil.isNotNull rejects it.
     */
    private String itemKey;
    /**
     * Item shown on the screen; initView and most handlers read it without a null check, so it
     * must be set before initView runs.
     */
    private NewCommoDetailModel.DataBeanX.DataBean itemBean;

    /**
     * Every constructor stores its arguments, then calls initView before loadDetailImages:
     * initView creates bindAdapter, which the image callbacks notify. lazyLoadData is not called
     * here and is left to the caller.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity context, String itemid, int jumpType) {
        this.binding = binding;
        this.activity = context;
        this.itemKey = itemid;
        this.jumpType = jumpType;
        initView();
        loadDetailImages();
    }

    /**
     * limitedType stays 0 and detailModel stays null here, so initView takes the regular coupon
     * branch.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemid, boolean isLand, FragmentManager fragmentManager, int jumpType, String promotionType, String bizSceneId) {
        this.binding = binding;
        this.activity = context;
        this.itemKey = itemid;
        this.itemBean = dataBean;
        this.landscape = isLand;
        this.fragmentManager = fragmentManager;
        this.jumpType = jumpType;
        this.promotionType = promotionType;
        this.bizSceneId = bizSceneId;
        initView();
        loadDetailImages();
    }

    /**
     * Only constructor that sets detailModel; use it whenever limitedType is 4008, because the
     * limited-sale branch of initView and onLimitedBuyClick dereference detailModel.
     */
    public NewCommoDetailCtrl(ActivityNewCommoDetailBinding binding, NewCommoDetailActivity context, NewCommoDetailModel.DataBeanX.DataBean dataBean, NewCommoDetailModel model, String itemid, boolean isLand, FragmentManager fragmentManager, int limitedType, int jumpType, String promotionType, String bizSceneId) {
        this.binding = binding;
        this.activity = context;
        this.itemKey = itemid;
        this.itemBean = dataBean;
        this.landscape = isLand;
        this.fragmentManager = fragmentManager;
        this.limitedType = limitedType;
        this.detailModel = model;
        this.jumpType = jumpType;
        this.promotionType = promotionType;
        this.bizSceneId = bizSceneId;
        initView();
        loadDetailImages();
    }

    /**
     * Builds the screen from itemBean in one pass: dialogs, banner, coupon and limited-sale
     * visibility, price and title spans, the two list adapters and the listeners. Only local data
     * is read here; store, collection and recommendation data arrive later through lazyLoadData.
     */
    private void initView() {
        authDialog = new CommAuthDialog(activity);
        // The dialog receives the item type and coupon money; when it reports onDataReady, the
        // purchase goes through the same authorization-or-privilege choice as onCouponClick.
        buyDialog = new CommDetailAnimationDialog(activity, itemBean.getItemType(), itemBean.getCouponMoney(), new DataCallBack() {
            @Override
            public void onDataReady() {
                // User info is read from SharedInfo when the callback runs, not at construction,
                // so a later change in authorization is seen. A getUserTaobaoAuthorization value
                // of 1 starts authorization instead of the purchase.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (entity.getData().getUserTaobaoAuthorization() == 1) {
                    authDialog.show();
                    // Util.loginOutBaichuan runs right after enqueue, before the getAuth reply
                    // arrives; the reply's data and the user id then go to Util.setAuthorization
                    // with an empty item id.
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                        }
                    });
                    Util.loginOutBaichuan(authDialog, activity);
                } else {
                    // Prefers itemKey and falls back to the itemId field. Status 200 hands the
                    // returned data to Util.setAuthorizationBuy; any other status only shows the
                    // server message.
                    RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemKey) ? itemKey : itemId.get(), jumpType, itemBean.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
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
        timeView = activity.findViewById(R.id.time);
        timeView1 = activity.findViewById(R.id.time1);
        timeView2 = activity.findViewById(R.id.time2);
        timeView4 = activity.findViewById(R.id.time4);
        timeView5 = activity.findViewById(R.id.time5);
        timeView7 = activity.findViewById(R.id.time7);
        timeView8 = activity.findViewById(R.id.time8);

        // Example: "a.jpg,b.jpg" gives two banner entries, and a null list gives the single main
        // picture. An empty string still gives one empty entry, because splitting an empty string
        // returns one element.
        if (itemBean.getItemSmallImages() == null) {
            smallImageUrls.add(itemBean.getItempictUrl());
        } else {
            smallImageUrls.clear();
            smallImageUrls.addAll(Arrays.asList(itemBean.getItemSmallImages().split(",")));
        }
        // A video banner is used only for an id that is non-null, non-empty and not "0"; anything
        // else falls back to the image-only banner.
        String videoid = itemBean.getVideoid();
        if (videoid != null && !videoid.equals("0") && !TextUtils.isEmpty(videoid)) {
            initVideoBanner(videoid);
        } else {
            initBanner();
        }
        // Types B and C show layout8 and line2, and J and P hide them; any other type keeps the
        // layout's own visibility. getItemType must be non-null.
        if (itemBean.getItemType().equals("B") || itemBean.getItemType().equals("C")) {
            binding.layout8.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
        } else if (itemBean.getItemType().equals("J")) {
            binding.layout8.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        } else if (itemBean.getItemType().equals("P")) {
            binding.layout8.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        }
        // pricess gets the after-subsidy price with its decimal part at 14dp; for example "19.90"
        // keeps "19" at the view's size and shows ".90" at 14dp.
        binding.pricess.setText(buildPriceSpannable(NumFormat.getNum(itemBean.getTheirPriceMoney()), 14));
        // The adapter holds the detailImages list itself, so changes made later by
        // loadDetailImages appear after notifyDataSetChanged. Nested scrolling is off so the list
        // moves with its scrolling parent rather than scrolling on its own.
        bindAdapter = new BindAdapter(activity);
        bindAdapter.setItems(detailImages);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(bindAdapter);
        binding.comTitle.setTextColor(Color.parseColor("#333333"));
        // 头部隐藏
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded down to minus getTotalScrollRange
                // when collapsed. The fade fraction is |5 + verticalOffset| / range: with a range
                // of 600 and an offset of -300 it is 295/600 ≈ 0.49, giving a white toolbar with
                // alpha 125 and the same title alpha.
                int absOffset = Math.abs(verticalOffset);
                float offsets = 5 + verticalOffset * 1.0f;
                binding.toolbaretail.setBackgroundColor(withAlpha(activity.getResources().getColor(R.color.white), Math.abs(offsets) / (float) appBarLayout.getTotalScrollRange()));

                binding.comTitle.setAlpha(Math.abs(offsets) / (float) appBarLayout.getTotalScrollRange());
                // Past one third of the range (200 px when the range is 600) the icons switch to
                // the dark variants for the now-white toolbar; at or below that point they use the
                // light variants.
                if (absOffset > appBarLayout.getTotalScrollRange() / 3) {
                    absOffset = appBarLayout.getTotalScrollRange() / 3;
                    binding.back.setImageDrawable(activity.getResources().getDrawable(R.mipmap.arrowblack_left));
                    binding.shareImg.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_share_black));
                } else if (absOffset <= appBarLayout.getTotalScrollRange() / 3) {
                    binding.shareImg.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_share));
                    binding.back.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_back));
                }
            }
        });

        binding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.isFastClick drops repeated taps before the analytics event is logged.
                if (Util.isFastClick()) {
                    return;
                }
                MobclickAgent.onEvent(activity, "product_fenxiang");
                // With landscape true, after 100 ms, a user whose getUserTaobaoAuthorization is 1
                // goes through authorization and anyone else opens CreatShareActivity with the
                // item and bizSceneId. With landscape false, loginState 1 calls
                // Util.weChatLogin(10) and loginState 2 opens LoginActivity with "10".
                if (landscape) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                authDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authDialog, activity);
                            } else {
                                CreatShareActivity.startWithShareModel(activity, itemBean, bizSceneId);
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
        });
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when picUrl is empty. The picture is requested as a 100×100 bitmap,
                // which showSharePopup later uses as the message thumbnail; the analytics event
                // fires only once that bitmap is ready.
                if (StringUtil.isNotNull(picUrl.get())) {
                    String[] split = picUrl.get().split("_200x200");
                    Glide.with(v.getContext()).asBitmap().load(picUrl.get()).into(new SimpleTarget<Bitmap>(100, 100) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            MobclickAgent.onEvent(activity, "detail_share");
                            if (landscape) {
                                showSharePopup(resource);
                            } else {
                                // Same login path as the other handlers, but with code 1 instead
                                // of 10.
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

        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1;
                //由于用户的操作，屏幕产生惯性滑动时为2
                switch (newState) {
                    // Image loading pauses while dragging and while settling and resumes at idle;
                    // glidePaused skips the resume call when no pause happened.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //滚动时暂停加载图片
                        glidePaused = true;
                        Glide.with(activity).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //停止（滚动停止）回复加载图片
                        if (glidePaused) {
                            Glide.with(activity).resumeRequests();
                        }
                        glidePaused = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Returning false leaves the long press unconsumed, so the view's default long-press
        // handling still runs.
        binding.title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // shortTitle and shareTitle both start from the short title, and shareTitle later becomes
        // part of the share message title; priceText and subsidyText are formatted through
        // NumFormat.getNum.
        shortTitle.set(itemBean.getItemShortTitle());
        itemId.set(itemBean.getItemId());
        shareTitle.set(itemBean.getItemShortTitle());
        picUrl.set(itemBean.getItempictUrl());
        priceText.set("¥" + NumFormat.getNum(itemBean.getItemPrice()));
        subsidyText.set("补贴" + NumFormat.getNum(itemBean.getFanliMoney()));
        // getFanliMoney is boxed (doubleValue is called on it below), so this comparison unboxes
        // it and needs a non-null value. A zero subsidy hides the four subsidy views; any other
        // value shows them.
        if (itemBean.getFanliMoney() == 0) {
            binding.recBu.setVisibility(View.GONE);
            binding.textss.setVisibility(View.GONE);
            binding.textImg.setVisibility(View.GONE);
            binding.text3.setVisibility(View.GONE);
        } else {
            binding.recBu.setVisibility(View.VISIBLE);
            binding.textss.setVisibility(View.VISIBLE);
            binding.textImg.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
        }
        // Limited-sale layout: both regular coupon blocks and layout7 are hidden and commLimited
        // is shown.
        if (limitedType == 4008) {
            binding.unHaveCouponmoney.setVisibility(View.GONE);
            binding.haveCouponmoney.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.VISIBLE);
            // Only the exact string "0" counts as no coupon; any other string, e.g. "5", shows
            // "领5元券" with the coupon image.
            if (itemBean.getCouponMoney().equals("0")) {
                binding.limitedCouponmoney1.setVisibility(View.GONE);
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img1);
            } else {
                binding.limitedCouponmoney1.setVisibility(View.VISIBLE);
                binding.limitedCouponmoney1.setText("领" + itemBean.getCouponMoney() + "元券");
                binding.commImg.setBackgroundResource(R.mipmap.icon_comm_img);
            }
            // Status 0 shows layout10 with the start time and an appointment label chosen by
            // isAppointment; any other status shows layout11 with the buy-now label.
            // onLimitedBuyClick applies the same status test to choose between booking a reminder
            // and buying.
            if (detailModel.getData().getStatus() == 0) {
                if (!detailModel.getData().isAppointment()) {
                    binding.limitedText.setText("预约抢购");
                    binding.bottomText.setText("预约抢购");
                } else {
                    binding.limitedText.setText("已预约");
                    binding.bottomText.setText("已预约");
                }
                binding.purchaseTime.setText(detailModel.getData().getPeriodTime() + " 开抢");
                binding.layout10.setVisibility(View.VISIBLE);
                binding.layout11.setVisibility(View.GONE);
            } else {
                binding.layout10.setVisibility(View.GONE);
                binding.layout11.setVisibility(View.VISIBLE);
                binding.limitedText.setText("马上抢");
            }
            binding.limitedButie.setText("下单补贴" + NumFormat.getNum(itemBean.getFanliMoney().doubleValue()) + "元");
            binding.limitedNum.setText("仅限" + NumFormat.getNum(detailModel.getData().getItemNum()) + "件");
            binding.layout7.setVisibility(View.GONE);

        } else {
            binding.layout7.setVisibility(View.VISIBLE);
            binding.layout10.setVisibility(View.GONE);
            binding.layout11.setVisibility(View.GONE);
            binding.commLimited.setVisibility(View.GONE);

            // No-coupon case: the coupon block and layout12 are hidden, and the buy button text is
            // a direct purchase plus the subsidy amount.
            if (itemBean.getCouponMoney().equals("0")) {
                binding.unHaveCouponmoney.setVisibility(View.GONE);
                binding.layout12.setVisibility(View.GONE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.layout5.setVisibility(View.VISIBLE);
                binding.noLayout.setVisibility(View.VISIBLE);
                binding.noCoun.setVisibility(View.GONE);
                binding.unCouponmoney.setText("下单补贴" + NumFormat.getNum(itemBean.getFanliMoney().doubleValue()) + "元");
                binding.haveCouponmoney.setVisibility(View.GONE);
                couponTitle.set("");
                couponText.set(itemBean.getCouponMoney() + "元券");
                String financialBidsHintStr = "立即购买" + " " + "补贴" + NumFormat.getNum(itemBean.getFanliMoney()) + "元";
                SpannableString textForegroundColorSpan = new SpannableString(financialBidsHintStr);
                // The span starts at index 7, right after the five-character prefix and the
                // two-character subsidy word, and stops before the last character. If getNum gives
                // "12.5", the string has 12 characters, so indices 7 to 10 ("12.5") become 18dp
                // and the closing character keeps the view's size.
                textForegroundColorSpan.setSpan(new AbsoluteSizeSpan(18, true), 7, financialBidsHintStr.length() - 1, 18);
                binding.btnPrice.setText(textForegroundColorSpan);
                binding.noPrice.setText(buildPriceSpannable(NumFormat.getNum(itemBean.getShareMoney()), 12));
                binding.havePrice.setText(buildPriceSpannable(NumFormat.getNum(itemBean.getTheirPriceMoney()), 12));
                binding.haveBtn1.setText("立即购买");
            } else {
                binding.unHaveCouponmoney.setVisibility(View.VISIBLE);
                binding.layout12.setVisibility(View.VISIBLE);
                binding.haveCouponmoney.setVisibility(View.GONE);
                binding.layout5.setVisibility(View.VISIBLE);
                binding.noLayout.setVisibility(View.VISIBLE);
                binding.noCoun.setVisibility(View.GONE);
                // Coupon start and end times go through NumFormat.longToString1 with every '-'
                // replaced by '.'.
                String starttime = NumFormat.longToString1(itemBean.getCouponStartTime()).replace("-", ".");
                String endtime = NumFormat.longToString1(itemBean.getCouponEndTime()).replace("-", ".");
                binding.commTime.setText("使用期限 " + starttime + " - " + endtime);
                String financialBindCouponHintStr = itemBean.getCouponMoney() + "元优惠券";
                // The 17dp span runs from the first '元' to the end: for coupon "5" the text
                // "5元优惠券" has 5 characters, so indices 1 to 4 are enlarged and the amount keeps
                // the view's size.
                int couponIndex = financialBindCouponHintStr.indexOf("元");
                SpannableString textCouponForegroundColorSpan = new SpannableString(financialBindCouponHintStr);
                textCouponForegroundColorSpan.setSpan(new AbsoluteSizeSpan(17, true), couponIndex, financialBindCouponHintStr.length(), 18);
                binding.unCouponmoney.setText(textCouponForegroundColorSpan);

                binding.noPrice.setText(buildPriceSpannable(NumFormat.getNum(itemBean.getShareMoney()), 12));
                binding.havePrice.setText(buildPriceSpannable(NumFormat.getNum(itemBean.getTheirPriceMoney()), 12));

                // The prefix has the same five characters as in the no-coupon case, so index 7
                // again marks the start of the amount.
                String financialBidsHintStr = "领券购买" + " " + "补贴" + NumFormat.getNum(itemBean.getFanliMoney()) + "元";
                SpannableString textForegroundColorSpan = new SpannableString(financialBidsHintStr);
                textForegroundColorSpan.setSpan(new AbsoluteSizeSpan(18, true), 7, financialBidsHintStr.length() - 1, 18);

                binding.btnPrice.setText(textForegroundColorSpan);
                binding.haveBtn1.setText("领券购买");
            }
        }

        // Sales above 10000 are shown in units of ten thousand through getNumtwo; for example
        // 25000 gives 2.5 before formatting. Exactly 10000 gives 1.0, which is not above 1, so the
        // raw count is shown.
        double soldWin = itemBean.getItemSale() / 10000.0;
        if (itemBean.getItemSale() / 10000.0 > 1) {
            soldText.set("已抢" + NumFormat.getNumtwo(soldWin) + "万件");
        } else {
            soldText.set("已抢" + NumFormat.getNum(itemBean.getItemSale()) + "件");
        }

        // Falls back to the full title when StringUtil.isNotNull rejects the short title.
        String shorttitles = "";
        if (StringUtil.isNotNull(itemBean.getItemShortTitle())) {
            shorttitles = itemBean.getItemShortTitle();
        } else {
            shorttitles = itemBean.getItemTitle();
        }
        String shopSource = "";
        String buttonText = "";
        String bgColor = "#FF0029";
        // Type B gets one label, badge image and color #FF0029; every other type gets the other
        // label, image and #FF621B. The first two characters of buttonText, which are the label
        // without the '¥' sign, become a rounded badge over the title's first two characters, and
        // the title starts with that same label.
        if (itemBean.getItemType().equals("B")) {
            shopSource = "天猫" + shorttitles;
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_mao);
            buttonText = "天猫¥";
            bgColor = "#FF0029";
        } else {
            shopSource = "淘宝" + shorttitles;
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_tao);
            buttonText = "淘宝¥";
            bgColor = "#FF621B";
        }
        SpannableString spannableTitle = new SpannableString(shopSource);
        shopPriceText.set(buttonText + NumFormat.getNum(itemBean.getItemPrice()));
        // Strike-through marks these views as pre-discount prices.
        binding.itemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        binding.taoItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线

        spannableTitle.setSpan(new RoundBackgroundSpan(activity,
                Color.parseColor(bgColor),
                buttonText.substring(0, 2),
                12,
                activity.getResources().getColor(R.color.white)), 0, buttonText.substring(0, 2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(spannableTitle);
        // Loading through the application keeps the request out of this activity's lifecycle;
        // lazyLoadData may later replace this head image with the shop icon.
        Activity mainActivity = activity;
        if (mainActivity != null) {
            Glide.with(mainActivity.getApplication()).load(itemBean.getItempictUrl()).into(binding.head);
        }
        binding.tljPrice.setText("淘礼金红包" + itemBean.getHbMoney() + "元");
        // Second offset listener, separate from the first: the top view appears once more than
        // half the range has scrolled and hides below half, while exactly half leaves it
        // unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset > appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.VISIBLE);
                } else if (verticalOffset < appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the activity as lifecycle owner, so delivery stops when the activity is
        // destroyed. A true value closes authDialog; false leaves it as it is.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authDialog.dismiss();
                }
            }
        });

        // The end-time text and the first label are set only when present; getLabelTypeTitle must
        // be non-null because its size is read directly.
        if (StringUtil.isNotNull(itemBean.getTljEndTime())) {
            binding.tljTime.setText(itemBean.getTljEndTime());
        }
        if (itemBean.getLabelTypeTitle().size() > 0) {
            binding.tljText.setText(itemBean.getLabelTypeTitle().get(0));
        }

        // Keeps typed single spaces out of the code field that onTljExchangeClick reads.
        NewCommoDetailCtrl.blockSpaceInput(binding.edt);

        // Each recommendation row shows the short title, a rounded picture and the after-subsidy
        // price with its decimals at 12dp.
        recommendAdapter = new CommonRVAdapter<NewCommoDetailModel.DataBeanX.DataBean>(R.layout.recommend_rec, recommendList) {
            @Override
            public void convertItem(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
                helper.setText(R.id.recommend_title, item.getItemShortTitle());
                // The transform takes the activity as its context, with a corner
                // radius of 5. The app context lets the load outlive this screen.
                Glide.with(MyApplication.getAppContext()).load(item.getItempictUrl())
                        .transform(new RoundedCornersTransform(activity, 5)).into((ImageView) helper.getView(R.id.recommend_img));
                TextView textView = helper.getView(R.id.recommend_price);
                textView.setText(buildPriceSpannable(NumFormat.getNum(item.getTheirPriceMoney()), 12));
            }
        };
        // Horizontal list; the decoration spacing is given in dp and converted to pixels by
        // DpUtils.dp2px.
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommend.setLayoutManager(manager1);
        binding.recommend.addItemDecoration(new HorizontalItemDecoration(DpUtils.dp2px(activity, 10), DpUtils.dp2px(activity, 15)));
        binding.recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFirst comes from the isCommFirst preference, TRUE when absent; it is read
                // before the fast-click guard and captured for the delayed runnable.
                NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                boolean isFirst = (boolean) SharedInfo.getInstance().getValue("isCommFirst", Boolean.TRUE);
                if (Util.isFastClick()) {
                    return;
                }
                if (landscape) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh dialog is built for the tapped item on each tap; its
                            // callback repeats the authorization-or-privilege choice with that
                            // item's id, activity id and jumpType.
                            recommendDialog = new CommDetailAnimationDialog(activity, item.getItemType(), item.getCouponMoney(), new DataCallBack() {
                                @Override
                                public void onDataReady() {
                                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                                    int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();
                                    if (userTaobaoAuthorization == 1) {
                                        if (authDialog != null) {
                                            authDialog.show();
                                        }
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), item.getItemId(), authDialog, null);
                                            }
                                        });
                                        Util.loginOutBaichuan(authDialog, activity);
                                    } else {
                                        //一般情况
                                        RetrofitUtils.getService().getPrivilegeItemId(item.getItemId(), jumpType, item.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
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
                            if (recommendDialog != null) {
                                // COMMO_DETAIL_FLAG carries isFirst to its observers before the
                                // dialog shows.
                                LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(isFirst);
                                recommendDialog.show();
                            }
                            // When isFirst is false the purchase starts at once instead of waiting
                            // for the dialog callback: the dialog closes before authorization, or
                            // when the privilege reply arrives. This path sends 30 as the jump
                            // argument instead of jumpType.
                            if (!isFirst) {
                                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                                int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();
                                if (userTaobaoAuthorization == 1) {
                                    recommendDialog.dismiss();
                                    if (authDialog != null) {
                                        authDialog.show();
                                    }
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), item.getItemId(), authDialog, null);
                                        }
                                    });
                                    Util.loginOutBaichuan(authDialog, activity);
                                } else {
                                    RetrofitUtils.getService().getPrivilegeItemId(item.getItemId(), 30, item.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            if (recommendDialog != null) {
                                                if (recommendDialog.isShowing()) {
                                                    recommendDialog.dismiss();
                                                }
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
        });
    }

    /**
     * Hides the plain banner and builds the pager pages: the video first, passed through
     * VIDEO_URL, then one GoodsBannerFragment per image URL passed through IMAGES_URL.
     */
    private void initVideoBanner(String videoUrl) {
        binding.banner.setVisibility(View.GONE);
        binding.videoBannerLayout.setVisibility(View.VISIBLE);
        BaseFragment fragment = new VideoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_URL", videoUrl);
        fragment.setArguments(bundle);
        bannerFragments.add(fragment);
        for (int i = 0; i < smallImageUrls.size(); i++) {
            fragment = new GoodsBannerFragment();
            bundle = new Bundle();
            bundle.putString("IMAGES_URL", smallImageUrls.get(i));
            fragment.setArguments(bundle);
            bannerFragments.add(fragment);
        }
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(fragmentManager);
        // The offscreen limit equals the image count, and there are count + 1 pages, so every page
        // stays within the retained range of whichever page is current.
        binding.viewPager.setOffscreenPageLimit(smallImageUrls.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // The radio buttons and the pager keep each other in step: the page listener below checks
        // a button when the page changes, and this handler moves the pager when a button is
        // checked.
        binding.radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            onMediaTypeChecked(group, checkedId);
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Image pages post 1 and show a counter whose page index equals the image number,
                // because page 0 is the video: with 3 images, page 2 reads "2/3". The video page
                // posts 0 and hides the counter.
                if (position > 0) {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    binding.pic.setChecked(true);
                    binding.pagesIndicator.setText(position + "/" + smallImageUrls.size());
                    binding.pagesIndicator.setVisibility(View.VISIBLE);
                } else {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    binding.pagesIndicator.setVisibility(View.GONE);
                    binding.video.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * pic jumps to page 1, the first image, and video jumps to page 0; other ids are ignored. Each
     * case also posts the page kind on SCROLL_PAGE.
     */
    private void onMediaTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.pic:
                binding.viewPager.setCurrentItem(1);
                LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                break;
            case R.id.video:
                binding.viewPager.setCurrentItem(0);
                LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                break;
        }
    }

    /**
     * Only an insertion whose source is exactly one space is dropped (replaced by ""); a paste
     * such as "a b" passes whole, and returning null keeps all other input unchanged. setFilters
     * replaces the field's whole filter array, so any filter set earlier is removed.
     */
    public static void blockSpaceInput(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }


    /**
     * Opens the bottom share sheet; resource is the thumbnail from the image click. Returns early
     * if a sheet is already showing.
     */
    private void showSharePopup(Bitmap resource) {

        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }

        View popupView = LayoutInflater.from(activity).inflate(R.layout.share_pop_layout, null);
        ImageView shareFriends = popupView.findViewById(R.id.share_friends);
        ImageView shareCircle = popupView.findViewById(R.id.share_circle);
        ImageView shareGroup = popupView.findViewById(R.id.share_group);
        ImageView shareTao = popupView.findViewById(R.id.share_tao);
        LinearLayout shareCancel = popupView.findViewById(R.id.share_cancel);
        // The sheet height is three tenths of the display height returned by getHeight: a 2000 px
        // display gives a 600 px sheet. The window alpha drops to 0.6 while the sheet shows, and
        // the dismiss listener sets it back to 1.
        int width = activity.getWindowManager().getDefaultDisplay().getHeight();
        int height = 3 * width / 10;
        WindowManager.LayoutParams p = activity.getWindow().getAttributes();  //获取对话框当前的参数值
        p.alpha = (float) 0.6; //设置即时透明度
        activity.getWindow().setAttributes(p);
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        sharePopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams p = activity.getWindow().getAttributes();  //获取对话框当前的参数值
                p.alpha = 1f; //设置即时透明度
                activity.getWindow().setAttributes(p);
            }
        });
        shareFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is the after-subsidy price followed by the share title; the friends
                // button sends to a chat session.
                shareWebpageToWeChat(itemKey, "到手价" + itemBean.getTheirPriceMoney() + "! ! !" + shareTitle.get(), "购物前来惠选，领券拿补贴，双重省钱！", resource, "friends");
                sharePopup.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same message with "circle", which selects the timeline scene.
                shareWebpageToWeChat(itemKey, "到手价" + itemBean.getTheirPriceMoney() + "! ! !" + shareTitle.get(), "购物前来惠选，领券拿补贴，双重省钱！", resource, "circle");
                sharePopup.dismiss();
            }
        });
        shareGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "friends" like the first button, so it also sends to a chat session.
                shareWebpageToWeChat(itemKey, "到手价" + itemBean.getTheirPriceMoney() + "! ! !" + shareTitle.get(), "购物前来惠选，领券拿补贴，双重省钱！", resource, "friends");
                sharePopup.dismiss();
            }
        });

        shareTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With getUserTaobaoAuthorization of 1 only the getAuth request is sent and the
                // sheet stays open; otherwise the item is shared as text and the sheet closes.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (entity.getData().getUserTaobaoAuthorization() == 1) {
                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            Util.setAuthorization(Util.getActivity(popupView), response.body().getData(), entity.getData().getUserId(), "", authDialog, null);

                        }
                    });
                } else {
                    shareTextToWeChat(itemBean.getItemTitle(), itemBean.getItempictUrl(), itemBean.getItemId());
                    sharePopup.dismiss();
                }
            }
        });

        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });

    }

    /**
     * Two chained requests: getShareGoods yields data that is passed, together with the title,
     * picture and id, to getTaobaoCreateTkl, whose returned string is sent to WeChat as a text
     * message in a chat session. Returns at once with a toast when WeChat is not installed; a
     * non-200 first reply sends nothing.
     */
    public static void shareTextToWeChat(String title, String picurl, String itemID) {
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        RetrofitUtils.getService().getShareGoods(itemID).enqueue(new RequestCallBack<CodeModel>() {

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    RetrofitUtils.getService().getTaobaoCreateTkl(title, picurl, itemID, response.body().getData()).enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Both status 200 and non-null data are required before sending;
                            // otherwise only the server message is shown.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                String url = response.body().getData();
                                WXTextObject textObject = new WXTextObject();
                                textObject.text = url;
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = textObject;
                                msg.description = url;
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "webpage";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;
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
     * Fetches the page address with getShareGoods and sends it as a webpage message with the given
     * title, description and thumbnail. stype "friends" picks a chat session and "circle" picks
     * the timeline; any other value does not assign scene here. A non-200 reply sends nothing.
     */
    public static void shareWebpageToWeChat(String itemID, String title, String description, final Bitmap thumb, String stype) {
        if (!MyApplication.getWxApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }

        RetrofitUtils.getService().getShareGoods(itemID).enqueue(new RequestCallBack<CodeModel>() {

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
                    if (stype.equals("friends")) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else if (stype.equals("circle")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    MyApplication.getWxApi().sendReq(req);
                }
            }
        });
    }

    /**
     * Starts four independent requests plus Util.refreshUserInfo: store info and scores,
     * collection state, a hit count whose reply is ignored, and recommendations. Without network
     * only a toast appears. Replies may arrive in any order, since each writes its own fields.
     */
    public void lazyLoadData() {
        if (NetUtil.detectAvailable(activity)) {
            // itemKey replaces the {id} placeholder before the whole template is percent-decoded;
            // decode declares UnsupportedEncodingException, which UTF-8, a required charset, does
            // not raise.
            String name = "%7B%22itemNumId%22%3A%22{id}%22%7D";
            name = name.replace("{id}", itemKey);
            try {
                name = URLDecoder.decode(name, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RetrofitUtils.getService().getStore(name).enqueue(new RequestCallBack<StoreModel>() {
                @Override
                public void onSuccess(Call<StoreModel> call, Response<StoreModel> response) {
                    // With a seller, the shop name and three scores come from it; evaluates must
                    // hold at least three entries, read in order as description, service and
                    // logistics. Without a seller, the bean's shop name and fixed scores of 4.9,
                    // 4.9 and 4.8 are used, and the head image is the item picture.
                    if (response.body().getData().getSeller() != null) {
                        shopName.set(response.body().getData().getSeller().getShopName());
                        descScore.set("宝贝描述" + response.body().getData().getSeller().getEvaluates().get(0).getScore());
                        serviceScore.set("卖家服务" + response.body().getData().getSeller().getEvaluates().get(1).getScore());
                        logisticsScore.set("物流服务" + response.body().getData().getSeller().getEvaluates().get(2).getScore());
                        if (StringUtil.isNotNull(response.body().getData().getSeller().getShopIcon())) {
                            // The head image switches from the item picture set in initView to the
                            // shop icon with "http:" prepended; an empty icon keeps the item
                            // picture.
                            String url = "http:" + response.body().getData().getSeller().getShopIcon();
                            Glide.with(MyApplication.getAppContext()).load(url).into(binding.head);
                        } else {
                            Glide.with(MyApplication.getAppContext()).load(itemBean.getItempictUrl()).into(binding.head);
                        }
                    } else {
                        shopName.set(itemBean.getShopName());
                        descScore.set("宝贝描述" + "4.9");
                        serviceScore.set("卖家服务" + "4.9");
                        logisticsScore.set("物流服务" + "4.8");
                        Glide.with(MyApplication.getAppContext()).load(itemBean.getItempictUrl()).into(binding.head);
                    }
                }

                @Override
                public void onFailure(Call<StoreModel> call, Throwable t) {

                }
            });
            Util.refreshUserInfo();
            RetrofitUtils.getService().getGoodsCollection(itemKey).enqueue(new RequestCallBack<CollectModel>() {
                @Override
                public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                    // Status 200 with data updates collectStatus and swaps the collect icon: 1
                    // shows the collected icon and any other value the plain one. setBounds is
                    // needed because setCompoundDrawables draws with the drawable's existing
                    // bounds.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        collectStatus.set(response.body().getData().getCollect());
                        if (response.body().getData().getCollect() == 1) {
                            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.collect.setCompoundDrawables(null, drawable, null, null);
                        } else {
                            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_un_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.collect.setCompoundDrawables(null, drawable, null, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CollectModel> call, Throwable t) {

                }
            });

            RetrofitUtils.getService().getHitCount(itemKey).enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {

                }
            });
            RetrofitUtils.getService().getRecommend(itemBean.getItemId()).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Only a 200 reply with data replaces the list; otherwise the old
                    // recommendations stay.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            recommendList.clear();
                            recommendList.addAll(response.body().getData().getData());
                            // setNewData hands the refreshed list to the adapter.
                            recommendAdapter.setNewData(recommendList);
                        }
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 点击重新加载
     */
    public void onRetryClick(View view) {
        // Reloads the network data and the detail images and swaps the no-network view for the
        // content; without network only a toast appears.
        if (NetUtil.detectAvailable(activity)) {
            lazyLoadData();
            loadDetailImages();
            binding.haveDataView.setVisibility(View.VISIBLE);
            binding.noNetView.setVisibility(View.GONE);
        } else {
            ToastUtil.toast("请检查网络！");
        }
    }

    /**
     * Scrolls the content to the top and sets the app bar behavior offset to 0, the expanded
     * position. It then sets the toolbar to transparent and the icons to the light variants that
     * the offset listener uses near the top.
     */
    public void onBackToTop(View view) {
        binding.scrollview.smoothScrollTo(0, 0);

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();

        // The cast is guarded because the app bar's layout params could carry a different behavior
        // type.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }

        binding.toolbaretail.setBackgroundColor(activity.getResources().getColor(R.color.transparent));

        binding.shareImg.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_share));
        binding.back.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_comm_back));

    }

    /**
     * Lets the activity change the gate after construction; the handlers read the field when
     * tapped, so the new value applies from the next tap.
     */
    public void setLandscape(boolean land) {
        this.landscape = land;
    }

    /**
     * Shrinks everything from the first '.' to the end to size dp, so "19.90" with size 12 gives
     * "19" at the view's size and ".90" at 12dp. Strings without '.', such as "20", are returned
     * unstyled; s must be non-null.
     */
    public Spannable buildPriceSpannable(String s, int size) {
        if (s.contains(".")) {
            Spannable span = new SpannableString(s);
            int index = s.indexOf(".");
            span.setSpan(new AbsoluteSizeSpan(size, true), index, span.length(), 18);
            return span;
        }
        return new SpannableString(s);
    }

    /**
     * 立即购买
     */
    public void onBuyNowClick(View view) {
        // isFirst comes from the isCommFirst preference, TRUE when absent. After 100 ms the buy
        // dialog shows with isFirst posted on COMMO_DETAIL_FLAG; when isFirst is true the dialog's
        // own callback starts the purchase. When it is false, the authorization or privilege
        // request also starts at once, and the dialog closes when the privilege reply arrives,
        // whatever its status. With landscape false the login path with code 10 runs.
        boolean isFirst = (boolean) SharedInfo.getInstance().getValue("isCommFirst", Boolean.TRUE);
        MobclickAgent.onEvent(activity, "detail_buy");
        if (landscape) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (buyDialog != null) {
                        LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(isFirst);
                        buyDialog.show();
                    }
                    if (!isFirst) {
                        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                        int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();
                        if (userTaobaoAuthorization == 1) {
                            authDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                                }
                            });
                            Util.loginOutBaichuan(authDialog, activity);
                        } else {
                            RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemKey) ? itemKey : itemId.get(), jumpType, itemBean.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    buyDialog.dismiss();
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

    /**
     * The analytics event is logged before the fast-click guard, so ignored taps are counted too.
     * With landscape true, after 100 ms, authorization status 1 starts authorization with the
     * activity taken from the tapped view; any other status requests the privilege link and passes
     * a 200 reply's data to Util.setAuthorizationBuy.
     */
    public void onCouponClick(View view) {
        MobclickAgent.onEvent(activity, "product_lingquan");
        if (Util.isFastClick()) {
            return;
        }
        if (landscape) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                    int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();

                    if (userTaobaoAuthorization == 1) {
                        authDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(Util.getActivity(view), response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                            }
                        });
                        Util.loginOutBaichuan(authDialog, activity);
                    } else {
                        RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemKey) ? itemKey : itemId.get(), jumpType, itemBean.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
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
        } else {
            if (Util.loginState() == 1) {
                Util.weChatLogin(10);
            } else if (Util.loginState() == 2) {
                LoginActivity.start(activity, "10");
            }
        }
    }

    /**
     * Opens the main screen, posts true on INDEX_DIA, then finishes this activity so it is removed
     * from the back stack.
     */
    public void onHomeClick(View view) {
        Main2Activity.start(activity);
        LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true);
        activity.finish();
    }

    /**
     * With landscape true and limited-sale status 0 this books a reminder; any other status runs
     * the usual authorization-or-privilege purchase. detailModel must be set, so only the longest
     * constructor supports this handler.
     */
    public void onLimitedBuyClick(View view) {
        if (Util.isFastClick()) {
            return;
        }
        if (landscape) {
            if (detailModel.getData().getStatus() == 0) {
                //提醒
                String periodTime = detailModel.getData().getPeriodTime();
                // periodTime must be hour and minute text joined by ':': "10:30" sets today's hour
                // to 10 and minute to 30, while seconds and milliseconds keep the current time's
                // values. Non-numeric parts throw NumberFormatException.
                String[] split = periodTime.split(":");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(split[0]));
                calendar.set(Calendar.MINUTE, Integer.valueOf(split[1]));
                // The calendar and appointment work runs only after PermissionRequestActivity
                // reports success; onFail does nothing.
                PermissionRequestActivity.Companion.startAct(activity, 1, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        String title = itemBean.getItemTitle();
                        String itemPictUrls = itemBean.getItempictUrl();
                        // itemNum is cast to int because the %d placeholder below does not accept
                        // a double.
                        int itemNum = (int) detailModel.getData().getItemNum();
                        double theirPriceMoney = itemBean.getTheirPriceMoney();
                        double itemPrice = itemBean.getItemPrice();
                        String ItemId = itemBean.getItemId();
                        String url = "http://wxdev.deals.example/app/pages/subscribe_seckill/index.html?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s";
                        // The seven placeholders are filled in order with the title, picture,
                        // after-subsidy price, original price, item count, period time and item
                        // id.
                        String contentUrl = String.format(url, title, itemPictUrls,
                                theirPriceMoney, itemPrice, itemNum, detailModel.getData().getPeriodTime(), ItemId);
                        System.out.println("---contentUrl---" + contentUrl);
                        String content = "快！您关注的%s元商品「%s」马上开抢，打开惠选APP抢秒杀:%s";
                        String contentText = String.format(content, theirPriceMoney, title, contentUrl);
                        //传入秒杀商品的开始时间，系统会提前三分钟提醒用户
                        boolean addCalendarEvent = CalendarReminderUtils.addCalendarEvent(activity, "【惠选】您关注的秒杀商品马上开抢！",
                                contentText, calendar.getTimeInMillis());

                        // The appointment body holds the period id and item id, serialized by Gson
                        // and posted as JSON. On 200 both labels switch to the booked text, and
                        // the success toast appears only if the calendar event was added.
                        String periodId = String.valueOf(detailModel.getData().getPeriodId());
                        BodyAppointment bodyAppointment = new BodyAppointment(periodId, itemBean.getItemId());
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(bodyAppointment));
                        RetrofitUtils.getService().appointment(body).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                super.onFailure(call, t);
                                t.toString();
                            }

                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (addCalendarEvent) {
                                        Toast.makeText(activity, "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
                                    }
                                    binding.limitedText.setText("已预约");
                                    binding.bottomText.setText("已预约");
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
                // Any status other than 0 buys through the same authorization-or-privilege path as
                // onCouponClick, again taking the activity for setAuthorization from the tapped
                // view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                        int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();
                        if (userTaobaoAuthorization == 1) {
                            authDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(Util.getActivity(view), response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                                }
                            });
                            Util.loginOutBaichuan(authDialog, activity);
                        } else {
                            RetrofitUtils.getService().getPrivilegeItemId(StringUtil.isNotNull(itemKey) ? itemKey : itemId.get(), jumpType, itemBean.getActivityId(), promotionType, bizSceneId).enqueue(new RequestCallBack<CodeModel>() {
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

    /**
     * Same behavior as the share icon's click listener in initView.
     */
    public void onShareClick(View view) {
        if (Util.isFastClick()) {
            return;
        }
        MobclickAgent.onEvent(activity, "product_fenxiang");
        if (landscape) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                        authDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                            }
                        });
                        Util.loginOutBaichuan(authDialog, activity);
                    } else {
                        CreatShareActivity.startWithShareModel(activity, itemBean, bizSceneId);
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
     * Opens the subsidy help page built from ApiConfig.HTML_URL1, a fixed path and the query text
     * from Util.parameter. It does not read landscape.
     */
    public void onSubsidyClick(View view) {
        MobclickAgent.onEvent(activity, "product_butie");
        if (Util.isFastClick()) {
            return;
        }
        WebActivity.start(activity, ApiConfig.HTML_URL1 + "test/#/aboutTheSubsidies" + Util.parameter(), "");
    }

    /**
     * Follows onBuyNowClick, except that the direct request is getExchangeRecord with a fixed 24
     * and the activity id, instead of getPrivilegeItemId.
     */
    public void onBuyClick(View view) {
        MobclickAgent.onEvent(activity, "detail_buy");
        boolean isFirst = (boolean) SharedInfo.getInstance().getValue("isCommFirst", Boolean.TRUE);

        if (landscape) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (buyDialog != null) {
                        LiveDataBus.get().with("COMMO_DETAIL_FLAG", Boolean.class).postValue(isFirst);
                        buyDialog.show();
                    }
                    if (!isFirst) {
                        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                        int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();

                        if (userTaobaoAuthorization == 1) {
                            authDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                                }
                            });
                            Util.loginOutBaichuan(authDialog, activity);
                        } else {
                            RetrofitUtils.getService().getExchangeRecord(StringUtil.isNotNull(itemKey) ? itemKey : itemId.get(), 24, itemBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    buyDialog.dismiss();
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

    /**
     * Exchanges the trimmed code typed into edt for this item with a fixed 24. Status 200 with
     * data goes to Util.setAuthorizationBuy, 201 shows the server message in a CommDetailDialog,
     * and other statuses show nothing. The authorization branch here sends getAuth without showing
     * authDialog.
     */
    public void onTljExchangeClick(View view) {
        if (Util.isFastClick()) {
            return;
        }

        if (landscape) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                    int userTaobaoAuthorization = entity.getData().getUserTaobaoAuthorization();
                    if (userTaobaoAuthorization == 1) {
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(activity, response.body().getData(), entity.getData().getUserId(), "", authDialog, null);
                            }
                        });
                    } else {
                        RetrofitUtils.getService().getTLJExchange(itemKey, binding.edt.getText().toString().trim(), 24).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        Util.setAuthorizationBuy(Util.getActivity(view), response.body().getData());
                                    }
                                } else if (response.body().getStatus() == 201) {
                                    CommDetailDialog dialog = new CommDetailDialog(activity, response.body().getMsg());
                                    dialog.show();
                                }
                            }
                        });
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
     * Configures the image-only banner from smallImageUrls with autoplay off and manual swiping
     * on; start comes last, after the loader, images and options are set.
     */
    public void initBanner() {
        binding.banner.setVisibility(View.VISIBLE);
        binding.videoBannerLayout.setVisibility(View.GONE);
        binding.banner.setBannerStyle(2);
        binding.banner.setIndicatorGravity(7);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(smallImageUrls);
        binding.banner.setBannerAnimation(Transformer.Default);
        binding.banner.isAutoPlay(false);
        binding.banner.setViewPagerIsScroll(true);
        binding.banner.setDelayTime(2000);
        binding.banner.setIndicatorGravity(6);
        binding.banner.start();
    }

    /**
     * Loads banner images with both memory and disk caching off and a tenth-size thumbnail first;
     * path must be a String because it is cast directly.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(MyApplication.getAppContext()).load((String) path).skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.NONE).thumbnail(0.1f).into(imageView);
        }
    }

    /**
     * Serves pages straight from bannerFragments, so the list must be complete before setAdapter,
     * as it is in initVideoBanner.
     */
    public class BannerPagerAdapter extends FragmentPagerAdapter {

        public BannerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return bannerFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return bannerFragments.get(position);
        }
    }


    /**
     * Vertical list adapter for the detail images. It keeps the list reference passed to setItems,
     * so the owner changes that list and then calls notifyDataSetChanged.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindViewHolder> {

        private Context context;
        private ItemClickListener itemClickListener;

        private List<String> items = new ArrayList<>();

        public BindAdapter(Context context) {

            this.context = context;

        }

        @Override
        public void onBindViewHolder(@NonNull final BindViewHolder holder, final int position) {
            // Every row gets its URL bound; URLs containing "gif" anywhere skip the Glide load and
            // only receive the bound value, while the others load with a loading placeholder.
            holder.bindItem(items.get(position));
            if (!items.get(position).contains("gif")) {
                Glide.with(context).load(items.get(position))
                        .placeholder(R.mipmap.icon_loading).into(holder.binding.image);
            }
        }

        @Override
        public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            CommDetailRecBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comm_detail_rec, parent, false);

            return new BindViewHolder(binding);
        }

        public void setOnItemClickListener(ItemClickListener itemClickListener) {

            this.itemClickListener = itemClickListener;

        }

        public void setItems(List<String> items) {

            this.items = items;

        }

        @Override
        public int getItemCount() {

            return items.size();

        }

        public class BindViewHolder extends RecyclerView.ViewHolder {

            public CommDetailRecBinding binding;

            public BindViewHolder(CommDetailRecBinding commDetailRecBinding) {

                super(commDetailRecBinding.getRoot());

                this.binding = commDetailRecBinding;

            }

            /**
             * Passes the URL to the row binding through setVariable; the row layout decides how
             * the value is used.
             */
            public void bindItem(String item) {

                binding.setVariable(3, item);

            }
        }

        public interface ItemClickListener {

            void onItemClick3(View view, int position);

        }
    }

    /**
     * Keeps only the alpha of color scaled by fraction, and the RGB of the result is always white:
     * opaque white with 0.5 gives alpha 127. fraction is expected to lie between 0 and 1.
     */
    public int withAlpha(int color, float fraction) {
        int alphaBit = (int) (Color.alpha(color) * fraction);
        return Color.argb(alphaBit, 255, 255, 255);
    }

    /**
     * Runs only with network and landscape true: it sends itemKey, the current collectStatus, a
     * fixed 1, the search id and the goods sign. A 200 reply with data sets the new status and
     * icon, and posts false on IS_DIS_COLLECTION when collected and true otherwise. With landscape
     * false only the analytics event is logged.
     */
    public void onCollectClick(View view) {
        MobclickAgent.onEvent(activity, "detail_collection");
        if (NetUtil.detectAvailable(activity)) {

            if (landscape) {
                RetrofitUtils.getService().getDosCollection(itemKey, collectStatus.get(), 1, itemBean.getSearchId(), itemBean.getGoodsSign()).enqueue(new RequestCallBack<CollectModel>() {
                    @Override
                    public void onFailure(Call<CollectModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            collectStatus.set(response.body().getData().getCollect());

                            if (response.body().getData().getCollect() == 1) {
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                                LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(false);
                            } else {
                                Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_un_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                                LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(true);
                            }
                        }
                    }
                });
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }


    /**
     * Tries the single copy image from getItempicCopy first; when that reply lacks data or status
     * 200, it falls back to getDetailsss and collects one image URL from each page. noImg is
     * hidden when images are found and shown when any level of the fallback reply is missing or
     * empty.
     */
    public void loadDetailImages() {

        if (NetUtil.detectAvailable(activity)) {
            // itemKey replaces {id} and the template is percent-decoded; the result is used only
            // by the fallback request.
            String name = "%7B\"id\"%3A\"{id}\"%2C\"type\"%3A\"0\"%7D";
            name = name.replace("{id}", itemKey);
            try {
                String url = URLDecoder.decode(name, "UTF-8");
                RetrofitUtils.getService().getItempicCopy(itemKey).enqueue(new RequestCallBack<ItempicCopyModel>() {
                    @Override
                    public void onSuccess(Call<ItempicCopyModel> call, Response<ItempicCopyModel> response) {
                        if (response.body().getData() != null && response.body().getStatus() == 200) {
                            binding.noImg.setVisibility(View.GONE);
                            detailImages.clear();
                            // The list is cleared first so that a retry from onRetryClick does not
                            // add a duplicate entry.
                            detailImages.add(response.body().getData().getItempicCopy());
                            bindAdapter.notifyDataSetChanged();
                        } else {
                            RetrofitUtils.getService().getDetailsss(url).enqueue(new RequestCallBack<CommImgModel>() {
                                @Override
                                public void onSuccess(Call<CommImgModel> call, Response<CommImgModel> response) {
                                    // Cleared before parsing for the same reason, so a reply
                                    // without data leaves the list empty.
                                    detailImages.clear();
                                    if (response.body().getData() != null) {
                                        if (response.body().getData().getWdescContent() != null) {
                                            if (response.body().getData().getWdescContent().getPages() != null) {
                                                if (response.body().getData().getWdescContent().getPages().size() > 0) {
                                                    CommImgModel.DataBean.WdescContentBean wdescContent = response.body().getData().getWdescContent();
                                                    binding.noImg.setVisibility(View.GONE);
                                                    for (int i = 0; i < wdescContent.getPages().size(); i++) {
                                                        if (wdescContent.getPages().get(i).contains("//")) {
                                                            String[] split = response.body().getData().getWdescContent().getPages().get(i).split("//")[1].split("<");
                                                            detailImages.add("http://" + split[0]);
                                                            bindAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                } else {
                                                    binding.noImg.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                binding.noImg.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            binding.noImg.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        binding.noImg.setVisibility(View.VISIBLE);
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
            ToastUtil.toast("请检查网络连接！");
        }

    }
}
