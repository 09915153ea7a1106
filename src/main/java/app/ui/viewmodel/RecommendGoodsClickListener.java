/*
 * Opens the product detail screen when a recommended good is tapped, using the adapter's context.
 * Taps do nothing once getPeriodNum() is no longer below getItemNum(), the same point at which
 * RecommendGoodsAdapter shows its overlay.
 */
package app.ui.viewmodel;

import android.view.View;

import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;

public class RecommendGoodsClickListener implements View.OnClickListener {

    public final RecommendGoodsAdapter adapter;
    public final SyTimePeriodGoodsModel.DataBean.RecordsBean item;

    public RecommendGoodsClickListener(RecommendGoodsAdapter adapter, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.getPeriodNum() < item.getItemNum()) {
            CommoDetailActivity.launchWithType(adapter.getContext(), item.getItemId(), 4008, 14);
        }
    }
}
