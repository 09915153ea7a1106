package com.dorvitro.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.FreeRecordModel;

import java.util.ArrayList;

/**
 * Lists records. Each row shows the record's icon, its name text and its count prefixed with a
 * plus sign.
 */
public class FreeListAdapter extends BaseItemDraggableAdapter<FreeRecordModel.DataBean.RecordsBean, BaseViewHolder> {
  public FreeListAdapter(int layoutResId) {
    super(layoutResId, new ArrayList<>());
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
  }

  @Override
  public void convert(BaseViewHolder holder, FreeRecordModel.DataBean.RecordsBean listBean) {
    // A null record returns at once and leaves the recycled row as it was.
    if (listBean == null) {
      return;
    }
    Glide.with(mContext).load(listBean.getIconUrl()).into((ImageView) holder.getView(R.id.iv1));
    holder.setText(R.id.text, listBean.getWxName());
    // For example, a count of 3 shows "+3".
    holder.setText(R.id.text2,"+"+listBean.getCountNum());
  }
}
