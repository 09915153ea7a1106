/*
 * Runs a product search result screen: it pages search results from a Retrofit service into a grid
 * adapter, and fetches two related keyword lists that appear inside particular result rows. The
 * constructor stores the search parameters and calls initViews, which wires the LiveDataBus
 * observers, the pull-to-refresh listener, both RecyclerViews and the scroll-to-top button.
 * Loading starts from a "SEARCH_TAB" event or a pull-to-refresh, and later pages come from the
 * grid adapter calling onLoadMoreRequested. pageNum, keyword and the two keyword lists are shared
 * between the request callbacks, the adapters and the static accessors at the end of the class.
 */
package com.dorvitro.xf.activity.viewctrl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.ZongFragmentBinding;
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
 * Acts as the grid adapter's load-more listener, so each near-end scroll of the second list comes
 * back here as loadItems(false).
 */
public class SearchListCtrl implements BaseQuickAdapter.RequestLoadMoreListener {

    private ZongFragmentBinding binding;
    /**
     * Binds the first list (lifeRecycler); its load-more is turned off, and its click handler
     * reads from items rather than from the adapter's own data.
     */
    private BindAdapter listAdapter;
    /**
     * Holds every search result shown on the screen; loadItems replaces or extends its data, and
     * its embedded keyword adapters are filled by requestSearchKeys.
     */
    private BindAdapter2 gridAdapter;
    private List<String> keywords = new ArrayList<>();
    /**
     * Cleared on each pull-to-refresh and indexed by position in the first list's click handler.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> items = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> cachedItems = new ArrayList<>();
    /**
     * Reset to 1 on pull-to-refresh and writable through setFlowPage.
     */
    private int flowPage = 1;
    /**
     * Re-read from the stored "isLand" value on every grid click before the login branch uses it.
     */
    private boolean isLand;
    /**
     * The page last requested; loadItems sets it before sending, and the failure callbacks step it
     * back.
     */
    private int pageNum = START_PAGE;
    /**
     * Extra request parameter: the SEARCH_TAB event sets it to "" for true and to "true" for
     * false, and setKeyword can change it.
     */
    private String keyword = "";
    private static final int START_PAGE = 1;
    /**
     * searchKeyword is the query text sent both to the result search and to the related-keyword
     * request.
     */
    private String searchKeyword, fqcat;
    private Activity activity;
    /**
     * Created at the end of initViews; shown while the authorization code is fetched and dismissed
     * when "INDEX_AUTHORIZATION" posts true.
     */
    private CommAuthDialog loadingDialog;
    /**
     * Passed unchanged as the sort argument of every search request.
     */
    private String sort;
    private boolean isHasCounp;
    /**
     * Sent with each search and used on grid clicks: value 1 takes the server-switch and login
     * path, and any other value opens the detail screen at once.
     */
    private int searchType;

    /**
     * Filled from the related-keyword response and handed to the grid adapter's start-word
     * adapter, so rows with flow type 1 show these words.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> wordsStartList = new ArrayList<>();
    /**
     * Same as the start list but for the end words, which rows with flow type 3 show.
     */
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> wordsEndList = new ArrayList<>();

    /**
     * Stores the arguments and builds the views; it sends no request itself, so results only
     * appear after a SEARCH_TAB event or a pull-to-refresh.
     */
    public SearchListCtrl(ZongFragmentBinding binding, Activity activity, String search, String fqcat, boolean isHasCounp,
                          int searchType,String sort) {
        this.binding = binding;
        this.activity = activity;
        this.searchKeyword = search;
        this.fqcat = fqcat;
        this.isHasCounp = isHasCounp;
        this.searchType = searchType;
        this.sort = sort;
        initViews();
    }

