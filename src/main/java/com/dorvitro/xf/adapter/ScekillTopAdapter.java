/*
 * Renders each string as a tab whose time text and title text switch between a highlighted and a
 * plain colour scheme, depending on whether the row is the selected one.
 */
package com.dorvitro.xf.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;

import java.util.List;

/**
 * Tab strip whose item at selectedPosition is drawn highlighted. selectedPosition starts at 0, so
 * the first tab is highlighted until setSelectedPosition picks another.
 */
public class ScekillTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = 0;
    public ScekillTopAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tv1 = helper.getView(R.id.time_seckill_top);
        TextView tv2 = helper.getView(R.id.title_seckill_top);

        tv1.setText(item);



        // Both branches set every colour and the background, so a recycled row never keeps an
        // earlier highlight. tv2's text is not set here, only its styling.
        if (helper.getLayoutPosition()==selectedPosition){
            tv1.setTextColor(Color.parseColor("#FF002B"));

            tv2.setTextColor(Color.parseColor("#ffffff"));
            tv2.setBackgroundResource(R.drawable.bg_9_seckill);
        }else {
            tv1.setTextColor(Color.parseColor("#333333"));

            tv2.setTextColor(Color.parseColor("#666666"));
            tv2.setBackground(null);
        }
    }

    /**
     * This only stores the index. Rows already on screen keep their look until they are bound
     * again, for example after the adapter is notified of a change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
