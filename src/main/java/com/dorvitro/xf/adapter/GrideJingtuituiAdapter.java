/*
 * Fills a grid of module entries. Each cell shows the module name and loads the module icon into a
 * GifImageView.
 */
package com.dorvitro.xf.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvitro.xf.R;
import com.dorvitro.xf.viewModel.JdModuleModel;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GrideJingtuituiAdapter  extends BaseQuickAdapter<JdModuleModel.JdModule, BaseViewHolder> {

  public GrideJingtuituiAdapter(int layoutResId, @Nullable List<JdModuleModel.JdModule> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder helper, JdModuleModel.JdModule item) {
    helper.setText(R.id.title_item_jingang, item.moduleName);
    // The image loads with the item view's context, and DiskCacheStrategy.RESOURCE caches the
    // decoded image on disk rather than the source data.
    Glide.with(helper.itemView.getContext())
            .load(item.moduleIcon)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into((GifImageView) helper.getView(R.id.iv_item_jingang));
  }
}
