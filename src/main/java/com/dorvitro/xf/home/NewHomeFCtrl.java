/*
 * Drives one product-list tab. It binds a RecyclerView to a HomeAdapter, loads pages of classified
 * goods from the remote service, and opens a product when a row is tapped. loadData is the single
 * entry for both refresh and load-more: it sets the page, then posts a DataLoader whose callback
 * either replaces or appends rows and updates the adapter's load-more state. Refreshes come from
 * the LiveDataBus "INDEX_DATA_REFRESH" event, and load-more comes from the adapter's scroll
 * callback. When typeId is 0 the tab also loads hot keywords and waterfall data, tags first-page
 * rows and can show title and sign-in headers. The page field is shared by every request and
 * callback, so it must stay in step with what the adapter shows.
 */
package com.dorvitro.xf.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.NewCommoDetailActivity;
import com.dorvitro.xf.activity.SignPerDayActivity;
import com.dorvitro.xf.adapter.HomeAdapter;
import com.dorvitro.xf.databinding.HomeFLayoutBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.HDKHotKeyModel;
import com.dorvitro.xf.viewModel.ModuleOnoffModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WaterfallsModel;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.RedPacketDialog;
import app.dialog.CommAuthDialog;
import app.ui.AdapterViews;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewHomeFCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, Observer<Boolean> {
    public HomeFLayoutBinding binding;
    private HomeAdapter adapter;
    private Context context;
    private FragmentActivity activity;
    private CommAuthDialog loadingDialog;
    private ModuleOnoffModel moduleSwitchModel;
    /**
     * 0 selects the home-feed variant: title header, hot keywords, waterfall data, row tagging,
     * sign-in header, sort "0" and source type 8 instead of 9.
     */
    private int typeId;
    /**
     * Current page number. It is reset to FIRST_PAGE on refresh and incremented before each
     * load-more. It is decremented when that load-more fails, so the retry asks for the same page
     * again.
     */
    private int page;
    private String sort;
    public RedPacketDialog extraHelper;
    private static final int FIRST_PAGE = 1;
    private static final int PAGE_SIZE = 40;
    private LinearLayoutManager layoutManager;
    /**
     * Cached copy of the stored "isLand" flag. It is re-read in initView, onItemClick and
     * checkSignStatus before being used.
     */
    private boolean loggedIn;
    private AnimationDrawable loadingAnimation;
    public ObservableField<Boolean> headerVisible = new ObservableField<>(true);
    public ObservableField<Boolean> footerVisible = new ObservableField<>(true);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(true);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    public ObservableField<Boolean> errorVisible = new ObservableField<>(true);
    private FragmentManager childFragmentManager;
    /**
     * Compared with the ViewPager's current item, so a refresh event only reloads the tab the user
     * is looking at.
     */
    private int tabPos;
    public static final boolean FEATURE_ON = true;
    public static final boolean FEATURE_OFF = false;
    private View signView;
    /**
     * Reused backing lists for the hot-keyword sub-adapters. Each successful keyword response
     * clears and refills them.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> wordsStartList = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> wordsEndList = new ArrayList<>();
    /**
     * Set to 8 on the home tab or 9 otherwise just before the parameter request. The same values
     * are what the detail activities receive.
     */
    private int sourceType = 8;

    /**
     * Calls initView straight away, so the binding must already be inflated. The context must be a
     * LifecycleOwner for the bus subscriptions, and an Activity for the authorization path. No
     * data is requested until loadData is called.
     */
    public NewHomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page, FragmentActivity activity, String sort, FragmentManager childFragmentManager, int pos) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.page = page;
        this.activity = activity;
        this.sort = sort;
        this.childFragmentManager = childFragmentManager;
        this.tabPos = pos;
        initView();
    }

    /**
     * Runs on every loadData call, including load-more, but only on the home tab. It fires two
     * independent requests whose results fill the adapter's keyword and waterfall sections.
     */
    private void loadHotKeywords() {
        if (typeId == 0) {
            RetrofitUtils.getService().getHDKHotKey().enqueue(new RequestCallBack<HDKHotKeyModel>() {
                @Override
                public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                    // A 200 status with data replaces the keyword lists and pushes them into the
                    // start and end keyword adapters.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        wordsStartList.clear();
                        wordsEndList.clear();
                        wordsStartList.addAll(response.body().getData().getWordsStartList());
                        wordsEndList.addAll(response.body().getData().getWordsEndList());
                        adapter.getStartWordsAdapter().setNewData(wordsStartList);
                        adapter.getEndWordsAdapter().setNewData(wordsEndList);
                    }
                    // Status 505 or 301 is treated as an expired login. The stored WeChat info,
                    // login flag, user, token and related keys are cleared and a toast is shown.
                    // WeChat login is then restarted only when loginState is 1.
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

                @Override
                public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {
                }
            });
            RetrofitUtils.getService().getWaterfallsFlow().enqueue(new RequestCallBack<WaterfallsModel>() {
                @Override
                public void onSuccess(Call<WaterfallsModel> call, Response<WaterfallsModel> response) {
                    // Any non-200 status or missing data clears the waterfall section by passing
                    // null.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        adapter.setWaterfallsList(response.body().getData());
                    } else {
                        adapter.setWaterfallsList(null);
                    }
                }
            });
        }
    }

    /**
     * Posted by loadData after a short delay. It carries the refresh flag, sort and type captured
     * at call time. typeId and page are read from the controller when run executes, after loadData
     * has already updated page.
     */
    private class DataLoader implements Runnable {
        private final boolean isRefresh;
        private final NewHomeFCtrl ctrl;
        private String type;
        private String sort;

        DataLoader(NewHomeFCtrl ctrl, String sort, boolean isRefresh, String type) {
            this.ctrl = ctrl;
            this.sort = sort;
            this.isRefresh = isRefresh;
            this.type = type;
        }

        @Override
        public void run() {
            // sort here is this loader's own field, which shadows the controller's field.
            // Load-more and refresh can therefore use a different sort than the one given to the
            // constructor.
            RetrofitUtils.getService().getClassifyGoodsList(1, 40, typeId, page, sort)
                    .enqueue(new DataLoadCallback(this));
        }


        /**
         * Three paths count as failure: transport failure, a failed response, and status 500. In
         * each, a load-more undoes its page increment and marks the load-more as failed so the
         * adapter can offer a retry. A refresh leaves page alone because it is already FIRST_PAGE.
         */
        private class DataLoadCallback extends RequestCallBack<NewCommoDetailModel> {
            private final DataLoader loader;

            DataLoadCallback(DataLoader loader) {
                this.loader = loader;
            }

            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                t.toString();
                if (!loader.isRefresh) {
                    page--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                super.onFailed(call, response);
                if (!loader.isRefresh) {
                    page--;
                }
                adapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // Status 200 with data hides the loading view. A refresh then replaces the rows,
                // while a load-more appends them through showItems. Status 201 ends load-more
                // without adding anything, and other statuses change nothing.
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    binding.loading.setVisibility(View.GONE);
                    List<NewCommoDetailModel.DataBeanX.DataBean> list = response.body().getData().getData();
                    if (this.loader.isRefresh) {
                        // page is always 1 on a refresh, so this tags each first page of the home
                        // feed by index. flowType is 1 at index 4, 3 at index 14 and 2 elsewhere.
                        // typeFlag is 100, 110, 120, 130, 140 and 150 at indices 0, 2, 5, 8, 10
                        // and 13, and 0 elsewhere. For example, index 5 gets flowType 2 with
                        // typeFlag 120, and index 14 gets flowType 3 with typeFlag 0.
                        if (page == 1 && typeId == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 4) {
                                    list.get(i).setFlowType(1);
                                } else if (i == 14) {
                                    list.get(i).setFlowType(3);
                                } else {
                                    list.get(i).setFlowType(2);
                                }
                                if (i == 0) {
                                    list.get(i).setTypeFlag(100);
                                } else if (i == 2) {
                                    list.get(i).setTypeFlag(110);
                                } else if (i == 5) {
                                    list.get(i).setTypeFlag(120);
                                } else if (i == 8) {
                                    list.get(i).setTypeFlag(130);
                                } else if (i == 10) {
                                    list.get(i).setTypeFlag(140);
                                } else if (i == 13) {
                                    list.get(i).setTypeFlag(150);
                                } else {
                                    list.get(i).setTypeFlag(0);
                                }
                            }
                        }
                        adapter.setPageSize(page);
                        adapter.setNewData(list);
                        // Scrolls back to the top only when the caller passed a type that
                        // StringUtil.isNotNull accepts.
                        if (StringUtil.isNotNull(this.loader.type)) {
                            binding.lifeRec.scrollToPosition(0);
                        }
                    } else {
                        adapter.setPageSize(page);
                        showItems(list);
                    }
                } else if (response.body().getStatus() == 500) {
                    if (!loader.isRefresh) {
                        page--;
                    }
                    adapter.loadMoreFail();
                } else if (response.body().getStatus() == 201) {
                    adapter.loadMoreEnd();
                }
            }
        }
    }


    /**
     * Appends one load-more page. Exactly 40 rows means more may follow, so load-more stays
     * enabled. Fewer rows, or an empty list, ends it. For example, pages of 40 and then 17 rows
     * allow one more request after the first and then stop.
     */
    private void showItems(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() == 40) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (typeId == 0) {
            loadData(false, "0", "");
        } else {
            loadData(false, sort, "");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            loggedIn = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
                    @Override
                    public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                        super.onFailed(call, response);
                    }

                    @Override
                    public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (response.body().getData().isAndroid()) {
                                if (loggedIn) {
                                        // A logged-in user whose Taobao authorization value is 1
                                        // gets the loading dialog. An auth code is then requested
                                        // and handed to Util.setAuthorization, while
                                        // loginOutBaichuan runs at once. The dialog is dismissed
                                        // by the INDEX_AUTHORIZATION event registered in initView.
                                        if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                            loadingDialog.show();
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    Util.setAuthorization((Activity) context, response.body().getData(), userInfo.getData().getUserId(), "",
                                                            loadingDialog, null);
                                                }
                                            });
                                            Util.loginOutBaichuan(loadingDialog, context);
                                        } else {
                                            if (typeId == 0) {
                                                sourceType = 8;
                                            } else {
                                                sourceType = 9;
                                            }
                                            // Otherwise the item's parameters are requested. On
                                            // success the item id is stored under "tbItemId" and
                                            // the product is opened through Util.toTB. Any other
                                            // result falls back to a detail activity.
                                            RetrofitUtils.getService().getParame(item.getItemId(), sourceType).enqueue(new RequestCallBack<ParameModel>() {
                                                @Override
                                                public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                                    super.onFailed(call, response);
                                                }

                                                @Override
                                                public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                        SharedInfo.getInstance().saveValue("tbItemId", item.getItemId());
                                                        Util.toTB(context, response.body().getData());
                                                    } else {
                                                        if (typeId == 0) {
                                                            // On the home tab, items whose itemTop is 7 open
                                                            // NewCommoDetailActivity and all others open
                                                            // CommoDetailActivity. Other tabs always use
                                                            // CommoDetailActivity with source 9.
                                                            if (item.getItemTop() == 7) {
                                                                NewCommoDetailActivity.startWithDetail(context, item, item.getItemId(), 8);
                                                            } else {
                                                                CommoDetailActivity.launchWithDetail(context, item, item.getItemId(), 8);
                                                            }
                                                        } else {
                                                            CommoDetailActivity.launchWithDetail(context, item, item.getItemId(), 9);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                } else {
                                    // Not logged in: loginState 1 starts WeChat login and 2 opens
                                    // LoginActivity. Any other state does nothing, so the tap has
                                    // no visible effect.
                                    if (Util.loginState() == 1) {
                                        Util.weChatLogin(1);
                                    } else if (Util.loginState() == 2) {
                                        LoginActivity.start(context, "1");
                                    }
                                }
                            } else {
                                // With the switch off, the product opens directly, with no login
                                // or parameter lookup.
                                if (typeId == 0) {
                                    if (item.getItemTop() == 7) {
                                        NewCommoDetailActivity.startWithDetail(context, item, item.getItemId(), 8);
                                    } else {
                                        CommoDetailActivity.launchWithDetail(context, item, item.getItemId(), 8);
                                    }
                                } else {
                                    CommoDetailActivity.launchWithDetail(context, item, item.getItemId(), 9);
                                }
                            }
                        }

                    }
                });
        }
    }

    /**
     * Subscribes to bus events with the context as lifecycle owner, so the observers follow its
     * lifecycle. It also builds the list, adapter, headers and dialog. No data is loaded here.
     */
    public void initView() {
        loggedIn = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);//绑定生命周期 订阅信息
        LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);

        adapter = new HomeAdapter(R.layout.home_rec_item);
        // Inflated once and not attached here. checkSignStatus adds or removes this same instance,
        // so there is never more than one copy.
        signView = LayoutInflater.from(context)
                .inflate(R.layout.item_home_sign, binding.lifeRec, false);
        signView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignPerDayActivity.class);
                context.startActivity(intent);
            }
        });
        // The title header is added here, before any sign-in header. addHeaderView appends, so the
        // sign-in view always appears below the title.
        if (typeId == 0) {
            View rvHeaderView = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_title, binding.lifeRec, false);
            adapter.addHeaderView(rvHeaderView);
        }
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.createLoadMoreView());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        // With a preload number of 40, load-more is requested once the scroll position comes
        // within 40 items of the end, not only at the very bottom.
        adapter.setPreLoadNumber(PAGE_SIZE);
        binding.lifeRec.setAdapter(adapter);
        loadingDialog = new CommAuthDialog(context);
        // Only a true value dismisses the dialog shown in the item-click authorization path.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
            ViewPager mViewPager = activity.findViewById(R.id.viewpager);
            String foodComTy = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");
            if (mViewPager != null && mViewPager.getCurrentItem() == tabPos) {
                if (typeId == 0) {
                    loadData(true, "0", "");
                } else {
                    if (StringUtil.isNotNull(foodComTy)) {
                        loadData(true, foodComTy, "");
                    } else {
                        loadData(true, sort, "");
                    }
                }
            }
        }
    }

    /**
     * With no network nothing happens: page, the adapter's load-more state and the keyword
     * sections are all left as they were. Otherwise, for example, page 3 becomes 4 on load-more
     * and 1 on refresh. The list request is posted 100 ms later through a Handler bound to the
     * calling thread's Looper.
     */
    public void loadData(boolean isRefresh, String sort, String type) {
        if (NetUtil.detectAvailable(context)) {
            loadHotKeywords();
            page = !isRefresh ? page + 1 : FIRST_PAGE;
            Handler handler = new Handler();
            handler.postDelayed(new DataLoader(this, sort, isRefresh, type), 100);
        }
    }

    /**
     * Only runs when the stored login flag is true. A response of "0" shows the sign-in header,
     * and any other value removes it. Only the home tab's adapter is changed.
     */
    public void checkSignStatus() {
        loggedIn = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (loggedIn) {
            RetrofitUtils.getService().getSignStatus()
                    .enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                if (adapter != null && typeId == 0) {
                                    if (!response.body().getData().equals("0")) {
                                        // A non-null header layout means at least one header
                                        // exists, so the sign-in view may be among them.
                                        if (adapter.getHeaderLayout() != null) {
                                            adapter.removeHeaderView(signView);
                                        }
                                    } else {
                                        if (adapter.getHeaderLayout() != null) {
                                            // Removing before adding keeps repeated calls from
                                            // stacking duplicate sign-in headers and moves the
                                            // view to the end of the headers.
                                            adapter.removeHeaderView(signView);
                                            adapter.addHeaderView(signView);
                                        } else {
                                            adapter.addHeaderView(signView);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
