/*
 * Shows the user's collected goods in a paged, pull-to-refresh list. From there the user can open
 * an item, search for similar goods, remove one item, or select several to delete or clear them
 * all on the server. onActivityCreated wires the views, the adapter, the refresh layout and the
 * LiveDataBus observers in that order. Each later step starts from a refresh or load-more callback
 * or an item click, and each posts an async Retrofit call registered through addRequest. Selection
 * lives in each bean's delete flag, which the select-all box and the delete button read back.
 */
package com.dorvitro.xf.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.activity.FindSimilarActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.adapter.CollectionAdapter;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.CollectModel;
import com.dorvitro.xf.viewModel.CollectionModel;
import com.dorvitro.xf.viewModel.FindSwitchModel;
import com.dorvitro.xf.viewModel.ParameModel;
import com.dorvitro.xf.viewModel.UserInfo;

import app.dialog.CommAuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CollectionsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Pages start at 1, and requestData sends page and PAGE_STEP as the page number and size of
     * each request, so every load asks for 20 items.
     */
    private static final int ORIGINAL_PAGE = 1;
    private static final int PAGE_STEP = 20;
    /**
     * Shared by the refresh and load-more listeners and requestData. Refresh resets it to
     * ORIGINAL_PAGE and load-more increments it before loading. Every failure path of a later page
     * decrements it again, so a failed page 3 leaves it at 2 and the next load-more asks for 3
     * again.
     */
    private int page;
    private TextView tvClear, tv_delete;
    private RecyclerView recyclerView;
    private CollectionAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Initial list handed to the adapter and cleared by the refresh listener. After setNewData the
     * adapter holds the list from the response, so the other methods read rows through
     * adapter.getData().
     */
    private List<CollectionModel.DataBean.CollectListBean> list;
    private RelativeLayout rlEmpty;
    private CommAuthDialog authorizaDialog;
    private Context mContext;
    private int searchType;
    /**
     * Set in onAttach when the host context implements SHowDelete and cleared in onDetach.
     * requestData calls it to show or hide the host's delete control.
     */
    public SHowDelete sHowDelete;
    private View layoutBottom;
    private CheckBox checkbox_bottom;
    /**
     * Position of the row last opened through center or handle_buy, or -1 for none. A
     * DETAIL_TO_COLLECTION_DELETE event uses it to drop that row without a reload.
     */
    private int currentIntoDetailPosition = -1;

    /**
     * Removes nothing when the adapter is empty. When the last row goes, it swaps to the empty
     * placeholder.
     */
    private void deleteItem(int itemPosition) {
        if (adapter.getItemCount() > 0) {
            adapter.remove(itemPosition);
            if (adapter.getData().size() == 0) {
                setEmptyView(true);
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, because callers don't track which of the
     * two started the request.
     */
    private void finishLoad() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * The adapter's own load-more is turned off because paging is driven by the SmartRefreshLayout
     * load-more listener.
     */
    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new CollectionAdapter(R.layout.collection_rec_item, list);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(false);
        // Dispatches clicks on views inside a row by view id. position indexes adapter1's current
        // data.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Call<FindSwitchModel> call;
            switch (view.getId()) {
                case R.id.handle_search:
                    FindSimilarActivity.start(mContext, ((CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position)).getGoodsName());
                    break;
                case R.id.tv_delete:
                    // Passes the row's identifying fields and its position. On server success,
                    // deleteItem then removes exactly that row without reloading.
                    removeCollectionData(((CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position)).getGoodsId(), position, ((CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position)).getGoodsShopType(), ((CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position)).getSearchId(), ((CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position)).getGoodsSign());
                    break;
                case R.id.center:
                case R.id.handle_buy:
                    // The login flag, the cached user and the tapped bean are read before the
                    // async call. The callback therefore acts on the state and item as they were
                    // at the tap, even if the list changes meanwhile.
                    boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                    CollectionModel.DataBean.CollectListBean tappedBean = (CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position);
                    // Asks the server whether the external trade path is switched on. The callback
                    // below picks the route from the answer.
                    call = RetrofitUtils.getService().getFindSwitchTBDetails();
                    addRequest(call);
                    call.enqueue(new RequestCallBack<FindSwitchModel>() {
                        @Override
                        public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    // Switch on: the user must be logged in (isLand), and is then
                                    // either sent to authorization or to the trade SDK. Switch
                                    // off: the in-app detail screen opens, and shop type 6 goes to
                                    // launchDyDetail instead.
                                    if (response.body().getData().isAndroid()) {
                                        if (isLand) {
                                            // A user whose authorization flag is 1 must authorize
                                            // first. The dialog is shown, an auth code is
                                            // requested and handed to Util.setAuthorization, and
                                            // Util.loginOutBaichuan runs right away without
                                            // waiting for that code.
                                            if (userInfo != null && userInfo.getData().getUserTaobaoAuthorization() == 1) {
                                                if (authorizaDialog != null) {
                                                    authorizaDialog.show();
                                                }
                                                Call<CodeModel> authCall = RetrofitUtils.getService().getAuth();
                                                addRequest(authCall);
                                                authCall.enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        Util.setAuthorization((Activity) mContext, response.body().getData(), userInfo.getData().getUserId(), "", authorizaDialog, null);
                                                    }
                                                });
                                                Util.loginOutBaichuan(authorizaDialog, mContext);
                                            } else {
                                                // Any other logged-in user gets the trade parameters
                                                // for this goods id fetched before the item is
                                                // opened.
                                                Call<ParameModel> call1 = RetrofitUtils.getService().getParame(tappedBean.getGoodsId(), 21);
                                                addRequest(call1);
                                                call1.enqueue(new RequestCallBack<ParameModel>() {
                                                    @Override
                                                    public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                                        super.onFailed(call, response);
                                                    }

                                                    @Override
                                                    public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                                        // On status 200 with data, the goods id is stored
                                                        // under "tbItemId" and the item is opened through
                                                        // AlibcTrade.openByCode. The biz params carry the
                                                        // goods, shop and seller ids plus coupon and rate
                                                        // fields. The show params request the native client
                                                        // with an H5 fallback, and the taoke params carry
                                                        // the pid, subPid and union id.
                                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                            SharedInfo.getInstance().saveValue("tbItemId", tappedBean.getGoodsId());
                                                            AlibcBizParams alibcBizParams = new AlibcBizParams();
                                                            HashMap<String, String> openparm = new HashMap<String, String>();
                                                            openparm.put("couponActivityId", response.body().getData().getCouponActivityId());
                                                            openparm.put("pageType", response.body().getData().getPageType());
                                                            openparm.put("flRate", response.body().getData().getFlRate());
                                                            openparm.put("dlRate", response.body().getData().getDlRate());
                                                            openparm.put("maxDlRate", response.body().getData().getMaxDlRate());
                                                            openparm.put("isvUserId", response.body().getData().getIsvUserId());
                                                            alibcBizParams.setExtParams(openparm);
                                                            alibcBizParams.setId(tappedBean.getGoodsId());
                                                            alibcBizParams.setShopId(response.body().getData().getShopId());
                                                            alibcBizParams.setSellerId(response.body().getData().getSellerId());
                                                            AlibcShowParams showParams = new AlibcShowParams();
                                                            showParams.setOpenType(OpenType.Native);
                                                            showParams.setClientType("taobao");
                                                            showParams.setBackUrl("alisdk://");
                                                            showParams.setDegradeType(AlibcDegradeType.H5);
                                                            AlibcTaokeParams taoKeParams = new AlibcTaokeParams(response.body().getData().getPid(), response.body().getData().getSubPid(), response.body().getData().getUnionId());
                                                            HashMap<String, String> trackParams = new HashMap<String, String>();
                                                            AlibcTrade.openByCode(mContext, "suite://bc.suite.basic/bc.template.detail",
                                                                    alibcBizParams,
                                                                    showParams,
                                                                    taoKeParams,
                                                                    trackParams,
                                                                    new AlibcTradeCallback() {
                                                                        @Override
                                                                        public void onSuccess(int i, Object o) {
                                                                            String info = "open success: code = " + i;
                                                                        }

                                                                        @Override
                                                                        public void onFailure(int i, String s) {
                                                                            String info = "open fail: " + "code = " + i + ", msg = " + s;
                                                                        }
                                                                    }
                                                            );
                                                        } else {
                                                            // Any other parameter response falls back to the
                                                            // in-app detail screen with the same arguments as
                                                            // the switch-off path.
                                                            CommoDetailActivity.launchWithHistoryType(mContext, tappedBean.getGoodsId(), 554, 21, tappedBean.getGoodsShopType(), tappedBean.getSearchId(), tappedBean.getGoodsSign());
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            // Not logged in: loginState 1 starts Util.weChatLogin,
                                            // 2 opens LoginActivity, and any other value does
                                            // nothing.
                                            if (Util.loginState() == 1) {
                                                Util.weChatLogin(1);
                                            } else if (Util.loginState() == 2) {
                                                LoginActivity.start(mContext, "1");
                                            }
                                        }
                                    } else {
                                        CollectionModel.DataBean.CollectListBean bean = tappedBean;
                                        if (bean.getGoodsShopType() == 6) {
                                            CommoDetailActivity.launchDyDetail(mContext, bean.getGoodsId(), null, bean.getJumpType(), 5);
                                        } else {
                                            CommoDetailActivity.launchWithHistoryType(mContext, bean.getGoodsId(), 554, 21, bean.getGoodsShopType(), bean.getSearchId(), bean.getGoodsSign());
                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                            super.onFailed(call, response);
                        }
                    });
                    // Recorded as soon as the request is sent, not when a screen actually opens. A
                    // later delete from the detail screen therefore removes this row.
                    currentIntoDetailPosition = position;
                    break;
                case R.id.check_collection:
                    // Toggles the row's selection flag and redraws only that row. It then resyncs
                    // the select-all box and the delete button, so unticking one row of three
                    // unticks select-all.
                    CollectionModel.DataBean.CollectListBean bean = (CollectionModel.DataBean.CollectListBean) adapter1.getData().get(position);
                    bean.setDelete(!bean.isDelete());
                    adapter1.notifyItemChanged(position);
                    checkbox_bottom.setChecked(isAllChecked());
                    setBottomBackGround();
                    break;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initLiveDataBus() {
        // Shows the list again and reruns initRefreshLayout. That starts a new refresh and
        // reinstalls the listeners and the auth dialog.
        LiveDataBus.get().with("INTO_COLLECTION", Boolean.class).observe(this, value -> {
            setEmptyView(false);
            initRefreshLayout();
        });
        LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).observe(this, value -> {
            if (value != null && value == true) {
                // Removes a row only if one was opened since the last load and its index is still
                // in range. Example: row 5 was opened and the list then shrank to 5 rows, so 5 < 5
                // fails and nothing is removed.
                if (currentIntoDetailPosition != -1 && currentIntoDetailPosition < adapter.getData().size()) {
                    deleteItem(currentIntoDetailPosition);
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Turns on auto load-more and starts a refresh. The refresh listener then empties the
        // list, resets page to 1 and loads it; the load-more listener loads the next page.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Empties the backing list in place, or creates one and hands it to the adapter if
            // none exists.
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                adapter.setNewData((ArrayList) list);
            }
            page = ORIGINAL_PAGE;
            requestData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before loading; requestData undoes the step if that page can't be
            // loaded.
            page++;
            requestData();
        });
        // The dialog shown during authorization. An INDEX_AUTHORIZATION value of true dismisses
        // it, and that observer follows the activity's lifecycle, not the fragment's.
        authorizaDialog = new CommAuthDialog(getContext());
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {
                if (s) {
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        // Fails fast if the fragment has no view. Every lookup below depends on the layout
        // inflated in onCreateView.
        Objects.requireNonNull(getView());
        recyclerView = getView().findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);
        // Bottom bar holding the select-all box and the delete button. setAdapterDelete shows it
        // only in delete mode.
        layoutBottom = getView().findViewById(R.id.layout_bottom_collect);
        checkbox_bottom = getView().findViewById(R.id.checkbox_bottom);
        tvClear = getView().findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(this);
        tv_delete = getView().findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
    }

    public static CollectionsFragment newInstance() {
        return new CollectionsFragment();
    }

    /**
     * The list and the empty placeholder are mutually exclusive: exactly one of the two is
     * visible.
     */
    private void setEmptyView(boolean visible) {
        rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server to clear every collection. Status 200 triggers a refresh, so the list
     * reloads from the server and ends on the empty view. Another status shows the server message,
     * and a null body or transport failure shows a fixed toast.
     */
    public void clearItems() {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        Call<CollectModel> call = RetrofitUtils.getService().clearCollect();
        addRequest(call);
        call.enqueue(new RequestCallBack<CollectModel>() {
            @Override
            public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel collectModel = response.body();
                if (collectModel == null) {
                    ToastUtil.toast("清空收藏失败");
                    return;
                }
                if (collectModel.getStatus() == 200) {
                    smartRefreshLayout.autoRefresh();
                } else {
                    ToastUtil.toast(collectModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {
                ToastUtil.toast("操作失败，请重试");
            }
        });
    }

    /**
     * Sends every flagged bean, serialized by Gson as one JSON array, in a single cancelCollects
     * request. Success reloads the list, so it matches the server instead of being edited locally.
     */
    public void deleteItems() {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        List<CollectionModel.DataBean.CollectListBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isDelete()) {
                list.add(adapter.getData().get(i));
            }
        }
        String object = new Gson().toJson(list);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object);
        Call<CollectModel> call = RetrofitUtils.getService().cancelCollects(body);
        addRequest(call);
        call.enqueue(new RequestCallBack<CollectModel>() {
            @Override
            public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel collectModel = response.body();
                if (collectModel == null) {
                    ToastUtil.toast("取消收藏失败");
                    return;
                }
                if (collectModel.getStatus() == 200) {
                    smartRefreshLayout.autoRefresh();
                } else {
                    ToastUtil.toast(collectModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {
                ToastUtil.toast("操作失败，请重试");
            }
        });
    }

    /**
     * True when no row is unflagged. An empty list returns true because the loop never runs, so
     * after the last row is removed the select-all box ends up checked.
     */
    public boolean isAllChecked() {
        boolean isAll = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isDelete() == false) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initView();
        initAdapter();
        initRefreshLayout();
        initLiveDataBus();
        checkbox_bottom.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requestData calls sHowDelete without a null check, so a host that doesn't implement
        // SHowDelete leaves the field null.
        if (context instanceof SHowDelete) {
            sHowDelete = (SHowDelete) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the views registered in initView and onActivityCreated reach here. A row's own
        // tv_delete is handled by the item child listener in initAdapter.
        switch (v.getId()) {
            case R.id.tv_clear:
                clearItems();
                break;

            case R.id.tv_delete:
                deleteItems();
                break;
            case R.id.checkbox_bottom:
                // Applies the box's new checked state to every row through the adapter, then
                // updates the delete button to match.
                adapter.selectAll(checkbox_bottom.isChecked());
                setBottomBackGround();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; initView looks up its children later in onActivityCreated.
        return inflater.inflate(R.layout.fragment_collections, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        sHowDelete = null;
    }

    /**
     * Sends a single cancel request, with 1 as the second argument. Status 200 removes the row at
     * adapterPositon locally. Any other status reloads the whole list and shows the server
     * message.
     */
    public void removeCollectionData(String goodsId, int adapterPositon, int goodsShopType, String searchId, String goodsSign) {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        Call<CollectModel> call = RetrofitUtils.getService().getDosCollection(goodsId, 1, goodsShopType, searchId, goodsSign);
        addRequest(call);
        call.enqueue(new RequestCallBack<CollectModel>() {

            @Override
            public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel collectModel = response.body();
                if (collectModel == null) {
                    ToastUtil.toast("取消收藏失败");
                    return;
                }
                if (collectModel.getStatus() == 200) {
                    deleteItem(adapterPositon);
                } else {
                    smartRefreshLayout.autoRefresh();
                    ToastUtil.toast(collectModel.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {
                t.toString();
            }
        });
    }

    /**
     * Loads the current page. With no network it finishes a running refresh or load-more and
     * returns.
     */
    public void requestData() {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            if (page > ORIGINAL_PAGE) page--;
            finishLoad();
            return;
        }
        // Reset before any reload, because the rows at the remembered index may change.
        currentIntoDetailPosition = -1;
        Call<CollectionModel> call = RetrofitUtils.getService().getCollections(page, PAGE_STEP);
        addRequest(call);
        call.enqueue(new RequestCallBack<CollectionModel>() {
            @Override
            public void onSuccess(Call<CollectionModel> call, Response<CollectionModel> response) {
                CollectionModel collectionModel = response.body();
                if (collectionModel == null) {
                    return;
                }
                // For page 1, the response replaces all rows, or shows the empty view if it holds
                // none. A later page is appended, so an empty later page just adds nothing.
                if (collectionModel.getStatus() == 200 && collectionModel.getData() != null) {
                    sHowDelete.setDeleteVisible(true);

                    setEmptyView(false);
                    if (page > ORIGINAL_PAGE) {
                        setEmptyView(false);
                        adapter.addData(collectionModel.getData().getCollectList());
                    } else {
                        if (collectionModel.getData().getCollectList().size() == 0) {
                            setEmptyView(true);
                        } else {
                            setEmptyView(false);
                            adapter.setNewData(collectionModel.getData().getCollectList());
                        }

                    }

                } else {
                    // A failed first page hides the host's delete control and shows the empty
                    // view. A failed later page rolls back page so the next load-more retries it.
                    if (page == ORIGINAL_PAGE) {
                        sHowDelete.setDeleteVisible(false);
                        setEmptyView(true);
                    } else {
                        page--;
                        ToastUtil.toast(collectionModel.getMsg());
                    }
                }
                // After either branch, the indicators stop and the select-all box and delete
                // button are resynced with the rows now shown.
                finishLoad();
                checkbox_bottom.setChecked(isAllChecked());
                setBottomBackGround();
            }

            @Override
            public void onFailure(Call<CollectionModel> call, Throwable t) {
                // Network failure: rolls back a later page and stops the indicators; the rows
                // already shown stay.
                if (page > ORIGINAL_PAGE) page--;
                finishLoad();
            }
        });
    }

    /**
     * Switches the row checkboxes and the bottom bar together. The null checks let the host call
     * this before onActivityCreated has built them.
     */
    public void setAdapterDelete(boolean delete) {
        if (adapter != null) {
            adapter.setDeleteMode(delete);
        }
        if (layoutBottom != null) {
            layoutBottom.setVisibility(delete ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Implemented by the host. requestData passes true when a page loads with data and false when
     * the first page fails.
     */
    public interface SHowDelete {
        void setDeleteVisible(boolean visible);
    }

    //设置删除按钮
    public void setBottomBackGround() {
        // Enables the delete button with the highlighted background when any row is flagged.
        // Otherwise the button is disabled and grey, so it can't send an empty selection.
        boolean isDelet = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isDelete()) {
                isDelet = true;
                break;
            }
        }
        if (isDelet) {
            tv_delete.setEnabled(true);
            tv_delete.setBackgroundResource(R.drawable.bg_login_number_land);
            tv_delete.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_delete.setEnabled(false);
            tv_delete.setBackgroundResource(R.drawable.delete_frame);
            tv_delete.setTextColor(Color.parseColor("#666666"));
        }
    }
}
