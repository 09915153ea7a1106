/*
 * Drives a subsidy detail screen: it sets up pull-to-refresh and load-more on a refresh layout,
 * binds a list adapter to a recycler view, and requests pages of 20 records along with the user's
 * balance. Both refresh paths end in getData. With true it restarts at page 1 and replaces the
 * list; with false it moves to the next page and appends. The field pageNum is shared by the two
 * listeners and the asynchronous callbacks, so its value depends on the order in which responses
 * arrive. The button opens the withdraw detail screen through WithdrawDetailActivity.callMe.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.WithdrawDetailActivity;
import com.dorvitro.xf.adapter.SubsidyDetailAdapter;
import com.dorvitro.xf.databinding.ActivitySubsidyDetailBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BalanceModel;
import com.dorvitro.xf.viewModel.SubsiModel;
import com.dorvitro.xf.viewModel.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubsidyDetailkCtrl {

    private ActivitySubsidyDetailBinding binding;
    private Context context;
    private SubsidyDetailAdapter adapter;
    /**
     * Page index of the last page requested, starting at 1. It is set back to 1 on refresh and
     * first load, and raised on each load-more.
     */
    private int pageNum = 1;

    /**
     * Every listener is wired at once through init, so the binding's views must already exist. The
     * constructor itself requests no data.
     */
    public SubsidyDetailkCtrl(ActivitySubsidyDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Setting pageNum here is repeated by getData(true). The indicator closes after 100 ms
        // whether or not the enqueued request has returned.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            getData(true);
            refreshlayout.finishRefresh(100);
        });
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
                // Like the refresh, the footer closes after 100 ms without waiting for the
                // response that getData enqueues.
                refreshLayout.finishLoadMore(100);
            }
        });
        adapter = new SubsidyDetailAdapter(R.layout.subsidy_detail_rec);
        adapter.bindToRecyclerView(binding.taskRec);
        // The adapter's own load-more is off, so paging comes only from the refresh layout's
        // footer listener.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });

        if (binding.taskRec != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            Drawable drawable = context.getResources().getDrawable(R.drawable.recycleview_divider);
            decoration.setDrawable(drawable);
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(adapter);
        }
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when Util.isFastClick() returns false.
                if (!Util.isFastClick()){
                    WithdrawDetailActivity.callMe(context);
                }
            }
        });

    }

    /**
     * With no network, nothing is requested, pageNum stays as it is and only a toast is shown.
     */
    public void getData(boolean isFirstLoad) {
        if (NetUtil.detectAvailable(context)) {
            if (!isFirstLoad) {
                // The page number is advanced before the request and rolled back when the call
                // fails, so the same page is requested again on the next load-more.
                pageNum++;
            }else {
                pageNum = 1;
            }
            RetrofitUtils.getService().getFindList(20, pageNum).enqueue(new RequestCallBack<SubsiModel>() {
                @Override
                public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                    // For example, after page 2 has loaded, a load-more raises pageNum to 3. If
                    // the status is not 200 or the list is null, it drops back to 2, so the next
                    // load-more asks for page 3 again. On a first load, the no-data layout is
                    // shown instead and the adapter keeps its previous items.
                    if (response.body().getStatus() == 200 && response.body().getData().getList() != null) {
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<SubsiModel.DataBean.ListBean> list = response.body().getData().getList();
                        if (isFirstLoad) {
                            // setNewData replaces everything shown, while addData below appends
                            // the page after the existing rows.
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else {
                        if (isFirstLoad)
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        else
                            pageNum--;
                    }
                }

                @Override
                public void onFailure(Call<SubsiModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord", t.toString());
                    if (!isFirstLoad) {
                        pageNum--;
                    }
                }
            });
            // The balance request is enqueued independently of the list request, so neither waits
            // for the other. Without stored UserInfo the balance is skipped, but the list request
            // has already been sent.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if (userInfo == null) return;
            RetrofitUtils.getService().getBalance(userInfo.getData().getUserId())
                    .enqueue(new RequestCallBack<BalanceModel>() {
                        @Override
                        public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                            if (response.body().getStatus() == 200){
                                // The font is loaded from assets on each successful balance
                                // response, and the withdrawable amount is shown as formatted by
                                // NumFormat.getNum.
                                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
                                binding.money.setTypeface(typeFace);
                                binding.money.setText(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                            }
                        }

                        @Override
                        public void onFailure(Call<BalanceModel> call, Throwable t) {

                        }
                    });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
