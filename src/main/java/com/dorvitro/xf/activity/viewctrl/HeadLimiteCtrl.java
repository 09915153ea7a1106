/*
 * Shows time-limited goods in a three-column grid and routes taps on them. The constructor stores
 * the binding, context and list, then init attaches an adapter to the binding's RecyclerView and a
 * click handler that reads the same list. Taps open the purchase screen when the shared "isLand"
 * flag is true, otherwise a login flow.
 */
package com.dorvitro.xf.activity.ViewCtrl;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.LimitedTimePurchaseActivity;
import com.dorvitro.xf.activity.LoginActivity;
import com.dorvitro.xf.adapter.HeadGoodsAdapter;
import com.dorvitro.xf.databinding.HeadLimiteFragmentBinding;
import com.dorvitro.xf.utils.SharedInfo;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.LimiteModel;

import java.util.ArrayList;
import java.util.List;

public class HeadLimiteCtrl {

    private Context context;
    private HeadLimiteFragmentBinding binding;
    private HeadGoodsAdapter goodsAdapter;
    /**
     * Starting empty means a null constructor argument still leaves a usable list for the size
     * checks below.
     */
    private List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list = new ArrayList<>();
    private GridLayoutManager gridLayoutManager1;

    public HeadLimiteCtrl(HeadLimiteFragmentBinding binding, Context context, List<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean> list) {
        this.binding = binding;
        this.context = context;
        if (list != null) {
            this.list = list;
        }
        // Must run last, since init reads binding, context and list.
        init();
    }

    private void init() {

        gridLayoutManager1 = new GridLayoutManager(context, 3);
        goodsAdapter = new HeadGoodsAdapter(R.layout.rec_goods_item);
        goodsAdapter.setEnableLoadMore(false);
        goodsAdapter.bindToRecyclerView(binding.recGoods);
        binding.recGoods.setLayoutManager(gridLayoutManager1);
        binding.recGoods.setAdapter(goodsAdapter);
        // An empty list skips setNewData, so the adapter keeps its initial data.
        if (list.size() != 0) {
            goodsAdapter.setNewData(list);
        }

        goodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            if ((Boolean) SharedInfo.getInstance().getValue("isLand",false)) {
                // Guards the index against this list; with 3 items, a click reported at position 3
                // does nothing.
                if (i < list.size()) {
                    String periodTime = list.get(i).getPeriodTime();
                    if (periodTime != null && !TextUtils.isEmpty(periodTime)) {
                        LimitedTimePurchaseActivity.callMe(context, periodTime);
                    }
                }
            } else {
                // A login state other than 1 or 2 makes the tap do nothing.
                if (Util.loginState() == 1) {
                    Util.weChatLogin(1);
                } else if (Util.loginState() == 2) {
                    LoginActivity.callMe(context, "1");
                }
            }
        });
    }

}
