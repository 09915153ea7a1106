/*
 * Drives a vertically scrolling, paged list of large-coupon goods bound to an activity layout. It
 * wires a pull-to-refresh container and a load-more adapter, fetches pages of 20 items through a
 * Retrofit service, and opens a detail screen when an item is tapped. A refresh resets the shared
 * page counter to 1 and replaces the list, while each load-more advances the counter and appends
 * the returned items. When a load-more fails, the counter is rolled back so a retry asks for the
 * same page.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.adapter.LargeAdapter;
import com.dorvitro.xf.databinding.ActivityLargeBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;
import com.dorvitro.xf.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LargeCtrl implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityLargeBinding binding;
    private Context context;
    /**
     * Pages are numbered from 1, and every refresh restarts from this index.
     */
    private static final int ORIGINAL_PAGE_INDEX = 1;
    // 第几页
    private int pageSize = 1;
    // 一页的多少个个数
    private static final int PAGE_STEP = 20;
    // 当前加载的是下拉刷新
    public static final boolean REFRESH = true;
    // 当前加载的是加载更多
    public static final boolean LOAD_MORE = false;
    /**
     * Holds every loaded page in request order; the network callbacks and item clicks both read
     * it.
     */
    private LargeAdapter freeAdapter;

    /**
     * init must run first because the request callbacks use the adapter it creates; the first page
     * is then loaded as a refresh.
     */
    public LargeCtrl(ActivityLargeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data(true);
    }

    private void init() {
        // The container's own load-more is switched off, so paging is driven only by the adapter's
        // load-more listener set below, and only pull-to-refresh stays active here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = ORIGINAL_PAGE_INDEX;
            req_data(REFRESH);
            // Ends the spinner after 100 ms whatever the request does, so it also stops when no
            // network is available and nothing is requested.
            refreshLayout.finishRefresh(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            req_data(LOAD_MORE);
            refreshLayout.finishLoadMore(100);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.largeRec.setNestedScrollingEnabled(false);
        binding.largeRec.setLayoutManager(layoutManager);
        freeAdapter = new LargeAdapter(R.layout.large_rec_item);
        freeAdapter.setEnableLoadMore(true);
        freeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        freeAdapter.setOnLoadMoreListener(this, binding.largeRec);
        freeAdapter.setOnItemClickListener(this);
        binding.largeRec.setAdapter(freeAdapter);
        Util.refreshInfo(context);
    }

    public void refreh() {
        Util.refreshUserInfo();
    }

    /**
     * A full page means more may follow: 20 items keeps load-more open, while 7 or 0 items marks
     * the end so no further page is requested.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> data) {
        if (data.size() > 0) {
            freeAdapter.addData(data);
            if (data.size() == PAGE_STEP)
                freeAdapter.loadMoreComplete();
            else
                freeAdapter.loadMoreEnd();
        } else {
            freeAdapter.loadMoreEnd();
        }
    }

    public void req_data(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // On load-more the pre-increment moves the counter before the call, e.g. from 1 to 2,
            // so the request asks for the next page; a refresh always asks for page 1.
            pageSize = isRefresh ? ORIGINAL_PAGE_INDEX : ++pageSize;
            RetrofitUtils.getService().findlargeCouponGoods(pageSize, PAGE_STEP)
                    .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            // Only status 200 with a non-null data object counts as success;
                            // anything else takes the failure branch below.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                List<NewCommoDetailModel.DataBeanX.DataBean> data = response.body().getData().getData();
                                // A refresh replaces the whole list with the first page, while a
                                // load-more appends through handleLoadMoreData.
                                if (isRefresh)
                                    freeAdapter.setNewData(data);
                                else
                                    handleLoadMoreData(data);
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // Undoes the advance made for this load-more, so a retry requests
                                // the same page; a failed page 2 leaves the counter at 1.
                                if (!isRefresh)
                                    pageSize--;
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                // Puts the adapter's load-more footer into its failed state.
                                freeAdapter.loadMoreFail();
                            }
                        }

                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssss", t.toString());
                            // A failed call rolls the page counter back in the same way as a bad
                            // response.
                            if (!isRefresh)
                                pageSize--;
                            freeAdapter.loadMoreFail();
                        }

                        @Override
                        public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            super.onFailed(call, response);
                            if (!isRefresh)
                                pageSize--;
                            freeAdapter.loadMoreFail();
                        }
                    });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list nears its end, which requests the next page.
        req_data(LOAD_MORE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's full list, which holds every loaded page in order.
        NewCommoDetailModel.DataBeanX.DataBean item = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        CommoDetailActivity.callMe(context, item, item.getItemId(), 31);
    }

}
