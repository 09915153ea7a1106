/*
 * Binds limited-time goods into list rows: picture, title, the price after a yuan sign, and a
 * discount badge shown only when the item has a discount string. The row list starts empty and is
 * filled later through the base adapter.
 */
package com.dorvitro.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.LimiteModel;

import java.util.ArrayList;

public class HeadGoodsAdapter extends BaseItemDraggableAdapter<LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean,BaseViewHolder> {

    public HeadGoodsAdapter(int headGoodsRec){
        super(headGoodsRec,new ArrayList<>());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, LimiteModel.DataBean.SyTimePeriodListBean.SyTimePeriodGoodsListBean item) {
        // A null item leaves the recycled row with whatever it showed before.
        if(item == null) return;
        GlideUtil.load(mContext,item.getItemPic(),(ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title,item.getItemTitle());
        helper.setText(R.id.price,"¥"+ NumFormat.getNum(item.getTheirPriceMoney()));
        // The discount string must parse as a double, for example "8.5", because a non-empty
        // string that is not numeric throws NumberFormatException here; an empty or missing value
        // hides the badge instead.
        if(StringUtil.isNotNull(item.getDiscount())){
            helper.setText(R.id.zhe,NumFormat.getNum(Double.parseDouble(item.getDiscount()))+"折");
            helper.getView(R.id.zhe).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.zhe).setVisibility(View.GONE);
        }
    }
}
