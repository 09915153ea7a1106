/*
 * Shows brands in a paged list that grows as the user scrolls. A pull-down refresh, and the first
 * load in onCreate, reset pageIndex to 1 and call loadBrands. A load-more calls it with the
 * current pageIndex. The callback replaces the list when it answers page 1 and appends otherwise.
 * It then advances pageIndex, and failures go through finishLoad to close whichever indicator is
 * running. The listener and the callback share pageIndex, so its value when the answer arrives
 * decides both the branch and the indicator.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.BrandAdapter;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BrandModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * JD brands, paged: each card shows a brand and up to three of its goods (BrandAdapter); tapping a
 * card opens that brand's goods (BrandListActivity), tapping a good opens its detail.
 */
public class GoodBrandActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private SmartRefreshLayout refreshLayout;
    private BrandAdapter adapter;
    private View loadingView;
    /** The next page to request; refresh resets it to 1, each successful answer advances it. */
    private int pageIndex = 1;
    /**
     * Serves as both the request size and the last-page test: a page with fewer than this many
     * brands ends paging.
     */
    private int pageSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodBrandActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodbrand);
        ImmersionBar.with(this).transparentBar().init();
        findViewById(R.id.left_btn_id).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rec_goodbrand);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.swipe_refresh_layout);

        adapter = new BrandAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        // Starts a load-more on its own when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadBrands();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so page 1 is asked for and the answer takes the
                // replace branch.
                pageIndex = 1;
                loadBrands();
            }
        });
        // Shown when the first page holds no brand; tapping it loads again.
        loadingView = getLayoutInflater().inflate(R.layout.layout_refresh, null, false);
        loadingView.setOnClickListener(v -> {
            // Skips the refresh while a load-more is in flight, since both requests would share
            // pageIndex.
            if (refreshLayout.getState() != RefreshState.Loading) {
                refreshLayout.autoRefresh();
            }
        });
        // Goes through onRefresh, so the first load is page 1.
        refreshLayout.autoRefresh();
    }

    public void loadBrands() {
        RetrofitUtils.getService().getBrandList(pageIndex, pageSize).enqueue(new RequestCallBack<BrandModel>() {
            @Override
            public void onFailure(Call<BrandModel> call, Throwable t) {
                super.onFailure(call, t);
                // pageIndex is not advanced on failure, so the next load-more asks for the same
                // page again.
                finishLoad(false);
            }

            @Override
            public void onFailed(Call<BrandModel> call, Response<BrandModel> response) {
                super.onFailed(call, response);
                finishLoad(false);
            }

            @Override
            public void onSuccess(Call<BrandModel> call, Response<BrandModel> response) {
                BrandModel model = response.body();
                // A status other than 200 or a missing data block counts as a failure and leaves
                // pageIndex as it is.
                if (model.status != 200 || model.data == null) {
                    finishLoad(false);
                    return;
                }
                List<BrandModel.BrandDto> brands = model.data.data;
                // A null list counts as empty: on page 1 it shows the empty view, and its size 0
                // ends paging.
                if (brands == null) brands = new ArrayList<>();
                if (pageIndex == 1) {
                    adapter.setNewData(brands);
                    refreshLayout.finishRefresh(true);
                    // Clears an earlier no-more-data state, so load-more works again after a
                    // refresh.
                    refreshLayout.resetNoMoreData();
                    // Set only once page 1 has answered, so the empty view does not show before
                    // any answer.
                    adapter.setEmptyView(loadingView);
                } else {
                    adapter.addData(brands);
                }
                // A short page is the last one.
                if (brands.size() < pageSize) {
                    // For example, page 3 answers with 7 brands: 7 < 10, so paging stops;
                    // pageIndex becomes 4 but no load-more asks for it.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // For example, after a refresh pageIndex goes from 1 to 2, so the next load-more
                // asks for page 2.
                pageIndex++;
            }
        });
    }

    /**
     * pageIndex 1 means the request was a refresh, so the refresh header is closed; otherwise the
     * load-more footer is closed.
     */
    private void finishLoad(boolean success) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that Util.isFastClick rejects are ignored, so a double tap does not open two
        // screens.
        if (Util.isFastClick()) return;
        // The adapter parameter hides the field; its rows are BrandDto objects.
        BrandModel.BrandDto brand = (BrandModel.BrandDto) adapter.getData().get(position);
        BrandListActivity.start(this, brand.brandName, brand.ico, brand.introduce, brand.brandId);
    }
}
