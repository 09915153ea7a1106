/*
 * Shows a user's gold record history in a refreshable list, together with the current gold count.
 * loadGoldRecords requests pages of 20 records and, in the same pass, refetches the count; the two
 * requests complete independently. pageIndex is advanced before a load-more request and stepped
 * back when that request fails. The count is also refetched whenever a true value is posted on the
 * LiveDataBus channel "INDEX_DIALOG". The context passed in must be a LifecycleOwner, since it is
 * cast to one to observe that channel.
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.GoldDetailAdapter;
import com.dorvitro.xf.databinding.ActivityGoldDetailBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.livedatabus.LiveDataBus;
import com.dorvitro.xf.viewModel.CodeModel;
import com.dorvitro.xf.viewModel.GoldRecordModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoldDetailPresenter {

    private ActivityGoldDetailBinding binding;
    private Context context;
    private GoldDetailAdapter adapter;
    private List<GoldRecordModel.DataBean.ListBean> items = new ArrayList<>();
    private int pageIndex = 1;

    public GoldDetailPresenter(ActivityGoldDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initView();
    }

    private void initView() {
        // The observer is tied to the context's lifecycle, so it stops receiving values once that
        // owner is destroyed.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value triggers a reload of the count; false is ignored.
                if (aBoolean) {
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            t.toString();
                        }

                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                // The text is replaced only on status 200 with data present;
                                // otherwise the old count stays.
                                binding.goldNum.setText(response.body().getData());
                            }
                        }
                    });
                }
            }
        });
        // Here the refresh layout drives paging through its footer, rather than the adapter.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // The footer's finish animation is shortened to 10 ms.
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadGoldRecords(false);
                // The footer is closed 100 ms after the request is queued, without waiting for its
                // result.
                refreshlayout.finishLoadMore(100);
            }
        });

        adapter = new GoldDetailAdapter(R.layout.gold_detail_rec);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Adapter load-more is off, so pages come only from the refresh layout's footer listener
        // above.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });

        // The layout manager and adapter are attached only when the binding contains a recycler
        // view.
        if (binding.recyclerView != null) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        pageIndex = 1;
        loadGoldRecords(true);
        refreshlayout.finishRefresh(100);
    }

    public void loadGoldRecords(boolean isRefresh) {
        // Without a network no request is made, and a network-check toast is shown instead.
        boolean result = NetUtil.detectAvailable(context);
        if (result) {
            if (isRefresh) {
                pageIndex = 1;
            } else {
                pageIndex++;
            }
            // Arguments go as page size 20 and then the page index, e.g. (20, 3) for the third
            // page.
            RetrofitUtils.getService().getUserGoldRecord(20, pageIndex).enqueue(new RequestCallBack<GoldRecordModel>() {
                @Override
                public void onFailure(Call<GoldRecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                    // A failed load-more returns the cursor, e.g. from 3 to 2, so the same page is
                    // requested next time.
                    if (!isRefresh) {
                        pageIndex--;
                    }
                }

                @Override
                public void onSuccess(Call<GoldRecordModel> call, Response<GoldRecordModel> response) {
                    // An empty but non-null list still counts as success, so a refresh with no
                    // records clears the adapter and leaves the empty layout hidden.
                    if (response.body().getStatus() == 200 && response.body().getData().getList() != null) {
                        binding.emptyLayout.setVisibility(View.GONE);
                        List<GoldRecordModel.DataBean.ListBean> lists = response.body().getData().getList();
                        if (isRefresh) {
                            adapter.setNewData(lists);
                        } else {
                            adapter.addData(lists);
                        }
                    } else {
                        // A refresh without a list shows the empty layout; a load-more without one
                        // rolls the cursor back instead.
                        if (isRefresh) {
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            pageIndex--;
                        }
                    }
                }
            });
            // Every list load, whether refresh or load-more, also refetches the gold count; if
            // that call fails, the displayed count stays unchanged.
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    t.toString();
                }

                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.goldNum.setText(response.body().getData());
                    }
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Static accessors give code outside the instance access to the private binding and adapter.
     */
    public static ActivityGoldDetailBinding getBinding(GoldDetailPresenter goldDetailPresenter) {
        return goldDetailPresenter.binding;
    }
    public static GoldDetailAdapter getAdapter(GoldDetailPresenter goldDetailPresenter) {
        return goldDetailPresenter.adapter;
    }

}
