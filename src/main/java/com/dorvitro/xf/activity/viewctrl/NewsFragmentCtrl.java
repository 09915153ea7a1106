/*
 * Drives the message page held in a NewNewsFragmentBinding. It wires two message lists, a task
 * list and an image banner to the binding, fetches their data, unread counts and an invite count
 * over Retrofit, and routes each tap to another screen using numeric type codes carried by the
 * tapped item. The constructor runs initViews, which builds the adapters over this controller's
 * own lists and then calls setupListeners for the banner; loadData must then be called to fill
 * everything, and the pull-to-refresh handler calls it again after clearing. actionList and
 * newsList are the same list objects the two adapters draw from, and the banner's parallel lists
 * are rebuilt together so that one banner position indexes all of them. Unread badges are updated
 * from several independent callbacks, each of which also publishes its count on the
 * "RECEIVER_MESSAGE" LiveDataBus channel.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.content.ActivityNotFoundException;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meiqia.meiqiasdk.activity.PermissionRequestActivity;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.MyApplication;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.AliPayActivity;
import com.dorvitro.xf.activity.BindingPhoneActivity;
import com.dorvitro.xf.activity.FreeActivity;
import com.dorvitro.xf.activity.GoldDetailActivity;
import com.dorvitro.xf.activity.JingTuituiActivity;
import com.dorvitro.xf.activity.LargeActivity;
import com.dorvitro.xf.activity.LoveActivity;
import com.dorvitro.xf.activity.Main2Activity;
import com.dorvitro.xf.activity.MeetingActivity;
import com.dorvitro.xf.activity.MyHistoryActivity;
import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.activity.MyPacketActivity;
import com.dorvitro.xf.activity.NewWirthdDetailrwActivity;
import com.dorvitro.xf.activity.NewsActionActivity;
import com.dorvitro.xf.activity.SubsidyDetailActivity;
import com.dorvitro.xf.activity.TakeoutActivity;
import com.dorvitro.xf.activity.TodayHotActivity;
import com.dorvitro.xf.activity.Web2Activity;
import com.dorvitro.xf.activity.WebActivity;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.NewNewsFragmentBinding;
import com.dorvitro.xf.databinding.NewsRecItem2Binding;
import com.dorvitro.xf.databinding.NewsRecItemBinding;
import com.dorvitro.xf.remote.ApiConfig;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.remote.TaskListModel;
import com.dorvitro.xf.utils.AppComUtils;
import com.dorvitro.xf.utils.DpUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.AllMessageToReadModel;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.EveryDTaskModel;
import com.dorvitro.xf.viewModel.FreeBannerModel;
import com.dorvitro.xf.viewModel.MessageModel;
import com.dorvitro.xf.viewModel.NoReadMessageModel;
import com.dorvitro.xf.viewModel.TransiitionModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import app.dialog.UpdateDownloadDialog;
import app.dialog.CommAuthDialog;
import app.lib.ui.widget.dialog.TaskFinishDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The context handed in is later cast to LifecycleOwner and to Activity and is used to start
 * activities, so it must be the hosting Activity itself; the activity field is used separately for
 * window metrics and Web2Activity.
 */
public class NewsFragmentCtrl {

    /**
     * Starts true and is set to false only when the action-list request returns at least one item.
     */
    public ObservableField<Boolean> isNewsEmpty = new ObservableField<>(true);
    public ObservableField<String> balance = new ObservableField<>("0.0");
    /**
     * Holds the string returned by getCount. It starts as "0", so the chat client info and the
     * online-service call always have a value even before that response arrives.
     */
    public ObservableField<String> inviteCount = new ObservableField<>("0");
    /**
     * True means the latest total-unread request returned a non-200 status or no data;
     * onNoticeToggleClick reads it to choose between a toast and the mark-all-read request.
     */
    public ObservableField<Boolean> hasNoUnread = new ObservableField<>(false);
    /**
     * The same list object as actionAdapter's items, because BindAdapter.setItems keeps the
     * reference instead of copying; any change made here must be followed by
     * actionAdapter.notifyDataSetChanged before the RecyclerView lays out again.
     */
    public List<MessageModel.DataBean> actionList = new ArrayList<>();
    /**
     * Shared by reference with newsAdapter in the same way as actionList, so every clear or addAll
     * here needs newsAdapter.notifyDataSetChanged.
     */
    public List<MessageModel.DataBean> newsList = new ArrayList<>();
    /**
     * Sent as the first argument of both getMessageList calls in loadData. A refresh resets it to
     * 0 and each load-more adds 20, so after two load-mores the next loadData asks for 40.
     */
    public int pageIndex = 0;

    private Context context;
    private Activity activity;
    private BindAdapter actionAdapter;
    private BindAdapter2 newsAdapter;
    private NewNewsFragmentBinding binding;
    private CommonRVAdapter<TaskListModel.DataBean> taskAdapter;
    /**
     * Created by showSharePopup and kept so a second tap while it is showing does nothing; every
     * share handler dismisses it after acting.
     */
    private PopupWindow sharePopup;
    /**
     * Created near the end of initViews. It is shown before each getAuth request in the banner
     * listener, passed into several Util helpers, and dismissed when the "INDEX_AUTHORIZATION"
     * channel posts true.
     */
    private CommAuthDialog loadingDialog;

    /**
     * Set true when the action-list request succeeds with data and false otherwise.
     */
    public ObservableField<Boolean> isActionListVisible = new ObservableField<>(true);
    /**
     * Set true when the news-list request succeeds with data and false otherwise.
     */
    public ObservableField<Boolean> isNewsListVisible = new ObservableField<>(true);

    /**
     * Holds at most two tasks, taken from the front of the task response; the same object is given
     * to the CommonRVAdapter and later passed to setNewData.
     */
    private List<TaskListModel.DataBean> taskList = new ArrayList<>();
    /**
     * The share handlers send only the first URL in this list and, when it is empty, just close
     * the popup.
     */
    private List<String> shareUrls = new ArrayList<>();

    //Banner===================================
    private List<FreeBannerModel.DataBean.BannerListBean> bannerBeans = new ArrayList<>();
    /**
     * The banner lists below are parallel: entry i of every list comes from banner bean i, filled
     * in one loop in the banner callback, and the click listener reads all of them with the tapped
     * banner position, so they must be cleared and filled together.
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> bannerLinks = new ArrayList<>();
    /**
     * Each banner's jump type picks the branch taken in the banner click listener; types with no
     * branch do nothing on tap.
     */
    private List<Integer> bannerJumpTypes = new ArrayList<>();
    /**
     * Item ids are sent to getModule and, for type 3, to Util.toTBDetail.
     */
    private List<String> bannerItemIds = new ArrayList<>();
    private List<String> bannerModulePictures = new ArrayList<>();
    private List<Integer> bannerModuleCodes = new ArrayList<>();
    /**
     * Module names are passed as the first argument to TodayHotActivity and LoveActivity for types
     * 17 and 18.
     */
    private List<String> bannerModuleNames = new ArrayList<>();
    private List<Integer> bannerLinkTypes = new ArrayList<>();
    /**
     * Table ids are the first getModule argument, together with the jump type, item id and picture
     * path at the same position.
     */
    private List<Integer> bannerTableIds = new ArrayList<>();
    /**
     * Picture paths serve three uses: the last getModule argument, the second argument for types
     * 17 and 18, and the mini-program path for type 23.
     */
    private List<String> bannerPicturePaths = new ArrayList<>();
    //Banner===================================

    public NewsFragmentCtrl(NewNewsFragmentBinding binding, Context context, Activity activity) {
        // The binding must already be inflated, because initViews, called at the end of the
        // constructor, immediately sets adapters and listeners on its views.
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        // Runs only after all three fields are assigned, since the adapters, listeners and dialog
        // built there read context, activity and binding.
        initViews();
    }

