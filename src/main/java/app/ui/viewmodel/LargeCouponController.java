/*
 * Drives a paged list of large-coupon goods. The constructor sets up the refresh layout and list
 * adapter, then fetches page 1 of 20 items. loadData is the one path to the network: its callback
 * either replaces the adapter data on a refresh, or appends a page and updates the adapter's
 * load-more footer. The page field is shared across calls. A load-more request advances it, and a
 * failed load-more steps it back so the next attempt asks for the same page. Tapping a row opens
 * that item's detail screen.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.adapter.LargeAdapter;
import com.dorvitro.xf.databinding.ActivityLargeBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import app.ui.AdapterViews;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LargeCouponController implements
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    private static final int FIRST_PAGE = 1;
    /**
     * Sent with every request; a reply of exactly this many items is taken as a sign that another
     * page may exist.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Number of the page most recently requested; starts at 1 and is set back to 1 by every
     * refresh.
     */
    private int page = FIRST_PAGE;

    private ActivityLargeBinding binding;
    private Context context;
    private LargeAdapter adapter;

    public static final boolean FLAG_OFF = false;
    public static final boolean FLAG_ON = true;

    public LargeCouponController(ActivityLargeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

        // Views must exist before the first load, because loadData's callback writes to the
        // adapter created in initViews.
        initViews();
        loadData(true);
    }

    /**
     * 更新加载更多状态
     */

    private void updateLoadMoreState(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        // A full page of 20 items leaves the footer ready for another request. A short page, such
        // as 13 items, or an empty one marks the end, so no further load is requested.
        if (mData.size() > 0) {
            if (mData.size() == PAGE_SIZE) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }


    /**
     * 初始化默认
     */
    private void initViews() {
        // Load more on the refresh layout is switched off, so paging comes from the adapter's own
        // load-more footer through onLoadMoreRequested, and the refresh layout handles
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(FLAG_OFF);
        binding.refreshLayout.setEnableAutoLoadMore(FLAG_OFF);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(FLAG_OFF);
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.largeRec.setNestedScrollingEnabled(false);
        binding.largeRec.setLayoutManager(mLinearLayoutManager);
        adapter = new LargeAdapter(R.layout.large_rec_item);
        adapter.setEnableLoadMore(FLAG_ON);
        adapter.setLoadMoreView(AdapterViews.create());
        // The adapter calls onLoadMoreRequested on this controller when its load-more footer is
        // reached in largeRec.
        adapter.setOnLoadMoreListener(this, binding.largeRec);
        adapter.setOnItemClickListener(this);
        binding.largeRec.setAdapter(adapter);
        Util.refreshInfo(context);
    }


    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        page = FIRST_PAGE;
        loadData(true);
        // The 100 ms delay ends the pull animation without waiting for the request; the callback
        // calls finishRefresh again when the reply arrives.
        refreshlayout.finishRefresh(100);
    }


    /**
     * 上拉加载
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        loadData(false);
        refreshlayout.finishLoadMore(100);
    }

    @Override
    public void onLoadMoreRequested() {
        // loadData advances page by one itself before asking for the next page.
        loadData(false);
    }

    /**
     * 刷新User
     */
    public void refreshUser() {
        Util.refreshUserInfo();
    }


    /**
     * 加载数据
     *
     * @param isRefresh true 时从第一页重新加载
     */
    public void loadData(final boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            // With page at 2, a load-more asks for page 3 and a refresh asks for page 1.
            page = isRefresh ? FIRST_PAGE : page + FIRST_PAGE;
            RetrofitUtils.getService().findlargeCouponGoods(page, PAGE_SIZE).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    // Undo the advance so a retry from the footer requests the same page; a
                    // refresh already left page at 1.
                    if (!isRefresh) {
                        page -= FIRST_PAGE;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onFailed(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    super.onFailed(call, response);
                    if (!isRefresh) {
                        page -= FIRST_PAGE;
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    // Success needs status 200 and a data object; any other reply is handled like
                    // a failed request.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        List<NewCommoDetailModel.DataBeanX.DataBean> mData = response.body().getData().getData();
                        if (isRefresh) {
                            // A refresh replaces the whole list; only appended pages update the
                            // end-of-list state.
                            adapter.setNewData(mData);
                        } else {
                            appendData(LargeCouponController.this, mData);
                        }
                        // Both finish calls run for either kind of load, so the layout's
                        // indicators stop in every case.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        if (!isRefresh) {
                            page -= FIRST_PAGE;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        adapter.loadMoreFail();
                    }
                }
            });
        } else if (!isRefresh) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Static accessor that takes the controller explicitly and returns the adapter built in
     * initViews.
     */
    public static LargeAdapter getAdapter(LargeCouponController controller) {
        return controller.adapter;
    }

    /**
     * Adds the page to the end of the list, then sets the footer from that page's size.
     */
    public static void appendData(LargeCouponController controller, List list) {
        controller.adapter.addData(list);
        controller.updateLoadMoreState(list);
    }

    public static ActivityLargeBinding getBinding(LargeCouponController controller) {
        return controller.binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row's model by position from the adapter passed to the callback, which
        // is the one set up in initViews.
        NewCommoDetailModel.DataBeanX.DataBean model = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
        CommoDetailActivity.launchWithDetail(context, model, model.getItemId(),31);
    }
}
