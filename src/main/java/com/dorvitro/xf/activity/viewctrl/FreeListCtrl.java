/*
 * Drives a paged list of free records: pull-to-refresh requests page 1 and replaces the adapter's
 * data, while the adapter's load-more trigger requests the next page and appends it. Both paths go
 * through req_data, which moves the shared page counter before each request and moves it back when
 * a load-more fails. Each response is applied in its callback, which updates the empty view, the
 * refresh layout and the adapter's load-more state. init runs from the constructor before any
 * request, because the callbacks use mAdapter.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.FreeListAdapter;
import com.dorvitro.xf.databinding.ActivityFreeListBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.viewModel.FreeRecordModel;
import com.dorvitro.xf.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeListCtrl implements BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityFreeListBinding binding;
    private Context context;
    private static final int PAGE_STEP = 20;//默认的分页数
    private static final int ORIGINAL_PAGE_INDEX = 1;//初始页码
    /**
     * Holds the page index last requested, not a size; it starts at 1, and each request for page N
     * asks for PAGE_STEP records.
     */
    private int pageSize = ORIGINAL_PAGE_INDEX;
    private FreeListAdapter mAdapter;

    public FreeListCtrl(ActivityFreeListBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    /**
     * Flags passed to req_data: REFRESH restarts at page 1, and LOAD_MORE moves to the next page.
     */
    public static final boolean LOAD_MORE = false;
    public static final boolean REFRESH = true;

    /**
     * 数据请求
     * 开放出来
     *
     * @param isRefresh
     */
    public void req_data(final boolean isRefresh) {
        // When no network is detected, nothing is requested and the page counter is left
        // unchanged.
        if (NetUtil.detectAvailable(context)) {
            pageSize = isRefresh ? ORIGINAL_PAGE_INDEX : pageSize + 1;
            // Captured so the callbacks can tell whether a newer request has moved the counter
            // since this one was sent.
            final int requestedPage = pageSize;
            RetrofitUtils.getService().getFreeRecord(pageSize, PAGE_STEP).enqueue(new RequestCallBack<FreeRecordModel>() {
                @Override
                public void onSuccess(Call<FreeRecordModel> call, Response<FreeRecordModel> response) {
                    // Data is applied only when status is 200 and data is present; any other
                    // response goes to the branch below.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.layout3.setVisibility(View.GONE);
                        List<FreeRecordModel.DataBean.RecordsBean> list = response.body().getData().getRecords();
                        if (isRefresh) {
                            mAdapter.setNewData(list);
                        } else {
                            handleLoadMoreData(list);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // The empty layout is shown only when the counter sits at the first page,
                        // so a failed later page keeps the records already listed.
                        if (pageSize == ORIGINAL_PAGE_INDEX)
                            binding.layout3.setVisibility(View.VISIBLE);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Rolls back a failed load-more so the same page is asked for next time;
                        // e.g. page 3 fails, the counter returns to 2, and the next load-more
                        // requests 3 again. This is skipped if another request has changed the
                        // counter meanwhile.
                        if (!isRefresh && pageSize == requestedPage)
                            pageSize = requestedPage - 1;
                        mAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onFailure(Call<FreeRecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssss", t.toString());
                    if (!isRefresh && pageSize == requestedPage)
                        pageSize = requestedPage - 1;
                    mAdapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<FreeRecordModel> call, Response<FreeRecordModel> response) {
                    super.onFailed(call, response);
                    if (!isRefresh && pageSize == requestedPage)
                        pageSize = requestedPage - 1;
                    mAdapter.loadMoreFail();
                }
            });
        }
    }

    private void init() {
        // Paging from the refresh layout is switched off; load-more comes from the adapter's
        // listener set below.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = ORIGINAL_PAGE_INDEX;
            req_data(FreeListCtrl.REFRESH);
            refreshLayout.finishRefresh(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize += 1;
            req_data(FreeListCtrl.LOAD_MORE);
            refreshLayout.finishLoadMore(100);
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);
        mAdapter = new FreeListAdapter(R.layout.free_list_rec);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        // Ties the adapter's load-more trigger to scrolling of lifeRec, which calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, binding.lifeRec);
        binding.lifeRec.setAdapter(mAdapter);
    }

    /**
     * 处理加载更多
     */
    private void handleLoadMoreData(final List<FreeRecordModel.DataBean.RecordsBean> newData) {
        if (newData.size() > 0) {
            mAdapter.addData(newData);
            // 返回满一页则可能还有下一页
            if (newData.size() == PAGE_STEP) {// next有数据
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();// 结束加载更多
            }
        } else {
            // An empty page also ends paging.
            mAdapter.loadMoreEnd();// 结束加载更多
        }
    }

    @Override
    public void onLoadMoreRequested() {
        req_data(FreeListCtrl.LOAD_MORE);
    }
}
