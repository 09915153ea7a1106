/*
 * Supplies rows to a marquee view, each inflated from the item_cash_record layout with a remark
 * text and a circular avatar. The avatar comes from the row's user URL, or a bundled placeholder
 * icon when that URL is null or empty.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorvitro.xf.R;
import com.dorvitro.xf.utils.GlideUtil;
import com.dorvitro.xf.viewModel.MarqueeData;
import com.dorvitro.xf.widgets.CircleImageView;
import com.xj.marqueeview.base.CommonAdapter;

import java.util.List;

public class MarqueeAdapter extends CommonAdapter<MarqueeData.MarqueeDataList> {
    private Context context;

    public MarqueeAdapter(Context context, List<MarqueeData.MarqueeDataList> datas) {
        super(context, R.layout.item_cash_record, datas);
        this.context = context;
    }

    @Override
    public void convert(com.xj.marqueeview.base.ViewHolder holder, MarqueeData.MarqueeDataList bean, int position) {
        TextView tvRemark = holder.getView(R.id.tv_dataContent);
        CircleImageView userUrl = holder.getView(R.id.img_pyq_picture);
        tvRemark.setText(bean.getRemark());
        if (TextUtils.isEmpty(bean.getUserUrl())) {
            // The cast requires the context passed to the constructor to be an Activity; any other
            // context throws ClassCastException here.
            GlideUtil.loadWithActivity((Activity) context, R.mipmap.icon_img, userUrl);
        } else {
            GlideUtil.loadWithActivity((Activity) context, bean.getUserUrl(), userUrl);
        }
    }
}
