/*
 * Drives a product search results screen: it pages results from the search service into a
 * RecyclerView, inserts two grids of related keywords among the rows, and sends item taps to
 * detail screens or to a login and authorization flow. loadItems is the one fetch path;
 * pull-to-refresh, the adapter's load-more footer (through onLoadMoreRequested) and the
 * SEARCH_TAB3 bus event all call it, and they share pageNum and filterFlag. Each loadItems call
 * made while the network is available also runs loadSearchKeywords, which fills the two keyword
 * adapters held by BindAdapter2 so that rows marked by flow type can show them. BindAdapter and
 * BindAdapter2 render the rows, and BindAdapter2 also handles taps on keyword chips by saving
 * search history and starting a new search. Responses with status 505 or 301 clear the stored
 * login entries.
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
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.databinding.SearchPriceFragmentBinding;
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
import com.dorvitro.xf.widgets.CenterImgSpan;
import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements RequestLoadMoreListener so that mainAdapter's load-more footer can call back into
 * this controller. The instance registers itself with mainAdapter in initViews, and
 * onLoadMoreRequested at the bottom turns each footer request into loadItems(false).
 */
public class SearchPriceCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Adapter for lifeRec, built with the home_rec_item layout. Its own load-more is switched off,
     * so it never asks for pages. Its tap handler reads itemList by position.
     */
    private BindAdapter listAdapter;
    /**
     * Adapter for lifeRec2, which holds the paged search results. It also owns the two
     * keyword-chip adapters that loadSearchKeywords fills, and it drives paging through its
     * load-more footer.
     */
    private BindAdapter2 mainAdapter;
    private SearchPriceFragmentBinding binding;
    private Activity activity;
    private String searchKeyword;
    private String sortType;
    private String categoryId;
    private boolean hasCoupon;
    /**
     * Sent with every search request. It also picks the tap path in mainAdapter's click handler: 1
     * goes through the remote switch check, and any other value opens the detail screen directly
     * with the goods sign.
     */
    private int searchType;
    private List<String> keywordList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> itemList = new ArrayList<>();
    private List<NewCommoDetailModel.DataBeanX.DataBean> cachedItems = new ArrayList<>();
    private int startPage = 1;
    private static final int FIRST_PAGE = 1;
    /**
     * Page number of the last search request. loadItems sets it to FIRST_PAGE on refresh and adds
     * one for load-more. Failed load-more requests step it back, so the next footer request asks
     * for the same page again.
     */
    private int pageNum = FIRST_PAGE;
    /**
     * Sent as the filter argument of each search request. The constructor and the SEARCH_TAB3
     * observer only ever set it to "" or "true".
     */
    private String filterFlag;
    /**
     * Working lists that loadSearchKeywords clears and refills, then hands to the chip adapters
     * with setNewData.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> startKeywords = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> endKeywords = new ArrayList<>();
    /**
     * Created near the end of initViews, so the tap handlers that show or pass it must not run
     * before initViews has finished. It is shown while an authorization request runs, and the
     * INDEX_AUTHORIZATION observer dismisses it.
     */
    private CommAuthDialog loadingDialog;

    /**
     * Reread from the "isLand" preference (default false) on every tap, so it reflects the stored
     * login state at tap time rather than at construction.
     */
    private boolean loggedIn;


    /**
     * Stores the search settings and wires up all views through initViews. Construction alone
     * sends no request: the first page arrives only when loadItems(true) runs, whether from the
     * refresh listener, the SEARCH_TAB3 observer or a caller of this public method. The activity
     * must also be a LifecycleOwner, because initViews casts it for its bus observers.
     */
    public SearchPriceCtrl(SearchPriceFragmentBinding binding, Activity activity, String searchKeyword, String sortType, String categoryId, boolean hasCoupon, int searchType) {
        this.binding = binding;
        this.activity = activity;
        this.searchKeyword = searchKeyword;
        this.sortType = sortType;
        this.categoryId = categoryId;
        this.hasCoupon = hasCoupon;
        this.searchType = searchType;
        // the coupon box's state when this tab is added (true: unchecked, all goods)
        filterFlag = hasCoupon ? "" : "true";
        // Runs last so that binding, activity and filterFlag are already set when the listeners
        // and adapters that read them are created.
        initViews();
    }

    /**
     * Fetches the keyword suggestions for the current searchKeyword and feeds them into
     * mainAdapter's two chip adapters. Rows with flow type 1 show the start list and rows with
     * flow type 3 show the end list. A failed request is ignored, so the chips keep whatever they
     * held before.
     */
    private void loadSearchKeywords() {
        RetrofitUtils.getService().getSearchKey(searchKeyword).enqueue(
                new RequestCallBack<HDKHotKeyModel>() {
                    @Override
                    public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                        // Only status 200 with data replaces the lists. Clearing before addAll
                        // means each response fully replaces the previous suggestions instead of
                        // appending to them.
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                startKeywords.clear();
                                endKeywords.clear();
                                startKeywords.addAll(response.body().getData().getWordsStartList());
                                endKeywords.addAll(response.body().getData().getWordsEndList());
                                // setNewData hands the freshly filled lists to the chip adapters.
                                // Rows bound after this point see the new chips; rows already on
                                // screen keep what they had until they are bound again.
                                mainAdapter.getStartFlowAdapter().setNewData(startKeywords);
                                mainAdapter.getEndFlowAdapter().setNewData(endKeywords);
                            }
                        }
                        // The same session-clearing branch as in loadItems. It removes the stored
                        // user, the token and the login entries, then shows a toast. Unlike the
                        // copy in loadItems, it leaves the activity open.
                        if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast("登录失效，请重新登录！");
                            // Only login state 1 triggers the automatic login call here, with the
                            // request code 110. Any other state stops after the stored entries are
                            // cleared.
                            if (Util.loginState() == 1) {
                                Util.weChatLogin(110);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HDKHotKeyModel> call, Throwable throwable) {

                    }
                }
        );
    }


    /**
     * Appends one load-more page to mainAdapter and sets the footer state. A batch of exactly 20
     * items, the page size that loadItems requests, leaves the footer ready for another page. A
     * shorter batch, say 13 items, or an empty one marks the end, so the footer stops asking.
     */
    private void updateResults(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            mainAdapter.addData(mData);
            // Only a batch of exactly 20 counts as a full page. A last page that happens to hold
            // exactly 20 items therefore leads to one more request, which then ends paging through
            // the 201 or empty branch.
            if (mData.size() == 20){
                mainAdapter.loadMoreComplete();
            } else {
                mainAdapter.loadMoreEnd();
            }
        } else {
            mainAdapter.loadMoreEnd();
        }
    }

    private void initViews() {
        // Reacts to the SEARCH_TAB3 bus event by resetting the list view and reloading page one
        // with a new filter. The lifeRec2 list is hidden and the text view shown until the reload
        // succeeds, which swaps them back. Because the observer is bound to the activity's
        // lifecycle, it is only delivered while the activity is active.
        LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.text.setVisibility(View.VISIBLE);
                binding.lifeRec2.setVisibility(View.GONE);
                binding.lifeRec2.scrollToPosition(0);
                // true clears the filter (""), and false sets it to "true". This is the opposite
                // mapping from the constructor, where hasCoupon true gives "".
                if (aBoolean) {
                    filterFlag = "";
                    loadItems(true);
                } else {
                    filterFlag = "true";
                    loadItems(true);
                }
            }
        });
        // Paging is handled by the adapter's load-more footer, which calls
        // onLoadMoreRequested(), so the refresh layout's own load-more is turned off. Its
        // listener only closes the indicator.
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh resets the page counters and reloads the first page. The response
        // handlers also call finishRefresh, so the indicator closes at whichever comes first: the
        // reply or the 500 ms timer.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                itemList.clear();
                startPage = 1;
                pageNum = FIRST_PAGE;
                loadItems(true);
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(500);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        binding.lifeRec.setFocusable(false);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Wires lifeRec with a vertical LinearLayoutManager and BindAdapter. bindToRecyclerView
        // attaches the adapter to this RecyclerView before setAdapter is called.
        listAdapter = new BindAdapter(R.layout.home_rec_item);
        listAdapter.bindToRecyclerView(binding.lifeRec);
        listAdapter.setEnableLoadMore(false);
        binding.lifeRec.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Util.isFastClick()) {
                    // The fast-click guard drops repeated taps. The item and its id are both taken
                    // from itemList at the tapped position, not from the adapter's own data.
                    Util.toTBDetail2(loadingDialog, activity, itemList.get(position), itemList.get(position).getItemId(), 18);
                }
            }
        });
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        binding.lifeRec2.setFocusable(false);
        binding.lifeRec2.setNestedScrollingEnabled(false);
        binding.lifeRec2.setLayoutManager(layoutManager2);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        // mainAdapter gets a custom load-more view, with this controller registered as the
        // listener on lifeRec2. The footer then calls onLoadMoreRequested, which maps to
        // loadItems(false).
        mainAdapter = new BindAdapter2(R.layout.home_rec_item3);
        mainAdapter.setEnableLoadMore(true);
        mainAdapter.setLoadMoreView(AdapterViews.createLoadMoreView());
        mainAdapter.setOnLoadMoreListener(this, binding.lifeRec2);
        // Makes the adapter request the next page early, while up to 20 items are still below the
        // visible area, instead of waiting until the last row is reached.
        mainAdapter.setPreLoadNumber(20);
        binding.lifeRec2.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                if (Util.isFastClick()) {
                    return;
                }
                // userInfo is read once per tap and captured as final, because the nested
                // callbacks below use it after this method has returned.
                loggedIn = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                final UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // When searchType is 1, the tap waits for the remote switch before it decides. If
                // the reply has no status 200 or no data, nothing happens and the tap is dropped.
                if (searchType == 1) {
                    RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
                        @Override
                        public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    // With the switch on, the user must be logged in: a logged-out
                                    // user goes to login instead of the item. With the switch off,
                                    // the item opens directly below.
                                    boolean switchs = response.body().getData().isAndroid();
                                    if (switchs) {
                                        if (loggedIn) {
                                            // If there is no stored user or the user's
                                            // authorization flag is not 1, the item's parameters
                                            // are fetched and the item is opened through
                                            // Util.toTB. Otherwise the authorization request
                                            // branch runs.
                                            if (userInfo == null || userInfo.getData().getUserTaobaoAuthorization() != 1) {
                                                // The item id is looked up again from
                                                // adapter.getData() inside the callback, at the
                                                // position captured when the user tapped.
                                                RetrofitUtils.getService().getParame(((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18).enqueue(new RequestCallBack<ParameModel>() {
                                                    @Override
                                                    public void onSuccess(Call<ParameModel> call, retrofit2.Response<ParameModel> response) {
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            ParameModel.DataBean parame = response.body().getData();
                                                            // The item id is stored under "tbItemId" before
                                                            // leaving, so it can be read back after the handoff.
                                                            SharedInfo.getInstance().saveValue("tbItemId", ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId());
                                                            Util.toTB(activity, parame);
                                                        } else {
                                                            // When the parameters cannot be fetched, the tap
                                                            // falls back to the in-app detail screen. Type "D"
                                                            // uses the scene launch and every other type uses
                                                            // the search-type launch.
                                                            NewCommoDetailModel.DataBeanX.DataBean itemBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                                                            if ("D".equals(itemBean.getItemType())) {
                                                                CommoDetailActivity.launchDyDetailWithScene(activity, itemBean, itemBean.getItemId(), 18, 5, "1");
                                                            } else {
                                                                CommoDetailActivity.launchWithSearchType(activity, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18, searchType);
                                                            }

                                                        }
                                                    }
                                                });
                                            } else {
                                                // The dialog stays up until the INDEX_AUTHORIZATION
                                                // event dismisses it. The logout call right after
                                                // the enqueue runs at once and does not wait for the
                                                // auth response.
                                                loadingDialog.show();
                                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {

                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, retrofit2.Response<CodeModel> response) {
                                                        Util.setAuthorization(activity, response.body().getData(), userInfo.getData().getUserId(), "", loadingDialog, null);
                                                    }
                                                });
                                                Util.loginOutBaichuan(loadingDialog, activity);
                                            }
                                        } else {
                                            // Login state 1 starts the automatic login with code
                                            // 1, and state 2 opens LoginActivity. Any other state
                                            // leaves the tap without effect.
                                            if (Util.loginState() == 1) {
                                                Util.weChatLogin(1);
                                            } else if (Util.loginState() == 2) {
                                                LoginActivity.start(activity, "1");
                                            }
                                        }
                                    } else {
                                        // With the switch off, the item opens straight in the
                                        // detail screen, using the same "D" and non-"D" split as
                                        // the fallback above.
                                        NewCommoDetailModel.DataBeanX.DataBean itemBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                                        if ("D".equals(itemBean.getItemType())) {
                                            CommoDetailActivity.launchDyDetailWithScene(activity, itemBean, itemBean.getItemId(), 18, 5, "1");
                                        } else {
                                            CommoDetailActivity.launchWithSearchType(activity, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18, searchType);
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    // For any searchType other than 1, "D" items use the scene launch. Everything
                    // else launches with the item's goods sign, which the searchType 1 paths do
                    // not pass.
                    loggedIn = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    NewCommoDetailModel.DataBeanX.DataBean itemBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
                    if ("D".equals(itemBean.getItemType())) {
                        CommoDetailActivity.launchDyDetailWithScene(activity, itemBean, itemBean.getItemId(), 18, 5, "1");
                    } else {
                        CommoDetailActivity.launchWithGoodsSign(activity, (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position), ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getItemId(), 18, searchType, ((NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position)).getGoodsSign());
                    }

                }
            }
        });
        // Controls the scroll-to-top button. It is hidden while the first row is visible and shown
        // otherwise. Any downward scroll (dy > 0) shows it again and attaches a click listener
        // that jumps back to row 0 and hides the button.
        binding.lifeRec2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        //第一个可见位置
                        int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (firstVisiblePosition == 0) {
                            binding.top.setVisibility(View.GONE);
                        } else {
                            binding.top.setVisibility(View.VISIBLE);
                        }
                        // The click listener is set again on every downward scroll event. Each new
                        // listener does the same thing, so only the latest one is kept.
                        if (dy > 0) {
                            binding.top.setVisibility(View.VISIBLE);
                            binding.top.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.lifeRec2.scrollToPosition(0);
                                    binding.top.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            }
        });
        // Created after both adapters are wired. The tap handlers only reach it when a tap
        // arrives, by which time it exists.
        loadingDialog = new CommAuthDialog(activity);
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) activity, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true event closes the dialog. A false event leaves it showing.
                if (aBoolean) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Asks the service for a promotion link built from the material and coupon URLs. On status 200
     * with data, the result is passed to Util.goJD. Failures are passed to the base callback.
     */
    private void openJdLink(String materialUrl, String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(materialUrl, couponUrl).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onFailure(Call<CodeModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                throwable.toString();
            }

            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        Util.goJD(activity, response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * Requests one page of 20 results for the current keyword, sort, filter and searchType. With
     * refresh true it asks for FIRST_PAGE and the results replace the list; otherwise it asks for
     * pageNum + 1 and appends them. For example, if pageNum is 3, a load-more asks for page 4; if
     * that fails, pageNum goes back to 3.
     */
    public void loadItems(final boolean refresh) {
        if (refresh) {
            pageNum = FIRST_PAGE;
        } else {
            pageNum++;
        }
        // Without a network, only a toast is shown. No request is sent and the refresh and
        // load-more indicators are not closed here.
        if (NetUtil.detectAvailable(activity)) {
            RetrofitUtils.getService().getSearchSuperTitle(searchKeyword, 20, pageNum, sortType, filterFlag, searchType).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable throwable) {
                    ToastUtil.toast(throwable.toString());
                    if (!refresh) {
                        // Steps back the increment made above, so the next load-more asks for the
                        // same page again. A refresh needs no step back because it always uses
                        // FIRST_PAGE.
                        pageNum--;
                    }
                    mainAdapter.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!refresh) {
                        pageNum--;
                    }
                    mainAdapter.loadMoreFail();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Status 200 with data hides the text and no-data views and shows the results
                    // list. The placeholders shown by the SEARCH_TAB3 observer are cleared here.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.text.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.GONE);
                        binding.lifeRec2.setVisibility(View.VISIBLE);
                        List<NewCommoDetailModel.DataBeanX.DataBean> mData = response.body().getData().getData();
                        if (refresh) {
                            // Flow types are set only on a refresh's first page: index 1 gets type
                            // 1 (start keyword grid), index 11 gets type 3 (end keyword grid) and
                            // every other row gets type 2. With 20 results, rows 1 and 11 carry
                            // the grids. With 8 results, only row 1 does, since index 11 does not
                            // exist.
                            if (pageNum == FIRST_PAGE) {
                                for (int i = 0; i < mData.size(); i++) {
                                    if (i == 1) {
                                        mData.get(i).setFlowType(1);
                                    } else if (i == 11) {
                                        mData.get(i).setFlowType(3);
                                    } else {
                                        mData.get(i).setFlowType(2);
                                    }
                                    String s = mData.get(i).getFlowType() + "";
                                }
                            }
                            // setNewData replaces the whole list, so a refresh also drops every
                            // page loaded earlier.
                            mainAdapter.setNewData(mData);
                        } else {
                            // Load-more pages skip the flow-type step, so their rows keep whatever
                            // flow type the server sent.
                            updateResults(mData);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else if (response.body().getStatus() == 201) {
                        // Status 201 ends paging. The no-data view appears only when this was the
                        // first page, so an empty later page keeps the results already shown.
                        mainAdapter.loadMoreEnd();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.text.setVisibility(View.GONE);
                        if (pageNum == FIRST_PAGE) {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                        // Clears the same stored login entries as loadSearchKeywords, starts the
                        // automatic login only for login state 1, and then closes the activity.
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
                    }else if (response.body().getStatus() == 281) {
                        Util.goJD(activity, response.body().getMsg());
                        activity.finish();
                    } else {
                        // Any other status marks the load as failed, shows the server message and
                        // the text view, and shows no-data on the first page. The page step-back
                        // used by the other failure handlers is not done here.
                        mainAdapter.loadMoreFail();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtil.toast(response.body().getMsg());
                        binding.text.setVisibility(View.VISIBLE);
                        if (pageNum == FIRST_PAGE) {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            // Runs right after the search is enqueued, not after it returns, so every page load,
            // including load-more, also refetches the keyword chips.
            loadSearchKeywords();
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Renders rows for lifeRec. Only item type "B" gets its own label and icon; every other type,
     * including a null-free non-"B" one, is shown with the other two-character label.
     */
    public static class BindAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Only delegates to the base class; the row contents come from convert.
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(final BaseViewHolder holder, final NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) return;
            // Asks first for a 200x200 variant by appending a suffix to the picture URL. For
            // example, "a.jpg" becomes "a.jpg_200x200.jpg". It loads as a bitmap with rounded
            // corners of 5 and a 0.1 thumbnail.
            String pic = item.getItempictUrl() + "_200x200.jpg";
            Glide.with(mContext)
                    .asBitmap()
                    .load(pic)
                    .skipMemoryCache(false)
                    .transform(new RoundedCornersTransform(mContext, 5))
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.setImageBitmap(R.id.rec_img, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // When the sized variant fails and the URL is not empty, it retries
                            // with the text before "_200x200". For "a.jpg" that is "a.jpg" again,
                            // and this time the image is loaded straight into the ImageView.
                            super.onLoadFailed(errorDrawable);
                            if (!StringUtil.isNotNull(item.getItempictUrl())) {
                                return;
                            }
                            String picUrl = item.getItempictUrl().split("_200x200")[0];
                            Glide.with(mContext).load(item.getItempictUrl().split("_200x200")[0]).skipMemoryCache(false).transform(new RoundedCornersTransform(mContext, 5)).into((ImageView) holder.getView(R.id.rec_img));
                        }
                    });
            // Sales above 10000 are shown in units of ten thousand. For example, 25000 gives 2.5
            // and the 万 suffix with no prefix. Exactly 10000 gives 1.0, which is not above 1, so
            // it is shown as the raw count with the 已抢 prefix.
            double salewan = item.getItemSale() / 10000.0;
            if (item.getItemSale() / 10000.0 > 1) {
                holder.setText(R.id.rec_yiqin, NumFormat.getNumtwo(salewan) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(item.getItemSale()));
            }
            String itemShortTitle = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                itemShortTitle = item.getItemShortTitle();
            } else {
                itemShortTitle = item.getItemTitle();
            }
            String newString;
            Drawable drawable;
            String oldPrice;
            // The label text is two characters plus a space before the title. The span below
            // covers indices 0 to 2, so it sits exactly over the label.
            if (item.getItemType().equals("B")) {
                newString = "天猫 " + itemShortTitle;
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                oldPrice = "天猫¥";
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                newString = "淘宝 " + itemShortTitle;
                oldPrice = "淘宝¥";
            }
            SpannableString builder = new SpannableString(newString);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The drawable gets bounds equal to its intrinsic size first, and the span built from
            // it is then set over the first two characters.
            builder.setSpan(new CenterImgSpan(drawable), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, builder);
            holder.setText(R.id.rec_old_price, oldPrice + NumFormat.getNum(item.getItemPrice()));
            holder.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
            // The coupon chip is hidden only when the coupon text is exactly "0"; any other text
            // is shown followed by 元券.
            if (item.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            // The subsidy chip is compared on the formatted amount, so it is hidden whenever
            // NumFormat.getNum renders the amount as "0".
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }

            final TextView textView1 = holder.getView(R.id.rec_yuan);
            final TextView textView2 = holder.getView(R.id.rec_quan);
            final TextView textView3 = holder.getView(R.id.rec_bu);
            // A formatted original price of seven or more characters shrinks the price, coupon and
            // subsidy texts from 12sp to 10sp so the row still fits.
            if (NumFormat.getNum(item.getItemPrice()).length() >= 7) {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            // rec_yuan shows the platform label plus the formatted original price. An empty item
            // type falls back to the same label as the non-"B" case.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    textView1.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else {
                    textView1.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
            } else {
                textView1.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
            }
            // Shop name is set only when it is not empty. Otherwise the view keeps its previous
            // text, which in a recycled row may be another item's shop name.
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());
            }
        }
    }

    /**
     * Renders the paged result rows for lifeRec2 and owns the two keyword chip adapters. Rows
     * whose flow type is 1 or 3 host one chip grid each. Binding such a row reattaches the shared
     * chip adapter and replaces its click listener.
     */
    public static class BindAdapter2 extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> {

        public BindAdapter2(int layoutResId) {
            super(layoutResId, new ArrayList<NewCommoDetailModel.DataBeanX.DataBean>());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void convert(final BaseViewHolder holder, final NewCommoDetailModel.DataBeanX.DataBean item) {
            if (item == null) return;
            // Uses GlideUtil with the picture URL as given, without the size suffix and fallback
            // used by BindAdapter.
            GlideUtil.load(mContext, item.getItempictUrl(), holder.getView(R.id.rec_img));
            double salewan = item.getItemSale() / 10000.0;
            // Same threshold as BindAdapter: above 10000 sales, the value in ten thousands is
            // formatted twice and shown with both the prefix and the 万 suffix. For example, 25000
            // gives 2.5.
            if (item.getItemSale() / 10000.0 > 1) {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(NumFormat.getNumtwo(salewan)) + "万");
            } else {
                holder.setText(R.id.rec_yiqin, "已抢" + NumFormat.getNum(item.getItemSale()));
            }
            String itemShortTitle = "";
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                itemShortTitle = item.getItemShortTitle();
            } else {
                itemShortTitle = item.getItemTitle();
            }
            // The title keeps a platform icon only for B and C. For any item, a non-empty sale
            // type of Q or Z replaces the title, an empty sale type gives a plain title, and any
            // other sale type keeps the builder from the item type, or a plain title for J, P, W
            // or D.
            SpannableString builder = null;
            String oldPrice = null;
            // The item type sets both the original-price prefix and, for "B" and "C" only, an icon
            // span over the label. "J", "P", "W" and "D" set only the prefix, and any other type
            // leaves both builder and prefix null.
            if ("B".equals(item.getItemType())) {
                oldPrice = "天猫¥";
                String newString = "天猫 " + itemShortTitle;
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                builder = new SpannableString(newString);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                builder.setSpan(new CenterImgSpan(drawable), 0, "天猫".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("C".equals(item.getItemType())) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                oldPrice = "淘宝¥";
                String newString = "淘宝 " + itemShortTitle;
                builder = new SpannableString(newString);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                builder.setSpan(new CenterImgSpan(drawable), 0, "淘宝".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if ("J".equals(item.getItemType())) {
                oldPrice = "京东¥";
            } else if ("P".equals(item.getItemType())) {
                oldPrice = "拼多多¥";
            } else if ("W".equals(item.getItemType())) {
                oldPrice = "唯品会¥";
            } else if ("D".equals(item.getItemType())) {
                oldPrice = "抖音¥";
            }
            // The sale type is checked after the item type, so "Q" or "Z" replaces any builder
            // made above with its own label and icon. A null builder gets the plain title.
            if (StringUtil.isNotNull(item.getSaleType())) {
                if (item.getSaleType().equals("Q")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pdd);
                    String newString = "旗舰店 " + itemShortTitle;
                    builder = new SpannableString(newString);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    builder.setSpan(new CenterImgSpan(drawable), 0, "旗舰店".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (item.getSaleType().equals("Z")) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_jd);
                    String newString = "自营 " + itemShortTitle;
                    builder = new SpannableString(newString);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    builder.setSpan(new CenterImgSpan(drawable), 0, "自营".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (builder == null) {
                    builder = new SpannableString(itemShortTitle);
                }
            } else {
                builder = new SpannableString(itemShortTitle);
            }
            holder.setText(R.id.title, builder);
            holder.setText(R.id.rec_old_price, oldPrice + NumFormat.getNum(item.getItemPrice()));

            // The sale price is formatted first and then split at the first dot, if there is one.
            String priceText = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString priceSpan = new SpannableString(priceText);
            if (priceText.contains(".")) {
                // shrink the decimal part of the price
                int dotIndex = priceText.indexOf(".");
                // For "19.9", dotIndex is 2, so the span covers ".9" (indices 2 to 4) at 14dp. A
                // price without a dot, such as "20", is set as plain text.
                priceSpan.setSpan(new AbsoluteSizeSpan(14, true), dotIndex, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, priceSpan);
            } else {
                holder.setText(R.id.rec_price, priceText);
            }
            if (item.getCouponMoney().equals("0")) {
                holder.getView(R.id.rec_quan).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, item.getCouponMoney() + "元券");
            }
            // This visibility is decided again right below from the formatted amount, and that
            // second check is the one that takes effect.
            if (item.getFanliMoney().doubleValue() == 0) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
            }
            // Hides the subsidy chip when the formatted amount is "0", and otherwise shows it with
            // the 补贴 prefix.
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                holder.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }

            final TextView textView1 = holder.getView(R.id.rec_yuan);
            final TextView textView2 = holder.getView(R.id.rec_quan);
            final TextView textView3 = holder.getView(R.id.rec_bu);
            // Same rule as in BindAdapter: a formatted price of seven or more characters drops the
            // three small texts to 10sp.
            if (NumFormat.getNum(item.getItemPrice()).length() >= 7) {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    textView1.setText("天猫" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("C")) {
                    textView1.setText("淘宝" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("J")) {
                    textView1.setText("京东" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("P")) {
                    textView1.setText("拼多多" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("W")) {
                    textView1.setText("唯品会" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                } else if (item.getItemType().equals("D")) {
                    textView1.setText("抖音" + String.format("¥%s", NumFormat.getNum(item.getItemPrice().doubleValue())));
                }
                // Only type "W" hides the sales count. Every other non-empty type makes it visible
                // again, which matters for recycled rows.
                if (item.getItemType().equals("W")) {
                    holder.setVisible(R.id.rec_yiqin, false);
                } else {
                    holder.setVisible(R.id.rec_yiqin, true);
                }
            }
            if (StringUtil.isNotNull(item.getShopName())) {
                holder.setText(R.id.rec_text, item.getShopName());
            }


            // Both grid headers get the same label on every bind, whether or not a grid is shown.
            holder.setText(R.id.flow_text1, "大家还搜了");
            holder.setText(R.id.flow_text2, "大家还搜了");


            // Type 1 rows show the start keyword grid in flow_layout2 and hide flow_layout. With
            // no start keywords, flow_layout2 is hidden and the method returns early, so the chip
            // click listeners below are not reattached for that bind.
            if (item.getFlowType() == 1) {
                if (startFlowAdapter.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout2, false);
                    return;
                } else {
                    // A new 3-column GridLayoutManager is created on each bind, and the shared
                    // startFlowAdapter is moved into this row's RecyclerView.
                    RecyclerView flowRec = holder.getView(R.id.flow_rec2);
                    flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec.setAdapter(startFlowAdapter);
                    holder.setGone(R.id.flow_layout2, true);
                    holder.setGone(R.id.flow_layout, false);
                }
            } else if (item.getFlowType() == 3) {
                // Type 3 rows do the same with the end keywords and flow_layout. An empty list
                // hides the layout and returns early.
                if (endFlowAdapter.getData().size() == 0) {
                    holder.setGone(R.id.flow_layout, false);
                    return;
                } else {
                    RecyclerView flowRec = holder.getView(R.id.flow_rec);
                    flowRec.setLayoutManager(new GridLayoutManager(mContext, 3));
                    flowRec.setAdapter(endFlowAdapter);
                    holder.setGone(R.id.flow_layout, true);
                    holder.setGone(R.id.flow_layout2, false);
                }
            } else {
                // Rows of any other flow type hide both grids, so recycled rows do not keep a grid
                // from an earlier item.
                holder.setGone(R.id.flow_layout, false);
                holder.setGone(R.id.flow_layout2, false);
            }

            // Read from preferences with a default of 1 because this static nested class cannot
            // see the controller's searchType field.
            int searchType = (int) SharedInfo.getInstance().getValue("searchType", 1);
            // Tapping a start keyword chip records it at the front of the stored search history
            // and starts a new search with it. The fast-click guard drops repeated taps before
            // anything is saved.
            startFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean keyword = (HDKHotKeyModel.DataBean.WordsStartListBean) adapter.getData().get(position);
                    // The history read here replaces the contents of historyList, which is a field
                    // kept between clicks. The new keyword is then put at the front and the whole
                    // list is saved.
                    String returnStr = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo data = new OauthTokenMo();
                        data.setText(keyword.getKeyword());
                        Gson gson = new Gson();
                        historyList.clear();
                        if (StringUtil.isNotNull(returnStr)) {
                            historyList.addAll(gson.fromJson(returnStr, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        historyList.add(0, data);
                        String hisStr = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", hisStr);
                        // The new search starts first. If the current context is a
                        // SearhList21Activity it is then finished, so the new search replaces it
                        // rather than stacking on top.
                        SearhList21Activity.start(mContext, keyword.getKeyword(), "", searchType);
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }

                    }
                }
            });
            // Same handling as the start chips, for the end keyword list.
            endFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean keyword = (HDKHotKeyModel.DataBean.WordsEndListBean) adapter.getData().get(position);
                    String returnStr = (String) SharedInfo.getInstance().getValue("history", "");
                    if (!Util.isFastClick()) {
                        OauthTokenMo data = new OauthTokenMo();
                        data.setText(keyword.getKeyword());
                        Gson gson = new Gson();
                        historyList.clear();
                        if (StringUtil.isNotNull(returnStr)) {
                            historyList.addAll(gson.fromJson(returnStr, new TypeToken<List<OauthTokenMo>>() {
                            }.getType()));
                        }
                        historyList.add(0, data);
                        String hisStr = gson.toJson(historyList);
                        SharedInfo.getInstance().saveValue("history", hisStr);
                        SearhList21Activity.start(mContext, keyword.getKeyword(), "", searchType);
                        if (SearhList21Activity.class.isInstance(mContext)) {
                            ((SearhList21Activity) mContext).finish();
                        }
                    }

                }
            });
        }

        public List<HDKHotKeyModel.DataBean.WordsStartListBean> startKeywordList;
        public List<HDKHotKeyModel.DataBean.WordsEndListBean> endKeywordList;

        /**
         * Returns the shared chip adapter that loadSearchKeywords fills with setNewData.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getStartFlowAdapter() {
            return startFlowAdapter;
        }

        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getEndFlowAdapter() {
            return endFlowAdapter;
        }

        /**
         * One chip adapter per list, shared by every row that shows that grid. Created when
         * BindAdapter2 is constructed.
         */
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> startFlowAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>(R.layout.home_flow_item, startKeywordList) {
            @Override
            public void convertItem(BaseViewHolder helper, HDKHotKeyModel.DataBean.WordsStartListBean item) {
                helper.setText(R.id.text, item.getKeyword());
                // Type 1 keywords get the red background and accent text color. Every other type
                // gets the plain background.
                if (item.getType() == 1) {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
                } else {
                    helper.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                    helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
                }
            }
        };
        public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> endFlowAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>(R.layout.home_flow_item, endKeywordList) {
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
        private List<OauthTokenMo> historyList = new ArrayList<>();

    }

    /**
     * Called by mainAdapter's load-more footer, including when it comes within the preload
     * distance of 20 items. Each call requests the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        loadItems(false);
    }

    /**
     * Has no body, so calling it releases nothing and leaves the observers and adapters in place.
     */
    public void release() {

    }

}
