/*
 * Binds each brand row: its intro text and logo, then a horizontal nested list of at most three of
 * the brand's goods. The nested rows are drawn by BrandChildAdapter, and tapping one opens the
 * goods detail screen for that goods item. The nested adapter and layout manager are rebuilt on
 * every bind, so a recycled row never keeps goods from the brand it showed before.
 */
package com.dorvitro.xf.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.activity.CommoDetailActivity;
import com.dorvitro.xf.utils.Util;
import com.dorvitro.xf.viewModel.BrandModel;
import com.dorvitro.xf.viewModel.NewCommoDetailModel;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandModel.BrandDto, BaseViewHolder> {

  public BrandAdapter(@Nullable List<BrandModel.BrandDto> data) {
    super(R.layout.item_goodbrand, data);
  }

  @Override
  public void convert(BaseViewHolder helper, BrandModel.BrandDto item) {
    helper.setText(R.id.title_brand, item.introduce);
    Glide.with(mContext).load(item.ico).into((ImageView) helper.getView(R.id.logo_goodbrand));
    RecyclerView rec_brand_child = helper.getView(R.id.rec_brand_child);
    // The child list is set up only when goods exist. A recycled holder whose new brand has no
    // goods has its previous adapter cleared.
    if (!item.goodsList.isEmpty()) {
      int size = item.goodsList.size();
      List<NewCommoDetailModel.DataBeanX.DataBean> data = item.goodsList;
      // subList returns a view of the first three goods, still backed by item.goodsList. For
      // example, a brand with 5 goods shows 3, and a brand with 2 shows both.
      if (size > 3) {
        data = data.subList(0, 3);
      }
      BaseQuickAdapter<NewCommoDetailModel.DataBeanX.DataBean, BaseViewHolder> adapter = new BrandChildAdapter(data);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Util.isFastClick rejects taps that come too close together, so a double tap opens the
          // detail screen once.
          if (Util.isFastClick()) {
            return;
          }
          // The item is read from the clicked adapter's own data, so the position matches the
          // trimmed list of up to three goods.
          NewCommoDetailModel.DataBeanX.DataBean dataBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
          CommoDetailActivity.launchWithGoodsSign(mContext, dataBean, dataBean.getItemId(), 18, 2, dataBean.getGoodsSign());
        }
      });
      // A horizontal layout manager is set on each bind along with the new adapter, so the nested
      // list scrolls sideways inside the vertical brand list.
      rec_brand_child.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
      rec_brand_child.setAdapter(adapter);
    } else {
      rec_brand_child.setAdapter(null);
    }
  }
}
