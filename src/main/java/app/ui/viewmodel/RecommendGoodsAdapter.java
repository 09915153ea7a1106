/*
 * Binds each recommended good in the header grid: a rounded image loaded with Glide, the title, a
 * formatted price, and a sold-out style once getPeriodNum() reaches getItemNum(). Each bound row
 * gets a RecommendGoodsClickListener that holds this adapter and the item. That listener reads the
 * context through getContext().
 */
package app.ui.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.adapter.CommonRVAdapter;
import com.dorvitro.xf.utils.NumFormat;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;

import app.ui.RoundedCornersTransform;

import java.util.List;

public class RecommendGoodsAdapter extends CommonRVAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean> {

    public final LimitedTimePresenter presenter;

    public RecommendGoodsAdapter(LimitedTimePresenter presenter, int layoutResId, List<SyTimePeriodGoodsModel.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.presenter = presenter;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void convertItem(BaseViewHolder helper, SyTimePeriodGoodsModel.DataBean.RecordsBean item) {
        // DiskCacheStrategy.RESOURCE caches the transformed image on disk. thumbnail(0.1f) shows a
        // copy at a tenth of the size while the full image loads.
        Glide.with(mContext).load(item.getItemPic())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new RoundedCornersTransform(mContext, 12))
                .thumbnail(0.1f)
                .into((ImageView) helper.getView(R.id.rec_img));
        helper.setText(R.id.title, item.getItemTitle());
        helper.setText(R.id.rec_price, NumFormat.getNum(item.getTheirPriceMoney()));
        // Example: 5 and 5 show the overlay image and the icon_limited_qiang background, while 4
        // and 5 hide the overlay and use icon_limite_rec_btn. Rows are reused, so both branches
        // set both views.
        if (item.getPeriodNum() >= item.getItemNum()) {
            helper.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limited_qiang);
        } else {
            helper.getView(R.id.rec_img1).setVisibility(View.GONE);
            helper.getView(R.id.rec_quan).setBackgroundResource(R.mipmap.icon_limite_rec_btn);
        }

        // A new listener is attached on every bind, replacing the one left from the row's previous
        // item.
        helper.getView(R.id.layout).setOnClickListener(new RecommendGoodsClickListener(this, item));
    }
}