    /**
     * Requests one page of 20 results for searchKeyword and, in the same call, the related
     * keywords. isRefresh true replaces the grid with page 1; false appends the next page. The
     * response status picks the outcome: 200 shows data, 201 ends paging, 505 or 301 clears the
     * stored login and closes the screen, 281 hands the message to Util.goJD and closes, and
     * anything else marks the load as failed.
     */
    public void loadItems(boolean isRefresh) {
        if (NetUtil.detectAvailable(activity)) {

            // The page number is updated before the request is sent; a failed load-more takes it
            // back, so the next request asks for the same page again.
            pageNum = isRefresh ? START_PAGE : pageNum + 1;
            // The 20 here is the page size; applyResults and the size check below both rely on a
            // full page having exactly 20 items.
            RetrofitUtils.getService().getSearchSuperTitle(searchKeyword, 20, pageNum, sort,
                    keyword,searchType)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            // A 200 status with a null data object falls through to the later
                            // branches and ends in the generic failure handling.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {

                                // Hides the title and empty-state views that the SEARCH_TAB
                                // handler or an earlier failure may have shown, and shows the
                                // result list again.
                                binding.titleText.setVisibility(View.GONE);
                                binding.noDataLayout.setVisibility(View.GONE);
                                binding.lifeRecycler2.setVisibility(View.VISIBLE);
                                List<NewCommoDetailModel.DataBeanX.DataBean> mData = response.body().getData().getData();
                                // A refresh replaces the adapter contents instead of appending.
                                if (isRefresh) {

                                    // pageNum is shared, so it is checked again when the response
                                    // arrives; if it is no longer START_PAGE, the refresh shows an
                                    // empty list.
                                    if (pageNum == START_PAGE) {
                                        if (mData != null && mData.size() > 0) {
                                            // Marks the rows that embed keyword grids: index 1
                                            // gets flow type 1 (start words), index 11 gets flow
                                            // type 3 (end words), and every other row gets 2. With
                                            // 20 items, rows 1 and 11 are marked; with 5 items
                                            // only row 1 is, so the end-word block never shows.
                                            for (int i = 0; i < mData.size(); i++) {
                                                if (i == 1) {
                                                    mData.get(i).setFlowType(1);
                                                } else if (i == 11) {
                                                    mData.get(i).setFlowType(3);
                                                } else {
                                                    mData.get(i).setFlowType(2);
                                                }
                                            }
                                        }else {
                                            // A null or empty page still becomes a non-null empty
                                            // list, so setNewData clears the grid instead of
                                            // keeping stale rows.
                                            mData = new ArrayList<>();
                                        }
                                    } else {
                                        mData = new ArrayList<>();
                                    }
                                    // Replaces all grid data and resets the adapter's load-more
                                    // state for the new list.
                                    gridAdapter.setNewData(mData);
                                } else {
                                    String ss = gridAdapter.getData().size() + "";
                                    // Uses the size of the grid before appending: fewer than 20
                                    // rows means the first page was short, so paging ends and this
                                    // response is dropped. For example, 12 first-page rows ignore
                                    // the next page. This branch returns before the refresh layout
                                    // is finished below.
                                    if (gridAdapter.getData().size() < 20) {
                                        gridAdapter.loadMoreEnd();
                                        return;
                                    } else {
                                        // With at least 20 rows already shown, the new page goes
                                        // through applyResults, which decides whether paging
                                        // continues.
                                        applyResults(mData);
                                    }
                                }

                                // Both indicators are finished because the same callback serves
                                // pull-to-refresh and load-more.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();

                            } else if (response.body().getStatus() == 201) {
                                gridAdapter.loadMoreEnd();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.titleText.setVisibility(View.GONE);
                                if (pageNum == START_PAGE) {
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
                                activity.finish();
                            } else if (response.body().getStatus() == 281) {
                                Util.goJD(activity, response.body().getMsg());
                                activity.finish();
                            } else {
                                gridAdapter.loadMoreFail();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                binding.titleText.setVisibility(View.VISIBLE);
                                if (pageNum == START_PAGE) {
                                    binding.noDataLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            if (!isRefresh) {
                                pageNum--;
                            }
                            gridAdapter.loadMoreFail();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            ToastUtil.toast("请检查网络连接！");
                        }

                        @Override
                        public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            super.onFailed(call, response);
                            if (!isRefresh) {
                                pageNum--;
                            }
                            gridAdapter.loadMoreFail();
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }

                    });
            // Runs on every load, refresh or load-more, so the keyword lists are fetched again
            // even while paging.
            requestSearchKeys();
        } else {
            // With no network, nothing is sent and pageNum is left as it was.
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Fetches the start and end keyword lists for searchKeyword and pushes them into the grid
     * adapter's two keyword adapters. A failure response leaves the previous words in place; 505
     * or 301 clears the stored login like loadItems does and shows a re-login toast, but does not
     * close the screen.
     */
    private void requestSearchKeys() {
        RetrofitUtils.getService().getSearchKey(searchKeyword)
                .enqueue(new RequestCallBack<HDKHotKeyModel>() {
                    @Override
                    public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            // Both lists are cleared before the copy, so a 200 response with empty
                            // lists removes the previous words.
                            wordsStartList.clear();
                            wordsEndList.clear();
                            if (response.body().getData().getWordsStartList().size() > 0) {
                                wordsStartList.addAll(response.body().getData().getWordsStartList());
                            }
                            if (response.body().getData().getWordsEndList().size() > 0) {
                                wordsEndList.addAll(response.body().getData().getWordsEndList());
                            }
                            // The adapters receive the controller's own list objects, so the
                            // getStartWords and getEndWords accessors return the same data they
                            // display.
                            gridAdapter.getStartWordAdapter().setNewData(wordsStartList);
                            gridAdapter.getEndWordAdapter().setNewData(wordsEndList);
                        } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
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
    }

    /**
     * Appends a load-more page and sets the paging state from its size: exactly 20 items completes
     * the load so more may follow, and any other count ends paging. For example, 20 items append
     * and keep paging, 7 append and stop, and 0 append nothing and stop.
     */
    private void applyResults(final List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            gridAdapter.addData(mData);
            if (mData.size() == 20) {
                gridAdapter.loadMoreComplete();
            } else {
                gridAdapter.loadMoreEnd();
            }

        } else {
            gridAdapter.loadMoreEnd();
        }
    }

    /**
     * Wires everything the controller needs once, right after construction; it needs the activity
     * to be a LifecycleOwner because both LiveDataBus observers cast it to one.
     */
    private void initViews() {

        // A SEARCH_TAB event reloads page 1. The results are hidden and scrolled to the top until
        // the response shows them again; true clears keyword, and false sets it to "true".
        LiveDataBus.get().with("SEARCH_TAB", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.lifeRecycler2.setVisibility(View.GONE);
                binding.lifeRecycler2.scrollToPosition(0);
                if (aBoolean) {
                    keyword = "";
                    loadItems(true);
                } else {
                    keyword = "true";
                    loadItems(true);
                }

            }
        });

        // The refresh layout only handles pull-to-refresh; paging goes through the grid adapter's
        // own load-more instead.
        binding.refreshLayout.setEnableLoadMore(false);

        // Clears items and resets both counters before loading page 1; loadItems also sets pageNum
        // to START_PAGE itself.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新到最顶部时
                items.clear();
                flowPage = 1;
                pageNum = 1;
                loadItems(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // Both lists turn off nested scrolling and focus so they scroll with their parent layout.
        binding.lifeRecycler.setFocusable(false);
        binding.lifeRecycler.setNestedScrollingEnabled(false);
        binding.lifeRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The first list binds the home_rec_item layout; bindToRecyclerView ties the adapter to
        // lifeRecycler before setAdapter attaches it.
        listAdapter = new BindAdapter(R.layout.home_rec_item);
        listAdapter.bindToRecyclerView(binding.lifeRecycler);
        listAdapter.setEnableLoadMore(false);
        binding.lifeRecycler.setAdapter(listAdapter);
        // Util.isFastClick filters out rapid repeat taps; the row data comes from items at the
        // same position with scene 18.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    Util.toTBDetail2(loadingDialog, activity,items.get(position), items.get(position).getItemId(), 18);
                }
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);

        binding.lifeRecycler2.setFocusable(false);
        binding.lifeRecycler2.setNestedScrollingEnabled(false);
        binding.lifeRecycler2.setLayoutManager(linearLayoutManager2);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        gridAdapter = new BindAdapter2(R.layout.home_rec_item3);
        // Load-more triggers onLoadMoreRequested on this controller; with a preload number of 20,
        // the adapter asks for the next page while about 20 rows are still below the visible area.
        gridAdapter.setEnableLoadMore(true);
        gridAdapter.setLoadMoreView(AdapterViews.createLoadMoreView());
        gridAdapter.setOnLoadMoreListener(this, binding.lifeRecycler2);
        gridAdapter.setPreLoadNumber(20);
        binding.lifeRecycler2.setAdapter(gridAdapter);
        // Opening a result depends on searchType. For 1, a server switch decides: when it is on, a
        // logged-in user either goes through authorization (if the stored user has authorization
        // flag 1) or gets item parameters, and a logged-out user is sent to log in. When it is
        // off, or for any other searchType, the detail screen opens directly. Item type "D" always
        // uses the scene-based detail launcher.
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    final UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                    if (searchType == 1) {
                        RetrofitUtils.getService().getFindSwitchTBDetails()
                                .enqueue(new RequestCallBack<FindSwitchModel>() {
                                    @Override
                                    public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                                        super.onFailed(call, response);
                                    }

                                    @Override
                                    public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                                        // A non-200 switch response or a null data object does
                                        // nothing, so the tap has no visible effect.
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            if (response.body().getData().isAndroid()) {
                                                if (isLand) {
                                                    if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                        // Shows the dialog, queues the authorization-code
                                                        // request, then calls Util.loginOutBaichuan right
                                                        // away without waiting for that request. The dialog
                                                        // is dismissed by the INDEX_AUTHORIZATION observer.
                                                        loadingDialog.show();
                                                        RetrofitUtils.getService().getAuth()
                                                                .enqueue(new RequestCallBack<CodeModel>() {

                                                                    @Override
                                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response1) {
                                                                        Util.setAuthorization(activity, response1.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                                                    }
                                                                });
                                                        Util.loginOutBaichuan(loadingDialog, activity);
                                                    } else {
                                                        // Looks up item parameters for the tapped row with
                                                        // scene 18; success saves the item id under
                                                        // "tbItemId" before handing the data to Util.toTB,
                                                        // and any other status opens the detail screen
                                                        // instead.
                                                        RetrofitUtils.getService().getParame(gridAdapter.getData().get(position).getItemId(),
                                                                18)
                                                                .enqueue(new RequestCallBack<ParameModel>() {
                                                                    @Override
                                                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                                                        super.onFailed(call, response);
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                            SharedInfo.getInstance().saveValue("tbItemId", gridAdapter.getData().get(position).getItemId());
                                                                            Util.toTB(activity, response.body().getData());
                                                                        } else {
                                                                            NewCommoDetailModel.DataBeanX.DataBean dataBean = gridAdapter.getData().get(position);
                                                                            if ("D".equals(dataBean.getItemType())) {
                                                                                CommoDetailActivity.launchDyDetailWithScene(activity, dataBean, dataBean.getItemId(), 18, 5, "1");
                                                                            } else {
                                                                                CommoDetailActivity.launchWithSearchType(activity, dataBean, dataBean.getItemId(), 18, searchType);
                                                                            }
                                                                        }
                                                                    }
                                                                });
                                                    }
                                                } else if (Util.loginState() == 1) {
                                                    Util.weChatLogin(1);
                                                } else if (Util.loginState() == 2) {
                                                    LoginActivity.start(activity, "1");
                                                }
                                            } else {
                                                // Switch off: opens the detail screen, using scene 5
                                                // for "D" items and searchType for the others.
                                                NewCommoDetailModel.DataBeanX.DataBean dataBean = gridAdapter.getData().get(position);
                                                if ("D".equals(dataBean.getItemType())) {
                                                    CommoDetailActivity.launchDyDetailWithScene(activity, dataBean, dataBean.getItemId(), 18, 5, "1");
                                                } else {
                                                    CommoDetailActivity.launchWithSearchType(activity, dataBean, dataBean.getItemId(), 18, searchType);
                                                }
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Other search types skip the network check and pass searchType as the
                        // scene; non-"D" items also pass their goods sign.
                        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                        NewCommoDetailModel.DataBeanX.DataBean dataBean = gridAdapter.getData().get(position);
                        if ("D".equals(dataBean.getItemType())) {
                            CommoDetailActivity.launchDyDetailWithScene(activity, dataBean, dataBean.getItemId(), 18, searchType, "1");
                        } else {
                            CommoDetailActivity.launchWithGoodsSign(activity, dataBean, dataBean.getItemId(), 18, searchType, (dataBean.getGoodsSign()));
                        }
                    }
                }
            }
        });
        // Controls the back-to-top image: it is hidden while row 0 is the first visible row and
        // shown otherwise. Any downward scroll (dy > 0) also shows it and sets its click action,
        // which jumps to row 0 and hides it.
        binding.lifeRecycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    int firstItemViewPos = linearLayoutManager1.findFirstVisibleItemPosition();

                    String pos = firstItemViewPos + "";

                    if (firstItemViewPos == 0) {
                        binding.topImage.setVisibility(View.GONE);
                    } else {
                        binding.topImage.setVisibility(View.VISIBLE);
                    }
                    if (dy > 0) {
                        binding.topImage.setVisibility(View.VISIBLE);

                        binding.topImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //recyclerview回到顶部
                                binding.lifeRecycler2.scrollToPosition(0);
                                binding.topImage.setVisibility(View.GONE);
                            }
                        });

                    }
                }

            }
        });

        // Created after the click listeners that use it; they read the field only when a tap
        // happens, by which time it is set.
        loadingDialog = new CommAuthDialog(activity);
        // Only a true value dismisses the loading dialog; false leaves it as it is.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void openJdPromotion(String materialUrl, String couponUrl) {

        // 发起京东商品转链请求
        RetrofitUtils.getService().getJdGoodsPromUrl(materialUrl, couponUrl)

                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                        t.toString();
                    }

                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            Util.goJD(activity, response.body().getData());
                        }
                    }
                });
    }

    /**
     * Binds each search result row: picture, sales count, title with an optional icon span,
     * original and final price, coupon and subsidy badges, and for rows with flow type 1 or 3 an
     * embedded three-column keyword grid. It owns the two keyword adapters; the controller fills
     * them through the getters, and every bind reinstalls their click listeners.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        /**
         * Scratch list rebuilt on each keyword tap from the stored "history" JSON before being
         * written back.
         */
        private List<OauthTokenMo> oauthTokenMos = new ArrayList<>();
        public List<HDKHotKeyModel.DataBean.WordsStartListBean> wordsStartList;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> wordsEndList;

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(final BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) {
                return;
            }

            GlideUtil.load(mContext, item.getItempictUrl(), holder.getView(R.id.rec_img));
            // Counts above 10000 are shown in units of 万, two decimals via NumFormat; an exact
            // 10000 gives a quotient of 1, which is not above 1, so the raw count is shown.
            double db = item.getItemSale() / 10000;
            if (item.getItemSale() / 10000 > 1) {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(NumFormat.getNumtwo(db)) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(item.getItemSale()));
            }

            String title = "";
            String oldPricePrefix = null;
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                title = item.getItemShortTitle();
            } else {
                title = item.getItemTitle();
            }
            SpannableString text = null;
            // For B and C the label and a space are placed before the title, and the icon span
            // covers the two label characters (range 0..2), so the icon is drawn instead of the
            // label text. Types J, P, W and D only set the price prefix and leave text null for
            // the block below.
            if ("B".equals(item.getItemType())) {
                oldPricePrefix = "天猫¥";
                Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                text = new SpannableString("天猫 " + title);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                CenterImgSpan span = new CenterImgSpan(d);
                text.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("C".equals(item.getItemType())) {
                oldPricePrefix = "淘宝¥";
                Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                text = new SpannableString("淘宝 " + title);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                CenterImgSpan span = new CenterImgSpan(d);
                text.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("J".equals(item.getItemType())) {
                oldPricePrefix = "京东¥";
            } else if ("P".equals(item.getItemType())) {
                oldPricePrefix = "拼多多¥";
            } else if ("W".equals(item.getItemType())) {
                oldPricePrefix = "唯品会¥";
            } else if ("D".equals(item.getItemType())) {
                oldPricePrefix = "抖音¥";
            }

            // A sale type replaces the title built above. "Q" prefixes the three characters 旗舰店
            // and covers them with the icon (range 0..3). "Z" prefixes the two characters 自营
            // (range 0..2). Any other non-empty sale type keeps the platform-icon text from above,
            // or the plain title for types other than B and C.
            if (StringUtil.isNotNull(item.getSaleType())) {
                if (item.getSaleType().equals("Q")) {
                    //"Q"表示拼多多旗舰店，"Z"表示京东自营
                    Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    title = "旗舰店 " + title;
                    text = new SpannableString(title);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    CenterImgSpan span = new CenterImgSpan(d);
                    text.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (item.getSaleType().equals("Z")) {
                    Drawable d = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    title = "自营 " + title;
                    text = new SpannableString(title);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    CenterImgSpan span = new CenterImgSpan(d);
                    text.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (text == null) {
                    text = new SpannableString(title);
                }
            } else {
                text = new SpannableString(title);
            }
            holder.setText(R.id.title, text);
            // The prefix comes from the item type chosen above and comes before the formatted
            // original price.
            holder.setText(R.id.rec_old_price, oldPricePrefix + NumFormat.getNum(item.getItemPrice()));
            String pricemony = NumFormat.getNum(item.getTheirPriceMoney()) + "";

            // Shrinks the decimal part to 14dp: for "12.90" the span runs from the '.' at index 2
            // to the end, so ".90" is smaller than "12". A whole-number price is set without a
            // span.
            SpannableString spannableString_1 = new SpannableString(pricemony);
            if (pricemony.contains(".")) {
                int indexPoint = pricemony.indexOf(".");
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                spannableString_1.setSpan(sizeSpan, indexPoint, pricemony.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, spannableString_1);
            } else {
                holder.setText(R.id.rec_price, pricemony);
            }
            // The coupon amount is compared as a string, so only exactly "0" hides the badge; any
            // other value shows "<amount>元券".
            if ((item.getCouponMoney()).equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            // The second check below runs last and decides the final visibility; it also sets the
            // subsidy text whenever the formatted amount is not "0".
            if (item.getFanliMoney().doubleValue() == 0) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }
            if (("0").equals(NumFormat.getNum(item.getFanliMoney()))) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }

            TextView rec_yuan = holder.getView(R.id.rec_yuan);
            TextView rec_quan = holder.getView(R.id.rec_quan);
            TextView rec_bu = holder.getView(R.id.rec_bu);

            // Price strings of 7 or more characters shrink the three price and badge labels to
            // 10sp, so "1234.56" gives 10sp and "999.9" keeps 12sp.
            if (NumFormat.getNum(item.getItemPrice()).length() >= 7) {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // rec_yuan gets the platform label for the item type followed by "¥" and the price;
            // type W also hides the sales count, which every other non-empty type shows.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    rec_yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("C")) {
                    rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("J")) {
                    rec_yuan.setText("京东" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("P")) {
                    rec_yuan.setText("拼多多" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("W")) {
                    rec_yuan.setText("唯品会" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("D")) {
                    rec_yuan.setText("抖音" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
                if (item.getItemType().equals("W")) {
                    holder.setVisible(R.id.rec_yiqin, false);
                } else {
                    holder.setVisible(R.id.rec_yiqin, true);
                }
            }


            // The shop name is set only when it is non-empty.
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());
            }
            holder.setText(R.id.flow_text1, "大家还搜了");
            holder.setText(R.id.flow_text2, "大家还搜了");
            // Flow type 1 attaches the shared start-word adapter to this row's grid and hides the
            // other block. An empty start list hides the block and returns early, which skips the
            // listener setup below for this bind.
            if (item.getFlowType() == 1) {
                if (startWordAdapter.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout2, false);
                    return;
                } else {
                    RecyclerView flowRecycler = holder.getView(R.id.flow_rec2);
                    flowRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRecycler.setAdapter(startWordAdapter);
                    holder.setGone(R.id.flow_layout2, true);
                    holder.setGone(R.id.flow_layout, false);
                }
            } else if (item.getFlowType() == 3) {
                if (endWordAdapter.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout, false);
                    return;
                } else {
                    RecyclerView flowRecycler = holder.getView(R.id.flow_rec);
                    flowRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRecycler.setAdapter(endWordAdapter);
                    holder.setGone(R.id.flow_layout, true);
                    holder.setGone(R.id.flow_layout2, false);
                }
            } else {
                holder.setGone(R.id.flow_layout, false);
                holder.setGone(R.id.flow_layout2, false);
            }

            // Read from storage on each bind, defaulting to 1, and captured by both keyword
            // listeners below; it is separate from the controller's searchType field.
            int searchType = (int) SharedInfo.getInstance().getValue("searchType", 1);

            // Every bind replaces this listener on the shared adapter. History keeps the newest
            // entry first: with stored [a, b], tapping c saves [c, a, b].
            startWordAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final HDKHotKeyModel.DataBean.WordsStartListBean bean=(HDKHotKeyModel.DataBean.WordsStartListBean)adapter.getData().get(position);
                    // A tapped keyword is put at the front of the stored search history, which is
                    // kept as JSON under "history". A new search is then started for it. The
                    // current screen closes only when mContext is a SearhList21Activity.
                    String json = (String) SharedInfo.getInstance().getValue("history", "");

                    // The history is read before the fast-click check but written only when the
                    // tap passes it.
                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        Gson gson = new Gson();
                        // Cleared first so the list holds only the stored history plus the new
                        // keyword, not entries from an earlier tap.
                        oauthTokenMos.clear();
                        if (StringUtil.isNotNull(json)) {
                            TypeToken<List<OauthTokenMo>> myTypeToken = new TypeToken<List<OauthTokenMo>>() {
                            };
                            List<OauthTokenMo> mineList = gson.fromJson(json, myTypeToken.getType());
                            oauthTokenMos.addAll(mineList);
                        }
                        oauthTokenMos.add(0, oauthTokenMo);
                        json = gson.toJson(oauthTokenMos);
                        SharedInfo.getInstance().saveValue("history", json);
                        // Starts a new result screen for the tapped keyword with an empty second
                        // argument and the stored searchType.
                        SearhList21Activity.start(mContext, bean.getKeyword(), "", searchType);
                        //如果N是Activity的实例，则finish
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }
                    }
                }
            });

            // Same history update and new search as the start-word listener, for taps on end
            // words.
            endWordAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final HDKHotKeyModel.DataBean.WordsEndListBean bean=(HDKHotKeyModel.DataBean.WordsEndListBean)adapter.getData().get(position);
                    String json = (String) SharedInfo.getInstance().getValue("history", "");

                    if (!Util.isFastClick()) {
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(bean.getKeyword());
                        Gson gson = new Gson();
                        oauthTokenMos.clear();
                        if (StringUtil.isNotNull(json)) {
                            TypeToken<List<OauthTokenMo>> myTypeToken = new TypeToken<List<OauthTokenMo>>() {
                            };
                            List<OauthTokenMo> mineList = gson.fromJson(json, myTypeToken.getType());
                            oauthTokenMos.addAll(mineList);
                        }
                        oauthTokenMos.add(0, oauthTokenMo);
                        json = gson.toJson(oauthTokenMos);
                        SharedInfo.getInstance().saveValue("history", json);
                        SearhList21Activity.start(mContext, bean.getKeyword(), "", searchType);
                        //如果N是Activity的实例，则finish
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }
                    }
                }

            });
        }

        /**
         * Used by requestSearchKeys to push fresh start words into the grid.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getStartWordAdapter(){
            return startWordAdapter;
        }

        /**
         * Used by requestSearchKeys to push fresh end words into the grid.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getEndWordAdapter(){
            return endWordAdapter;
        }

        /**
         * Shows each start word in home_flow_item; words of type 1 get the red background and
         * accent text color, and all others the default background and main_a_1 color.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> startWordAdapter =
                new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item,
                        wordsStartList) {
                    @Override
                    public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsStartListBean item) {
                        helper.setText(R.id.text, item.getKeyword());
                        if(item.getType()==1){
                            helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                        }else {
                            helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                        }
                    }
                };

        /**
         * Same look as the start-word adapter, applied to the end words.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> endWordAdapter =
                new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item,
                        wordsEndList) {
                    @Override
                    public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsEndListBean item) {
                        helper.setText(R.id.text, item.getKeyword());
                        if(item.getType()==1){
                            helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                        }else {
                            helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                        }
                    }
                };
    }

    /**
     * Binds rows of the first list. It loads a resized picture and falls back to the plain picture
     * URL if that fails, and it labels type B with one platform icon and every other type with the
     * second one.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(final BaseViewHolder holder, NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) {
                return;
            }
            // Requests the "_200x200.jpg" variant with rounded corners; for "a.jpg" the request is
            // "a.jpg_200x200.jpg".
            String imageUrl = item.getItempictUrl() + "_200x200.jpg";

            Glide.with(mContext).asBitmap()
                    .load(imageUrl)
                    .skipMemoryCache(false)
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.setImageBitmap(R.id.rec_img, resource);
                        }

                        // On failure, splitting at "_200x200" and taking the first part gives the
                        // stored URL back ("a.jpg"), which is then loaded straight into the
                        // ImageView.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // With no picture URL there is nothing to retry.
                            if (!StringUtil.isNotNull(item.getItempictUrl())) {
                                return;
                            }
                            String[] img = item.getItempictUrl().split("_200x200");
                            String url = img[0];
                            Glide.with(getThumbContext(BindAdapter.this))
                                    .load(img[0])
                                    .skipMemoryCache(false)
                                    .transform(new RoundedCornersTransform(getPicContext(BindAdapter.this), 5))
                                    .thumbnail(0.1f)
                                    .into((ImageView) holder.getView(R.id.rec_img));
                        }
                    });
            // Same sales rule as BindAdapter2, but the 万 value uses NumFormat.getNumtwo without
            // the outer getNum.
            double db = item.getItemSale() / 10000;
            if (item.getItemSale() / 10000 > 1) {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNumtwo(db) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(item.getItemSale()));
            }

            String title = "";
            String oldPricePrefix = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                title = item.getItemShortTitle();
            } else {
                title = item.getItemTitle();
            }

            Drawable d;
            // Type B gets the first icon and label; every other type gets the second, and the icon
            // span over characters 0..2 replaces the label text.
            if (item.getItemType().equals("B")) {
                oldPricePrefix = "天猫¥";
                d = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                title = "天猫 " + title;
            } else {
                d = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                oldPricePrefix = "淘宝¥";
                title = "淘宝 " + title;
            }
            SpannableString text = new SpannableString(title);

            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenterImgSpan span = new CenterImgSpan(d);
            text.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, text);
            holder.setText(R.id.rec_old_price, oldPricePrefix + NumFormat.getNum(item.getItemPrice()));
            // The final price is set as plain text, without the decimal size span used in
            // BindAdapter2.
            holder.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            if ((item.getCouponMoney()).equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }

            if (("0").equals(NumFormat.getNum(item.getFanliMoney()))) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }

            TextView rec_yuan = holder.getView(R.id.rec_yuan);
            TextView rec_quan = holder.getView(R.id.rec_quan);
            TextView rec_bu = holder.getView(R.id.rec_bu);

            if (NumFormat.getNum(item.getItemPrice()).length() >= 7) {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                rec_yuan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_quan.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                rec_bu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // rec_yuan uses the B label for type B and the second label for any other or missing
            // type.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    rec_yuan.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else {
                    rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
            } else {
                rec_yuan.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
            }
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());
            }
        }

        /**
         * Lets the image-failure callback reach the adapter's context.
         */
        public static Context getThumbContext(BindAdapter adapter) {
            return adapter.mContext;
        }

        /**
         * Same context as getThumbContext, passed to the rounded-corner transform in the fallback
         * load.
         */
        public static Context getPicContext(BindAdapter adapter) {
            return adapter.mContext;
        }
    }

    /**
     * Called by the grid adapter when the list nears its end; it requests the page after pageNum.
     */
    @Override
    public void onLoadMoreRequested() {

        loadItems(false);
    }

    public static ZongFragmentBinding getBinding(SearchListCtrl viewCtrl) {

        return viewCtrl.binding;
    }

    public static Activity getActivity(SearchListCtrl viewCtrl) {

        return viewCtrl.activity;
    }

    /**
     * Returns the assigned value; the next loadItems(false) requests this value plus one.
     */
    public static int setPageNum(SearchListCtrl viewCtrl, int pageNum) {

        return viewCtrl.pageNum = pageNum;
    }

    public static int getPageNum(SearchListCtrl viewCtrl) {
        return viewCtrl.pageNum;
    }

    public static List getItems(SearchListCtrl viewCtrl) {
        return viewCtrl.items;
    }

    public static int setFlowPage(SearchListCtrl viewCtrl, int flowPage) {
        return viewCtrl.flowPage = flowPage;
    }

    /**
     * Appends a page under the same 20-item rule as applyResults.
     */
    public static void applyLoadedResults(SearchListCtrl viewCtrl, List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        viewCtrl.applyResults(mData);
    }

    public static CommAuthDialog getLoadingDialog(SearchListCtrl viewCtrl) {
        return viewCtrl.loadingDialog;
    }

    public static boolean getLand(SearchListCtrl viewCtrl) {
        return viewCtrl.isLand;
    }

    /**
     * Returns the assigned value; grid clicks overwrite it with the stored "isLand" value.
     */
    public static boolean setLand(SearchListCtrl viewCtrl, boolean isLand) {
        return viewCtrl.isLand = isLand;
    }

    public static int getSearchType(SearchListCtrl viewCtrl) {
        return viewCtrl.searchType;
    }

    /**
     * Returns the assigned value, which is sent with the next search request.
     */
    public static String setKeyword(SearchListCtrl viewCtrl, String keyword) {
        return viewCtrl.keyword = keyword;
    }

    /**
     * Returns the list object the start-word adapter displays, so changes to it show up in the
     * grid.
     */
    public static List getStartWords(SearchListCtrl viewCtrl) {
        return viewCtrl.wordsStartList;
    }

    /**
     * Returns the list object the end-word adapter displays.
     */
    public static List getEndWords(SearchListCtrl viewCtrl) {
        return viewCtrl.wordsEndList;
    }

    public static BindAdapter2 getGridAdapter(SearchListCtrl viewCtrl) {
        return viewCtrl.gridAdapter;
    }

    public void clearState() {

    }
}
