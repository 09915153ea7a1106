/*
 * Shows gold coin records. Each row has the remark, the date, a coin image, and an amount signed
 * by status: "+" for status 1 and "-" for status 2.
 */
package com.dorvitro.xf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.GoldRecordModel;

import java.util.ArrayList;

public class GoldDetailAdapter extends BaseItemDraggableAdapter<GoldRecordModel.DataBean.ListBean, BaseViewHolder> {
  public GoldDetailAdapter(int layoutResId) {
    super(layoutResId, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder holder, GoldRecordModel.DataBean.ListBean listBean) {
    // A null record returns at once and leaves the recycled row unchanged.
    if (listBean == null) {
      return;
    }
    holder.setText(R.id.content,listBean.getRemark());
    holder.setText(R.id.time,listBean.getBelongDate());
    Glide.with(mContext).load(listBean.getGoldCoinImage()).into((ImageView) holder.getView(R.id.icon));
    //goldStatus   1 赚取 2兑换
    if (listBean.getGoldStatus()==1){
      holder.setText(R.id.money,"+"+listBean.getGoldNum());
    }else if (listBean.getGoldStatus()==2){
      holder.setText(R.id.money,"-"+listBean.getGoldNum());
    }
  }
}
