/*
 * Shows exchange records. Each row has an icon, a title and the exchange time prefixed with
 * "兑换时间：". A money button is styled by the record's status.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.RecordTelephoneModel;

import java.util.ArrayList;

public class ForRecordAdapter extends BaseItemDraggableAdapter<RecordTelephoneModel.DataBean.ListBean, BaseViewHolder> {
  public ForRecordAdapter(int layoutResId) {
    // Starts with an empty list. Rows appear once data is added through the base adapter's data
    // methods.
    super(layoutResId, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder holder, RecordTelephoneModel.DataBean.ListBean listBean) {
    // A null record returns at once and leaves the recycled row unchanged.
    if (listBean == null) {
      return;
    }
    Glide.with(mContext).load(listBean.getTelephoneIcon()).into((ImageView) holder.getView(R.id.icon));
    holder.setText(R.id.content, listBean.getTitle());
    holder.setText(R.id.time,"兑换时间："+listBean.getExchangeTime() );
    TextView money = holder.getView(R.id.money);
    // Status 0 gives a red "去使用" button, and statuses 1 and 2 give a grey "已使用" or "已失效". Any
    // other status sets nothing, so a recycled row keeps the previous record's style and text.
    if (listBean.getStatus()==0){
      money.setBackgroundResource(R.drawable.copy_shape_red);
      money.setText("去使用");
      money.setTextColor(Color.parseColor("#ff384f"));
    }else if (listBean.getStatus()==1){
      money.setBackgroundResource(R.drawable.copy_shape_gary);
      money.setText("已使用");
      money.setTextColor(Color.parseColor("#999999"));
    }else if (listBean.getStatus()==2){
      money.setBackgroundResource(R.drawable.copy_shape_gary);
      money.setText("已失效");
      money.setTextColor(Color.parseColor("#999999"));
    }
  }
}
