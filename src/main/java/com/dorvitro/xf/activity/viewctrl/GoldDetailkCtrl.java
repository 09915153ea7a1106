/*
 * Drives a paged list of gold-record entries and a gold balance label on a data-bound screen. The
 * constructor runs init, which sets up three things: a bus observer that refetches the balance
 * when true arrives on the "INDEX_DIALOG" channel, pull-to-refresh and load-more handlers, and the
 * list adapter. Both handlers call getData. It moves the shared pageNum, requests 20 records for
 * that page and refreshes the balance. A refresh replaces the adapter's items and a load-more
 * appends to them.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class GoldDetailkCtrl {
    private ActivityGoldDetailBinding binding;
    private List<GoldRecordModel.DataBean.ListBean> mTaskData;
    private Context context;
    private GoldDetailAdapter adapter;
    /**
     * One-based page index shared by both handlers; getData moves it before each request, and the
     * callbacks move it back after an unsuccessful load-more.
     */
    private int pageNum = 1;

    public GoldDetailkCtrl(ActivityGoldDetailBinding binding, Context context) {
        this.mTaskData = new ArrayList<>();

        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        // The context is cast to LifecycleOwner for the observer, so any other Context throws
        // ClassCastException as soon as the constructor runs.
        LiveDataBus.get().
                with("INDEX_DIALOG", Boolean.class)
                .observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // Only true triggers a balance fetch; the Boolean is unboxed here, so a
                        // posted null would throw NullPointerException.
                        if (aBoolean) {
                            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                    // The label changes only on status 200 with non-null data;
                                    // otherwise it keeps its previous text.
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        binding.goldNum.setText(response.body().getData());
                                    }
                                }

                                @Override
                                public void onFailure(Call<CodeModel> call, Throwable t) {
                                    super.onFailure(call, t);
                                    Log.d("goldNum", t.toString());
                                }
                            });
                        }
                    }
                });

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // finishRefresh(100) ends the spinner after 100 ms without waiting for the request, which
        // is still in flight.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData(true);
            refreshLayout.finishRefresh(100);
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getData(false) advances the page before requesting; finishLoadMore is likewise
                // not tied to the response.
                getData(false);
                refreshLayout.finishLoadMore(100);
            }
        });
        adapter = new GoldDetailAdapter(R.layout.gold_detail_rec);
        adapter.bindToRecyclerView(binding.taskRec);
        // The adapter's own load-more stays off, so paging comes only from the refresh layout's
        // footer.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
        });

        if (binding.taskRec != null) {
            // The divider is prepared but never attached to the list
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(adapter);
        }
    }


    /**
     * With no network detected, only the toast is shown: no request is sent and pageNum is left as
     * it was.
     */
    public void getData(boolean refresh) {
        if (NetUtil.detectAvailable(context)) {
            if (!refresh) {
                pageNum++;
            } else {
                pageNum = 1;
            }


            // Captures the page sent so a callback rolls back only if no later call has moved
            // pageNum. Example: on page 2, load-more sends 3; an empty reply puts pageNum back to
            // 2, so the next load-more asks for 3 again. If another load-more has already moved it
            // to 4, the older reply leaves it at 4.
            final int requestedPage = pageNum;
            RetrofitUtils.getService().getUserGoldRecord(20, pageNum).enqueue(new RequestCallBack<GoldRecordModel>() {


                @Override
                public void onSuccess(Call<GoldRecordModel> call, Response<GoldRecordModel> response) {
                    // An empty but non-null list still counts as success here, hides the no-data
                    // layout and, on refresh, clears the list.
                    if (response.body().getStatus() == 200 && response.body().getData().getList() != null) {
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<GoldRecordModel.DataBean.ListBean> mTaskData = response.body().getData().getList();
                        if (refresh) {
                            adapter.setNewData(mTaskData);

                        } else {
                            adapter.addData(mTaskData);

                        }
                    } else {
                        // On refresh the no-data layout is shown but the adapter keeps its
                        // previous items.
                        if (refresh) {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        } else if (pageNum == requestedPage) {
                            pageNum--;
                        }
                    }
                }

                @Override
                public void onFailure(Call<GoldRecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord", t.toString());
                    // A network failure gets the same rollback for load-more; a failed refresh
                    // leaves pageNum at 1.
                    if (!refresh && pageNum == requestedPage) {
                        pageNum--;
                    }
                }
            });
            // The balance is requested alongside every page request, whatever the record request
            // returns.
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.goldNum.setText(response.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("goldNum", t.toString());
                }
            });


        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

}
