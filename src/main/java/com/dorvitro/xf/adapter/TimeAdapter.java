/*
 * Binds time-period records to a strip of time slots. Each row shows the period time in a bundled
 * bold font plus a status label. The row is styled larger and white when the record's flag is set,
 * and smaller and pink otherwise. Binding also writes back to each record whether buying has
 * started.
 */
package com.dorvitro.xf.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.SyTimePeriodModel;

import java.util.ArrayList;

public class TimeAdapter extends BaseQuickAdapter<SyTimePeriodModel.DataBean.RecordsBean, BaseViewHolder> {

    public TimeAdapter(int layoutResId){
        super(layoutResId,new ArrayList<>());
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(@NonNull BaseViewHolder helper, SyTimePeriodModel.DataBean.RecordsBean item) {
        // Statuses 1 and 2 mark buying as open and 0 as not open. Any other value leaves both the
        // label and the record's flag as they were, so a recycled row can keep an earlier label.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_limited2, "已开抢");
            item.setHasPurchase(true);
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_limited2, "即将开抢");
            item.setHasPurchase(false);
        }else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_limited2, "抢购中");
            item.setHasPurchase(true);
        }
        // The font is read from the app's assets at fonts/DIN-Bold.otf each time a row is bound.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN-Bold.otf");
        TextView shopName = helper.itemView.findViewById(R.id.tv_limited);
        TextView limitedTitle = helper.itemView.findViewById(R.id.tv_limited2);
        shopName.setTypeface(typeface);
        shopName.setText(item.getPeriodTime());
        if (item.isFlag()) {
            // setTextSize(float) takes sp units: 25/13 for a flagged slot against 22/12 otherwise.
            shopName.setTextSize(25);
            limitedTitle.setTextSize(13);
            shopName.setTextColor(mContext.getResources().getColor(R.color.white));
            limitedTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            shopName.setTextSize(22);
            limitedTitle.setTextSize(12);
            shopName.setTextColor(Color.parseColor("#fc97a5"));
            limitedTitle.setTextColor(Color.parseColor("#fc97a5"));
        }
    }
}
