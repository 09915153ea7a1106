/*
 * Base for lists with several row types. It hands data to the multi-item adapter, calls a setup
 * hook once from the constructor, and forwards each bind to convertItem.
 */
package com.dorvitro.xf.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeRVAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


    public MultiTypeRVAdapter(List<T> data) {
        super(data);
        // This runs before a subclass constructor body, so subclass fields are not yet initialized
        // inside onInitialize.
        onInitialize();
    }

    /**
     * 构造时调用，子类可复写该方法
     */
    public void onInitialize() {
    }

    @Override
    public void convert(BaseViewHolder helper, T data) {
        convertItem(helper, data);
    }

    /**
     * 复写该方法去处理item的ui
     */
    public abstract void convertItem(BaseViewHolder helper, T data);

}
