/*
 * Shows a paged list of phone-credit exchange coupons, 20 per request, inside a pull-to-refresh
 * layout. Pull-to-refresh and load-more both call getData, which replaces or appends the adapter's
 * data. The shared pageNum field tracks the last page asked for. Tapping a usable coupon opens
 * ConfirmPhoneActivity, and tapping any other known status shows a toast.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.ConfirmPhoneActivity;
import com.dorvitro.xf.adapter.ForRecordAdapter;
import com.dorvitro.xf.databinding.ActivityForRecordBinding;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.NetUtil;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.RecordTelephoneModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ForRecordCtrl {

    private Context context;
    private ActivityForRecordBinding binding;
    /**
     * 1-based index of the last page requested. A refresh resets it to 1, a load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int pageNum =1;

    private ForRecordAdapter adapter;

    public ForRecordCtrl(ActivityForRecordBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // finishRefresh(100) runs right away without waiting for the request, so the spinner
        // closes after 100 ms whether or not data arrives.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            getData(true);
            refreshlayout.finishRefresh(100);
        });
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(footer);
        // getData(false) moves to the next page. As with refresh, finishLoadMore(100) does not
        // wait for the response.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
                refreshLayout.finishLoadMore(100);
            }
        });



        adapter = new ForRecordAdapter(R.layout.for_record_rec);
        adapter.bindToRecyclerView(binding.commonRec);
        // Paging is driven by the refresh layout's footer, so the adapter's own load-more is
        // turned off.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0可使用
                //1已使用
                //2已失效
                //3已被替换
                RecordTelephoneModel.DataBean.ListBean listBean = (RecordTelephoneModel.DataBean.ListBean) adapter.getData().get(position);
                // Status 0 opens the confirm screen with the coupon's table id and money. Statuses
                // 1 and 3 show the same "already used" toast, 2 shows "expired", and any other
                // value does nothing.
                if (listBean != null) {
                    switch (listBean.getStatus()) {
                        case 0:
                            ConfirmPhoneActivity.callMe(context, listBean.getTableId(),listBean.getTelephoneMoney());
                            break;
                        case 1:
                            ToastUtil.toast("该话费兑换券已使用");
                            break;
                        case 2:
                            ToastUtil.toast("该话费兑换券已失效");
                            break;
                        case 3:
                            ToastUtil.toast("该话费兑换券已使用");
                            break;
                    }
                }
            }
        });



        if (binding.commonRec != null) {
            DividerItemDecoration did = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = context.getResources().getDrawable(R.drawable.recycleview_divider);
            did.setDrawable(drawable);
            // Lays the coupons out as a vertical list.
            binding.commonRec.setLayoutManager(new LinearLayoutManager(context));
            binding.commonRec.setAdapter(adapter);
        }
    }


    /**
     * With no network it only shows a toast and leaves pageNum unchanged. Example: pageNum 2 and a
     * load-more gives 3, and page 3 is requested.
     */
    public void getData(boolean isRefresh) {
        if (NetUtil.detectAvailable(context)) {
            if (isRefresh) {
                pageNum = 1;
            } else {
                // The page is advanced before the request. A failed load-more request steps it
                // back, so the next pull asks for the same page again.
                pageNum = pageNum + 1;
            }
            RetrofitUtils.getService().getRecordTelephone(20, pageNum).enqueue(new RequestCallBack<RecordTelephoneModel>() {
                @Override
                public void onSuccess(Call<RecordTelephoneModel> call, Response<RecordTelephoneModel> response) {
                    // Success needs status 200 and non-null data. A refresh replaces all items,
                    // and a load-more appends the new page after the current ones.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<RecordTelephoneModel.DataBean.ListBean> list = response.body().getData().getList();
                        if (isRefresh) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                    } else {

                        // On a refresh the empty-state layout is shown, but the items already in
                        // the adapter stay. On a load-more the page goes back, for example from 3
                        // to 2.
                        if (isRefresh) {
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            pageNum = pageNum - 1;
                        }
                    }
                }

                @Override
                public void onFailure(Call<RecordTelephoneModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord", t.toString());
                    // A failed refresh changes neither the list nor the empty-state layout.
                    if (!isRefresh) {
                        pageNum = pageNum - 1;
                    }
                }
            });
        }else{
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
