/*
 * Lists the goods of one brand in a RecyclerView inside a SmartRefreshLayout, with pull-to-refresh
 * and paged load-more. Brand fields arrive as Intent extras and are read in onCreate before the
 * header image and text are filled in. Refresh and load-more both call loadGoods, which sends the
 * shared pageIndex. The response callbacks check that same field to decide whether to replace the
 * list or append to it, and it is incremented only after a successful reply. Tapping a goods item
 * opens CommoDetailActivity.
 */
package com.dorvitro.xf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.JingTuituiAdapter;
import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BrandGoodModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BrandListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private String brandName;
    private String brandIco;
    private String introduce;
    private String brandId;
    private ImageView brandImage;
    private TextView titleView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private JingTuituiAdapter goodsAdapter;
    private View loadingView;
    /**
     * The next page to request, starting at 1; refresh resets it, and each successful response
     * moves it forward.
     */
    private int pageIndex = 1;
    /**
     * Also the test for more data: a page shorter than this means the last page was reached.
     */
    private int pageSize = 20;

    public static void start(Context context, String brandName, String iso, String introduce, String brandId) {
        Intent intent = new Intent(context, BrandListActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("ico", iso);
        intent.putExtra("introduce", introduce);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    /**
     * Appends a page that is not the first; for example, 20 items keep load-more enabled, while 7,
     * or a null or empty list, end it with no-more-data.
     */
    private void showGoods(List<NewCommoDetailModel.DataBeanX.DataBean> mData) {
        if (mData != null && mData.size() > 0) {
            goodsAdapter.addData(mData);
            if (mData.size() == pageSize) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The request map carries pageSize, the current pageIndex and brandId; the callbacks read
     * pageIndex at response time to tell a refresh apart from a load-more.
     */
    public void loadGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        map.put("brandId", brandId);
        RetrofitUtils.getService().getBrandGoods(map).enqueue(new RequestCallBack<BrandGoodModel>() {
            @Override
            public void onFailed(Call<BrandGoodModel> call, Response<BrandGoodModel> response) {
                super.onFailed(call, response);
                // A reply judged failed ends whichever action is running with failure, and
                // pageIndex stays the same so the same page is asked for again.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure(Call<BrandGoodModel> call, Throwable t) {
                super.onFailure(call, t);
                // Unlike onFailed, a failed load-more here ends with no-more-data, so auto
                // load-more stops until the next refresh.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onSuccess(Call<BrandGoodModel> call, Response<BrandGoodModel> response) {
                if (response.body().status == 200) {
                    // Page 1 replaces the whole list; resetNoMoreData allows load-more again after
                    // an earlier end of data.
                    if (pageIndex == 1) {
                        //第一页替换列表数据
                        goodsAdapter.setNewData(response.body().data.goodsList);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.resetNoMoreData();
                        // loadingView appears in place of the list when it is empty; tapping it
                        // starts a new refresh.
                        goodsAdapter.setEmptyView(loadingView);
                    } else {
                        showGoods(response.body().data.goodsList);
                    }
                    // Moves forward only here, after a status-200 reply, so any failure leaves the
                    // same page to be requested next.
                    pageIndex++;

                } else {
                    if (pageIndex == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });

    }

    /**
     * Each value is null if its extra was not passed.
     */
    public void getIntentData() {
        brandName = getIntent().getStringExtra("brandName");
        brandIco = getIntent().getStringExtra("ico");
        introduce = getIntent().getStringExtra("introduce");
        brandId = getIntent().getStringExtra("brandId");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brandlist);
        // ImmersionBar makes the system bars transparent for this screen.
        ImmersionBar.with(this).transparentBar().init();
        findViewById(R.id.left_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        brandImage = findViewById(R.id.iv_shop);
        titleView = findViewById(R.id.title_shop);
        recyclerView = findViewById(R.id.rec_goodbrand);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.swipe_refresh_layout);


        // Must run before the two lines below, which use brandIco and introduce.
        getIntentData();
        Glide.with(this).load(brandIco).into(brandImage);
        titleView.setText(introduce);


        goodsAdapter = new JingTuituiAdapter(R.layout.item_delivery, new ArrayList<>());
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more fetches the next page when the list is scrolled near its end, without the
        // user dragging.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGoods();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageIndex = 1;
                loadGoods();
            }
        });
        // Created before the autoRefresh call below, so it is already set when the first response
        // callback uses it as the empty view.
        loadingView = getLayoutInflater().inflate(R.layout.layout_refresh, null, false);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while a load-more is running, so two requests with the same
                // pageIndex do not overlap.
                if (refreshLayout.getState() != RefreshState.Loading) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Quick repeated taps return early, so the detail screen opens only once.
        if (Util.isFastClick()) return;
        NewCommoDetailModel.DataBeanX.DataBean data = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().
                get(position);
        // Passes the tapped item with its item id and goods sign, plus the fixed arguments 18 and
        // 2.
        CommoDetailActivity.launchWithGoodsSign(getHostContext(), data, data.getItemId(), 18, 2, data.getGoodsSign());
    }
}
