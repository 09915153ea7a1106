/*
 * Shows a paged goods list from getGoodsList, with load-more handled by the adapter itself and
 * pull-to-refresh owned by the host. The host creates it with newInstance, registers an ICallBack
 * through setiCallBack, and calls refreshData when its own refresh starts. Every response then
 * calls iCallBack.finishRefresh so the host can stop its indicator. getNetData shares the
 * pageIndex cursor with the adapter's load-more listener: page 1 replaces the list, later pages
 * are appended, and only a status 200 response advances the cursor.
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

public class SeckillFragment2 extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    public static final int TYPEDELIVERY = 1;
    public static final int TYPENINESIFT = 2;
    public static final int TYPETODAY = 3;
    public static final int TYPESECKILL = 4;
    private JingTuituiAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    private View loadingView;
    private int pageSize = 10;
    private int pageIndex = 1;
    private List<NewCommoDetailModel.DataBeanX.DataBean> totalList = new ArrayList<>();
    private HashMap<String, Object> keys;
    /**
     * Must be set before onCreateView runs, because the first request starts there and every
     * response path calls it.
     */
    public ICallBack iCallBack;

    public void getNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        // keys is merged last, so any entry with the same name overrides the paging values.
        map.putAll(keys);
        Call<NewCommoDetailModel> call = null;
                call = RetrofitUtils.getService().getGoodsList(map);

        call.enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                super.onFailed(call, response);
                // Called on every outcome, success or failure, so the host's refresh indicator
                // always stops.
                iCallBack.finishRefresh();
                loadingView.setVisibility(View.GONE);
                // A failure on page 1 leaves the adapter untouched; only a load-more is marked as
                // failed, and pageIndex stays the same so a retry asks for that page again.
                if (pageIndex != 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                iCallBack.finishRefresh();
                loadingView.setVisibility(View.GONE);
                if (pageIndex != 1) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                int status = response.body().getStatus();
                loadingView.setVisibility(View.GONE);
                iCallBack.finishRefresh();
                if (status == 200) {
                    if (pageIndex == 1) {
                        adapter.setNewData(response.body().getData().getData());
                    } else {
                        handleLoadMoreData(response.body().getData().getData());
                    }
                    // For example, after page 1 loads, pageIndex is 2 and the next
                    // onLoadMoreRequested asks for page 2.
                    pageIndex++;
                } else if (status == 201) {
                    adapter.loadMoreEnd();
                } else {
                    if (pageIndex != 1) {
                        adapter.loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * With pageSize 10, a full page of 10 items completes load-more normally, while a shorter or
     * empty page ends it.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Sets the only argument onCreate reads; no type is stored, because this fragment always calls
     * getGoodsList.
     */
    public static SeckillFragment2 newInstance(HashMap<String, Object> map) {

        Bundle args = new Bundle();
        args.putSerializable("keys", map);
        SeckillFragment2 fragment = new SeckillFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist, so the fragment has to be created through newInstance; a null map
        // becomes an empty one so putAll in getNetData does not throw.
        keys = (HashMap<String, Object>) getArguments().getSerializable("keys");
        if (keys == null) {
            keys = new HashMap<>();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_seckill2, container, false);

        loadingView = v.findViewById(R.id.loading);
        recyclerView = v.findViewById(R.id.rec_jingtuitui);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Always uses the delivery row layout.
        adapter = new JingTuituiAdapter(R.layout.item_delivery, totalList);
        emptyView = getLayoutInflater().inflate(R.layout.layout_refresh, null, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping the empty view reloads from the first page.
               pageIndex=1;
               getNetData();
            }
        });


        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(this);
        // Passing recyclerView lets the adapter fire this when the list scrolls to its end; it
        // requests the current pageIndex.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getNetData();
            }
        }, recyclerView);


        pageIndex = 1;
        getNetData();
        return v;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Util.isFastClick()) {
            NewCommoDetailModel.DataBeanX.DataBean bean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            CommoDetailActivity.launchWithGoodsSign(getContext(), bean, bean.getItemId(), 18, 2, bean.getGoodsSign());
        }

    }

    /**
     * Entry point for the host's pull-to-refresh: starts again from page 1, and the response
     * replaces the whole list.
     */
    public void refreshData() {
        pageIndex = 1;
        getNetData();
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    /**
     * Implemented by the host so it can stop its own refresh indicator.
     */
    public  interface ICallBack{
        void finishRefresh();
    }
}
