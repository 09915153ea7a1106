/*
 * Fills each category grid cell with the category's picture, loaded by Glide, and its name. The
 * backing list starts empty and is supplied later.
 */
package com.dorvitro.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SuperCategoryModel;

import java.util.ArrayList;

public class HeadGridviewAdapter extends BaseItemDraggableAdapter<SuperCategoryModel.DataBean, BaseViewHolder> {

    public HeadGridviewAdapter(int itemRec) {
        super(itemRec, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, SuperCategoryModel.DataBean item) {
        // A null entry is skipped, so the cell keeps what it showed before.
        if(item == null)
            return;
        // Glide ties the request to mContext, so the load follows that context's lifecycle.
        Glide.with(mContext)
                .load(item.getScpic())
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.name, item.getScname());
    }
}
