/*
 * Shows each takeout entry as a single picture in the fixed item_pic layout, loading the entry's
 * typeImg URL through GlideUtil.
 */
package com.dorvitro.xf.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.viewModel.TakeoutModel;

import java.util.List;

public class TakeoutAdapter extends BaseQuickAdapter<TakeoutModel.Takeaway, BaseViewHolder> {
    public TakeoutAdapter(@Nullable List<TakeoutModel.Takeaway> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TakeoutModel.Takeaway item) {
        // The row's context is cast to Activity. The list must therefore sit in a view whose
        // context is an Activity, or the cast throws ClassCastException.
        GlideUtil.loadWithActivity((Activity) helper.itemView.getContext(), item.typeImg, (ImageView) helper.getView(R.id.iv_pic));

    }
}
