/*
 * Binds subsidy records to list rows, showing each record's remark, amount, balance after the
 * change and creation time as text. The list starts empty and is filled through the base adapter.
 */
package com.dorvitro.xf.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SubsiModel;

import java.util.ArrayList;

public class SubsidyDetailAdapter extends BaseItemDraggableAdapter<SubsiModel.DataBean.ListBean, BaseViewHolder> {

    public SubsidyDetailAdapter(int layoutId){
        super(layoutId,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, SubsiModel.DataBean.ListBean item) {
        // A null item returns early and leaves the row's previous text in place.
        if (item == null)return;

        helper.setText(R.id.content, item.getRemark());
        helper.setText(R.id.money, item.getAmountStr());
        // The balance is prefixed with a "balance:" label and concatenated as is, with no
        // formatting.
        helper.setText(R.id.money1, "余额："+item.getAfterBalance());
        helper.setText(R.id.time, item.getCreateTimeStr());


    }
}