    /**
     * The static accessors let the anonymous listeners read fields through NewsFragmentCtrl.this;
     * they return the field value at call time, so a dialog assigned after a listener is
     * registered is still seen when that listener fires.
     */
    private static Context getContext(NewsFragmentCtrl ctrl) {
        return ctrl.context;
    }

    private static CommAuthDialog getLoadingDialog(NewsFragmentCtrl ctrl) {
        return ctrl.loadingDialog;
    }

    private static Activity getActivity(NewsFragmentCtrl ctrl) {
        return ctrl.activity;
    }

    /**
     * Compared against the request code in onRequestPermissionsResult; only a result carrying this
     * code can open the chat from there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Starts the chat SDK's PermissionRequestActivity and opens the chat only from its onSuccess
     * callback; onFail is left empty, so a refused permission ends the flow without feedback here.
     */
    private void openCustomerServiceChat() {
        PermissionRequestActivity.Companion.startAct(activity, 0,
                new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        // Reads the stored user entity. A logged-out state has no getData, so
                        // the client info then carries only the invite count.
                        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                        // The map is the client profile handed to MQIntentBuilder; id, name and
                        // avatar are added only when a stored UserInfo with data exists.
                        HashMap<String, String> clientInfo = new HashMap<>();
                        if (entity != null && entity.getData() != null) {
                            clientInfo.put("id", entity.getData().getUserId());
                            clientInfo.put("姓名", entity.getData().getUserName());
                            clientInfo.put("avatar", entity.getData().getUserImgUrl());
                        }
                        // The order entry always carries the invite count, which is "0" until the
                        // getCount response has arrived.
                        clientInfo.put("订单", inviteCount.get());

                        // This is a static SDK setting, so setting it here right before the intent
                        // is built affects this chat and stays in effect for any later one.
                        MQConfig.isShowClientAvatar = true;
                        // The intent comes from the SDK builder with the client info attached, and
                        // is started on the stored context, which must be able to launch
                        // activities.
                        Intent intent = new MQIntentBuilder(getContext(NewsFragmentCtrl.this))
                                .setClientInfo(clientInfo).build();
                        getContext(NewsFragmentCtrl.this).startActivity(intent);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Compares only hosts, case-insensitively: a link whose host matches ApiConfig.HTML_URL1's
     * host in any letter case gives true. A link without a host, such as a relative path, gives a
     * null host and so false.
     */
    private static boolean isAppPageLink(String link) {
        String host = Uri.parse(link).getHost();
        String appHost = Uri.parse(ApiConfig.HTML_URL1).getHost();
        return host != null && appHost != null && host.equalsIgnoreCase(appHost);
    }

    /**
     * Converts dp to pixels by the screen density and rounds to nearest by adding 0.5 before the
     * int cast; for example 7 dp at density 1.5 gives 10.5 + 0.5 = 11.0, so 11 px.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Order matters: the refresh listeners come first, then the two message adapters and the task
     * adapter, then loadingDialog and its LiveDataBus observer, and setupListeners last for the
     * banner.
     */
    private void initViews() {
        // With load-more turned off, the load-more listener below only fires if load-more is
        // enabled again on this layout.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing both shared lists and notifying right away empties the screen before
                // loadData refills them; the notify is required because the adapters hold these
                // same lists, and RecyclerView must learn their size changed.
                actionList.clear();
                newsList.clear();
                actionAdapter.notifyDataSetChanged();
                newsAdapter.notifyDataSetChanged();
                pageIndex = 0;
                loadData();
                // Ends the refresh indicator after 300 ms whether or not the requests have
                // returned; the response callbacks also call finishRefresh when they arrive.
                refreshlayout.finishRefresh(300);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only moves the page offset forward by 20; the next loadData call uses it.
                pageIndex += 20;
                refreshlayout.finishLoadMore(300);
            }
        });

        // Taps on the service button log an analytics event and go through Util.toHelper, unlike
        // onOnlineServiceClick, which calls Util.customerService.
        binding.connectService.setOnClickListener(v -> onCustomerServiceClick(v));

