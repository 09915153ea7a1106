/*
 * Drives a paged list of free records: it wires a pull-to-refresh layout and a quick adapter to a
 * RecyclerView, requests pages of 20 from the remote service, and either replaces or appends the
 * results. pageIndex is the shared cursor; it is advanced before each request and stepped back
 * when a load-more request fails, so the next attempt asks for the same page. Paging is triggered
 * by the adapter's load-more callback, while the refresh layout supplies pull-to-refresh.
 * appendRecords tells the adapter whether further pages may exist.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.FreeListAdapter;
import com.dorvitro.xf.databinding.ActivityFreeListBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.viewModel.FreeRecordModel;

import app.ui.AdapterViews;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeRecordPresenter implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size sent with each request, and also the count that appendRecords treats as a full
     * page.
     */
    private static final int PAGE_SIZE = 20;
    private static final int FIRST_PAGE = 1;
    public static final boolean AUTO_LOAD_DEFAULT = false;
    public static final boolean FULL_LIST_FLAG = true;

    private ActivityFreeListBinding binding;
    private Context context;

    private FreeListAdapter adapter;
    private int pageIndex = FIRST_PAGE;

    public FreeRecordPresenter(ActivityFreeListBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    private void initView() {
        // All three load-more switches of the refresh layout are off, so paging is left to the
        // adapter's load-more footer enabled below.
        binding.refreshLayout.setEnableLoadMore(AUTO_LOAD_DEFAULT);
        binding.refreshLayout.setEnableAutoLoadMore(AUTO_LOAD_DEFAULT);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(AUTO_LOAD_DEFAULT);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Nested scrolling is turned off so the list does not pass its scroll on to enclosing
        // scrolling parents.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FreeListAdapter(R.layout.free_list_rec);
        adapter.setEnableLoadMore(FULL_LIST_FLAG);
        adapter.setLoadMoreView(AdapterViews.createView());
        // Registers this presenter as the adapter's load-more listener for this RecyclerView; the
        // adapter calls onLoadMoreRequested when its load-more footer is reached.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = FIRST_PAGE;
        loadRecords(true);
        // The indicator is closed after 100 ms without waiting for the response; onSuccess also
        // closes it.
        refreshlayout.finishRefresh(100);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        pageIndex++;
        loadRecords(false);
        refreshlayout.finishLoadMore(100);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadRecords advances pageIndex itself, so each adapter request moves on to the next
        // page.
        loadRecords(false);
    }

    public void loadRecords(boolean isRefresh) {
        // Without a network nothing is requested and pageIndex is left unchanged.
        boolean result = NetUtil.detectAvailable(context);
        if (result) {
            // A refresh always restarts at page 1. Otherwise the cursor advances first, e.g. from
            // 2 to 3, and the request asks for page 3.
            if (isRefresh) {
                pageIndex = FIRST_PAGE;
            } else {
                pageIndex++;
            }
            RetrofitUtils.getService().getFreeRecord(pageIndex, PAGE_SIZE).enqueue(new RequestCallBack<FreeRecordModel>() {
                @Override
                public void onFailure(Call<FreeRecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    // Only a load-more request rolls the cursor back, e.g. from 3 to 2, so the
                    // failed page is retried next time; a refresh already sits on page 1.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<FreeRecordModel> call, Response<FreeRecordModel> response) {
                    super.onFailed(call, response);
                    if (!isRefresh) {
                        pageIndex--;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onSuccess(Call<FreeRecordModel> call, Response<FreeRecordModel> response) {
                    // Success needs both status 200 and a data object; anything else takes the
                    // else branch as a soft failure.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.emptyLayout.setVisibility(View.GONE);
                        List<FreeRecordModel.DataBean.RecordsBean> recordsBeans = response.body().getData().getRecords();
                        if (isRefresh) {
                            adapter.setNewData(recordsBeans);
                        } else {
                            appendRecords(recordsBeans);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // Checked before the rollback below, so the empty layout appears only when
                        // the first page itself comes back without data.
                        if (pageIndex == FIRST_PAGE) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        }
                        if (!isRefresh) {
                            pageIndex--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        adapter.loadMoreFail();
                    }
                }
            });
        }
    }

    /**
     * A full page of 20 leaves load-more open for the next page. A shorter page, e.g. 7 records,
     * or an empty one marks the end, so the adapter stops asking.
     */
    private void appendRecords(List<FreeRecordModel.DataBean.RecordsBean> list) {
        if(list.size()>0){
            adapter.addData(list);
            if(list.size()==PAGE_SIZE){
                adapter.loadMoreComplete();
            }else{
                adapter.loadMoreEnd();
            }
        }else{
            adapter.loadMoreEnd();
        }
    }

    /**
     * Static accessors expose the private binding, adapter, pageIndex and appendRecords to callers
     * outside the instance.
     */
    public static ActivityFreeListBinding getBinding(FreeRecordPresenter freeRecordPresenter) {
        return freeRecordPresenter.binding;
    }

    public static FreeListAdapter getAdapter(FreeRecordPresenter freeRecordPresenter) {
        return freeRecordPresenter.adapter;
    }

    /**
     * The raw List is passed unchecked to appendRecords.
     */
    public static void appendRecords2(FreeRecordPresenter freeRecordPresenter, List list) {
        freeRecordPresenter.appendRecords(list);
    }

    public static int getPageIndex(FreeRecordPresenter freeRecordPresenter) {
        return freeRecordPresenter.pageIndex;
    }
}
