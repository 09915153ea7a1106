/*
 * Backs the feedback list screen. The constructor sets up the pull-to-refresh layout and a
 * vertical RecyclerView with MyFeedAdapter. loadData then fetches one page of opinions from
 * getOpinionList, but only while the network is available. A refresh resets the page counter to 1
 * and replaces the adapter contents. loadData(false) advances the counter and appends through
 * showData, which uses the batch size to decide whether more pages remain. The page field is the
 * only state carried from one call to the next.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.MyFeedAdapter;
import com.dorvitro.xf.databinding.ActivityMyFeedBackBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.viewModel.OpinionListModel;

import app.ui.AdapterViews;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * MVVM ViewModel for ActivityMyFeedBackBinding
 * Loads the opinion/feedback list.
 */
public class FeedbackListPresenter implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Page numbers sent to the server start at 1, and a refresh always asks for this one.
     */
    private static final int FIRST_PAGE = 1;

    private ActivityMyFeedBackBinding binding;
    private Context context;
    private MyFeedAdapter adapter;
    /**
     * Last page number requested; loadData sets it before each request, so a load-more after a
     * refresh asks for page 2, then 3, and so on.
     */
    private int page;

    public FeedbackListPresenter(ActivityMyFeedBackBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    /**
     * A batch of exactly 20, the size loadData requests, means more may follow, so load-more stays
     * enabled; 20 items give loadMoreComplete, 7 give loadMoreEnd, and an empty list adds nothing
     * and ends paging.
     */
    private void showData(List<OpinionListModel.DataBean> mData) {
        if (mData.size() > 0) {
            adapter.addData(mData);
            if (mData.size() == 20) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void initView() {
        // Paging is handled by the adapter's load-more footer, so the refresh layout only does
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.feedRec.setLayoutManager(layoutManager);

        adapter = new MyFeedAdapter(R.layout.feed_rec_item);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(AdapterViews.loadMoreView());
        adapter.setOnLoadMoreListener(this, binding.feedRec);
        adapter.setOnItemClickListener(this);
        // The adapter asks for the next page once the list is within 20 items of its end.
        adapter.setPreLoadNumber(20);
        binding.feedRec.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
        // The request is asynchronous, so the refresh header is closed after a fixed 100 ms
        // instead of waiting for the response.
        binding.refreshLayout.finishRefresh(100);
    }

    @Override
    public void onLoadMoreRequested() {}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Feedback item click not handled
    }

    public void loadData(boolean isRefresh) {
        // Without a network nothing is requested and page keeps its old value.
        if (NetUtil.detectAvailable(context)) {
            // A refresh asks for page 1 and a load-more for the next page, with 20 items each.
            page = isRefresh ? FIRST_PAGE : page + 1;
            RetrofitUtils.getService()
                    .getOpinionList(page, 20)
                    .enqueue(new RequestCallBack<OpinionListModel>() {
                        @Override
                        public void onFailure(Call<OpinionListModel> call, Throwable t) {
                            // Both a transport failure here and an unsuccessful response in
                            // onFailed put the footer into its load-more failed state.
                            super.onFailure(call, t);
                            t.toString();
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onFailed(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                            super.onFailed(call, response);
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onSuccess(Call<OpinionListModel> call, Response<OpinionListModel> response) {
                            // Status 200 with data either replaces the list (refresh) or appends
                            // it (load-more); 500 marks load-more failed, 201 ends paging, and any
                            // other status leaves the adapter untouched.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                List<OpinionListModel.DataBean> mNewData = response.body().getData();
                                if (isRefresh) {
                                    adapter.setNewData(mNewData);
                                } else {
                                    showData(mNewData);
                                }
                            } else if (response.body().getStatus() == 500) {
                                adapter.loadMoreFail();
                            } else if (response.body().getStatus() == 201) {
                                adapter.loadMoreEnd();
                            }
                        }
                    });
        }
    }
}
