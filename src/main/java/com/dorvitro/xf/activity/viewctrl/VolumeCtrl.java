/*
 * Drives one search-results tab by paging goods from getSearchSuperTitle into goodsAdapter (a
 * BindAdapter2) on lifeRecycler2, next to a separate BindAdapter on lifeRecycler. The constructor
 * stores the query settings and calls initViews, which wires the refresh layout, both lists, the
 * click and scroll handlers and two LiveDataBus observers. Loading then starts through the public
 * loadGoods, from the SEARCH_TAB2 event, from pull-to-refresh or from the adapter's load-more
 * callback. Each online loadGoods also calls loadSearchKeys, whose two keyword lists feed grid
 * adapters that goodsAdapter shows under the second and twelfth rows of a first page. Statuses 505
 * and 301 clear the stored login entries in SharedInfo. A goods click may first check a remote
 * switch and the user's authorization before it hands off through Util or opens
 * CommoDetailActivity.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.activity.SearhList21Activity;
import com.dorvitro.xf.databinding.VolumeFragmentBinding;
import com.dorvitro.xf.remote.OauthTokenMo;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.HDKHotKeyModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.UserInfo;
import com.dorvitro.xf.viewModel.WeChatInfo;

import app.dialog.CommAuthDialog;
import app.ui.AdapterViews;
import app.ui.RoundedCornersTransform;
import com.dorvitro.xf.widgets.CenterImgSpan;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's load-more listener so that goodsAdapter, registered with this instance
 * in initViews, calls onLoadMoreRequested when the footer is reached.
 */
