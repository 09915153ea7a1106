/*
 * Handles a tap on an order row: only an item whose status is 1 opens the order list screen,
 * started from the adapter's context, and taps on rows with any other status do nothing.
 */
package com.dorvitro.xf.mvvm.ui;

import android.view.View;

import com.dorvitro.xf.activity.MyOrderActivity;
import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;

public class OrderItemClickListener implements View.OnClickListener {
    private final UnboundedOrderList.DataBean item;
    private final OrderAdapter adapter;

    public OrderItemClickListener(OrderAdapter adapter, UnboundedOrderList.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.getStatus() == 1) {
            MyOrderActivity.launchActivity(OrderAdapter.contextOf(adapter));
        }
    }
}
