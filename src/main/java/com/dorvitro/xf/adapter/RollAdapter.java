/*
 * Binds marquee entries to rows of the item_cash_record layout, showing each entry's remark text
 * and the user's avatar.
 */
package com.dorvitro.xf.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.viewModel.MarqueeData;
import com.dorvitro.xf.widgets.CircleImageView;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

public class RollAdapter extends CommonAdapter<MarqueeData.MarqueeDataList> {
    private Context context;

    /**
     * The context must be an Activity, because convert casts it before each avatar load.
     */
    public RollAdapter(Context context, List<MarqueeData.MarqueeDataList> datas) {
        super(context, R.layout.item_cash_record, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, MarqueeData.MarqueeDataList t, int position) {
        TextView dataContent = holder.getView(R.id.tv_dataContent);
        CircleImageView imgPygPicture = holder.getView(R.id.img_pyq_picture);
        dataContent.setText(t.getRemark());
        // A null or empty avatar URL falls back to the bundled icon_img picture.
        if (TextUtils.isEmpty(t.getUserUrl())) {
            GlideUtil.loadWithActivity((Activity) context, R.mipmap.icon_img, imgPygPicture);
        } else {
            GlideUtil.loadWithActivity((Activity) context, t.getUserUrl(), imgPygPicture);
        }
    }
}
