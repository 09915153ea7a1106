/*
 * Binds time-limited sale records into list rows, switching every row between two modes with one
 * adapter-wide flag. When the flag is set, a row shows either sold-out styling or a progress bar
 * whose text and value come from sold count over stock. When the flag is clear, it shows savings
 * and a start time, plus a reserve button whose image follows the appointment state and whose taps
 * go to the adapter's child click listener. Price, original price and item limit are written last
 * for both modes. The flag is read on each bind, so rows bound before setHasPurchased keep their
 * old mode until they are bound again.
 */
package com.dorvitro.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.MathUtils;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.utils.StringUtil;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;

import app.ui.RoundedCornersTransform;

import java.util.ArrayList;

public class LimitedTimeAdapter extends BaseQuickAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean, BaseViewHolder> {

    public LimitedTimeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    /**
     * Defaults to false, so rows use the upcoming reserve layout until setHasPurchased(true) is
     * called.
     */
    private boolean hasPurchased;

    @Override
    public void convert(@NonNull BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {

        // Rounded corners of radius 8 are applied, and thumbnail(0.1f) first shows a preview at a
        // tenth of full size while the full image loads.
        Glide.with(mContext)
                .load(item.getItemPic())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCornersTransform(mContext, 8)).thumbnail(0.1f).into(((ImageView) helper.getView(R.id.rec_img)));
        helper.setText(R.id.title, item.getItemTitle());
        // The discount is parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException; an empty discount leaves the old text, and rec_img2 is hidden at
        // the end of the bind.
        if (StringUtil.isNotNull(item.getDiscount())) {
            helper.setText(R.id.rec_img2, NumFormat.getNum(Double.parseDouble(item.getDiscount())) + "折");
        }
        ProgressBar progressBar = helper.getView(R.id.progress_bar_h);
        if (hasPurchased) {
            helper.getView(R.id.item_bck).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_time).setVisibility(View.GONE);
            helper.getView(R.id.btn_reserve).setVisibility(View.GONE);
            helper.getView(R.id.btn).setVisibility(View.VISIBLE);
            // Sold out when the sold count reaches or passes the stock. This hides item_bck again
            // after it was shown above, swaps in the greyed button image and text colors, and
            // shows rec_img1 instead of the discount view.
            if (item.getPeriodNum() >= item.getItemNum()) {
                helper.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_limite_rec_btn_f);
                helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rec_img2).setVisibility(View.GONE);
                helper.getView(R.id.item_bck).setVisibility(View.GONE);
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.line_black));
                helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.line_black));
                helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.line_black));
            } else {
                helper.getView(R.id.item_bck).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.colorAccent));
                helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.colorAccent));
                helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.colorAccent));
                helper.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
                helper.getView(R.id.rec_img1).setVisibility(View.GONE);
                helper.getView(R.id.rec_img2).setVisibility(View.VISIBLE);
                // Both counts must be non-zero before dividing, which keeps a zero stock out of
                // the division; a zero in either count falls through to the low-rate display.
                if (item.getPeriodNum() != 0 && item.getItemNum() != 0) {
                    // The rate is a percentage rounded by MathUtils.getRoundNum. With 30 of 40
                    // sold it is 75, giving "已抢75%" and a bar at 75. With 37 of 40 it is about
                    // 92.5, which reaches 90, so the bar is fixed at 95.
                    int applyRate = MathUtils.getRoundNum((float) item.getPeriodNum() / item.getItemNum() * 100);
                    // Rates up to 9 show the fixed rush text with the bar held at 9 rather than
                    // the real value.
                    if (applyRate <= 9) {
                        helper.setText(R.id.rec_yiqin, "疯抢进行中");
                        progressBar.setProgress(9);
                    } else if (applyRate <= 9 || applyRate >= 90) {
                        helper.setText(R.id.rec_yiqin, "即将售罄");
                        progressBar.setProgress(95);
                    } else {
                        helper.setText(R.id.rec_yiqin, "已抢" + applyRate + "%");
                        progressBar.setProgress(applyRate);
                    }
                } else {
                    helper.setText(R.id.rec_yiqin, "疯抢进行中");
                    progressBar.setProgress(9);
                }
            }
        } else {
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.rec_price, mContext.getResources().getColor(R.color.colorAccent));
            helper.setTextColor(R.id.original_price, mContext.getResources().getColor(R.color.colorAccent));
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.item_bck).setVisibility(View.GONE);
            helper.getView(R.id.rec_time).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_reserve).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn).setVisibility(View.GONE);
            // Savings are original price minus discount price via MathUtils.subDouble, followed by
            // the period time.
            helper.setText(R.id.rec_time, "立省" + MathUtils.subDouble(item.getOriginalPrice(), item.getDiscountPrice()) + "元  " + item.getPeriodTime() + "开抢");
            // Appointment "0" and "1" pick the two reserve images; any other value leaves the
            // background from an earlier bind, and a null value would throw on equals.
            if (item.getAppointment().equals("0")) {
                helper.getView(R.id.btn_reserve).setBackgroundResource(R.mipmap.reserve_purchase);
            } else if (item.getAppointment().equals("1")) {
                helper.getView(R.id.btn_reserve).setBackgroundResource(R.mipmap.has_reserve_purchase);
            }
            // Registering the id routes reserve taps to the adapter's item-child click listener
            // rather than the row click.
            helper.addOnClickListener(R.id.btn_reserve);
        }


        // These run after both mode branches, so they overwrite the price text in every mode; the
        // colors set above still apply.
        helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
        helper.setText(R.id.new_price, "原价" + NumFormat.getNum(item.getOriginalPrice()));
        helper.setText(R.id.original_price, "仅限" + NumFormat.getNum(item.getItemNum()) + "件");
        // This runs after the branches, so a missing discount hides rec_img2 even where the
        // in-progress branch made it visible.
        if (!StringUtil.isNotNull(item.getDiscount())) {
            helper.getView(R.id.rec_img2).setVisibility(View.GONE);
        }
    }

    public void setHasPurchased(boolean hasPurchased) {
        this.hasPurchased = hasPurchased;
    }


}
