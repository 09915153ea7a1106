/*
 * Shows a paged list of goods in a pull-to-refresh RecyclerView, fetched from one of several
 * endpoints chosen by the type argument. newInstance packs the type and extra query keys into the
 * arguments, onCreate unpacks them, and onCreateView wires the list and fires the first request.
 * getNetData is the single loader. The pageIndex field is its shared cursor: a refresh resets it
 * to 1, and only a status 200 response advances it, so page 1 replaces the list and later pages
 * are appended. Tapping a row opens the goods detail screen.
 */
package com.dorvitro.xf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

public class SeckillFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    public static final int TYPEDELIVERY = 1;
    public static final int TYPENINESIFT = 2;
    public static final int TYPETODAY = 3;
    public static final int TYPESECKILL = 4;
    private JingTuituiAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private View loadingView;
    /**
     * Page length sent with each request, and also the threshold handleLoadMoreData uses to decide
     * that the last page has been reached.
     */
    private int pageSize = 10;
    /**
     * Next page to request; when it is 1 the response replaces the list instead of being appended
     * to it.
     */
    private int pageIndex = 1;
    /**
     * Starts empty and is handed to the adapter as its initial data.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> totalList = new ArrayList<>();
    private int type;
    /**
     * Extra query parameters taken from the arguments; onCreate guarantees it is never null
     * afterwards.
     */
    private HashMap<String, Object> keys;

    /**
     * Builds the query and sends it asynchronously; every outcome reaches the refresh layout and
     * the adapter through the callback below.
     */
    public void getNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        // Merged after the paging entries, so a "pageSize" or "pageIndex" key inside keys
        // overrides the fragment's own values.
        map.putAll(keys);
        Call<NewCommoDetailModel> call = null;
        // TYPEDELIVERY, TYPENINESIFT and any unknown type all use getGoodsList; only TYPETODAY and
        // TYPESECKILL select other endpoints.
        if (type == TYPEDELIVERY) {
            call = RetrofitUtils.getService().getGoodsList(map);
        } else if (type == TYPENINESIFT) {
            call = RetrofitUtils.getService().getGoodsList(map);
        } else if (type == TYPETODAY) {
            call = RetrofitUtils.getService().getTodayTop(map);
        } else if(type == TYPESECKILL){
            call = RetrofitUtils.getService().getSekill(map);
        }else{
            call = RetrofitUtils.getService().getGoodsList(map);
        }

        call.enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                super.onFailed(call, response);
                // pageIndex is left unchanged on failure, so the next refresh or load-more asks
                // for the same page again.
                loadingView.setVisibility(View.GONE);
                // Which indicator to close depends on whether this request was a first-page
                // refresh or a load-more.
                if (pageIndex == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                loadingView.setVisibility(View.GONE);
                if (pageIndex == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                int status = response.body().getStatus();
                loadingView.setVisibility(View.GONE);
                // Only status 200 counts as data; any other status is a failed refresh on page 1
                // and the end of the list on later pages.
                if (status == 200) {
                    if (pageIndex == 1) {
                        adapter.setNewData(response.body().getData().getData());
                        smartRefreshLayout.finishRefresh(true);
                        // Re-enables load-more in case an earlier load had marked the list as
                        // having no more data.
                        smartRefreshLayout.resetNoMoreData();
                    } else {
                        handleLoadMoreData(response.body().getData().getData());
                    }
                    // Advances the cursor after each successful page; for example, a refresh loads
                    // page 1 and leaves pageIndex at 2 for the next load-more.
                    pageIndex++;
                } else {
                    if (pageIndex == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Appends a later page and decides whether more pages may exist: with pageSize 10, a page of
     * 10 items leaves load-more open, while a page of 7 or 0 marks the list as finished.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() < pageSize) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Sets the two arguments that onCreate reads; the map is stored in the bundle as a
     * Serializable.
     */
    public static SeckillFragment newInstance(int type, HashMap<String, Object> map) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("keys", map);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        type = getArguments().getInt("type");
        keys = (HashMap<String, Object>) getArguments().getSerializable("keys");
        // A null map would make putAll in getNetData throw, so an empty map replaces it.
        if (keys == null) {
            keys = new HashMap<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_seckill, container, false);

        loadingView = v.findViewById(R.id.loading);
        recyclerView = v.findViewById(R.id.rec_jingtuitui);
        smartRefreshLayout = v.findViewById(R.id.srl_jingtuitui);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Delivery lists use their own row layout; every other type shares one layout.
        if (type == TYPEDELIVERY) {
            adapter = new JingTuituiAdapter(R.layout.item_delivery, totalList);
        } else {
            adapter = new JingTuituiAdapter(R.layout.dingtuitui_item, totalList);
        }
        emptyView = getLayoutInflater().inflate(R.layout.layout_refresh, null, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (smartRefreshLayout.getState() != RefreshState.Loading) {
                    smartRefreshLayout.autoRefresh();
                }
            }
        });


        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        // Tapping the empty view calls autoRefresh, which reaches onRefresh below and reloads from
        // page 1.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartRefreshLayout.autoRefresh();
            }
        });
        smartRefreshLayout.setEnableLoadMore(true);
        adapter.setOnItemClickListener(this);
        // Load-more starts by itself once the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current pageIndex, which the last successful response has already
                // advanced.
                getNetData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNetData();
            }
        });


        // Each newly created view starts again from page 1.
        pageIndex = 1;
        getNetData();
        return v;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen opens only when Util.isFastClick() returns false.
        if (!Util.isFastClick()) {
            // The row's model is read from the adapter's current data at the tapped position.
            NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            CommoDetailActivity.launchWithGoodsSign(getContext(), bean, bean.getItemId(), 18, 2, bean.getGoodsSign());
        }

    }
}
