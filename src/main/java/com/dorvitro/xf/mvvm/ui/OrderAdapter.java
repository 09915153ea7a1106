/*
 * Binds each order row of the search results: the order id goes into the time text, and the status
 * picks the message and whether the icon shows. Each row's layout gets an OrderItemClickListener
 * that holds the adapter and that row's item, so a tap can be judged by the item's status and can
 * open a screen from the adapter's context.
 */
package com.dorvitro.xf.mvvm.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.mvvm.data.bean.UnboundedOrderList;

import java.util.List;

public class OrderAdapter extends CommonRVAdapter<UnboundedOrderList.DataBean> {

    private final SearchOrderActivity searchActivity;

    public OrderAdapter(SearchOrderActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.searchActivity = activity;
    }

    // Exposes the adapter's inherited context to the item click listener
    public static Context contextOf(OrderAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convertItem(BaseViewHolder helper, UnboundedOrderList.DataBean item) {
        helper.setText(R.id.item_time, item.getOrderId());
        ImageView img = helper.getView(R.id.img);
        LinearLayout layout = helper.getView(R.id.layout);

        if (item.getStatus() == 0) {
            helper.setText(R.id.item_points, "正在处理中");
            img.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.item_points, "绑定成功");
            img.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.item_points, item.getRemark());
            img.setVisibility(View.GONE);
        }

        // A new listener is made on every bind because each listener carries the item of the row
        // being bound.
        layout.setOnClickListener(new OrderItemClickListener(this, item));
    }
}