        // The adapter receives actionList itself, not a copy, which is why later edits to
        // actionList are followed by actionAdapter notifications.
        actionAdapter = new BindAdapter(context);
        actionAdapter.setItems(actionList);
        LinearLayoutManager actionLinearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(actionLinearLayoutManager);
        actionLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size avoids re-measuring the list on content changes, and disabling nested
        // scrolling makes the list scroll with its parent instead of on its own.
        binding.lifeRec.setHasFixedSize(true);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(actionAdapter);
        // Maps the tapped item's newsType to a screen. The checks run in order and the first match
        // wins; types not listed, and 10001 to 10003 items without a known jump type, do nothing.
        actionAdapter.setOnItemClickListener(new BindAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Util.isFastClick filters rapid repeated taps so one gesture does not open two
                // screens.
                if (Util.isFastClick()) return;
                if (actionList.size() > 0) {
                    if (actionList.get(position).getNewsType() == 5) {
                        NewWirthdDetailrwActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (actionList.get(position).getNewsType() == 502) {
                        AliPayActivity.start(getContext(NewsFragmentCtrl.this),2);
                    } else if (actionList.get(position).getNewsType() == 603 || actionList.get(position).getNewsType() == 706) {
                        SubsidyDetailActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (actionList.get(position).getNewsType() == 701 || actionList.get(position).getNewsType() == 703
                            || actionList.get(position).getNewsType() == 704 || actionList.get(position).getNewsType() == 705
                            || actionList.get(position).getNewsType() == 707 || actionList.get(position).getNewsType() == 708
                            || actionList.get(position).getNewsType() == 601 || actionList.get(position).getNewsType() == 602
                            || actionList.get(position).getNewsType() == 606) {
                        MyOrderActivity.launchActivity(getContext(NewsFragmentCtrl.this));
                    } else if (actionList.get(position).getNewsType() == 2) {
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // Builds the H5 page URL with the stored Authorization token as tCode and
                        // the app version from Util.getVersion; when no token is stored, the
                        // default "" is used.
                        WebActivity.start(getContext(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    } else if (actionList.get(position).getNewsType() == 201 || actionList.get(position).getNewsType() == 801 || actionList.get(position).getNewsType() == 202) {
                        GoldDetailActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (actionList.get(position).getNewsType() == 10001 || actionList.get(position).getNewsType() == 10002 || actionList.get(position).getNewsType() == 10003) {
                        // For the 10001 to 10003 types the string jump type decides: "4002" opens
                        // the link in WebActivity, "4007" hands it to Util.toTBDetail, and both
                        // need a non-empty link.
                        if (StringUtil.isNotNull(actionList.get(position).getJumpType())) {
                            if (actionList.get(position).getJumpType().equals("4002")) {
                                if (StringUtil.isNotNull(actionList.get(position).getJumpLink())) {
                                    WebActivity.start(getContext(NewsFragmentCtrl.this), actionList.get(position).getJumpLink(), "");
                                }
                            } else if (actionList.get(position).getJumpType().equals("4007")) {
                                if (StringUtil.isNotNull(actionList.get(position).getJumpLink())) {
                                    Util.toTBDetail(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this), actionList.get(position).getJumpLink(), 4007, 23);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Same setup as the action list, with newsList shared by reference with newsAdapter.
        newsAdapter = new BindAdapter2(context);
        newsAdapter.setItems(newsList);
        LinearLayoutManager newsLinearLayoutManager = new LinearLayoutManager(context);
        binding.lifeRec2.setLayoutManager(newsLinearLayoutManager);
        newsLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec2.setHasFixedSize(true);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setAdapter(newsAdapter);
        // The news list routes more cases than the action list: it also accepts type 10004 and the
        // jump types "4008", "4009", "4010" and "4005", and for "4002" the item's linkType decides
        // how the link is opened.
        newsAdapter.setOnItemClickListener(new BindAdapter2.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (Util.isFastClick()) return;
                if (newsList.size() > 0) {
                    if (newsList.get(position).getNewsType() == 5) {
                        NewWirthdDetailrwActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (newsList.get(position).getNewsType() == 701 || newsList.get(position).getNewsType() == 703
                            || newsList.get(position).getNewsType() == 704 || newsList.get(position).getNewsType() == 705
                            || newsList.get(position).getNewsType() == 707 || newsList.get(position).getNewsType() == 708
                            || newsList.get(position).getNewsType() == 601 || newsList.get(position).getNewsType() == 602
                            || newsList.get(position).getNewsType() == 606) {
                        MyOrderActivity.launchActivity(getContext(NewsFragmentCtrl.this));
                    } else if (newsList.get(position).getNewsType() == 502) {
                        AliPayActivity.start(getContext(NewsFragmentCtrl.this),2);
                    } else if (newsList.get(position).getNewsType() == 603 || newsList.get(position).getNewsType() == 706) {
                        SubsidyDetailActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (newsList.get(position).getNewsType() == 2) {
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.start(getContext(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    } else if (newsList.get(position).getNewsType() == 201 || newsList.get(position).getNewsType() == 801 || newsList.get(position).getNewsType() == 202) {
                        GoldDetailActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (newsList.get(position).getNewsType() == 10001 || newsList.get(position).getNewsType() == 10002 || newsList.get(position).getNewsType() == 10003
                            || newsList.get(position).getNewsType() == 10004) {
                        if (StringUtil.isNotNull(newsList.get(position).getJumpType())) {
                            if (newsList.get(position).getJumpType().equals("4002")) {
                                if (StringUtil.isNotNull(newsList.get(position).getJumpLink())) {
                                    // linkType 1 goes through Util.setAuthorizationBuy and 2 opens
                                    // the link in an outside app; for any other linkType the host
                                    // check below decides whether the token is added.
                                    if (newsList.get(position).getLinkType() == 1) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewsFragmentCtrl.this), newsList.get(position).getJumpLink());
                                    } else if (newsList.get(position).getLinkType() == 2) {
                                        Intent intent = new Intent();
                                        // The literal action string is the same value as
                                        // Intent.ACTION_VIEW, so the system picks an app that can
                                        // show the link.
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(newsList.get(position).getJumpLink());
                                        intent.setData(content_url);
                                        getContext(NewsFragmentCtrl.this).startActivity(intent);
                                    } else if (isAppPageLink(newsList.get(position).getJumpLink())) {
                                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                                        // The token is appended as "&tCode=" plus the value, so the
                                        // link must already contain a query string for the result
                                        // to parse as a parameter.
                                        WebActivity.start(getContext(NewsFragmentCtrl.this), newsList.get(position).getJumpLink() + "&tCode=" + authorization, "");
                                    } else {
                                        WebActivity.start(getContext(NewsFragmentCtrl.this), newsList.get(position).getJumpLink(), "");
                                    }
                                }
                            } else if (newsList.get(position).getJumpType().equals("4007")) {
                                if (StringUtil.isNotNull(newsList.get(position).getJumpLink())) {
                                    Util.toTBDetail(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this), newsList.get(position).getJumpLink(), 4007, 23);
                                }
                            } else if (newsList.get(position).getJumpType().equals("4008")) {
                                if (StringUtil.isNotNull(newsList.get(position).getJumpLink())) {
                                    // Util.isDestroy guards the dialog so it is only shown while
                                    // the context is still usable.
                                    if (!Util.isDestroy(getContext(NewsFragmentCtrl.this))) {
                                        UpdateDownloadDialog updateDownloadDialog = new UpdateDownloadDialog(getContext(NewsFragmentCtrl.this), newsList.get(position).getJumpLink());
                                        updateDownloadDialog.show();
                                    }
                                }
                            } else if (newsList.get(position).getJumpType().equals("4009")) {
                                // Jump types "4009", "4010" and "4005" open fixed screens and,
                                // unlike the others, do not need a link.
                                MyHistoryActivity.start(getContext(NewsFragmentCtrl.this));
                            } else if (newsList.get(position).getJumpType().equals("4010")) {
                                MyPacketActivity.start(getContext(NewsFragmentCtrl.this));
                            } else if (newsList.get(position).getJumpType().equals("4005")) {
                                FreeActivity.start(getContext(NewsFragmentCtrl.this));
                            }
                        }
                    }
                }
            }
        });

        (taskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, taskList) {
            @Override
            public void convertItem(BaseViewHolder helper, TaskListModel.DataBean item) {
                helper.setText(R.id.content, item.getTaskDesc());
                helper.setText(R.id.title, item.getTaskName());
                ImageView icon = helper.getView(R.id.icon);
                TextView toBuy = helper.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(icon);
                helper.setText(R.id.toBuy, item.getButtonName());
                // BaseViewHolder.setGone with false hides the view, so a reward of 0 hides both
                // the coin icon and the amount; the amount text is still set below but not shown.
                if (item.getTaskRewardNum() == 0) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.money, false);
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                }
                // The amount label is a plus sign, the number and the coin unit; a reward of 30
                // gives "+30鸭币".
                helper.setText(R.id.money, "+" + item.getTaskRewardNum() + "鸭币");

                // Only tableId 8 with status 5 gets the grey button. Both other branches set the
                // red style explicitly because rows are reused, and a grey style left from an
                // earlier item would otherwise stay.
                if (item.getTableId() == 8) {
                    if (item.getTaskStatus() == 5) {
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.line_black));
                    } else {
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                    }
                } else {
                    toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                    toBuy.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own data list for the tapped position rather than taskList.
                List<TaskListModel.DataBean> items = adapter.getData();
                // Read before the click guard; only case 3 uses it, and that case requires a
                // stored UserInfo since getData is called on it.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (!Util.isFastClick()) {
                    // Unlisted tableIds fall to default and do nothing; 2 and 6 both switch the
                    // main screen to tab 1.
                    switch (items.get(position).getTableId()) {
                        case 12:
                            Web2Activity.start(getActivity(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/AddWeChatGroup" + Util.parameter(), "加入用户反馈群", 12);
                            break;
                        case 16:
                            WebActivity.start(getContext(NewsFragmentCtrl.this), items.get(position).getJumpLink() + Util.parameter(), "");
                            break;
                        case 1:
                            // Both checks must pass: Util.checkApkExist for the package named
                            // here, and a non-null launch intent from the PackageManager;
                            // otherwise a toast asks the user to install the app.
                            boolean isExit1 = Util.checkApkExist(getContext(NewsFragmentCtrl.this), "com.taobao.taobao");
                            if (isExit1 && getContext(NewsFragmentCtrl.this).getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null) {
                                Intent intent = getContext(NewsFragmentCtrl.this).getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                // FLAG_ACTIVITY_NEW_TASK starts the other app's launcher activity
                                // in its own task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext(NewsFragmentCtrl.this).startActivity(intent);
                            } else {
                                ToastUtil.toast("请安装手机淘宝");
                            }
                            break;
                        case 5:
                            // Case 5 records the "invite_money" analytics event before opening the
                            // same tokenized H5 page used for newsType 2.
                            MobclickAgent.onEvent(getContext(NewsFragmentCtrl.this), "invite_money");
                            String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            WebActivity.start(getContext(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                            break;
                        case 6:
                            Main2Activity.selectTab(1);
                            break;
                        case 7:
                            Main2Activity.start(getContext(NewsFragmentCtrl.this));
                            break;
                        case 8:
                            Main2Activity.startWithType(getContext(NewsFragmentCtrl.this), 2);
                            break;
                        case 17:
                            Util.setAuthorizationBuy((Activity) getContext(NewsFragmentCtrl.this), items.get(position).getJumpLink());
                            break;
                        case 2:
                            Main2Activity.selectTab(1);
                            break;
                        case 3:
                            if (entity.getData() != null) {
                                BindingPhoneActivity.start(getContext(NewsFragmentCtrl.this), entity.getData().getAlipayPhoneNumber(), 1);
                            }
                            break;
                        case 4:
                            FreeActivity.start(getContext(NewsFragmentCtrl.this));
                            break;
                        case 22:
                            Web2Activity.start(getActivity(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/uploadPictures" + Util.parameter(), "省钱小任务", 12);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // The listeners registered above read this field through getLoadingDialog only when they
        // fire, so creating it here, after them, still gives them the dialog.
        loadingDialog = new CommAuthDialog(context);
        // The observer is tied to the host as a LifecycleOwner, so LiveData stops delivering after
        // the host is destroyed; only a true value dismisses the dialog, false is ignored.
        LiveDataBus
                .get().
                with("INDEX_AUTHORIZATION", Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {
                            getLoadingDialog(NewsFragmentCtrl.this).dismiss();
                        }
                    }
                });

        // Banner listeners are attached last, after the adapters and dialog exist.
        setupListeners();
    }

    /**
     * Treats a null, finishing or destroyed activity as invalid; isDestroyed exists only from API
     * 17, so older devices are checked for null and finishing only.
     */
    public static boolean isActivityInvalid(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed());
    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The banner's context is cast to Activity, so it must be one; image loads for a
            // finishing or destroyed activity are skipped.
            if (isActivityInvalid((Activity) context)) {
                return;
            }
            // Loading through the application context keeps the Glide request from being tied to
            // the activity's lifecycle; DiskCacheStrategy.RESOURCE caches the decoded result
            // rather than the source data.
            Glide.with(MyApplication.getAppContext()).load((String) path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        }
    }

    private void onCustomerServiceClick(View v) {
        MobclickAgent.onEvent(context, "ExternalCustomerService");
        Util.toHelper(context);
    }

    /**
     * Bound to the share_group image, it sends the same page to the chat-session scene as the
     * friends button.
     */
    private void onShareFriendsTapped(View v) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Resources res = context.getResources();
        // The thumbnail is decoded from a bundled image on every tap and used as the share
        // preview.
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.icon_new_invite_bg);
        shareWebPageToWeChat(shareUrls.get(0), "发现一个省钱神器：全网购物送补贴，还能领隐藏券！", "购物前先用惠购查优惠，领券后再拿补贴，比直接购买省最高90%！ ", bitmap, "friends");
        sharePopup.dismiss();
    }

    private void onShareFriendsClicked(View v) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Resources res = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.icon_new_invite_bg);
        shareWebPageToWeChat(shareUrls.get(0), "发现一个省钱神器：全网购物送补贴，还能领隐藏券！", "购物前先用惠购查优惠，领券后再拿补贴，比直接购买省最高90%！ ", bitmap, "friends");
        sharePopup.dismiss();
    }

    /**
     * Uses the "circle" type, which maps to the timeline scene in shareWebPageToWeChat.
     */
    private void onShareCircleClick(View v) {
        if (shareUrls.isEmpty()) {
            sharePopup.dismiss();
            return;
        }
        Resources res = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.icon_new_invite_bg);
        shareWebPageToWeChat(shareUrls.get(0), "发现一个省钱神器：全网购物送补贴，还能领隐藏券！", "购物前先用惠购查优惠，领券后再拿补贴，比直接购买省最高90%！ ", bitmap, "circle");
        sharePopup.dismiss();
    }

    private void onShareCancelClick(View v) {
        sharePopup.dismiss();
    }

    /**
     * A second call while the popup is showing returns at once; otherwise a new popup is built
     * from make_share_pop_layout each time.
     */
    private void showSharePopup() {
        if (sharePopup != null && sharePopup.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = view.findViewById(R.id.share_friends);
        ImageView shareCircle = view.findViewById(R.id.share_circle);
        ImageView shareTapped = view.findViewById(R.id.share_group);
        LinearLayout shareCancel = view.findViewById(R.id.share_cancel);
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels / 4;
        // Full screen width and a fixed 120 dp height converted by dpToPx; at density 3.0 that is
        // 360.5, so 360 px.
        sharePopup = new PopupWindow(view, width, dpToPx(context, 120));
        sharePopup.setFocusable(true);
        // Focusable plus outside-touchable with a background drawable set lets a tap outside close
        // the popup; the background also dims the area behind it.
        sharePopup.setOutsideTouchable(true);

        // ARGB 0x80000000 is black at alpha 0x80, about half transparent.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        sharePopup.setBackgroundDrawable(dw);
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Requires a stored UserInfo with non-null data, because getData() is called on it.
        String userName = entity.getData().getUserName();

        // Listeners are attached after showing; each handler dismisses the popup itself.
        shareFriends.setOnClickListener(v -> onShareFriendsClicked(v));
        shareTapped.setOnClickListener(v -> onShareFriendsTapped(v));
        shareCircle.setOnClickListener(v -> onShareCircleClick(v));
        shareCancel.setOnClickListener(v -> onShareCancelClick(v));

    }

    /**
     * Sends a web page card through the app-wide WeChat API. It stops with a toast when the client
     * is not installed; "friends" selects the chat-session scene and "circle" the timeline scene,
     * and any other type leaves scene at the request's default.
     */
    public static void shareWebPageToWeChat(String url, final String title, final String content, final Bitmap bitmap, String type) {
        boolean isWxInstalled = MyApplication.getWxApi().isWXAppInstalled();
        if (!isWxInstalled) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = content;
        mediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the same string that checkWxTaskReward uses as its SharedInfo
        // key.
        req.transaction = "taskwebpage";
        req.message = mediaMessage;
        if (type.equals("friends")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.getWxApi().sendReq(req);
    }

    /**
     * Registers the only banner click handler; it dispatches on bannerJumpTypes at the tapped
     * position and reads the other parallel lists at that same position.
     */
    private void setupListeners() {
        binding.newsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                MobclickAgent.onEvent(getContext(NewsFragmentCtrl.this), "shouye_banner");
                // The stored user is read on every tap; types 8, 9, 10, 14 and, when its flag is
                // set, 24 call getData() on it, so those types need a logged-in user.
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (!Util.isFastClick()) {
                    // Each comparison pits an Integer from the list against an int literal, so it
                    // unboxes and compares values; a null jump type would throw on unboxing.
                    if (bannerJumpTypes.get(i) == 1) {
                        String authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        WebActivity.start(getContext(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + authorization + "&type = 1&platform=android&app_Version=" + Util.getVersion(), "");
                    } else if (bannerJumpTypes.get(i) == 2) {
                        Main2Activity.selectTab(0);
                    } else if (bannerJumpTypes.get(i) == 3) {
                        // Type 3 passes the banner's item id, not its link, to Util.toTBDetail.
                        Util.toTBDetail(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this), bannerItemIds.get(i), 4007, 17);
                    } else if (bannerJumpTypes.get(i) == 4) {
                        WebActivity.start(getContext(NewsFragmentCtrl.this), ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                    } else if (bannerJumpTypes.get(i) == 5) {
                        // Types 5 and 7 use the link directly, with Util.parameter appended, when
                        // Util.isExistParameter accepts it; otherwise getModule resolves a URL
                        // first.
                        if (Util.isExistParameter(bannerLinks.get(i))) {
                            WebActivity.start(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "");
                        } else {
                            // getModule takes table id, jump type, item id and picture path from
                            // the same banner position; the result is used only on status 200 with
                            // data.
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    // The body is dereferenced without a null check, so the
                                    // callback assumes Retrofit delivered a parsed body.
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        WebActivity.start(getContext(NewsFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "meituan");
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 6) {
                        // Type 6 always asks getModule and hands the returned url to Util.goJD.
                        RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    Util.goJD(getContext(NewsFragmentCtrl.this), response.body().getData().getUrl());
                                }
                            }
                        });
                    } else if (bannerJumpTypes.get(i) == 7) {
                        if (Util.isExistParameter(bannerLinks.get(i))) {
                            WebActivity.start(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        // With Util.checkHasInstalledApp true the returned url is
                                        // opened by an outside app through ACTION_VIEW; otherwise
                                        // the noEvokeUrl is shown in WebActivity with its own tag.
                                        if (Util.checkHasInstalledApp(getContext(NewsFragmentCtrl.this))) {
                                            String url = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            getContext(NewsFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            WebActivity.start(getContext(NewsFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "pdd");
                                        }
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 8) {
                        // When getUserTaobaoAuthorization is 1 the loading dialog is shown and
                        // getAuth is queued; Util.loginOutBaichuan is called right away, so it
                        // runs before the getAuth response reaches Util.setAuthorization.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewsFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewsFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewsFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this));
                        } else {
                            // Without that flag, a link with parameters opens directly and the
                            // return skips getModule; otherwise the resolved url goes to
                            // Util.setAuthorizationBuy.
                            if (Util.isExistParameter(bannerLinks.get(i))) {
                                WebActivity.start(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewsFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 9) {
                        // Type 9 follows the same authorization branch as 8, but its other branch
                        // always asks getModule, with no direct-link shortcut.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewsFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewsFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewsFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this));
                        } else {
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewsFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 10 || bannerJumpTypes.get(i) == 14) {
                        // Types 10 and 14 share exactly the same handling as type 8.
                        if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                            getLoadingDialog(NewsFragmentCtrl.this).show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    Util.setAuthorization((Activity) getContext(NewsFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewsFragmentCtrl.this), null);
                                }
                            });
                            Util.loginOutBaichuan(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this));
                        } else {
                            if (Util.isExistParameter(bannerLinks.get(i))) {
                                WebActivity.start(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) getContext(NewsFragmentCtrl.this), response.body().getData().getUrl());
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 11) {
                        if (Util.isExistParameter(bannerLinks.get(i))) {
                            // Type 11 opens direct links with startWithType and type "2" rather
                            // than the plain start used by other types.
                            WebActivity.startWithType(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "", "2");
                        } else {
                            RetrofitUtils.getService().getModule(bannerTableIds.get(i), bannerJumpTypes.get(i), bannerItemIds.get(i), bannerPicturePaths.get(i)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        // The resolved url goes to an outside app only when the
                                        // package named here is installed; otherwise the
                                        // noEvokeUrl opens in WebActivity.
                                        if (Util.checkHasInstalledApp(getContext(NewsFragmentCtrl.this), "com.achievo.vipshop")) {
                                            String url = response.body().getData().getUrl();
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            getContext(NewsFragmentCtrl.this).startActivity(intent);
                                        } else {
                                            WebActivity.start(getContext(NewsFragmentCtrl.this), response.body().getData().getNoEvokeUrl(), "vipshop");
                                        }
                                    }
                                }
                            });
                        }
                    } else if (bannerJumpTypes.get(i) == 12) {
                        WithdrawDetailActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (bannerJumpTypes.get(i) == 13) {
                        MyHistoryActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (bannerJumpTypes.get(i) == 15) {
                        // Type 15 opens the link plus Util.parameter in an outside app; if no app
                        // handles it, the ActivityNotFoundException is caught and printed, so the
                        // tap has no visible effect.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bannerLinks.get(i) + Util.parameter());
                        intent.setData(content_url);
                        try {
                            getContext(NewsFragmentCtrl.this).startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (bannerJumpTypes.get(i) == 16) {
                        WebActivity.start(getContext(NewsFragmentCtrl.this), bannerLinks.get(i) + Util.parameter(), "活动");
                    } else if (bannerJumpTypes.get(i) == 17) {
                        TodayHotActivity.launch(getContext(NewsFragmentCtrl.this), bannerModuleNames.get(i), bannerPicturePaths.get(i));
                    } else if (bannerJumpTypes.get(i) == 18) {
                        LoveActivity.start(getContext(NewsFragmentCtrl.this), bannerModuleNames.get(i), bannerPicturePaths.get(i));
                    } else if (bannerJumpTypes.get(i) == 19) {
                        FreeActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (bannerJumpTypes.get(i) == 20) {
                        LargeActivity.start(getContext(NewsFragmentCtrl.this));
                    } else if (bannerJumpTypes.get(i) == 21) {
                        JingTuituiActivity.launch(getContext(NewsFragmentCtrl.this));
                    } else if (bannerJumpTypes.get(i) == 23) {
                        // Type 23 launches a mini-program: its userName comes from the banner link
                        // and its path from the picture path at the same position.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = bannerLinks.get(i);
                        req.path = bannerPicturePaths.get(i);
                        req.miniprogramType = 0;// 0：正式版
                        MyApplication.getWxApi().sendReq(req);
                    } else if (bannerJumpTypes.get(i) == 24) {
                        // Type 24 runs the authorization flow only when the AppComUtils flag is on
                        // and the user's authorization value is 1; every other combination opens
                        // TakeoutActivity.
                        if (AppComUtils.INSTANCE.getElemTaoBaoAuth()){
                            if (userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                getLoadingDialog(NewsFragmentCtrl.this).show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) getContext(NewsFragmentCtrl.this), response.body().getData(), userInfo.getData().getUserId(), "", getLoadingDialog(NewsFragmentCtrl.this), null);
                                    }
                                });
                                Util.loginOutBaichuan(getLoadingDialog(NewsFragmentCtrl.this), getContext(NewsFragmentCtrl.this));
                            }else {
                                Intent intent = new Intent(getContext(NewsFragmentCtrl.this), TakeoutActivity.class);
                                getContext(NewsFragmentCtrl.this).startActivity(intent);
                            }
                        }else {
                            Intent intent = new Intent(getContext(NewsFragmentCtrl.this), TakeoutActivity.class);
                            getContext(NewsFragmentCtrl.this).startActivity(intent);
                        }
                    } else if (bannerJumpTypes.get(i) == 25) {
                        // Type 25 opens MeetingActivity with a "type" extra.
                        Intent intent = new Intent(getContext(NewsFragmentCtrl.this), MeetingActivity.class);
                        intent.putExtra("type","pdd");
                        getContext(NewsFragmentCtrl.this).startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * RecyclerView adapter for the action list. Its items start as an empty list and are replaced
     * by setItems, which keeps the caller's list, and a click listener must be set before any row
     * is tapped.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.NewsRecItemViewHolder> {
        private List<MessageModel.DataBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;

        @Override
        public NewsRecItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but does not attach, leaving attachment
            // to RecyclerView.
            NewsRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_rec_item, parent, false);
            return new NewsRecItemViewHolder(binding);
        }

        public BindAdapter(Context context) {
            this.context = context;
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        @Override
        public void onBindViewHolder(final NewsRecItemViewHolder holder, final int position) {
            holder.bind(items.get(position));
            // A new click listener is set on every bind and carries the position that was current
            // at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener is called without a null check, so setOnItemClickListener
                    // must run before rows can be tapped.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            RequestOptions options = RequestOptions.circleCropTransform();
            // hasRead 0 plays the unread GIF once (loop count 1) and, 2 seconds later, sets the
            // read icon as the view's background; hasRead 1 sets that icon at once, and other
            // values leave the image as it is.
            if (items.get(position).getHasRead() == 0) {
                try {
                    // GifDrawable decodes the resource here; an IOException is printed and the
                    // unread animation is skipped, but the delayed read icon is still posted.
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_news_action_g);
                    gifDrawable.setLoopCount(1);
                    holder.binding.img.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // new Handler() binds to the current thread's Looper, which for onBindViewHolder
                // is the main thread, so the delayed change runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
                    }
                }, 2 * 1000);
            } else if (items.get(position).getHasRead() == 1) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_news_action_read);
            }
            holder.binding.newsTime.setText(items.get(position).getDateRemark());
            holder.binding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.binding.newsContent.setText(items.get(position).getNewsContent());
            // The label is picked by separate ifs on newsType; a type found in none of them leaves
            // the label untouched by this method.
            if (items.get(position).getNewsType() == 502) {
                holder.binding.newInform.setText("点击修改");
            }
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 603 || items.get(position).getNewsType() == 706) {
                holder.binding.newInform.setText("查看明细");
            }
            if (items.get(position).getNewsType() == 2) {
                holder.binding.newInform.setText("我的粉丝");
            }
            if (items.get(position).getNewsType() == 701 || items.get(position).getNewsType() == 703 || items.get(position).getNewsType() == 704
                    || items.get(position).getNewsType() == 705 || items.get(position).getNewsType() == 707 || items.get(position).getNewsType() == 708
                    || items.get(position).getNewsType() == 601 || items.get(position).getNewsType() == 602 || items.get(position).getNewsType() == 606) {
                holder.binding.newInform.setText("查看订单");
            }
            if (items.get(position).getNewsType() == 201 || items.get(position).getNewsType() == 801) {
                holder.binding.newInform.setText("查看鸭币");
            }

            // The label and its arrow are shown when the item has a non-empty jump link or its
            // type is in this set; for example type 202 is shown even though no if above sets its
            // text.
            if (items.get(position).getNewsType() == 5 || items.get(position).getNewsType() == 502
                    || StringUtil.isNotNull(items.get(position).getJumpLink())
                    || items.get(position).getNewsType() == 201
                    || items.get(position).getNewsType() == 801
                    || items.get(position).getNewsType() == 202
                    || items.get(position).getNewsType() == 701
                    || items.get(position).getNewsType() == 703
                    || items.get(position).getNewsType() == 704
                    || items.get(position).getNewsType() == 705
                    || items.get(position).getNewsType() == 706
                    || items.get(position).getNewsType() == 707
                    || items.get(position).getNewsType() == 708
                    || items.get(position).getNewsType() == 606
                    || items.get(position).getNewsType() == 601
                    || items.get(position).getNewsType() == 602
                    || items.get(position).getNewsType() == 603
                    || items.get(position).getNewsType() == 2) {
                holder.binding.newInform.setVisibility(View.VISIBLE);
                holder.binding.newImg.setVisibility(View.VISIBLE);
            } else {
                holder.binding.newInform.setVisibility(View.GONE);
                holder.binding.newImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class NewsRecItemViewHolder extends RecyclerView.ViewHolder {
            public NewsRecItemBinding binding;

            public NewsRecItemViewHolder(NewsRecItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(MessageModel.DataBean item) {
                // 3 为布局中消息条目变量的 id
                binding.setVariable(3, item);
            }
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setItems(List<MessageModel.DataBean> items) {
            this.items = items;
        }


    }

    /**
     * Adapter for the news list, built like BindAdapter but using the news_rec_item2 layout,
     * different read and unread icons, and labels chosen by jump type instead of news type.
     */
    public static class BindAdapter2 extends RecyclerView.Adapter<BindAdapter2.NewsRecItem2ViewHolder> {
        private List<MessageModel.DataBean> items = new ArrayList<>();
        private ItemClickListener itemClickListener;
        private Context context;

        public BindAdapter2(Context context) {
            this.context = context;
        }

        @Override
        public NewsRecItem2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NewsRecItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.news_rec_item2, parent, false);
            return new NewsRecItem2ViewHolder(binding);
        }

        public interface ItemClickListener {
            void onItemClick(View view, int position);
        }

        @Override
        public void onBindViewHolder(final NewsRecItem2ViewHolder holder, final int position) {
            holder.bind(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });

            RequestOptions options = RequestOptions.circleCropTransform();
            // Same once-played GIF and 2-second switch to the read icon as BindAdapter, using this
            // list's icons.
            if (items.get(position).getHasRead() == 0) {
                try {
                    GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.mipmap.icon_news_shouru);
                    gifDrawable.setLoopCount(1);
                    holder.binding.img.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
                    }
                }, 2 * 1000);
            } else if (items.get(position).getHasRead() == 1) {
                holder.binding.img.setBackgroundResource(R.mipmap.icon_news_shou_read);
            }
            holder.binding.newsTime.setText(items.get(position).getDateRemark());
            holder.binding.newsTitle.setText(items.get(position).getNewsTitle());
            holder.binding.newsContent.setText(items.get(position).getNewsContent());
            // A missing jump type hides the label and arrow. "4009", "4010" and "4005" get their
            // own labels and are always shown; any other jump type gets the generic label but is
            // shown only with a non-empty link, so "4002" with an empty link stays hidden.
            if (StringUtil.isNotNull(items.get(position).getJumpType())) {
                if (items.get(position).getJumpType().equals("4009")) {
                    holder.binding.newInform.setText("查看收藏");
                } else if (items.get(position).getJumpType().equals("4010")) {
                    holder.binding.newInform.setText("查看红包");
                } else if (items.get(position).getJumpType().equals("4005")) {
                    holder.binding.newInform.setText("查看免单");
                } else {
                    holder.binding.newInform.setText("查看详情");
                }
                if (items.get(position).getJumpType().equals("4009")
                        || items.get(position).getJumpType().equals("4010")
                        || StringUtil.isNotNull(items.get(position).getJumpLink())
                        || items.get(position).getJumpType().equals("4005")) {
                    holder.binding.newInform.setVisibility(View.VISIBLE);
                    holder.binding.newImg.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.newInform.setVisibility(View.GONE);
                    holder.binding.newImg.setVisibility(View.GONE);
                }
            } else {
                holder.binding.newInform.setVisibility(View.GONE);
                holder.binding.newImg.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class NewsRecItem2ViewHolder extends RecyclerView.ViewHolder {
            public NewsRecItem2Binding binding;

            public NewsRecItem2ViewHolder(NewsRecItem2Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(MessageModel.DataBean item) {
                // 3 为布局中消息条目变量的 id
                binding.setVariable(3, item);
            }
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public void setItems(List<MessageModel.DataBean> items) {
            this.items = items;
        }
    }


    /**
     * Sends the given comma-separated ids to getMessageToRead; only when the server returns status
     * 200 with a true isData does it, one second later, reread the three unread counts.
     */
    private void fetchMessageToRead(StringBuilder ids) {

        RetrofitUtils.getService().getMessageToRead(ids.toString()).enqueue(new RequestCallBack<AllMessageToReadModel>() {
            @Override
            public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().isData()) {
                        // The three count requests are queued together and answer in any order;
                        // each posts to "RECEIVER_MESSAGE", so observers end with whichever count
                        // arrived last.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RetrofitUtils.getService().getNoReadMessage("1").enqueue(new RequestCallBack<NoReadMessageModel>() {
                                    @Override
                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        t.toString();
                                    }

                                    @Override
                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            // Category "1" drives btnMainNotification2, category
                                            // "2" drives btnMainNotification, and the empty
                                            // category drives the total count text and
                                            // hasNoUnread.
                                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                                            binding.btnMainNotification2.setText(response.body().getData().getNoReadNumber());
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue(response.body().getData().getNoReadNumber());
                                        } else {
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue("0");
                                            binding.btnMainNotification2.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                RetrofitUtils.getService().getNoReadMessage("2").enqueue(new RequestCallBack<NoReadMessageModel>() {
                                    @Override
                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        t.toString();
                                    }

                                    @Override
                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                                            binding.btnMainNotification.setText(response.body().getData().getNoReadNumber());
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue(response.body().getData().getNoReadNumber());
                                        } else {
                                            binding.btnMainNotification.setVisibility(View.GONE);
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue("0");
                                        }
                                    }
                                });

                                RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
                                    @Override
                                    public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        t.toString();
                                    }

                                    @Override
                                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            binding.layoutClear.setEnabled(true);
                                            binding.unreadCountText.setVisibility(View.VISIBLE);
                                            // The total is shown in parentheses, so a count of 5
                                            // appears as "(5)".
                                            binding.unreadCountText.setText("(" + response.body().getData().getNoReadNumber() + ")");
                                            hasNoUnread.set(false);
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue(response.body().getData().getNoReadNumber());
                                        } else {
                                            LiveDataBus
                                                    .get().
                                                    with("RECEIVER_MESSAGE", String.class)
                                                    .postValue("0");
                                            binding.unreadCountText.setVisibility(View.GONE);
                                            // Marking hasNoUnread here makes the next
                                            // onNoticeToggleClick show the no-unread toast instead
                                            // of calling the server.
                                            hasNoUnread.set(true);
                                        }
                                    }
                                });
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    /**
     * This class is not an Activity, so this runs only when the host forwards its permission
     * result; only the first grant result is checked, and a refusal shows the SDK's
     * storage-permission message.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCustomerServiceChat();
            } else {
                MQUtils.show(context, R.string.mq_sdcard_no_permission);
            }
        }
    }

    /**
     * Acts only when the stored "taskwebpage" value is exactly "0"; the default "1" and any other
     * value skip it. On a successful response the key is removed before the dialog is shown, so
     * one stored "0" yields one dialog, while a failed request leaves the key for a later call.
     */
    public void checkWxTaskReward() {
        String value = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(value)) {
            if (value.equals("0")) {
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            SharedInfo.getInstance().remove("taskwebpage");
                            // The dialog gets the gold number and display time from the response
                            // before it is shown.
                            TaskFinishDialog taskFinishDialog = new TaskFinishDialog(getContext(NewsFragmentCtrl.this), R.layout.sign_task_finish);
                            taskFinishDialog.setGoldNum(response.body().getData().getGoldNum());
                            taskFinishDialog.setDisplayTime(response.body().getData().getDisplayTime());
                            taskFinishDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * The network check guards only the two message lists, the task list and the banner; the
     * invite count and the three unread-count requests further down are sent either way. All
     * requests run in parallel and finish in any order.
     */
    public void loadData() {
        if (NetUtil.detectAvailable(context)) {
            final UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
            // The last argument picks which list is filled: 2 here fills actionList and 1 below
            // fills newsList; both use the current pageIndex.
            RetrofitUtils.getService().getMessageList(pageIndex, 3, 2).enqueue(new RequestCallBack<MessageModel>() {
                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.layout5.setVisibility(View.VISIBLE);
                        // The list is cleared and refilled, so it always equals the latest
                        // response.
                        actionList.clear();
                        actionList.addAll(response.body().getData());
                        isActionListVisible.set(true);
                        if (actionList.size() > 0) {
                            isNewsEmpty.set(false);
                        }
                        // The header's "more" label and arrow appear only when at least 3 items
                        // came back; with 2 they are hidden.
                        if (actionList.size() < 3) {
                            binding.newInform.setVisibility(View.GONE);
                            binding.newImg.setVisibility(View.GONE);
                        } else {
                            binding.newInform.setVisibility(View.VISIBLE);
                            binding.newImg.setVisibility(View.VISIBLE);
                        }

                        // Builds the ids string with a trailing comma: table ids 11, 12 and 13
                        // give "11,12,13,". An empty list gives an empty string, which is still
                        // sent.
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < actionList.size(); i++) {
                            stringBuilder.append(actionList.get(i).getTableId());
                            stringBuilder.append(",");
                        }
                        // Every item just loaded has its id sent to getMessageToRead, followed by
                        // a count refresh if the server accepts.
                        fetchMessageToRead(stringBuilder);
                        actionAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.layout5.setVisibility(View.GONE);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        isActionListVisible.set(false);
                    }

                    // This check runs whether or not the branch above matched. Status 505 or 301
                    // removes the stored login data, shows a login-expired toast and, when
                    // Util.loginState() is 1, calls Util.weChatLogin; the news-list callback
                    // repeats it, so one expired session can produce two toasts.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }
            });

            // Fills newsList and the news section the same way the previous request fills
            // actionList, but it does not touch isNewsEmpty.
            RetrofitUtils.getService().getMessageList(pageIndex, 3, 1).enqueue(new RequestCallBack<MessageModel>() {
                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onSuccess(Call<MessageModel> call, Response<MessageModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.actionLayout.setVisibility(View.VISIBLE);
                        newsList.clear();
                        newsList.addAll(response.body().getData());
                        isNewsListVisible.set(true);

                        if (newsList.size() < 3) {
                            binding.newInform2.setVisibility(View.GONE);
                            binding.newImg2.setVisibility(View.GONE);
                        } else {
                            binding.newInform2.setVisibility(View.VISIBLE);
                            binding.newImg2.setVisibility(View.VISIBLE);
                        }

                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < newsList.size(); i++) {
                            stringBuilder.append(newsList.get(i).getTableId());
                            stringBuilder.append(",");
                        }
                        fetchMessageToRead(stringBuilder);
                        newsAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.actionLayout.setVisibility(View.GONE);
                        isNewsListVisible.set(false);
                    }

                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        SharedInfo.getInstance().remove(WeChatInfo.class);
                        SharedInfo.getInstance().remove("isLand");
                        SharedInfo.getInstance().remove(UserInfo.class);
                        SharedInfo.getInstance().remove("Authorization");
                        SharedInfo.getInstance().remove("code");
                        SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");
                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }
            });

            RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
                @Override
                public void onFailure(Call<TaskListModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        taskList.clear();
                        // Keeps at most the first two tasks: a response of 5 tasks shows 2, one
                        // task shows 1, an empty list shows none.
                        if (response.body().getData().size() > 1) {
                            taskList.add(response.body().getData().get(0));
                            taskList.add(response.body().getData().get(1));
                        } else if (!response.body().getData().isEmpty()) {
                            taskList.add(response.body().getData().get(0));
                        }
                        // Passes taskList itself back to the adapter to redraw the rows.
                        taskAdapter.setNewData(taskList);
                    }
                }
            });

            RetrofitUtils.getService().getNewsList().enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        bannerBeans.clear();
                        bannerImages.clear();
                        bannerLinks.clear();
                        bannerJumpTypes.clear();
                        bannerItemIds.clear();
                        bannerModulePictures.clear();
                        bannerPicturePaths.clear();
                        bannerTableIds.clear();
                        bannerModuleCodes.clear();
                        bannerModuleNames.clear();
                        // getBannerList() must be non-null here; an empty list hides the banner
                        // area but still runs the sizing below.
                        if (response.body().getData().getBannerList().size() != 0) {
                            bannerBeans.addAll(response.body().getData().getBannerList());
                            binding.bannerLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.bannerLayout.setVisibility(View.GONE);
                        }
                        DisplayMetrics dm = new DisplayMetrics();
                        // Reads the real screen width from the activity's window to size the
                        // banner.
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int displayWidth = dm.widthPixels;
                        // High is used as a percentage of screen width, computed in double and
                        // then truncated: width 1080 with high 45 gives 1080 * 45 / 100.0 = 486.0,
                        // so 486 px.
                        int bannerHeight = (int) (displayWidth * response.body().getData().getHigh() / 100.0);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight);
                        // A 5 dp top margin is converted by DpUtils before the params are applied
                        // to the banner.
                        layoutParams.setMargins(0, DpUtils.dp2px(getContext(NewsFragmentCtrl.this), 5), 0, 0);
                        binding.newsBanner.setLayoutParams(layoutParams);
                        //轮播
                        for (int i = 0; i < bannerBeans.size(); i++) {
                            bannerImages.add(bannerBeans.get(i).getMainPictureUrl());
                            bannerLinks.add(bannerBeans.get(i).getPictureLink());
                            bannerJumpTypes.add(bannerBeans.get(i).getJumpType());
                            bannerItemIds.add(bannerBeans.get(i).getItemId());
                            bannerModulePictures.add(bannerBeans.get(i).getModulePicture());
                            bannerModuleCodes.add(bannerBeans.get(i).getModuleCode());
                            bannerModuleNames.add(bannerBeans.get(i).getModuleName());
                            bannerLinkTypes.add(bannerBeans.get(i).getLinkType());
                            bannerTableIds.add(bannerBeans.get(i).getTableId());
                            bannerPicturePaths.add(bannerBeans.get(i).getPicturePath());
                        }
                        // The banner is configured and started only when there are images; with
                        // none it is left as it was, inside a hidden layout.
                        if (binding.newsBanner != null && bannerImages.size() > 0) {
                            setupBanner(binding.newsBanner, bannerImages);
                        }
                    } else {
                        binding.bannerLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

        // The invite count request uses the stored "Unionid", or "" when none is stored.
        String unionId = (String) SharedInfo.getInstance().getValue("Unionid", "");
        RetrofitUtils.getService().getCount(unionId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    // The response data string becomes the invite count shown and used by the chat
                    // calls.
                    inviteCount.set(response.body().getData());
                }
            }
        });

        // Total unread count: on success it enables the clear control, clears hasNoUnread and
        // shows "(n)"; otherwise it hides the count and sets hasNoUnread.
        RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.layoutClear.setEnabled(true);
                    hasNoUnread.set(false);
                    binding.unreadCountText.setVisibility(View.VISIBLE);
                    binding.unreadCountText.setText("(" + response.body().getData().getNoReadNumber() + ")");
                    LiveDataBus
                            .get().
                            with("RECEIVER_MESSAGE", String.class)
                            .postValue(response.body().getData().getNoReadNumber());
                } else {
                    LiveDataBus
                            .get().
                            with("RECEIVER_MESSAGE", String.class)
                            .postValue("0");
                    binding.unreadCountText.setVisibility(View.GONE);
                    hasNoUnread.set(true);
                }
            }
        });

        // Category "1" count for btnMainNotification2; unlike the copy in fetchMessageToRead, it
        // does not post to "RECEIVER_MESSAGE".
        RetrofitUtils.getService().getNoReadMessage("1").enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.btnMainNotification2.setVisibility(View.VISIBLE);
                    binding.btnMainNotification2.setText(response.body().getData().getNoReadNumber());
                } else {
                    binding.btnMainNotification2.setVisibility(View.GONE);
                }
            }
        });

        // Category "2" count for btnMainNotification, also without a LiveDataBus post.
        RetrofitUtils.getService().getNoReadMessage("2").enqueue(new RequestCallBack<NoReadMessageModel>() {
            @Override
            public void onFailure(Call<NoReadMessageModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
            }

            @Override
            public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.btnMainNotification.setVisibility(View.VISIBLE);
                    binding.btnMainNotification.setText(response.body().getData().getNoReadNumber());
                } else {
                    binding.btnMainNotification.setVisibility(View.GONE);
                }
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1 * 1000);

    }

    /**
     * Applies style, indicator position, image loader, images, animation, auto-play, swiping and a
     * 4000 ms interval, and calls start() last so it begins with all of these in place.
     */
    private void setupBanner(Banner banner, List<String> images) {
        //设置样式
        banner.setBannerStyle(2);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        // A new GlideImageLoader is made on each call; it skips loads when the banner's activity
        // is finishing or destroyed.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Default);
        //自动轮播
        banner.isAutoPlay(true);
        //设置是否允许手动滑动轮播图
        banner.setViewPagerIsScroll(true);
        //设置轮播间隔时间
        banner.setDelayTime(4000);
        //开始轮播
        banner.start();
    }

    /**
     * Marks all category "1" messages read. On status 200, isData true hides btnMainNotification2
     * and posts "0" and false shows it again; NewsActionActivity for type 1 opens at once without
     * waiting for the reply.
     */
    public void onReadAllActionClick(View v) {
        if (!Util.isFastClick()) {
            RetrofitUtils.getService().getAllMessageToRead("1").enqueue(new RequestCallBack<AllMessageToReadModel>() {
                @Override
                public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().isData()) {
                            binding.btnMainNotification2.setVisibility(View.GONE);
                            LiveDataBus
                                    .get().
                                    with("RECEIVER_MESSAGE", String.class)
                                    .postValue("0");
                        } else {
                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            NewsActionActivity.start(context, 1);
        }
    }

    /**
     * Switches the main screen to tab 0, behind the same fast-click guard.
     */
    public void onMessageEntryClick(View view) {
        if (!Util.isFastClick()) {
            Main2Activity.selectTab(0);
        }
    }

    /**
     * Logs the same analytics event as onCustomerServiceClick but calls Util.customerService with
     * the current invite count.
     */
    public void onOnlineServiceClick(View view) {
        MobclickAgent.onEvent(context, "ExternalCustomerService");
        Util.customerService(context, inviteCount.get(), "");
    }

    /**
     * Same flow as onReadAllActionClick for category "2", driving btnMainNotification and opening
     * NewsActionActivity for type 2.
     */
    public void onReadAllNewsClick(View v) {
        if (!Util.isFastClick()) {
            RetrofitUtils.getService().getAllMessageToRead("2").enqueue(new RequestCallBack<AllMessageToReadModel>() {
                @Override
                public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().isData()) {
                            binding.btnMainNotification.setVisibility(View.GONE);
                            LiveDataBus
                                    .get().
                                    with("RECEIVER_MESSAGE", String.class)
                                    .postValue("0");
                        } else {
                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            NewsActionActivity.start(context, 2);
        }
    }

    /**
     * Opens a fixed test page in WebActivity, with the fast-click guard.
     */
    public void onTestPageClick(View view) {
        if (!Util.isFastClick()) {
            WebActivity.start(context, "http://wx.shop-app.example/app/pages/test/index.html", "");
        }
    }

    /**
     * When hasNoUnread is true only a toast appears; otherwise all messages are marked read with
     * the empty category.
     */
    public void onNoticeToggleClick(View view) {

        if (hasNoUnread.get()) {
            ToastUtil.toast("暂无未读消息");
        } else {
            // gif1 and gif2 are shown for 400 ms whatever the server answers, since the hide is
            // posted separately from the request.
            binding.gif1.setVisibility(View.VISIBLE);
            binding.gif2.setVisibility(View.VISIBLE);
            RetrofitUtils.getService().getAllMessageToRead("").enqueue(new RequestCallBack<AllMessageToReadModel>() {
                @Override
                public void onFailure(Call<AllMessageToReadModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<AllMessageToReadModel> call, Response<AllMessageToReadModel> response) {
                    if (response.body().getStatus() == 200) {
                        // isData true hides both badges and the total count and posts "0"; false
                        // makes all three visible again even if they were hidden before.
                        if (response.body().isData()) {
                            binding.btnMainNotification2.setVisibility(View.GONE);
                            binding.btnMainNotification.setVisibility(View.GONE);
                            binding.unreadCountText.setVisibility(View.GONE);
                            LiveDataBus
                                    .get().
                                    with("RECEIVER_MESSAGE", String.class)
                                    .postValue("0");
                        } else {
                            binding.btnMainNotification2.setVisibility(View.VISIBLE);
                            binding.btnMainNotification.setVisibility(View.VISIBLE);
                            binding.unreadCountText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.gif1.setVisibility(View.GONE);
                    binding.gif2.setVisibility(View.GONE);
                }
            }, 400);
        }
    }

    /**
     * Goes straight to openCustomerServiceChat, so what happens next depends on the permission
     * activity's callback.
     */
    public void onLoginClick(View v) {
        openCustomerServiceChat();
    }
}