public class VolumeCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final int DEFAULT_TYPE = 1;
    private List<String> keywordList = new ArrayList<>();
    private VolumeFragmentBinding binding;
    private BindAdapter topAdapter;
    private Activity activity;
    private BindAdapter2 goodsAdapter;
    /**
     * Cleared on pull-to-refresh; the rows actually shown are held in goodsAdapter's own data.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> goodsList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> pendingGoods = new ArrayList<>();
    private int offset = 0;
    private int startPage = 1;
    /**
     * 1-based number of the page last requested. loadGoods sets it to 1 or increments it before
     * the request, and the failure callbacks of a load-more decrement it again.
     */
    private int page = 1;
    /**
     * Sent as the filter argument of every getSearchSuperTitle call; only "" or "true" are ever
     * assigned, in the constructor and in the SEARCH_TAB2 observer.
     */
    private String filterFlag;
    private String sortOrder, keyword, category;
    /**
     * Created at the end of initViews; shown before the getAuth request in the click flow and
     * dismissed when INDEX_AUTHORIZATION posts true.
     */
    private CommAuthDialog loadingDialog;
    private boolean hasCoupon, isLand;
    /**
     * Filled only by loadSearchKeys, which clears and refills both lists and hands them to
     * goodsAdapter's two keyword grids.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> startKeywords = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> endKeywords = new ArrayList<>();
    /**
     * Chooses the goods click flow (1 checks the remote switch first, anything else opens the
     * detail screen directly) and is sent with every search request.
     */
    private int searchType;

    public VolumeCtrl(VolumeFragmentBinding binding, Activity activity, String keyword, String category, String sortOrder,
                      boolean hasCoupon, int searchType) {
        this.binding = binding;
        this.activity = activity;
        this.keyword = keyword;
        this.category = category;
        this.sortOrder = sortOrder;
        this.hasCoupon = hasCoupon;
        this.searchType = searchType;
        // the coupon box's state when this tab is added (true: unchecked, all goods)
        filterFlag = hasCoupon ? "" : "true";
        // The constructor does not request any goods itself; the first page arrives only after a
        // SEARCH_TAB2 event, a pull-to-refresh or an outside call to loadGoods.
        initViews();
    }

    /**
     * Fetches the keyword suggestions for the current keyword. Statuses 505 and 301 are treated as
     * a lost session: the stored login entries are removed and a WeChat login is started when
     * loginState is 1. Network failures are ignored.
     */
    private void loadSearchKeys() {
        RetrofitUtils.getService().getSearchKey(keyword).enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                if (response.body().getStatus() == 200) {
                    // A 200 response with null data leaves both keyword lists, and the grids
                    // showing them, as they were.
                    if (response.body().getData() != null) {
                        startKeywords.clear();
                        endKeywords.clear();
                        startKeywords.addAll(response.body().getData().getWordsStartList());
                        endKeywords.addAll(response.body().getData().getWordsEndList());
                        // The flow adapters are reached through goodsAdapter, so initViews must
                        // have built goodsAdapter before any response arrives; loadGoods only
                        // calls this after that point.
                        goodsAdapter.getStartFlowAdapter().setNewData(startKeywords);
                        goodsAdapter.getEndFlowAdapter().setNewData(endKeywords);
                    }
                } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    // With loginState 1 a WeChat login is started with 110; any other state only
                    // leaves the stored entries cleared.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(110);
                    }
                }
            }

            @Override
            public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {
            }
        });
    }

    /**
     * Appends a non-first page to the goods adapter. The page size decides between
     * loadMoreComplete and loadMoreEnd, and an empty page only calls loadMoreEnd.
     */
    private void showGoods(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            goodsAdapter.addData(mData);
            // 20 matches the page size sent in getSearchSuperTitle and the setPreLoadNumber(20)
            // setting. Only a page of exactly 20 items takes the loadMoreComplete branch. A
            // shorter page, or an empty one, takes loadMoreEnd.
            if (mData.size() == 20) {
                goodsAdapter.loadMoreComplete();
            } else {
                goodsAdapter.loadMoreEnd();
            }
        } else {
            goodsAdapter.loadMoreEnd();
        }
    }

    public void reset() {

    }

    /**
     * Must run before loadGoods, since every response handler uses goodsAdapter and binding. The
     * activity is cast to LifecycleOwner for both LiveDataBus observers, so it must implement that
     * interface or the cast throws.
     */
    private void initViews() {
        //筛选切换后重新加载第一页
        LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A filter switch hides the goods list and shows titleText until the new first
                // page arrives; the 200 branch of loadGoods reverses both.
                binding.titleText.setVisibility(View.VISIBLE);
                binding.lifeRecycler2.setVisibility(View.GONE);
                binding.lifeRecycler2.scrollToPosition(0);
                // The posted Boolean is unboxed here, so posters must send a non-null value. true
                // clears the filter ("") and false sets it to "true"; both reload from page 1.
                if (aBoolean) {
                    filterFlag = "";
                    loadGoods(true);
                } else {
                    filterFlag = "true";
                    loadGoods(true);
                }
            }
        });
        // The refresh layout only does pull-to-refresh; paging is done by goodsAdapter's own
        // load-more footer.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the counters and reloads page 1. finishRefresh(500) closes the header
                // after 500 ms whether or not the response has come back, and the 200 branch of
                // loadGoods closes it as well.
                goodsList.clear();
                startPage = 1;
                page = 1;
                loadGoods(true);
                refreshlayout.finishRefresh(500);
            }
        });
        // Only closes the footer after 500 ms and loads nothing; goods paging runs through
        // onLoadMoreRequested instead.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                refreshlayout.finishLoadMore(500);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.lifeRecycler.setFocusable(false);
        // Nested scrolling is turned off on both lists so that the enclosing scroll container
        // moves them.
        binding.lifeRecycler.setNestedScrollingEnabled(false);
        binding.lifeRecycler.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The top list uses BindAdapter with the home_rec_item layout and its own load-more turned
        // off.
        topAdapter = new BindAdapter(R.layout.home_rec_item);
        topAdapter.bindToRecyclerView(binding.lifeRecycler);
        topAdapter.setEnableLoadMore(false);
        binding.lifeRecycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        final LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        binding.lifeRecycler2.setFocusable(false);
        binding.lifeRecycler2.setNestedScrollingEnabled(false);
        binding.lifeRecycler2.setLayoutManager(manager1);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        goodsAdapter = new BindAdapter2(R.layout.home_rec_item3);
        // With this controller as listener, reaching the footer of lifeRecycler2 calls
        // onLoadMoreRequested, which then calls loadGoods(false).
        goodsAdapter.setEnableLoadMore(true);
        goodsAdapter.setLoadMoreView(AdapterViews.loadMoreView());
        goodsAdapter.setOnLoadMoreListener(VolumeCtrl.this, binding.lifeRecycler2);
        goodsAdapter.setPreLoadNumber(20);
        binding.lifeRecycler2.setAdapter(goodsAdapter);
        // Util.isFastClick drops repeated taps. With searchType 1 the click waits for
        // getFindSwitchTBDetails and branches on its isAndroid flag, the stored isLand value and
        // the user's authorization; every other searchType opens the detail screen at once with
        // the item's goodsSign.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    // Read again on each click so that a login or logout made after the list was
                    // built is seen.
                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    final UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                    if (searchType == 1) {
                        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
                            @Override
                            public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                                super.onFailed(call, response);
                            }

                            @Override
                            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                                // Only a 200 response with data goes on; any other status ends the
                                // click without navigation, apart from whatever the base onFailed
                                // does.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    if (response.body().getData().isAndroid()) {
                                        if (isLand) {
                                            //判断淘宝用户是否授权
                                            if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                // The dialog stays up until INDEX_AUTHORIZATION
                                                // posts true; the observer at the end of initViews
                                                // dismisses it.
                                                loadingDialog.show();
                                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        Util.setAuthorization(activity, response.body().getData(),
                                                                userInfo.getData().getUserId(), "", loadingDialog, null);
                                                    }
                                                });
                                                // Runs right after getAuth is enqueued, so it runs
                                                // before that request's onSuccess callback.
                                                Util.loginOutBaichuan(loadingDialog, activity);
                                            } else {
                                                // The item is read by position again inside the
                                                // callbacks, so it is whatever row sits at that
                                                // position when the response arrives.
                                                RetrofitUtils.getService().getParame(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18).enqueue(new RequestCallBack<ParameModel>() {
                                                    @Override
                                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                                        super.onFailed(call, response);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            // The item id is saved to tbItemId first, and then
                                                            // the returned data is passed to Util.toTB.
                                                            SharedInfo.getInstance().saveValue("tbItemId", ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId());
                                                            Util.toTB(activity, response.body().getData());
                                                        } else {
                                                            // Without usable parame data the click falls back to
                                                            // the detail screen: type "D" items use
                                                            // launchDyDetailWithScene and every other type uses
                                                            // launchWithSearchType.
                                                            final NewCommoDetailModel.DataBeanX.DataBean items = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                                                            if ("D".equals(items.getItemType())) {
                                                                CommoDetailActivity.launchDyDetailWithScene(activity, items, items.getItemId(), 18, 5, "1");
                                                            } else {
                                                                CommoDetailActivity.launchWithSearchType(activity, items, items.getItemId(), 18, searchType);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            // A user who is not logged in is sent to WeChat login
                                            // for state 1 or to LoginActivity for state 2; any
                                            // other state does nothing.
                                            if (Util.loginState() == 1) {
                                                Util.weChatLogin(1);
                                            } else if (Util.loginState() == 2) {
                                                LoginActivity.start(activity, "1");
                                            }
                                        }
                                    } else {
                                        // When the switch's isAndroid flag is false, the click
                                        // skips the login and authorization checks and opens the
                                        // detail screen directly.
                                        final NewCommoDetailModel.DataBeanX.DataBean items = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                                        if ("D".equals(items.getItemType())) {
                                            CommoDetailActivity.launchDyDetailWithScene(activity, items, items.getItemId(), 18, 5, "1");
                                        } else {
                                            CommoDetailActivity.launchWithSearchType(activity, items, items.getItemId(), 18, searchType);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        final NewCommoDetailModel.DataBeanX.DataBean items = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                        if ("D".equals(items.getItemType())) {
                            CommoDetailActivity.launchDyDetailWithScene(activity, items, items.getItemId(), 18, 5, "1");
                        } else {
                            // This is the only path that passes goodsSign to the detail screen.
                            CommoDetailActivity.launchWithGoodsSign(activity, items, items.getItemId(), 18, searchType, items.getGoodsSign());
                        }
                    }
                }
            }
        });
        // Controls the back-to-top button. It is hidden only while row 0 is the first visible row,
        // but any downward scroll (dy > 0) shows it again in the same callback. For example, first
        // visible row 0 with dy = 5 sets GONE and then VISIBLE, and the click listener that
        // scrolls to 0 is attached again.
        binding.lifeRecycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    final int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        binding.topImage.setVisibility(View.GONE);
                    } else {
                        binding.topImage.setVisibility(View.VISIBLE);
                    }
                    if (dy > 0) {
                        binding.topImage.setVisibility(View.VISIBLE);
                        binding.topImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.lifeRecycler2.scrollToPosition(0);
                            }
                        });
                    }
                }
            }
        });

        // Built after the click handlers are registered; they only reach it inside a network
        // callback, which comes after initViews has returned.
        loadingDialog = new CommAuthDialog(activity);

        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Posts of false are ignored, so the dialog stays up until a true arrives.
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks getJdGoodsPromUrl for a link for the goods id and coupon URL, and passes the returned
     * data to Util.goJD only on status 200 with data.
     */
    private void loadJdPromotion(String goodsId, String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(goodsId, couponUrl).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                String aa = t.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Util.goJD(activity, response.body().getData());
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        loadGoods(false);
    }

    /**
     * 加载商品数据，isFirstPage 为 true 时从第一页重新加载，否则加载下一页
     */
    public void loadGoods(boolean isFirstPage) {
        // Example: after the first page, page is 1; a load-more makes it 2, and if that request
        // fails it goes back to 1, so the next trigger asks for page 2 again.
        if (isFirstPage) {
            page = 1;
        } else {
            page++;
        }
        // When no network is detected, only a toast is shown: no request is sent and no adapter or
        // refresh callback runs.
        if (NetUtil.detectAvailable(activity)) {
            // Page size 20 here must stay in step with the full-page check in showGoods and with
            // setPreLoadNumber(20).
            RetrofitUtils.getService().getSearchSuperTitle(keyword, 20, page, sortOrder, filterFlag,
                   searchType)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            ToastUtil.toast(t.toString());
                            // A failed first page keeps page at 1. A failed load-more rolls page
                            // back and marks the footer as failed so the user can tap to retry.
                            if (!isFirstPage) {
                                page--;
                                goodsAdapter.loadMoreFail();
                            }
                        }

                        @Override
                        public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            super.onFailed(call, response);
                            if (!isFirstPage) {
                                page--;
                                goodsAdapter.loadMoreFail();
                            }
                        }

                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            // Statuses are checked in this order: 200 with data, 201 (no data),
                            // 505 or 301 (session lost), 281, then everything else.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                binding.titleText.setVisibility(View.GONE);
                                binding.noDataLayout.setVisibility(View.GONE);
                                binding.lifeRecycler2.setVisibility(View.VISIBLE);
                                final List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                                // The page check runs when the response arrives, so it reads the
                                // counter's value at that moment.
                                if (isFirstPage) {
                                    if (page == 1) {
                                        //第2条和第12条商品下显示搜索推荐词
                                        for (int i = 0; i < data.size(); i++) {
                                            if (i == 1) {
                                                data.get(i).setFlowType(1);
                                            } else if (i == 11) {
                                                data.get(i).setFlowType(3);
                                            } else {
                                                data.get(i).setFlowType(2);
                                            }
                                            String p = data.get(i).getFlowType() + "";
                                        }
                                    }
                                    // Replaces all rows, dropping any pages loaded before.
                                    goodsAdapter.setNewData(data);

                                } else {
                                    // Later pages are appended by showGoods, which also decides
                                    // whether the footer may trigger again.
                                    showGoods(data);

                                }
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else if (response.body().getStatus() == 201) {
                                //无数据
                                goodsAdapter.loadMoreEnd();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.titleText.setVisibility(View.GONE);
                                if (page == 1) {
                                    binding.noDataLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                                SharedInfo.getInstance().remove(WeChatInfo.class);
                                SharedInfo.getInstance().remove("isLand");
                                SharedInfo.getInstance().remove(UserInfo.class);
                                SharedInfo.getInstance().remove("Authorization");
                                SharedInfo.getInstance().remove("code");
                                SharedInfo.getInstance().remove("openid");
                                SharedInfo.getInstance().remove("type");
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(110);
                                }
                                // Unlike loadSearchKeys, this session-loss path closes the
                                // activity and shows no toast.
                                activity.finish();
                            } else if (response.body().getStatus() == 281) {
                                // 281 hands the response message to Util.goJD and closes this
                                // screen.
                                Util.goJD(activity, response.body().getMsg());
                                activity.finish();
                            } else {
                                // Any other status marks the footer as failed and shows titleText
                                // again. The no-data layout is shown only for page 1.
                                goodsAdapter.loadMoreFail();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.titleText.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    binding.noDataLayout.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });
            // Enqueued after every online goods request, including each load-more, so the keyword
            // grids are refetched on every page.
            loadSearchKeys();
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Binds search-result rows to home_rec_item3. It also owns the two keyword grid adapters that
     * are attached to rows with flowType 1 and 3, and the shared history buffer that the grid
     * click handlers use.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Reused by both grid click handlers; it is cleared and rebuilt from SharedInfo on each
         * click, so it holds no state between clicks.
         */
        private List<OauthTokenMo> historyList = new ArrayList<>();


        public BindAdapter2(int resId) {
            super(resId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        public List<HDKHotKeyModel.DataBean.WordsStartListBean> startKeywordList;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> endKeywordList;

        /**
         * startKeywordList is still null when this initializer runs, because field initializers
         * run in declaration order. Keyword contents reach this adapter only through the setNewData calls
         * in loadSearchKeys.
         */
        public com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> startFlowAdapter = new com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, startKeywordList) {
            @Override
            public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsStartListBean item) {
                helper.setText(R.id.text, item.getKeyword());
                // Keywords of type 1 get the red background and the accent text colour; every
                // other type gets the plain style.
                if (item.getType() == 1) {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };
        /**
         * Mirrors startFlowAdapter for the end keywords shown under flowType 3 rows;
         * endKeywordList is likewise still null when this initializer runs.
         */
        public com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> endFlowAdapter = new com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, endKeywordList) {
            @Override
            public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsEndListBean item) {
                helper.setText(R.id.text, item.getKeyword());
                if (item.getType() == 1) {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };

        /**
         * loadSearchKeys pushes new keyword data through this getter and the next one.
         */
        public com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getStartFlowAdapter() {
            return startFlowAdapter;
        }

        public com.dorvitro.xf.adapter.CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getEndFlowAdapter() {
            return endFlowAdapter;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions) {
            super.onBindViewHolder(holder, positions);
        }

        @Override
        public void convert(BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean items) {
            if (items == null) {
                return;
            }
            GlideUtil.load(mContext, items.getItempictUrl(), helper.getView(R.id.rec_img));

            // Counts above 10000 are shown divided by 10000 with the 万 suffix: 25000 gives 2.5
            // through getNumtwo then getNum. A count of exactly 10000 gives 1.0, which is not > 1,
            // so the raw count is shown.
            double Sale = items.getItemSale() / 10000.0;
            if (items.getItemSale() / 10000.0 > 1) {
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(NumFormat.getNumtwo(Sale)) + "万");

            } else {
                helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(items.getItemSale()));
            }
            final String title;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                title = items.getItemShortTitle();
            } else {
                title = items.getItemTitle();
            }
            Drawable drawable;
            String tag = "", oldPricePrefix = null;
            SpannableString sp = null;
            // For types B and C the icon span covers the first tag.trim().length() characters, 2
            // here, so the icon replaces the tag text and the trailing space is left as a gap
            // before the title.
            if ("B".equals(items.getItemType())) {
                tag = "天猫 ";
                oldPricePrefix = "天猫¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                sp = new SpannableString(tag + title);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                        .getIntrinsicHeight());
                sp.setSpan(new CenterImgSpan(drawable), 0,
                        tag.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("C".equals(items.getItemType())) {
                oldPricePrefix = "淘宝¥";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                tag = "淘宝 ";
                sp = new SpannableString(tag + title);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                        .getIntrinsicHeight());
                sp.setSpan(new CenterImgSpan(drawable), 0,
                        tag.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("J".equals(items.getItemType())) {
                oldPricePrefix = "京东¥";
            } else if ("P".equals(items.getItemType())) {
                oldPricePrefix = "拼多多¥";
            } else if ("W".equals(items.getItemType())) {
                oldPricePrefix = "唯品会¥";
            }

            // A non-empty SaleType of Q or Z replaces any tag and span built in the item-type
            // branch above. Any other non-empty value keeps that earlier span, or the bare title
            // where there is none. An empty SaleType shows the bare title with no tag, even for B
            // and C items.
            if (StringUtil.isNotNull(items.getSaleType())) {
                if (items.getSaleType().equals("Q")) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    tag = "旗舰店 ";
                    sp = new SpannableString(tag + title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                            .getIntrinsicHeight());
                    sp.setSpan(new CenterImgSpan(drawable), 0,
                            tag.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (items.getSaleType().equals("Z")) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    tag = "自营 ";
                    sp = new SpannableString(tag + title);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                            .getIntrinsicHeight());
                    sp.setSpan(new CenterImgSpan(drawable), 0,
                            tag.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (sp == null) {
                    sp = new SpannableString(title);
                }
            } else {
                sp = new SpannableString(title);
            }

            helper.setText(R.id.title, sp);
            helper.setText(R.id.rec_old_price, oldPricePrefix + NumFormat.getNum(items.getItemPrice()));
            // When the formatted price has a decimal point, the point and the digits after it are
            // drawn at 14dp (the true argument of AbsoluteSizeSpan means dip). For example, "12.5"
            // shrinks ".5", while "12" is set without a span.
            final String priceText = String.valueOf(NumFormat.getNum(items.getTheirPriceMoney()));
            final SpannableString priceSpan = new SpannableString(priceText);
            if (priceText.contains(".")) {
                priceSpan.setSpan(new AbsoluteSizeSpan(14, true), priceText.indexOf("."), priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, priceSpan);
            } else {
                helper.setText(R.id.rec_price, priceText);
            }
            // getCouponMoney is compared as text: only the string "0" hides the coupon label, and
            // any other value shows it with the 元券 suffix.
            if (items.getCouponMoney().equals("0")) {
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }
            //补贴
            if (items.getFanliMoney() == 0) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }

            // This second check, on the formatted value, runs last, so it decides the final
            // visibility of rec_bu and sets its text.
            if ("0".equals(NumFormat.getNum(items.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()));
            }

            final TextView rec_yuan_price = helper.getView(R.id.rec_yuan);
            final TextView rec_quan = helper.getView(R.id.rec_quan);
            final TextView rec_bu = helper.getView(R.id.rec_bu);
            // The formatted item price length picks the size of the three small labels: "1234.56"
            // has 7 characters and gets 10sp, while "999.9" gets 12sp.
            if (NumFormat.getNum(items.getItemPrice()).length() >= 7) {

                rec_yuan_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {

                rec_yuan_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // Sets the rec_yuan prefix for the six known types; an unknown type leaves rec_yuan's
            // text unchanged. Type W hides the sales count and every other type shows it.
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    rec_yuan_price.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else if (items.getItemType().equals("C")) {
                    rec_yuan_price.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else if (items.getItemType().equals("J")) {
                    rec_yuan_price.setText("京东" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else if (items.getItemType().equals("P")) {
                    rec_yuan_price.setText("拼多多" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else if (items.getItemType().equals("W")) {
                    rec_yuan_price.setText("唯品会" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else if (items.getItemType().equals("D")) {
                    rec_yuan_price.setText("抖音" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                }
                if (items.getItemType().equals("W")) {
                    helper.setVisible(R.id.rec_yiqin, false);

                } else {
                    helper.setVisible(R.id.rec_yiqin, true);
                }
            }


            // An empty shop name leaves rec_text unchanged.
            if (StringUtil.isNotNull(items.getShopName())) {
                helper.setText(R.id.rec_text, items.getShopName());
            }

            helper.setText(R.id.flow_text1, "大家还搜了");
            helper.setText(R.id.flow_text2, "大家还搜了");
            // Shows the start-keyword grid in flow_rec2 with 3 columns. If that adapter has no
            // keywords yet, only flow_layout2 is hidden and convert returns early, skipping the
            // listener setup below for this row.
            if (items.getFlowType() == 1) {
                if (startFlowAdapter.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout2, false);
                    return;
                }
                RecyclerView rec = helper.getView(R.id.flow_rec2);
                rec.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The same adapter instance is attached to every row whose flowType is 1.
                rec.setAdapter(startFlowAdapter);
                helper.setGone(R.id.flow_layout2, true);
                helper.setGone(R.id.flow_layout, false);
            } else if (items.getFlowType() == 3) {
                if (endFlowAdapter.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout, false);
                    return;
                }
                RecyclerView rec = helper.getView(R.id.flow_rec);
                rec.setLayoutManager(new GridLayoutManager(mContext, 3));
                rec.setAdapter(endFlowAdapter);
                helper.setGone(R.id.flow_layout, true);
                helper.setGone(R.id.flow_layout2, false);
            } else {
                helper.setGone(R.id.flow_layout, false);
                helper.setGone(R.id.flow_layout2, false);
            }
            // This static adapter cannot see the controller's searchType, so it reads the stored
            // value with a default of 1.
            int searchType = (int) SharedInfo.getInstance().getValue("searchType", 1);
            // Both grid listeners are set again on each bind that gets this far. Because the grid
            // adapters are shared, the listener from the most recent bind, and the searchType it
            // captured, is the one in use.
            startFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                    final HDKHotKeyModel.DataBean.WordsStartListBean item = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter2.getData().get(position);
                    // The history is read before the fast-click check, so it is read even for taps
                    // that are dropped.
                    final String history = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {

                        OauthTokenMo data = new OauthTokenMo();
                        data.setText(item.getKeyword());
                        final Gson gson = new Gson();
                        // historyList is an adapter field kept between clicks, so it is cleared and
                        // refilled from the stored history; the new keyword goes first and the
                        // whole list is saved back as JSON.
                        historyList.clear();
                        if (StringUtil.isNotNull(history)) {
                            historyList.addAll(gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        // The new keyword goes in at index 0 with no duplicate check and no size
                        // limit; tapping the same word twice stores it twice.
                        historyList.add(0, data);
                        final String string = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", string);
                        // A new search screen is started first; if this adapter's context is
                        // itself a SearhList21Activity, that screen is then finished, so only the
                        // new one remains.
                        SearhList21Activity.start(mContext, item.getKeyword(), "", searchType);
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }
                    }
                }
            });

            // Identical to the start-keyword handler except that it reads WordsEndListBean items.
            endFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                    final HDKHotKeyModel.DataBean.WordsEndListBean item = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter2.getData().get(position);
                    final String history = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {

                        OauthTokenMo data = new OauthTokenMo();
                        data.setText(item.getKeyword());
                        final Gson gson = new Gson();
                        historyList.clear();
                        if (StringUtil.isNotNull(history)) {
                            historyList.addAll(gson.fromJson(history, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        historyList.add(0, data);
                        final String string = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", string);
                        SearhList21Activity.start(mContext, item.getKeyword(), "", searchType);
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }
                    }
                }
            });


        }
    }

    /**
     * Binds rows to home_rec_item. It loads a 200x200 rounded thumbnail and falls back to the
     * plain URL when that load fails, and it always builds an icon-prefixed title.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int resId) {
            super(resId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions) {
            super.onBindViewHolder(holder, positions);
        }

        @Override
        public void convert(final BaseViewHolder helper, final NewCommoDetailModel.DataBeanX.DataBean items) {
            if (items == null) {
                return;
            }
            // The thumbnail URL is the picture URL with the _200x200.jpg suffix added.
            final String img = items.getItempictUrl() + "_200x200.jpg";
            // Loaded as a Bitmap into a SimpleTarget and set by hand; thumbnail(0.1f) first shows
            // a copy at one tenth of the size.
            Glide.with(mContext)
                    .asBitmap()
                    .load(img)
                    .skipMemoryCache(false)
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            helper.setImageBitmap(R.id.rec_img, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // An empty picture URL gives no retry, so the image view keeps its
                            // current content.
                            if (!StringUtil.isNotNull(items.getItempictUrl())) {
                                return;
                            }
                            //缩略图加载失败时改用原图
                            final String[] spl = items.getItempictUrl().split("_200" +
                                    "x200");
                            final String p = spl[0];
                            Glide.with(mContext).load(spl[0]).skipMemoryCache(false).transform(new RoundedCornersTransform(mContext,
                                    5)).into((ImageView) helper.getView(R.id.rec_img));
                        }
                    });
            double Sale = items.getItemSale() / 10000.0;
            double NUM = items.getItemSale() / 10000.0;
            // Counts above 10000 are shown through getNumtwo with the 万人已购 suffix; counts up to
            // 10000 use the other label.
            if (items.getItemSale() / 10000.0 > 1) {
                helper.setText(R.id.rec_yiqin, NumFormat.getNumtwo(Sale) + "万人已购");

            } else {
                helper.setText(R.id.rec_yiqin, NumFormat.getNum(NUM) + "人已购");
            }
            final String title;
            if (StringUtil.isNotNull(items.getItemShortTitle())) {
                title = items.getItemShortTitle();
            } else {
                title = items.getItemTitle();
            }
            Drawable drawable;
            String tag = "", oldPricePrefix = "";
            // Only type B gets the B label and icon; every other type, J and P included, gets the
            // C label and icon.
            if (items.getItemType().equals("B")) {
                oldPricePrefix = "天猫¥";
                tag = "天猫 ";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
            } else {
                oldPricePrefix = "淘宝¥";
                tag = "淘宝 ";
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            }
            // Unlike BindAdapter2, this adapter builds an icon span for every row, whatever its
            // sale type.
            SpannableString sp = new SpannableString(tag + title);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            sp.setSpan(new CenterImgSpan(drawable), 0,
                    tag.trim().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.title, sp);
            helper.setText(R.id.rec_old_price, oldPricePrefix + NumFormat.getNum(items.getItemPrice()));
            // The price is set as plain text here, with no smaller decimal part.
            helper.setText(R.id.rec_price, NumFormat.getNum(items.getTheirPriceMoney()));
            if (items.getCouponMoney().equals("0")) {
                helper.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_quan, items.getCouponMoney() + "元券");
            }

            if ("0".equals(NumFormat.getNum(items.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(items.getFanliMoney()));
            }

            final TextView rec_yuan_price = helper.getView(R.id.rec_yuan);
            final TextView rec_quan = helper.getView(R.id.rec_quan);
            final TextView rec_bu = helper.getView(R.id.rec_bu);
            if (NumFormat.getNum(items.getItemPrice()).length() >= 7) {
                rec_yuan_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                rec_yuan_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // An empty item type, like any type other than B, gets the C price prefix.
            if (StringUtil.isNotNull(items.getItemType())) {
                if (items.getItemType().equals("B")) {
                    rec_yuan_price.setText("天猫" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                } else {
                    rec_yuan_price.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
                }
            } else {
                rec_yuan_price.setText("淘宝" + String.format("¥%s", NumFormat.getNum(items.getItemPrice().doubleValue())));
            }

            if (StringUtil.isNotNull(items.getShopName())) {
                helper.setText(R.id.rec_text, items.getShopName());
            }


        }
    }

}
