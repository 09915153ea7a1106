/*
 * Fills horizontal cards of time-period goods with a rounded picture, title and discounted price.
 * When the period count has reached the item count, the card switches to a sold-out look: an
 * overlay image appears, the coupon area gets a different background, and tapping does nothing.
 * Otherwise a tap opens the goods detail screen for the record's item id.
 */
package com.dorvitro.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;

import app.ui.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.Calendar;

public class HorizontalGoodsAdapter extends BaseQuickAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean, BaseViewHolder> {

    public HorizontalGoodsAdapter(int itemRec) {
        super(itemRec, new ArrayList<>());
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean record) {

        // RESOURCE caches the decoded, transformed image on disk, so a rebind skips the
        // rounded-corner work.
        RequestOptions cropOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(mContext)
                .load(record.getItemPic())
                .apply(cropOptions)
                .transform(new RoundedCornersTransform(mContext, 12))
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.rec_img));

        helper.setText(R.id.title, record.getItemTitle());
        helper.setText(R.id.rec_price, NumFormat.getNum(record.getDiscountPrice()));

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int currentTime = 60 * hour + minute;
        String time[] = record.getPeriodTime().split(":");
        int targetTime = 60 * Integer.parseInt(time[0]);


        // For example, a period count of 100 with an item count of 100 counts as sold out, since
        // the test is greater-or-equal.
        if(record.getPeriodNum() >= record.getItemNum()){
            helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limited_qiang);
        }else {
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limite_rec_btn);

        }


        // A fresh listener replaces the old one on each bind, so a recycled view always opens the
        // record it now shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counts are read again at tap time, so a record that has become sold out no
                // longer opens the detail screen.
                if (record.getPeriodNum() >= record.getItemNum()) return;
                // Passes the item id together with the fixed values 4008 and 14 that this card
                // always uses.
                CommoDetailActivity.launchWithType(mContext, record.getItemId(), 4008,14);
            }
        });
    }

}
