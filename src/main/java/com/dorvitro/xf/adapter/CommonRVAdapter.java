/*
 * Base adapter that passes each row bind on to convertItem. A subclass supplies only that method,
 * and the caller supplies the layout id and data.
 */
package com.dorvitro.xf.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CommonRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  public CommonRVAdapter(int layoutResId, @Nullable List<T> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(BaseViewHolder helper, T item) {
    convertItem(helper, item);
  }

  /**
   * Called once for every row bind, with that row's holder and item.
   */
  public abstract void convertItem(BaseViewHolder helper, T item);
}
