/*
 * Shows the user's list of feedback entries, fetched 20 at a time through getOpinionList.
 * requestData(true), called from pull-to-refresh, resets page to 1 and replaces the list.
 * requestData(false) advances page and appends through handleLoadMoreData. The reply's status
 * decides the adapter's load-more footer: 200 with data fills the list, 500 marks a failure, 201
 * marks the end, and any other status leaves the footer as it was.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.MyFeedAdapter;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.viewModel.OpinionListModel;
import com.dorvitro.xf.widgets.CustomLoadMoreView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyFeedBackCtrl implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private ActivityMyFeedBackBinding binding;
    private MyFeedAdapter adapter;
    private Context context;
    private int page;//page count
    private static final int ORIGINAL_PAGE_INDEX = 1;

    public MyFeedBackCtrl(ActivityMyFeedBackBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {

        // Paging is left to the adapter's load-more footer rather than the refresh layout, which
        // only handles pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            requestData(true);
            // The spinner is closed 100 ms after the request is queued, without waiting for the
            // reply.
            binding.refreshLayout.finishRefresh(100);
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.feedRec.setLayoutManager(manager);

        adapter = new MyFeedAdapter(R.layout.feed_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this,binding.feedRec);
        adapter.setOnItemClickListener(this);
        adapter.setAutoLoadMoreSize(20);
        binding.feedRec.setAdapter(adapter);

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void requestData(boolean isRefresh){
        // With no network nothing is sent and page is left unchanged, for both refresh and
        // load-more.
        if (NetUtil.detectAvailable(context)) {
            // Example: a refresh sets page to 1; a load-more after page 1 sets it to 2.
            page = isRefresh ? ORIGINAL_PAGE_INDEX:page + ORIGINAL_PAGE_INDEX;
            RetrofitUtils.getService().getOpinionList(page, 20).enqueue(new RequestCallBack<OpinionListModel>() {
                @Override
                public void onSuccess(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        List<OpinionListModel.DataBean> newData = response.body().getData();
                        if (isRefresh) {
                            adapter.setNewData(newData);
                        }else {
                            handleLoadMoreData(newData);
                        }
                    }else if(response.body().getStatus() == 500){
                        adapter.loadMoreFail();
                    }else if(response.body().getStatus() == 201){
                        adapter.loadMoreEnd();
                    }
                }

                @Override
                public void onFailure(Call<OpinionListModel> call, Throwable throwable) {
                    super.onFailure(call, throwable);
                    Log.d("ssssssssss",throwable.toString());
                    // The footer is set to failed for both refresh and load-more, and page keeps
                    // the value set before the request.
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                    super.onFailed(call, response);
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Example: 20 items are appended and more loading stays enabled; 12 items are appended and
     * loading ends; an empty list ends loading with nothing added.
     */
    private void handleLoadMoreData(List<OpinionListModel.DataBean> newData) {
        if (newData.size() > 0) {
            adapter.addData(newData);
            if (newData.size() == 20) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }
}
