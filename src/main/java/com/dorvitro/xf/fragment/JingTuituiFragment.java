/*
 * Shows a paged list of goods, filtered by the arguments given to newInstance and read in
 * onCreate. getNetData builds the query from goodsType, eliteId, endPrice and the current page,
 * and picks one of two endpoints. On success it either replaces the list (page 1) or appends
 * through handleLoadMoreData, and it advances pageIndex only after a successful response. The
 * adapter's load-more listener calls getNetData for the next page, while a tap on the empty view
 * or a call to refreshData restarts from page 1. Tapping a row opens the goods detail screen.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.adapter.JingTuituiAdapter;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JingTuituiFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private JingTuituiAdapter adapter;
    /**
     * Null when no "type" argument was given; goodsType is then left out of the query.
     */
    private String goodsType;
    /**
     * Rows per request. A page that returns exactly this many rows means more may follow.
     */
    private int pageSize = 10;
    /**
     * Page to request next. It starts at 1, and a value of 1 also selects first-load handling in
     * the callbacks.
     */
    private int pageIndex = 1;
    private String eliteId = "";
    private String endPrice = "";
    private View emptyView;
    private List<NewCommoDetailModel.DataBeanX.DataBean> totalList = new ArrayList<>();
    private View loadingView;

    /**
     * The two-argument form leaves endPrice out, so onCreate falls back to an empty string and no
     * priceEnd is sent.
     */
    public static JingTuituiFragment newInstance(String goodsType, String eliteId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", goodsType);
        bundle.putString("eliteId", eliteId);
        JingTuituiFragment fragment = new JingTuituiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static JingTuituiFragment newInstance(String goodsType, String eliteId, String endPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("type", goodsType);
        bundle.putString("eliteId", eliteId);
        bundle.putString("endPrice", endPrice);
        JingTuituiFragment fragment = new JingTuituiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void getNetData() {
        Map<String, Object> map = new HashMap<>();
        // Empty filters are left out of the map rather than sent as empty values.
        if (!TextUtils.isEmpty(goodsType)) {
            map.put("goodsType", goodsType);
        }
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        if (!TextUtils.isEmpty(eliteId)) {
            map.put("eliteId", eliteId);
        }
        if (!TextUtils.isEmpty(endPrice)) {
            // Sent under the key priceEnd.
            map.put("priceEnd", endPrice);
        }
        Call<NewCommoDetailModel> loadGoods;
        // These two eliteId values are served by getTodayTop; every other value goes to
        // getGoodsList with the same map.
        if ("discountReal".equals(eliteId) || "inOrderCount30Days".equals(eliteId)) {
            loadGoods = RetrofitUtils.getService().getTodayTop(map);
        } else {
            loadGoods = RetrofitUtils.getService().getGoodsList(map);
        }

        loadGoods.enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                super.onFailed(call, response);
                // A failed first page hides the spinner and shows the retry view. A failed later
                // page lets the adapter show its load-more failure.
                if (pageIndex == 1) {
                    loadingView.setVisibility(View.GONE);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                if (pageIndex == 1) {
                    loadingView.setVisibility(View.GONE);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                int status = response.body().getStatus();
                loadingView.setVisibility(View.GONE);
                // Only a 200 status advances pageIndex, so a failed or rejected page is requested
                // again with the same index.
                if (status == 200) {
                    if (pageIndex == 1) {
                        adapter.setNewData(response.body().getData().getData());
                        // Load-more is switched on again once the first page has replaced the
                        // list.
                        adapter.setEnableLoadMore(true);
                    } else {
                        handleLoadMoreData(response.body().getData().getData());
                    }
                    pageIndex++;
                } else {
                    if (pageIndex == 1) {
                        loadingView.setVisibility(View.GONE);
                        adapter.setEmptyView(emptyView);
                    } else {
                        // A non-200 answer on a later page ends loading more instead of reporting
                        // a failure.
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * With pageSize 10: 10 rows are appended and load-more stays open; 7 rows are appended and
     * load-more ends; 0 rows appends nothing and ends it. A last page of exactly 10 rows therefore
     * leads to one more request that comes back empty.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() == pageSize) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, as newInstance ensures. eliteId and endPrice
        // default to empty strings.
        goodsType = getArguments().getString("type");
        eliteId = getArguments().getString("eliteId", "");
        endPrice = getArguments().getString("endPrice", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingtuitui, container, false);
        loadingView = view.findViewById(R.id.loading);
        recyclerView = view.findViewById(R.id.rec_jingtuitui);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JingTuituiAdapter(R.layout.dingtuitui_item, totalList);
        // Retry view shown when the first page fails or returns a non-200 status.
        emptyView = getLayoutInflater().inflate(R.layout.layout_refresh, null, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from the first page when tapped.
                pageIndex = 1;
                getNetData();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNetData();
            }
        }, recyclerView);
        // Each onCreateView starts a new adapter, so the list is loaded again from page 1.
        pageIndex = 1;
        getNetData();
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            // The cast matches the adapter's row type. Util.isFastClick filters out repeated quick
            // taps before the detail screen opens.
            NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            CommoDetailActivity.launchWithGoodsSign(getContext(), bean, bean.getItemId(), 18, 2, bean.getGoodsSign());
        }
    }

    /**
     * Reloads from page 1 and replaces the list on success.
     */
    public void refreshData() {
        pageIndex = 1;
        getNetData();
    }
}
